/*
 * Maps a tap on the main screen's slide-out menu to an action by comparing the clicked view with
 * each menu view the activity holds. The matched branch does its work and records that entry's
 * icon and label. After the chain, the menu tints are refreshed, the chosen entry is tinted green,
 * and the menu returns to its closed state.
 */
package actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotor.socialrecovery.v2.Help.Help;
import com.dalnotor.socialrecovery.v2.MainActivity;
import com.dalnotor.socialrecovery.v2.PolicyActivity;
import com.dalnotor.socialrecovery.v2.R;
import com.dalnotor.socialrecovery.v2.TermsActivity;

/**
 * Click handler of the main screen; kind 1 serves the eleven entries of the slide-out menu, told
 * apart by the clicked view: the entry does what its name says, is highlighted and the menu closes.
 */
public final class ClickAction implements View.OnClickListener {
    /** The store listing, the one the update dialog's RateDialogListener opens. */
    private static final String STORE_LISTING = "https://play.google.com/store/apps/details?id=com.dalnotor.socialrecovery.v2";

    public final MainActivity activity;
    /**
     * Only 1 is handled; any other value makes onClick return before touching the menu.
     */
    public final int kind;

    public ClickAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 1) {
            return;
        }
        MainActivity activity = this.activity;
        ImageView icon;
        TextView label;
        // Views are matched by identity, so only the exact view objects held by the activity
        // count. Every branch must set both icon and label, because the tint step after the chain
        // uses them.
        if (view == activity.menuChat) {
            // Page 0 of the pager; the media branch below selects page 1.
            activity.viewPager.setCurrentItem(0);
            icon = activity.iconChat;
            label = activity.labelChat;
        } else if (view == activity.menuMedia) {
            activity.viewPager.setCurrentItem(1);
            icon = activity.iconMedia;
            label = activity.labelMedia;
        } else if (view == activity.menuAbout) {
            activity.startActivity(new Intent(activity, TermsActivity.class));
            icon = activity.iconAbout;
            label = activity.labelAbout;
        } else if (view == activity.menuRate) {
            // Rate and Update (below) both open the same listing with ACTION_VIEW, and the system
            // chooses the app.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LISTING)));
            icon = activity.iconRate;
            label = activity.labelRate;
        } else if (view == activity.menuShare) {
            Intent share = new Intent(Intent.ACTION_SEND);
            // Plain text whose body is the listing URL; the menu_share string is the chooser's
            // title.
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, STORE_LISTING);
            activity.startActivity(Intent.createChooser(share, activity.getString(R.string.menu_share)));
            icon = activity.iconShare;
            label = activity.labelShare;
        } else if (view == activity.menuPrivacy) {
            activity.startActivity(new Intent(activity, PolicyActivity.class));
            icon = activity.iconPrivacy;
            label = activity.labelPrivacy;
        } else if (view == activity.menuUpdate) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LISTING)));
            icon = activity.iconUpdate;
            label = activity.labelUpdate;
        } else if (view == activity.menuSettings) {
            // Settings shows the dialog the activity already holds instead of starting a screen.
            activity.dialog.show();
            icon = activity.iconSettings;
            label = activity.labelSettings;
        } else if (view == activity.menuFeedback) {
            // A bare mailto: with no recipient, so only apps that handle mail links match.
            Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            activity.startActivity(Intent.createChooser(mail, activity.getString(R.string.menu_feedback)));
            icon = activity.iconFeedback;
            label = activity.labelFeedback;
        } else if (view == activity.menuHelp) {
            activity.startActivity(new Intent(activity, Help.class));
            icon = activity.iconHelp;
            label = activity.labelHelp;
        } else if (view == activity.menuExit) {
            // finish() only schedules the close, so the tint and menu steps below still run for
            // this tap.
            activity.finish();
            icon = activity.iconExit;
            label = activity.labelExit;
        } else {
            // An unmatched view leaves the tints and the menu as they are.
            return;
        }
        // Tinted after the entry's action: selecting a tab resets the menu tints (PagerListener).
        activity.refreshIconTints();
        activity.applyTint(icon, label, R.color.green);
        activity.menuLayout.setProgress(0f, true);
    }
}
