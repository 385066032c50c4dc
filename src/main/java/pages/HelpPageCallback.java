package pages;

import android.view.View;

import app.callbacks.AdCallbackDispatcher;

import com.dalnotor.socialrecovery.v2.Help.Help;

/**
 * A help page's next button: shows the loaded interstitial first (AdCallbackDispatcher kind 2
 * moves on when it closes or fails), else moves to the next page at once.
 */
public final class HelpPageCallback implements View.OnClickListener {
    public final Object owner;

    public HelpPageCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Help help = (Help) owner;
        // null means no interstitial is loaded, so the page moves at once.
        if (help.adMobInterstitial != null) {
            help.adMobInterstitial.show(help);
            help.adMobInterstitial.setCallback(new AdCallbackDispatcher(this, 2));
        } else {
            // On the last page the ViewPager clamps the index, so the tap stays on that page.
            help.viewPager.setCurrentItem(help.viewPager.getCurrentItem() + 1);
        }
    }
}
