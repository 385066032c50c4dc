// Stand-in for the sliding-menu library's transformation list: applies each transformation in order.
package transform;

import android.view.View;

import java.util.List;

public class TransformationList implements Transformation {
    private final List<Transformation> transformations;

    public TransformationList(List<Transformation> transformations) {
        this.transformations = transformations;
    }

    @Override
    public void transform(float progress, View view) {
        for (Transformation transformation : transformations) {
            transformation.transform(progress, view);
        }
    }
}
