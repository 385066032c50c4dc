package app.intro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dalnotor.socialrecovery.v2.Help.Help;
import com.dalnotor.socialrecovery.v2.R;

import pages.HelpPageCallback;

/**
 * Pages of the help screen (kind 0, the only kind): one inflated layout per entry of the owner's
 * layoutIds, each with its next button wired to HelpPageCallback.
 */
public final class IntroPagerAdapter extends PagerAdapter {
    public final Object owner;

    /**
     * kind is not kept; owner must be a Help.
     */
    public IntroPagerAdapter(Object owner, int kind) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        // One page per layout id; an empty array gives no pages.
        return ((Help) owner).layoutIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page view is its own key, the object instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Help help = (Help) owner;
        // Not attached here because addView below adds it; attaching in both places would add it
        // twice.
        View page = LayoutInflater.from(container.getContext()).inflate(help.layoutIds[position], container, false);
        // Every page layout needs a view with id next.
        page.findViewById(R.id.next).setOnClickListener(new HelpPageCallback(help));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added.
        container.removeView((View) object);
    }
}
