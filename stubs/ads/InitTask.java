// Stand-in for the AdMob SDK's background initialisation task.
package ads;

import android.content.Context;

public final class InitTask implements Runnable {
    private final MobileAdsSettings settings;
    private final Context context;

    public InitTask(MobileAdsSettings settings, Context context, int kind) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        settings.startInitialization(context);
    }
}
