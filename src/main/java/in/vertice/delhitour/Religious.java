/*
 * Holds the list data for one religious place: heading, id, name and image URL, all passed in at
 * construction and readable through getters. DataAdapter shows the name, heading and image, and
 * passes the id to the detail screen.
 */
package in.vertice.delhitour;

public class Religious {
    private String rl_head;
    private String rl_id;
    private String rl_name;
    private String rl_img;

    /**
     * The argument order is heading, id, name, image, which differs from Resturant's id-first
     * order, so swapped arguments compile but show the wrong text.
     */
    public Religious(String rl_head, String rl_id, String rl_name, String rl_img)
    {
        this.rl_head=rl_head;
        this.rl_id=rl_id;
        this.rl_name=rl_name;
        this.rl_img=rl_img;

    }

    public String getRl_head() {
        return rl_head;
    }

    public void setRl_head(String rl_head) {
        this.rl_head = rl_head;
    }

    public String getRl_id() {
        return rl_id;
    }

    public void setRl_id(String rl_id) {
        this.rl_id = rl_id;
    }

    public String getRl_name() {
        return rl_name;
    }

    public void setRl_name(String rl_name) {
        this.rl_name = rl_name;
    }

    public String getRl_img() {
        return rl_img;
    }

    public void setRl_img(String rl_img) {
        this.rl_img = rl_img;
    }
}
