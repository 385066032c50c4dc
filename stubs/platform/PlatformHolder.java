// Stand-in for a library's handler holder; nothing makes one.
package platform;

import android.os.Handler;

public final class PlatformHolder {
    public Handler handler;
}
