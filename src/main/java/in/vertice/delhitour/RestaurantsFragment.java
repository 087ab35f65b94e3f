/*
 * Makes the restaurants tab from getJSONRestro, showing the reply's Resturant array through a
 * RestaurantsAdapter.
 */
package in.vertice.delhitour;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;

/**
 * The restaurants tab.
 */
public class RestaurantsFragment extends PlaceListFragment<RestrantResponse> {

    @Override
    Call<RestrantResponse> getList(RequestInterface request) {
        return request.getJSONRestro();
    }

    @Override
    RecyclerView.Adapter<?> getAdapter(RestrantResponse reply) {
        // Copies the fixed-size Arrays.asList view into an ArrayList; a null from getResturant()
        // would throw NullPointerException here.
        return new RestaurantsAdapter(new ArrayList<Resturant>(Arrays.asList(reply.getResturant())),
                getActivity());
    }
}
