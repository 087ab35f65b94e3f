/*
 * Six private string fields named as JSON keys, with no methods; each stays null until something
 * assigns it.
 */
package in.vertice.delhitour;

/**
 * Full details of one top spot. Its fields match the keys that TopDescription reads.
 */
public class PlaceInfo {
    private String t_id;
    private String t_name;
    private String t_desc;
    private String t_img;
    private String t_cont;
    private String t_adress;
}
