package app.callbacks;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.nio.charset.StandardCharsets;

/**
 * Posts a JSON body to the given url; the reply text goes to the listener, a failure to the error
 * listener. Kind names the caller (0 the settings request, 1 the subscription check); both post
 * alike.
 */
public final class MaskedRequest extends StringRequest {
  public final String body;

  /**
   * kind is not stored; both callers get the same request.
   */
  public MaskedRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String body, int kind) {
    super(Request.Method.POST, url, listener, errorListener);
    this.body = body;
  }

  @Override
  public final String getBodyContentType() {
    return "application/json; charset=utf-8";
  }

  @Override
  public final byte[] getBody() {
    // Encoded as UTF-8 to match the declared content type; body must not be null.
    return body.getBytes(StandardCharsets.UTF_8);
  }
}
