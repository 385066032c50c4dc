// Stand-in for WorkManager's constraint controller: with no trackers, no constraint is ever met.
package constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import model.TrackerSet;

import java.util.List;

public final class ConstraintController {
    public ConstraintController(TrackerSet trackers, ConstraintTrackingWorker worker) {
    }

    public void replace(List<Object> workSpecs) {
    }

    /**
     * Always false, unlike WorkManager, which answers true when nothing constrains the work.
     */
    public boolean areAllConstraintsMet(String workId) {
        return false;
    }
}
