/*
 * Shows the details of one entry. onCreate reads the id passed under NAME_KEY, starts loadDetails,
 * and only then finds the detail views. loadDetails shows a progress dialog and posts the id as
 * JSON under s_id. It fills address, contact, description and image from each object in the
 * reply's response array, or shows a toast on failure. Volley delivers the reply on the main
 * thread after onCreate returns, so the views are found before the listener uses them.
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

public class PlaceDescription extends AppCompatActivity{
    private static final String TAG = "RegisterActivity";

    String id;
    /**
     * Last values read from the reply; s_id and s_name are stored but only the other four reach
     * the views.
     */
    String s_id,s_name,s_desc,s_img,sl_cont,sl_adress;

    TextView textdetail,contact_notext,location_text;
    ImageView imagePlace;
    /**
     * Created in loadDetails; onDestroy dismisses it, so onDestroy relies on loadDetails having
     * run first.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.place_detail);

        Intent i=getIntent();

        // If the Intent has no extras, getExtras returns null and this line throws; if the key is
        // missing, id is left null.
        id=i.getExtras().getString("NAME_KEY");
        // Runs before the views are found; this works only because the listener fires later, after
        // onCreate has returned.
        loadDetails();
        textdetail= findViewById(R.id.textdetail);
         imagePlace= findViewById(R.id.imagePlace);
        contact_notext= findViewById(R.id.contact_notext);
        location_text= findViewById(R.id.location_text);




    }

    @Override
    protected void onDestroy() {
        // The dialog closes with its screen, so its window does not leak and a later reply finds
        // it closed.
        progressDialog.dismiss();
        super.onDestroy();
    }


    /**
     * Posts the selected shop id and shows the returned details.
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
            jsonobject_one.put("s_id", id);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // Nothing is sent through this queue, so its threads are stopped at once.
        Volley.newRequestQueue(this).stop();
        String URL ="http://www.tourapi.example/hellodelhi/shopping/detailsfull";
        // The body is sent as JSON; a parsed reply goes to the first listener, and a network, HTTP
        // or parse error goes to the second.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                URL, jsonobject_one,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        Log.d(TAG, response.toString());

                        try {
                            // Throws if the reply has no response key or it is not an array;
                            // control then jumps to the catch, which shows the message as a toast.
                            JSONArray jArray = response
                                    .getJSONArray("response");
                            Log.e("despppp",jArray.toString());
                            int numberOfItemsInResp = jArray.length();


                            // Each object overwrites the same views, so with two objects only the
                            // second one's address, contact, description and image stay; with an
                            // empty array the dialog just closes and the views keep their layout
                            // text.
                            for (int i = 0; i < numberOfItemsInResp; i++) {




                                JSONObject place = jArray
                                        .getJSONObject(i);

                                Log.e("despppp",place.toString());

                                // getString throws when a key is missing; the loop then stops at
                                // that object, and views filled from earlier objects stay as they
                                // are.
                                s_id=place.getString("s_id");
                                s_name=place.getString("s_name");
                                s_desc=place.getString("s_desc");
                                s_img=place.getString("s_img");
                                sl_cont=place.getString("sl_cont");
                                sl_adress=place.getString("sl_adress");

                                location_text.setText(sl_adress);
                                contact_notext.setText(sl_cont);
                                textdetail.setText(s_desc);
                                // Loading with the application context ties the request to the
                                // app, not to this screen's lifecycle.
                                Glide.with(getApplicationContext()).load(s_img).into(imagePlace);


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
