// Stand-in for a library's event handler: a plain Handler; nothing makes one.
package events;

import android.os.Handler;

public final class EventDispatcher extends Handler {
}
