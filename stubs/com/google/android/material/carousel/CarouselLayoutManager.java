// Stand-in for Material's carousel layout manager (not in Material 1.4.0); nothing makes one.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void l0() {
    }
}
