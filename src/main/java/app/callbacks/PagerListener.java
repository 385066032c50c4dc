/*
 * Syncs tabs and pager pages for two kinds of target. Index 0 serves the main screen. A selected
 * tab moves the pager and gets a new view with its title and a black-tinted icon. An unselected
 * tab gets the view built by createTabView, and icon tints are refreshed after each selection. Any
 * other index treats target as a ViewPager and only moves it to the selected tab.
 */
package app.callbacks;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalnotor.socialrecovery.v2.MainActivity;
import com.dalnotor.socialrecovery.v2.R;

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;

public final class PagerListener implements OnTabSelectedListener {
  public final int index;
  /**
   * KeyEvent.Callback is a common supertype of Activity and View. It holds a MainActivity for
   * index 0 and a ViewPager otherwise.
   */
  public final KeyEvent.Callback target;

  public PagerListener(KeyEvent.Callback target, int index) {
    this.index = index;
    this.target = target;
  }

  public final void onTabReselected(Tab tab) {
  }

  @Override
  public final void onTabUnselected(Tab tab) {
    switch (this.index) {
      case 0:
        MainActivity activity = (MainActivity) this.target;
        // Looks the tab up again by position in the activity's tabLayout and clears its custom
        // view before a new one is set.
        Tab tabEntry = activity.tabLayout.getTabAt(tab.getPosition());
        tabEntry.setCustomView(null);
        tabEntry.setCustomView(activity.createTabView(tab.getPosition()));
        return;
      default:
        return;
    }
  }

  @Override
  public final void onTabSelected(Tab tab) {
    switch (this.index) {
      case 0:
        MainActivity activity = (MainActivity) this.target;
        activity.viewPager.setCurrentItem(tab.getPosition());
        Tab tabEntry = activity.tabLayout.getTabAt(tab.getPosition());
        tabEntry.setCustomView(null);
        int position = tab.getPosition();
        // The view is inflated with no parent. position indexes tabTitles and tabIcons, which need
        // an entry for every tab.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.tab_item, null);
        TextView textView = (TextView) inflate.findViewById(R.id.tabItem);
        textView.setText(activity.tabTitles[position]);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.tabIcon);
        imageView.setImageResource(activity.tabIcons[position]);
        activity.applyTint(imageView, textView, R.color.black);
        tabEntry.setCustomView(inflate);
        activity.refreshIconTints();
        return;
      default:
        int position2 = tab.getPosition();
        ((ViewPager) this.target).setCurrentItem(position2);
        return;
    }
  }
}
