// Stand-in for WorkManager's coroutine worker (WorkManager is not a dependency); nothing makes one.
package androidx.work;

public class CoroutineWorker {
    public static void a(CoroutineWorker worker) {
    }
}
