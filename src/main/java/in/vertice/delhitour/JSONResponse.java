/*
 * Wraps the Religious array parsed from a reply's response field; null if absent.
 */
package in.vertice.delhitour;

public class JSONResponse {
    private Religious[] response;

    public JSONResponse() {

    }
    public Religious[] getReligious() {
        return response;
    }
}
