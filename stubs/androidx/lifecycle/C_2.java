// Stand-in for an androidx.lifecycle internal (the process lifecycle's delayed pause/stop); nothing makes one.
package androidx.lifecycle;

public class C_2 {
    public int r;
    public int e;
    public boolean s;
    public boolean t;
    public t_2 v;
}
