// Stand-in for WorkManager's delegate-result listener; only unreached code makes one.
package callbacks;

public final class FutureCallbackWrapper implements Runnable {
    public FutureCallbackWrapper(int kind, Object worker, Object future) {
    }

    @Override
    public void run() {
    }
}
