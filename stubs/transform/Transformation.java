// Stand-in for the sliding-menu library's view transformation: changes a view by the menu's drag progress.
package transform;

import android.view.View;

public interface Transformation {
    /** Applies this change to the view for a progress from 0 (menu closed) to 1 (menu open). */
    void transform(float progress, View view);
}
