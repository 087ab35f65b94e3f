/*
 * Makes the religious tab: its request is getJSON, and the reply's Religious array is shown
 * through a DataAdapter.
 */
package in.vertice.delhitour;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;

/**
 * The religious places tab.
 */
public class ReligiousFragment extends PlaceListFragment<JSONResponse> {

    @Override
    Call<JSONResponse> getList(RequestInterface request) {
        return request.getJSON();
    }

    @Override
    RecyclerView.Adapter<?> getAdapter(JSONResponse reply) {
        // The array is copied into a resizable ArrayList; if getReligious() gave null,
        // Arrays.asList would throw NullPointerException.
        return new DataAdapter(new ArrayList<Religious>(Arrays.asList(reply.getReligious())),
                getActivity());
    }
}
