/*
 * Shows the details of one restaurant. onCreate reads the id under NAME_KEY, which
 * RestaurantsAdapter supplies, starts loadDetails, then finds the views. loadDetails shows a
 * progress dialog, posts the id as JSON under r_id, and writes address, contact, description and
 * image from each object in the reply's response array into the views. A failed request or bad
 * JSON closes the dialog and shows a toast instead. Volley delivers the reply on the main thread
 * after onCreate returns, so the views are found before the listener uses them.
 */
package in.vertice.delhitour;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RestroDescription extends AppCompatActivity{
    private static final String TAG = "RegisterActivity";

    /**
     * id comes from the caller; the others keep the last object read, and r_id and r_name are read
     * but not displayed.
     */
    String id,r_id, r_name, r_desc, r_image, r_contact, r_adress;

    TextView retextdetail, recontact_notext, relocation_text;
    ImageView reimagePlace;

    /**
     * Created in loadDetails; onDestroy dismisses it, so it relies on onCreate having called
     * loadDetails.
     */
    ProgressDialog progressDialog;
    ImageView imagePlacer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.place_detail);

        Intent i=getIntent();

        // Without extras getExtras returns null and this throws; without the key, id is left null
        // and the body sent is empty.
        id=i.getExtras().getString("NAME_KEY");
        // Runs before the views are found; the listener uses them only later, once onCreate has
        // returned.
        loadDetails();
        retextdetail= findViewById(R.id.textdetail);
        reimagePlace= findViewById(R.id.imagePlace);
        recontact_notext= findViewById(R.id.contact_notext);
        relocation_text= findViewById(R.id.location_text);

    }

    @Override
    protected void onDestroy() {
        // The dialog closes with its screen, so its window does not leak and a later reply finds
        // it closed.
        progressDialog.dismiss();
        super.onDestroy();
    }


    /**
     * Posts the selected restaurant id and shows the returned details.
     * */
    private void loadDetails() {
        // Tag used to cancel the request
        String tag_string_req = "req_register";


        progressDialog= new ProgressDialog(this);
        progressDialog.setMessage("Loading....");
        progressDialog.show();
        JSONObject jsonobject_one = null;
        try {
            jsonobject_one = new JSONObject();
            // With a null id, put removes the key, so the body sent is then {}.
            jsonobject_one.put("r_id", id);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // Nothing is sent through this queue, so its threads are stopped at once.
        Volley.newRequestQueue(this).stop();
        String URL ="http://www.tourapi.example/hellodelhi/restaurant/detailsfull";
        // The body is sent as JSON by POST; a parsed reply goes to the first listener, and
        // network, HTTP or parse failures go to the second.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                URL, jsonobject_one,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();

                        try {
                            // If response is missing or is not an array this throws, and the catch
                            // shows the message in a toast.
                            JSONArray jArray = response
                                    .getJSONArray("response");
                            Log.e("despppp",jArray.toString());
                            int numberOfItemsInResp = jArray.length();


                            // Every object overwrites the same views, so if the reply holds two
                            // restaurants only the second one's details stay on screen; an empty
                            // array just closes the dialog.
                            for (int i = 0; i < numberOfItemsInResp; i++) {



                                JSONObject place = jArray
                                        .getJSONObject(i);

                                Log.e("despppp",place.toString());

                                // getString throws on a missing key, ending the loop at that
                                // object while views set from earlier objects remain.
                                r_id=place.getString("r_id");
                                r_name=place.getString("r_name");
                                r_desc=place.getString("r_desc");
                                r_image=place.getString("r_image");
                                r_contact=place.getString("r_contact");
                                r_adress=place.getString("r_adress");

                                relocation_text.setText(r_adress);
                                recontact_notext.setText(r_contact);
                                retextdetail.setText(r_desc);

                                // Image errors are only printed, so they do not stop the loop.
                                try {
                                    // With the application context, the load follows the app's
                                    // lifecycle rather than this screen's.
                                    Glide.with(getApplicationContext()).load(r_image).into(reimagePlace);
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }

                                Log.e("Show response", response.toString());


                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(),
                                    "Json error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The views keep their layout text.
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Could not load the details",
                        Toast.LENGTH_LONG).show();

            }
        }) {
            @Override
            public Map<String,String> getHeaders() throws AuthFailureError {
                HashMap<String,String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                return headers;
            }
        };

        // Adding request to request queue
        AppSingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq,
                tag_string_req);



    }
}
