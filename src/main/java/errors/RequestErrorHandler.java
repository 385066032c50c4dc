package errors;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dalnotor.socialrecovery.v2.SplashActivity;

/**
 * A failed settings request leaves the stored settings as they are and lets the splash go on.
 */
public final class RequestErrorHandler implements Response.ErrorListener {
  public final SplashActivity activity;

  public RequestErrorHandler(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    // Every error, timeout or HTTP status, continues the splash the same way.
    activity.routeByCarrier();
  }
}
