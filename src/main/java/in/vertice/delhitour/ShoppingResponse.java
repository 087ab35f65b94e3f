/*
 * Wraps an array of Shopping items, held in a field named response.
 */
package in.vertice.delhitour;

public class ShoppingResponse {

    private Shopping[] response;

    public Shopping[] getShop() {
        return response;
    }
}
