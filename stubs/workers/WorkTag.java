// Stand-in for WorkManager's constraint-tracking worker log tag.
package workers;

public final class WorkTag {
    public static final String TAG = "ConstraintTrackingWorker";
}
