// Stand-in for WorkManager's runtime (WorkManager is not a dependency); only unreached code asks for it.
package workimpl;

import android.content.Context;

import model.TrackerSet;
import model.WorkDao;

public final class WorkRuntime {
    public final Database database = new Database();
    public final TrackerSet trackers = new TrackerSet();

    /**
     * Each call makes a new runtime, unlike WorkManager, which hands out one shared instance.
     */
    public static WorkRuntime getInstance(Context context) {
        return new WorkRuntime();
    }

    public static final class Database {
        public WorkDao workSpecDao() {
            return new WorkDao();
        }
    }
}
