// Stand-in for an androidx.activity internal; nothing makes one.
package androidx.activity;

public class l_2 {
    public static void b(l_2 target) {
    }
}
