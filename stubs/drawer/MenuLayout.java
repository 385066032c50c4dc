// Stand-in for the sliding-menu library's root layout: holds the menu views and, added last, the
// content view, and slides the content aside by the drag progress to uncover the menu.
package drawer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import drawerview.MenuView;
import transform.Transformation;

public class MenuLayout extends FrameLayout {
    private static final long ANIMATION_DURATION = 250;

    /** Drag listeners and drag state listeners; this stand-in only holds them. */
    public final List<Object> dragListeners = new ArrayList<>();
    public final List<Object> dragStateListeners = new ArrayList<>();

    private Transformation rootTransformation;
    private int maxDragDistance;
    private Direction gravity = Side.LEFT;
    private View rootView;
    private View touchView;
    private boolean contentClickableWhenMenuOpened = true;
    private boolean menuLocked;
    private float progress;
    private ValueAnimator animator;

    public MenuLayout(Context context) {
        super(context);
    }

    public void setRootTransformation(Transformation rootTransformation) {
        this.rootTransformation = rootTransformation;
    }

    public void setMaxDragDistance(int maxDragDistance) {
        this.maxDragDistance = maxDragDistance;
    }

    public void setGravity(Direction gravity) {
        this.gravity = gravity;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void setContentClickableWhenMenuOpened(boolean clickable) {
        this.contentClickableWhenMenuOpened = clickable;
    }

    /** A locked menu does not open. */
    public void setMenuLocked(boolean locked) {
        this.menuLocked = locked;
    }

    /** Moves the menu to the given progress, from 0 (closed) to 1 (open). */
    public void setProgress(float progress, boolean animate) {
        if (menuLocked && progress > 0f) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        if (!animate) {
            applyProgress(progress);
            return;
        }
        animator = ValueAnimator.ofFloat(this.progress, progress);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> applyProgress((Float) animation.getAnimatedValue()));
        animator.start();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof MenuView) {
            // One step above the content, so it takes the touches on the content while shown.
            touchView = child;
            touchView.setTranslationZ(1f);
            touchView.setVisibility(GONE);
        }
    }

    private void applyProgress(float progress) {
        this.progress = progress;
        if (rootView == null) {
            return;
        }
        transform(rootView);
        if (touchView != null) {
            // While the menu is open the touch view covers the moved content, so a tap there
            // closes the menu instead of reaching the content.
            transform(touchView);
            touchView.setVisibility(progress > 0f && !contentClickableWhenMenuOpened ? VISIBLE : GONE);
        }
    }

    private void transform(View view) {
        if (rootTransformation != null) {
            rootTransformation.transform(progress, view);
        }
        view.setTranslationX(gravity.sign * maxDragDistance * progress);
    }
}
