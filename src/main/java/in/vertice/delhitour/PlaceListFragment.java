/*
 * Base for the list tabs: onCreateView inflates a RecyclerView, builds a Retrofit client with Gson
 * conversion and runs the subclass's getList call asynchronously. On a 2xx reply it sets the
 * adapter that getAdapter makes from the parsed body. The view is returned before the reply comes,
 * so rows appear only once it arrives; a failed or non-2xx reply is only logged, and the tab stays
 * empty.
 */
package in.vertice.delhitour;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One tab: asks RequestInterface for its list and shows the reply's rows with its adapter. The
 * adapters are given the activity, as they start the detail screens with it.
 */
public abstract class PlaceListFragment<T> extends Fragment {
    private static final String TAG = "PlaceListFragment";

    RecyclerView recyclerView;

    abstract Call<T> getList(RequestInterface request);

    abstract RecyclerView.Adapter<?> getAdapter(T reply);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.place_list, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Retrofit requires the base URL to end with a slash; paths in RequestInterface that have
        // no leading slash are resolved under hellodelhi/.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://www.tourapi.example/hellodelhi/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        getList(retrofit.create(RequestInterface.class)).enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {
                    // On Android, Retrofit delivers this callback on the main thread, so touching
                    // the RecyclerView here is allowed.
                    recyclerView.setAdapter(getAdapter(response.body()));
                } else {
                    Log.d(TAG, "Error: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Log.d(TAG, "Error: " + t.getMessage());
            }
        });
        return recyclerView;
    }
}
