// Stand-in for WorkManager's constraint-tracking worker (WorkManager is not a dependency); nothing makes one.
package androidx.work.impl.workers;

import android.content.Context;

import concurrent.WorkResultFuture;
import futures.ListenableFutureHolder;

import java.util.UUID;
import java.util.concurrent.Executor;

public class ConstraintTrackingWorker {
    public final ListenableFutureHolder t = new ListenableFutureHolder();
    public final Object r = new Object();
    public boolean s;
    public ConstraintTrackingWorker u;
    public Object e;
    public UUID id;
    public Context applicationContext;
    public Executor backgroundExecutor;
    public InputData inputData;
    public WorkerFactory workerFactory;

    public WorkResultFuture startWork() {
        return new WorkResultFuture();
    }

    public static final class InputData {
        /**
         * Every key reads as null in this stub, unlike WorkManager's Data, which returns the
         * stored string.
         */
        public String b(String key) {
            return null;
        }
    }

    public static final class WorkerFactory {
        public ConstraintTrackingWorker a(Context context, String className, Object parameters) {
            return null;
        }
    }
}
