/*
 * Once ad setup reports it is ready, sends a Volley request to the address in a string resource,
 * with the JSON body appName "social-recovery". The response goes to ResponseHandler with mode 7,
 * and errors go to RequestErrorHandler.
 */
package app.callbacks;

import android.widget.Toast;

import com.dalnotor.socialrecovery.v2.R;
import com.dalnotor.socialrecovery.v2.SplashActivity;

import ads.InitListener;

import errors.RequestErrorHandler;
import handlers.ResponseHandler;
import com.android.volley.RequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigFetcher implements InitListener {
  public final SplashActivity activity;

  public ConfigFetcher(SplashActivity activity) {
    this.activity = activity;
  }

  public final void onInitialized() {
    try {
      // A new request queue is built on each call.
      RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(activity);
      JSONObject json = new JSONObject();
      json.put("appName", "social-recovery");
      String requestBody = json.toString();
      queue.add(new MaskedRequest(activity.getString(R.string.socialrecovery_vault), new ResponseHandler(activity, 7), new RequestErrorHandler(activity), requestBody, 0));
    } catch (JSONException e) {
      // json.put declares JSONException. The message is shown and routeByCarrier still moves the
      // splash flow on without the fetch.
      Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
      activity.routeByCarrier();
    }
  }
}
