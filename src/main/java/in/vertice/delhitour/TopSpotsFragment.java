/*
 * Makes the top spots tab from getJSONTopSpot, showing the reply's Topspot array through a
 * TopsportAdapter.
 */
package in.vertice.delhitour;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;

/**
 * The top spots tab.
 */
public class TopSpotsFragment extends PlaceListFragment<TopspotResponse> {

    @Override
    Call<TopspotResponse> getList(RequestInterface request) {
        return request.getJSONTopSpot();
    }

    @Override
    RecyclerView.Adapter<?> getAdapter(TopspotResponse reply) {
        // The ArrayList is a fresh copy, so the adapter's list does not share storage with the
        // reply's array.
        return new TopsportAdapter(new ArrayList<Topspot>(Arrays.asList(reply.getTopSpot())),
                getActivity());
    }
}
