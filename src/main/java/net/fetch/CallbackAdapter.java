package net.fetch;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dalnotor.socialrecovery.v2.R;
import com.dalnotor.socialrecovery.v2.SplashActivity;

import compat.CompatActivity;

/**
 * Kind selects owner and meaning: 6 (main screen) and 9 (FBActivity) are handed to the native ad
 * loader as its listener, which no ad reaches; 7 is the splash's subscription check failing: the
 * splash stays and says so.
 */
public final class CallbackAdapter implements Response.ErrorListener {
  public final CompatActivity owner;
  public final int kind;

  public CallbackAdapter(CompatActivity owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }

  /**
   * Every kind is handled as the splash's failed check. The cast needs owner to be the
   * SplashActivity.
   */
  @Override
  public final void onErrorResponse(VolleyError error) {
    ((SplashActivity) owner).statusText.setText(R.string.status_check_failed);
  }
}
