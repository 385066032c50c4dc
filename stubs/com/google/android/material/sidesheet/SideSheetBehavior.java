// Stand-in for Material's side sheet behaviour (not in Material 1.4.0); nothing makes one.
package com.google.android.material.sidesheet;

public class SideSheetBehavior<V> {
    public DragHelper i;
    public int h;

    public void r(int state) {
    }

    public static final class DragHelper {
        public boolean settle() {
            return false;
        }
    }
}
