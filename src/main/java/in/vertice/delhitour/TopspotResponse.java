/*
 * Wraps an array of Topspot items, held in a field named response.
 */
package in.vertice.delhitour;

public class TopspotResponse {

    private Topspot[] response;

    public Topspot[] getTopSpot() {
        return response;
    }

}
