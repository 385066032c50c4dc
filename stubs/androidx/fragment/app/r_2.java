// Stand-in for an androidx.fragment internal that hands one pending value to its host; nothing makes one.
package androidx.fragment.app;

public class r_2 {
    public Host e0;
    public Object t;

    public static final class Host {
        public Receiver u;
    }

    public static final class Receiver {
        public void e(Object value) {
        }
    }
}
