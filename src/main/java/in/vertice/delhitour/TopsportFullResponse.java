/*
 * Wraps an array of PlaceInfo items, held in a field named response.
 */
package in.vertice.delhitour;

public class TopsportFullResponse {

    private PlaceInfo[] response;

    public PlaceInfo[] getTopSpotfullinfo() {
        return response;
    }
}
