/*
 * Wraps the Resturant array parsed from a reply's response field; null if absent.
 */
package in.vertice.delhitour;

public class RestrantResponse {

    private Resturant[] response;

    public RestrantResponse()
    {

    }
    public Resturant[] getResturant()
    {
        return response;
    }
}
