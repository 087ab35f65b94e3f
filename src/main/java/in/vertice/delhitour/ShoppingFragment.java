/*
 * Makes the shopping tab from getJSONShop, showing the reply's Shopping array through a
 * ShoppingAdapter.
 */
package in.vertice.delhitour;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;

/**
 * The shopping tab.
 */
public class ShoppingFragment extends PlaceListFragment<ShoppingResponse> {

    @Override
    Call<ShoppingResponse> getList(RequestInterface request) {
        return request.getJSONShop();
    }

    @Override
    RecyclerView.Adapter<?> getAdapter(ShoppingResponse reply) {
        // An empty shop array gives an empty adapter and so an empty tab; a null array throws in
        // Arrays.asList.
        return new ShoppingAdapter(new ArrayList<Shopping>(Arrays.asList(reply.getShop())),
                getActivity());
    }
}
