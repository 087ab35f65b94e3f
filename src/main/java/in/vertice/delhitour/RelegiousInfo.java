/*
 * Holds the full detail fields of one religious place: id, name, image, description, contact and
 * address. Only the id is set by the constructor; every other field stays null until its setter is
 * called.
 */
package in.vertice.delhitour;

public class RelegiousInfo {
    private String rl_name;
    private String rl_img;
    private String rl_id;
    /**
     * rl_desc, rl_cont and rl_adress have package access, unlike the private fields above, so code
     * in this package can also reach them directly.
     */
    String rl_desc;
    String rl_cont,rl_adress;


    public RelegiousInfo(String rl_id) {
        this.rl_id = rl_id;

    }

    public String getRl_cont() {
        return rl_cont;
    }

    public void setRl_cont(String rl_cont) {
        this.rl_cont = rl_cont;
    }

    public String getRl_adress() {
        return rl_adress;
    }

    public void setRl_adress(String rl_adress) {
        this.rl_adress = rl_adress;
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

    public String getRl_desc() {
        return rl_desc;
    }

    public void setRl_desc(String rl_desc) {
        this.rl_desc = rl_desc;
    }
}
