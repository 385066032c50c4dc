// Stand-in for WorkManager's logger.
package work;

import android.util.Log;

/**
 * At the default INFO level debug lines are dropped; errors always log.
 */
public final class WorkLogger {
    private static final WorkLogger logger = new WorkLogger();

    public int loggingLevel = Log.INFO;

    public static WorkLogger get() {
        return logger;
    }

    public void debug(String tag, String message) {
        if (loggingLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }
}
