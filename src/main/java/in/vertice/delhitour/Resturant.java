/*
 * Holds the list data for one restaurant: id, heading, name and image URL, set by the constructor
 * and read through getters. RestaurantsAdapter shows the name, heading and image, and sends the id
 * to the detail screen.
 */
package in.vertice.delhitour;

public class Resturant {
    private String r_id;
    private String r_head;
    private String r_name;
    private String r_image;

    /**
     * The argument order is id, heading, name, image; it is id-first, unlike Religious, and
     * swapped strings still compile.
     */
    public Resturant(String r_id, String r_head, String r_name, String r_image) {
        this.r_id = r_id;
        this.r_head = r_head;
        this.r_name = r_name;
        this.r_image = r_image;
    }

    public String getR_id() {
        return r_id;
    }

    public void setR_id(String r_id) {
        this.r_id = r_id;
    }

    public String getR_head() {
        return r_head;
    }

    public void setR_head(String r_head) {
        this.r_head = r_head;
    }

    public String getR_name() {
        return r_name;
    }

    public void setR_name(String r_name) {
        this.r_name = r_name;
    }

    public String getR_image() {
        return r_image;
    }

    public void setR_image(String r_image) {
        this.r_image = r_image;
    }
}
