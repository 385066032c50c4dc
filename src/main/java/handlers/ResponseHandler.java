package handlers;

import com.android.volley.Response;
import com.dalnotor.socialrecovery.v2.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.PrefsUtil;

/**
 * Reply of the settings request (kind 7, the only kind): stores the ads flag, mode, version and app key where
 * PrefsUtil reads them, then lets the splash go on. A reply that does not parse also goes on.
 */
public final class ResponseHandler implements Response.Listener<String> {
  public final SplashActivity activity;

  public ResponseHandler(SplashActivity activity, int kind) {
    this.activity = activity;
  }

  @Override
  public final void onResponse(String response) {
    try {
      JSONObject settings = new JSONObject(response);
      // getString throws on a missing key. If any of the four keys is missing, apply() is never
      // reached and nothing is stored.
      PrefsUtil.getPrefs(activity).edit()
          .putString("ads", settings.getString("ads"))
          .putString("mode", settings.getString("mode"))
          .putString("version", settings.getString("version"))
          .putString("appKey", settings.getString("appKey"))
          .apply();
    } catch (JSONException e) {
      // The stored values stay as they were.
    }
    // Runs whether or not the reply parsed, so a bad reply never holds the splash.
    activity.routeByCarrier();
  }
}
