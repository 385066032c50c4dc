/*
 * Backs a ViewPager with fragments and titles kept in parallel lists, which addFragment appends to
 * in step. The pager calls startUpdate, then instantiateItem and destroyItem, which queue attach,
 * add and detach steps on one shared transaction begun on first use. finishUpdate commits that
 * transaction and clears it. Fragments are tagged by view id and position, so a fragment the
 * manager still holds is attached again rather than added twice. setPrimaryItem tracks which
 * fragment is current and switches its menu visibility and user-visible hint.
 */
package app.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import pager.PagerAdapterBase;

public final class MainPagerAdapter extends PagerAdapterBase {
  /**
   * Pending transaction for the current update. It is begun on first use by instantiateItem or
   * destroyItem and is null again after finishUpdate.
   */
  public FragmentTransaction currentTransaction = null;
  public Fragment currentPrimary = null;
  public final FragmentManager fragmentManager;
  public final ArrayList fragments;
  /**
   * Set while a commit runs. A nested finishUpdate during that commit skips committing and only
   * clears currentTransaction.
   */
  public boolean committing;
  public final ArrayList titles;

  public MainPagerAdapter(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
    this.fragments = new ArrayList();
    this.titles = new ArrayList();
  }

  @Override
  public final void destroyItem(ViewPager viewPager, Object obj) {
    Fragment fragment = (Fragment) obj;
    if (this.currentTransaction == null) {
      this.currentTransaction = fragmentManager.beginTransaction();
    }
    FragmentTransaction transaction = this.currentTransaction;
    FragmentManager attachedManager = fragment.getFragmentManager();
    // A fragment held by another manager cannot be detached here and throws. A fragment with no
    // manager is allowed.
    if (attachedManager != null && attachedManager != this.fragmentManager) {
      throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
          + fragment.toString() + " is already attached to a FragmentManager.");
    }
    transaction.detach(fragment);
    // Clears the current fragment, so a later setPrimaryItem with any fragment counts as a change.
    if (fragment.equals(this.currentPrimary)) {
      this.currentPrimary = null;
    }
  }

  @Override
  public final void finishUpdate() {
    FragmentTransaction transaction = this.currentTransaction;
    if (transaction != null) {
      if (!this.committing) {
        try {
          this.committing = true;
          // Commits synchronously and does not fail if state was already saved. The finally resets
          // the flag even when the commit throws.
          transaction.commitNowAllowingStateLoss();
        } finally {
          this.committing = false;
        }
      }
      this.currentTransaction = null;
    }
  }

  @Override
  public final int getCount() {
    return this.fragments.size();
  }

  @Override
  public final CharSequence getPageTitle(int i) {
    // Relies on titles being as long as fragments, which addFragment keeps true.
    return (CharSequence) this.titles.get(i);
  }

  @Override
  public final Object instantiateItem(ViewPager viewPager, int i) {
    if (this.currentTransaction == null) {
      this.currentTransaction = fragmentManager.beginTransaction();
    }
    FragmentManager fragmentManager2 = this.fragmentManager;
    // The position serves as the item id, so view id 42 at position 1 gives the tag
    // "android:switcher:42:1".
    long itemId = i;
    Fragment fragment = fragmentManager2.findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + itemId);
    if (fragment != null) {
      FragmentTransaction transaction = this.currentTransaction;
      transaction.attach(fragment);
    } else {
      // For an unknown tag the fragment comes from the list. A position at or past its size throws
      // IndexOutOfBoundsException.
      fragment = (Fragment) this.fragments.get(i);
      this.currentTransaction.add(viewPager.getId(), fragment, "android:switcher:" + viewPager.getId() + ":" + itemId);
    }
    // New or reattached fragments start with menu and visible hint off; only setPrimaryItem turns
    // them on.
    if (fragment != this.currentPrimary) {
      if (fragment.isMenuVisible()) {
        fragment.setMenuVisibility(false);
      }
      fragment.setUserVisibleHint(false);
    }
    return fragment;
  }

  @Override
  public final boolean isViewFromObject(View view, Object obj) {
    return ((Fragment) obj).getView() == view;
  }

  @Override
  public final void setPrimaryItem(Object obj) {
    Fragment fragment = (Fragment) obj;
    Fragment fragment2 = this.currentPrimary;
    if (fragment != fragment2) {
      if (fragment2 != null) {
        if (fragment2.isMenuVisible()) {
          fragment2.setMenuVisibility(false);
        }
        fragment2.setUserVisibleHint(false);
      }
      if (!fragment.isMenuVisible()) {
        fragment.setMenuVisibility(true);
      }
      fragment.setUserVisibleHint(true);
      this.currentPrimary = fragment;
    }
  }

  @Override
  public final void startUpdate(ViewPager viewPager) {
    // The view id is both the container for added fragments and part of every tag, so NO_ID is
    // rejected before any item is created.
    if (viewPager.getId() == View.NO_ID) {
      throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
    }
  }

  public final void addFragment(Fragment fragment, String str) {
    this.fragments.add(fragment);
    this.titles.add(str);
  }
}
