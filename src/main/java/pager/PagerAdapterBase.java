package pager;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The pager adapter base whose subclasses override the update callbacks in a shorter form: the
 * ViewPager's calls are handed on without the arguments those subclasses do not use.
 */
public abstract class PagerAdapterBase extends PagerAdapter {
    /**
     * Subclasses implement these shorter forms. The ViewPager calls the final overrides below.
     */
    public abstract void startUpdate(ViewPager viewPager);

    public abstract Object instantiateItem(ViewPager viewPager, int position);

    public abstract void destroyItem(ViewPager viewPager, Object object);

    public abstract void setPrimaryItem(Object object);

    public abstract void finishUpdate();

    @Override
    public final void startUpdate(@NonNull ViewGroup container) {
        // The ViewPager passes itself as the container, so the cast holds.
        startUpdate((ViewPager) container);
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        return instantiateItem((ViewPager) container, position);
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // position is dropped, so a subclass must identify the page from the object alone.
        destroyItem((ViewPager) container, object);
    }

    @Override
    public final void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Both container and position are dropped.
        setPrimaryItem(object);
    }

    @Override
    public final void finishUpdate(@NonNull ViewGroup container) {
        finishUpdate();
    }
}
