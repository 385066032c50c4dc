// Stand-in for an androidx.lifecycle internal event sink; nothing makes one.
package androidx.lifecycle;

public class t_2 {
    public void d(Lifecycle.Event event) {
    }
}
