// Stand-in for an androidx.activity internal that holds one pending runnable; nothing makes one.
package androidx.activity;

public class j_2 {
    public Runnable r;
}
