/*
 * Gson sets these fields by name, so renaming one breaks its link to its JSON key; a key absent
 * from a row leaves its getter returning null.
 */
package in.vertice.delhitour;

/**
 * One row of the top spots list. t_head fills the card summary, and t_id is what a tap forwards
 * under NAME_KEY.
 */
public class Topspot {
    private String t_id;
    private String t_head;
    private String t_name;
    private String t_img;

    public String getT_id() {
        return t_id;
    }

    public String getT_head() {
        return t_head;
    }

    public String getT_name() {
        return t_name;
    }

    public String getT_img() {
        return t_img;
    }
}
