package handlers;

import com.android.volley.Response;
import com.dalnotor.socialrecovery.v2.R;
import com.dalnotor.socialrecovery.v2.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of the subscription check (kind 10, the only kind): only {"subscribed":true} goes on to the ad step; any
 * other reply keeps the splash and says why in its status text.
 */
public final class ResponseListener implements Response.Listener<String> {
  public final SplashActivity activity;

  public ResponseListener(SplashActivity activity, int kind) {
    this.activity = activity;
  }

  @Override
  public final void onResponse(String response) {
    boolean subscribed;
    try {
      // A missing key counts as not subscribed. optBoolean also accepts the string "true".
      subscribed = new JSONObject(response).optBoolean("subscribed", false);
    } catch (JSONException e) {
      // A reply that is not a JSON object is treated like a refusal.
      subscribed = false;
    }
    if (subscribed) {
      activity.showAdThenContinue();
    } else {
      activity.statusText.setText(R.string.status_not_subscribed);
    }
  }
}
