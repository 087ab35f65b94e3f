/*
 * Keeps one process-wide Volley RequestQueue behind a lazily made singleton: the first getInstance
 * call builds it, later calls return that same object whatever Context they pass, and
 * addToRequestQueue tags each request before queuing it.
 */
package in.vertice.delhitour;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley queue, made from the application context on first use. The detail screens
 * queue their requests here.
 */
public class AppSingleton {
    private static AppSingleton mAppSingletonInstance;
    private RequestQueue mRequestQueue;

    private AppSingleton(Context context) {
        mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * Synchronized so that two first calls at once cannot build two queues, each with its own
     * network threads.
     */
    public static synchronized AppSingleton getInstance(Context context) {
        if (mAppSingletonInstance == null) {
            mAppSingletonInstance = new AppSingleton(context);
        }
        return mAppSingletonInstance;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        req.setTag(tag);
        mRequestQueue.add(req);
    }
}
