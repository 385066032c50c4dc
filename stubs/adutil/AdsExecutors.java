// Stand-in for the AdMob SDK's executors.
package adutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final Executor backgroundExecutor = Executors.newCachedThreadPool();
    public static final Executor secondaryExecutor = Executors.newCachedThreadPool();
}
