/*
 * Shows the full details of one top spot whose id arrives in the launching intent's NAME_KEY
 * extra. onCreate reads the id, starts loadDetails and then finds the detail views. loadDetails
 * shows a progress dialog and queues a POST; its reply fills the address, contact, description and
 * image, while a network or JSON error shows a toast. The progress dialog is shared by the load,
 * both reply paths and onDestroy.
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

public class TopDescription extends AppCompatActivity {
    String t_id;
    String t_name;
    String t_desc;
    String t_img;
    String t_adress;
    String t_cont;
    String id;
    TextView ttextdetail;
    TextView tlocation_text;
    TextView tcontact_notext;
    ImageView imagePlacer;
    private static final String TAG = "RegisterActivity";
    ProgressDialog progressDialog;
    ImageView timagePlace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.place_detail);
        Intent i = getIntent();
        // With no extras on the intent getExtras returns null, so the launching code must put
        // NAME_KEY, as TopsportAdapter does.
        id = i.getExtras().getString("NAME_KEY");
        // The views are found after the load starts, which works because Volley hands the reply to
        // the main thread only after onCreate has finished.
        loadDetails();

        ttextdetail =  findViewById(R.id.textdetail);
        timagePlace = findViewById(R.id.imagePlace);
        tcontact_notext =  findViewById(R.id.contact_notext);
        tlocation_text =  findViewById(R.id.location_text);

    }

    @Override
    protected void onDestroy() {
        // The dialog closes with its screen, so its window does not leak and a later reply finds
        // it closed.
        progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Posts {"t_id": id} to the top-spot details endpoint and fills the detail views from the
     * "response" array in the reply.
     */
    private void loadDetails() {

        String tag_string_req = "req_register";

        // onDestroy dismisses this dialog, so it relies on onCreate having called loadDetails
        // first.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading....");
        progressDialog.show();

        JSONObject jsonobject_one = null;
        try {
            jsonobject_one = new JSONObject();
            jsonobject_one.put("t_id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Nothing is sent through this queue, so its threads are stopped at once.
        Volley.newRequestQueue(this).stop();
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, "http://www.api-host.example/hellodelhi/topspot/detailsfull", jsonobject_one,

                new Response.Listener<JSONObject>() {


                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();

                        try {
                            // If the reply has no "response" array this throws, and the catch
                            // below shows the JSON error toast.
                            JSONArray jArray = response.getJSONArray("response");
                            Log.e("despppp", jArray.toString());
                            int numberOfItemsInResp = jArray.length();


                            // Each element overwrites the same fields and views; with three
                            // elements only the third one's values remain shown, and an empty
                            // array changes nothing on screen.
                            for (int i = 0; i < numberOfItemsInResp; i++) {
                                JSONObject place = jArray.getJSONObject(i);
                                Log.e("despppp", place.toString());


                                // getString throws on any missing key, which stops the loop at
                                // that element and shows the JSON error toast.
                                t_id = place.getString("t_id");
                                t_name = place.getString("t_name");
                                t_desc = place.getString("t_desc");
                                t_img = place.getString("t_img");
                                t_cont = place.getString("t_cont");
                                t_adress = place.getString("t_adress");


                                tlocation_text.setText(t_adress);
                                tcontact_notext.setText(t_cont);
                                ttextdetail.setText(t_desc);

                                // An image load failure is caught here so the loop and the JSON
                                // handling go on.
                                try {
                                    Glide.with(getApplicationContext())
                                            .load(t_img)
                                            .into(timagePlace);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                Log.e("Show response", response.toString());
                            }

                        } catch (JSONException je) {
                            je.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Json error: " + je.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Could not load the details",
                        Toast.LENGTH_LONG).show();
            }
        }) {

            // Sends the JSON content type as an explicit header alongside the body.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> mHeaders = new HashMap<String, String>();
                mHeaders.put("Content-Type", "application/json; charset=utf-8");
                return mHeaders;
            }
        };
        // Hands the request to the queue held by AppSingleton under the tag above; the views fill
        // only when the success listener runs.
        AppSingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq, tag_string_req);

    }




}
