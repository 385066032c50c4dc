// Stand-in for Material's time picker clock presenter (not public in Material 1.4.0); nothing makes one.
package com.google.android.material.timepicker;

public class e {
    public void m() {
    }
}
