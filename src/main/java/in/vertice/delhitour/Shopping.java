/*
 * Gson sets these fields by name, so each name must match its JSON key exactly; a key missing from
 * a row leaves that getter returning null.
 */
package in.vertice.delhitour;

/**
 * One row of the shopping list. s_head fills the card summary, and s_id is what a tap forwards
 * under NAME_KEY.
 */
public class Shopping {
    private String s_id;
    private String s_head;
    private String s_name;
    private String s_img;

    public String getS_id() {
        return s_id;
    }

    public String getS_head() {
        return s_head;
    }

    public String getS_name() {
        return s_name;
    }

    public String getS_img() {
        return s_img;
    }
}
