// Stand-in for the AdMob SDK's search-ad task; nothing makes one, so MessageLoadTask's ad mode is never run.
package searchad;

import android.content.Context;
import android.webkit.WebView;

import adrequest.AdQueryParams;

import com.google.android.gms.internal.ads.Z4_2;

import java.util.concurrent.Future;

public final class AdLoadTask {
    public Context context;
    public WebView webView;
    public AdQueryParams queryParams;
    public Future<?> dataFuture;
    public Z4_2 adData;

    public String baseUrl() {
        return "";
    }
}
