// Stand-in for androidx.core's relaunch runnables; unused, as the reflective relaunch is not available.
package concurrent;

public final class PostedRunnable implements Runnable {
    public PostedRunnable(int kind, Object first, Object second) {
    }

    @Override
    public void run() {
    }
}
