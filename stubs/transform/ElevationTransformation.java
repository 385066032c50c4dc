// Stand-in for the sliding-menu library's elevation transformation: raises the content as the menu opens.
package transform;

import android.view.View;

public class ElevationTransformation implements Transformation {
    private final float elevation;

    public ElevationTransformation(float elevation) {
        this.elevation = elevation;
    }

    @Override
    public void transform(float progress, View view) {
        view.setElevation(elevation * progress);
    }
}
