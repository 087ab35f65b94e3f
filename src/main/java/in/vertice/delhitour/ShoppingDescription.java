/*
 * Shows the full details of one shopping entry whose id arrives in the launching intent's NAME_KEY
 * extra. onCreate reads the id, starts loadDetails and then finds the text and image views.
 * loadDetails shows a progress dialog and queues a POST whose reply fills those views, or shows a
 * toast on a network or JSON error. The progress dialog is shared by the load, both reply paths
 * and onDestroy, and each of these dismisses it.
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

public class ShoppingDescription extends AppCompatActivity {
    String s_id;
    String s_name;
    String s_desc;
    String s_img;
    String sl_adress;
    String sl_cont;
    String id;
    TextView stextdetail;
    TextView slocation_text;
    TextView scontact_notext;
    ImageView imagePlacer;
    private static final String TAG = "RegisterActivity";
    ProgressDialog progressDialog;
    ImageView simagePlace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.place_detail);
        Intent i = getIntent();
        // getExtras returns null when the intent carries no extras, so this screen must be started
        // with the NAME_KEY extra set.
        id = i.getExtras().getString("NAME_KEY");
        // Starting the load before the views are found still works: Volley delivers the reply on
        // the main thread, which cannot run it until onCreate has returned.
        loadDetails();

        stextdetail =  findViewById(R.id.textdetail);
        simagePlace =  findViewById(R.id.imagePlace);
        scontact_notext =  findViewById(R.id.contact_notext);
        slocation_text =  findViewById(R.id.location_text);


    }

    @Override
    protected void onDestroy() {
        // The dialog closes with its screen, so its window does not leak and a later reply finds
        // it closed.
        progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Posts {"s_id": id} to the details endpoint and fills the detail views from the "response"
     * array in the reply.
     */
    private void loadDetails() {

        String tag_string_req = "req_register";

        // The dialog is created only here, so onDestroy depends on onCreate having called
        // loadDetails to find it non-null.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading....");
        progressDialog.show();

        JSONObject jsonobject_one = null;
        try {
            jsonobject_one = new JSONObject();
            jsonobject_one.put("s_id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Nothing is sent through this queue, so its threads are stopped at once.
        Volley.newRequestQueue(this).stop();
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, "http://www.api-host.example/hellodelhi/shopping/detailsfull", jsonobject_one,

                new Response.Listener<JSONObject>() {


                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();

                        try {
                            // A reply without a "response" array throws here and ends in the JSON
                            // error toast.
                            JSONArray jArray = response.getJSONArray("response");
                            Log.e("despppp", jArray.toString());
                            int numberOfItemsInResp = jArray.length();


                            // Every element overwrites the same fields and views, so with two
                            // elements the second one's address, contact and description stay
                            // shown; an empty array leaves the views as the layout set them.
                            for (int i = 0; i < numberOfItemsInResp; i++) {
                                JSONObject place = jArray.getJSONObject(i);
                                Log.e("despppp", place.toString());


                                // getString throws if any key is missing, which skips the
                                // remaining elements and shows the toast below.
                                s_id = place.getString("s_id");
                                s_name = place.getString("s_name");
                                s_desc = place.getString("s_desc");
                                s_img = place.getString("s_img");
                                sl_cont = place.getString("sl_cont");
                                sl_adress = place.getString("sl_adress");


                                slocation_text.setText(sl_adress);
                                scontact_notext.setText(sl_cont);
                                stextdetail.setText(s_desc);

                                // An exception from the image load is caught here, so it neither
                                // skips the later elements nor reaches the JSON error toast.
                                try {
                                    Glide.with(getApplicationContext())
                                            .load(s_img)
                                            .into(simagePlace);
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

            // Adds the JSON content type as an explicit request header next to the body.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> mHeaders = new HashMap<String, String>();
                mHeaders.put("Content-Type", "application/json; charset=utf-8");
                return mHeaders;
            }
        };
        // Queues the request through AppSingleton under the tag set above; nothing is filled in
        // until one of the listeners above runs.
        AppSingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjReq, tag_string_req);

    }

}
