// Stand-in for the sliding-menu library's scale transformation: shrinks the content as the menu opens.
package transform;

import android.view.View;

public class ScaleTransformation implements Transformation {
    /** The content's scale when the menu is fully open. */
    private static final float END_SCALE = 0.8f;

    @Override
    public void transform(float progress, View view) {
        float scale = 1f - (1f - END_SCALE) * progress;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
