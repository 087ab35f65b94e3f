/*
 * Declares Retrofit GET calls for four list endpoints, each returning a Call typed to its own
 * response wrapper; the paths are relative and resolve against the base URL of the Retrofit
 * instance that creates this interface.
 */
package in.vertice.delhitour;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RequestInterface {
    @GET("religious/details")
    Call<JSONResponse> getJSON();

    @GET("restaurant/details")
    Call<RestrantResponse> getJSONRestro();

    @GET("topspot/details")
    Call<TopspotResponse> getJSONTopSpot();

    @GET("shopping/details")
    Call<ShoppingResponse> getJSONShop();


}
