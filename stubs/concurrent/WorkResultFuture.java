// Stand-in for WorkManager's result future: it never completes.
package concurrent;

import java.util.concurrent.Executor;

public final class WorkResultFuture {
    public void addListener(Runnable listener, Executor executor) {
    }
}
