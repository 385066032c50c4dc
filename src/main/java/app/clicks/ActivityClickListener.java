package app.clicks;

import android.app.Activity;
import android.view.View;

/**
 * A screen's back button. kind tells whose button it is (2 FBActivity, 3 FBMsgByUserActivity,
 * 4 InstaActivity, 6 TwitActivity, 8 WBActivity, a MsgByUserActivity's load mode for the other
 * per-user screens); every kind closes its screen.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;

    /**
     * kind is not kept, so every screen's button behaves the same.
     */
    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Returns to the screen below.
        this.activity.finish();
    }
}
