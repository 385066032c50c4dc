package app.callbacks;

import android.view.View;

import androidx.fragment.app.J_2;
import androidx.fragment.app.K;
import androidx.fragment.app.Q_2;
import androidx.fragment.app.r_2;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import pager.PagerAdapterBase;

/**
 * Fragment pager adapter that batches add, attach and detach into one transaction per update pass,
 * committed in finishUpdate.
 */
public final class MainPagerAdapter extends PagerAdapterBase {
  public androidx.fragment.app.a_2 currentTransaction = null;
  public r_2 currentPrimary = null;
  public final K fragmentManager;
  public final ArrayList fragments;
  public boolean committing;
  public final ArrayList titles;

  public MainPagerAdapter(K fragmentManager) {
    this.fragmentManager = fragmentManager;
    this.fragments = new ArrayList();
    this.titles = new ArrayList();
  }

  @Override
  public final void destroyItem(ViewPager viewPager, Object obj) {
    r_2 fragment = (r_2) obj;
    // The transaction is made lazily and shared by every item change until finishUpdate.
    if (this.currentTransaction == null) {
      K fragmentManager = this.fragmentManager;
      fragmentManager.getClass();
      this.currentTransaction = new androidx.fragment.app.a_2(fragmentManager);
    }
    androidx.fragment.app.a_2 transaction = this.currentTransaction;
    transaction.getClass();
    J_2 attachedManager = fragment.I;
    // A fragment owned by another manager cannot be detached here; this throws instead.
    if (attachedManager != null && attachedManager != transaction.p) {
      throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
          + fragment.toString() + " is already attached to a FragmentManager.");
    }
    transaction.b(new Q_2(6, fragment));
    // Dropping the reference stops a detached fragment staying primary.
    if (fragment.equals(this.currentPrimary)) {
      this.currentPrimary = null;
    }
  }

  @Override
  public final void finishUpdate() {
    androidx.fragment.app.a_2 transaction = this.currentTransaction;
    if (transaction != null) {
      // The flag blocks a nested commit while one is running; finally clears it even when the
      // commit throws.
      if (!this.committing) {
        try {
          this.committing = true;
          if (transaction.g) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
          }
          transaction.p.y(transaction, true);
        } finally {
          this.committing = false;
        }
      }
      // Cleared even when a commit was skipped, so the next update starts a new transaction.
      this.currentTransaction = null;
    }
  }

  @Override
  public final int getCount() {
    return this.fragments.size();
  }

  @Override
  public final CharSequence getPageTitle(int i) {
    return (CharSequence) this.titles.get(i);
  }

  @Override
  public final Object instantiateItem(ViewPager viewPager, int i) {
    if (this.currentTransaction == null) {
      K fragmentManager = this.fragmentManager;
      fragmentManager.getClass();
      this.currentTransaction = new androidx.fragment.app.a_2(fragmentManager);
    }
    K fragmentManager2 = this.fragmentManager;
    long itemId = i;
    // Tags follow "android:switcher:<pagerId>:<position>", so a fragment kept by the manager is
    // re-attached, not added twice; for pager 7, page 2 the tag is "android:switcher:7:2".
    r_2 fragment = fragmentManager2.B("android:switcher:" + viewPager.getId() + ":" + itemId);
    if (fragment != null) {
      androidx.fragment.app.a_2 transaction = this.currentTransaction;
      transaction.getClass();
      transaction.b(new Q_2(7, fragment));
    } else {
      fragment = (r_2) this.fragments.get(i);
      this.currentTransaction.e(viewPager.getId(), fragment, "android:switcher:" + viewPager.getId() + ":" + itemId, 1);
    }
    // Only the primary page stays marked visible; every other page is cleared when made.
    if (fragment != this.currentPrimary) {
      if (fragment.S) {
        fragment.S = false;
      }
      fragment.I(false);
    }
    return fragment;
  }

  @Override
  public final boolean isViewFromObject(View view, Object obj) {
    return ((r_2) obj).V == view;
  }

  @Override
  public final void setPrimaryItem(Object obj) {
    r_2 fragment = (r_2) obj;
    r_2 fragment2 = this.currentPrimary;
    if (fragment != fragment2) {
      if (fragment2 != null) {
        if (fragment2.S) {
          fragment2.S = false;
        }
        fragment2.I(false);
      }
      if (!fragment.S) {
        fragment.S = true;
      }
      fragment.I(true);
      this.currentPrimary = fragment;
    }
  }

  @Override
  public final void startUpdate(ViewPager viewPager) {
    // The pager id is part of each fragment tag, so an id of -1 (no id) is rejected.
    if (viewPager.getId() == -1) {
      throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
    }
  }

  /**
   * Fragments and titles share indexes; add them only through this method to keep both lists the
   * same length.
   */
  public final void addFragment(r_2 fragment, String str) {
    this.fragments.add(fragment);
    this.titles.add(str);
  }
}
