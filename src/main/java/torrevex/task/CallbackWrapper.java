package torrevex.task;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnotor.socialrecovery.v2.fb.FBActivity;
import com.dalnotor.socialrecovery.v2.fb.FBMsgByUserActivity;
import com.dalnotor.socialrecovery.v2.insta.InstaActivity;
import com.dalnotor.socialrecovery.v2.insta.InstaMsgByUserActivity;
import com.dalnotor.socialrecovery.v2.twit.TwitActivity;
import com.dalnotor.socialrecovery.v2.twit.TwitMsgByUserActivity;
import com.dalnotor.socialrecovery.v2.wapp.WAMsgByUserActivity;
import com.dalnotor.socialrecovery.v2.wb.WBActivity;
import com.dalnotor.socialrecovery.v2.wb.WBMsgByUserActivity;

import fragments.RecoveredFilesFragment;
import fragments.WaDeletedFragment;

/**
 * Holds its target as task. The row-click kinds (1, 4, 6, 8, 13, 18) only carry the load task to
 * the click listeners; the refresh kinds start the screen's load again when the list is pulled
 * down. kind must agree with the target's type, or onRefresh throws ClassCastException.
 */
public final class CallbackWrapper implements Runnable, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object task;

    /**
     * Refresh kind to load mode: 0→0, 2→1, 3→2, 5→3, 7→4, 9→5, 10→6, 11→7, 12→8, 14→9, 15→10.
     */
    public CallbackWrapper(Object target, int kind) {
        this.kind = kind;
        this.task = target;
    }

    /**
     * The row-click kinds (1, 4, 6, 8, 13, 18) and any unlisted kind match no case, so a refresh
     * with them does nothing.
     */
    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Each refresh kind starts a new task in the mode that loads its screen.
        switch (this.kind) {
            case 0: {
                FBActivity screen = (FBActivity) this.task;
                // The new task is stored on the screen, so it is the one any later cancel reaches.
                // Each case below follows this pattern.
                screen.loadTask = new MessageLoadTask(screen, 0);
                screen.loadTask.execute();
                return;
            }
            case 2: {
                FBMsgByUserActivity screen = (FBMsgByUserActivity) this.task;
                screen.loadTask = new MessageLoadTask(screen, 1);
                screen.loadTask.execute();
                return;
            }
            case 3: {
                WaDeletedFragment screen = (WaDeletedFragment) this.task;
                // Same mode as the first load in WaDeletedFragment.onViewCreated, so a refresh
                // shows the same list.
                screen.loadTask = new MessageLoadTask(screen, 2);
                screen.loadTask.execute();
                return;
            }
            case 5: {
                RecoveredFilesFragment screen = (RecoveredFilesFragment) this.task;
                screen.loadTask = new MessageLoadTask(screen, 3);
                screen.loadTask.execute();
                return;
            }
            case 7: {
                InstaActivity screen = (InstaActivity) this.task;
                screen.loadTask = new MessageLoadTask(screen, 4);
                screen.loadTask.execute();
                return;
            }
            case 9: {
                InstaMsgByUserActivity screen = (InstaMsgByUserActivity) this.task;
                screen.loadTask = new MessageLoadTask(screen, 5);
                screen.loadTask.execute();
                return;
            }
            case 10: {
                TwitActivity screen = (TwitActivity) this.task;
                screen.loadTask = new MessageLoadTask(screen, 6);
                screen.loadTask.execute();
                return;
            }
            case 11: {
                TwitMsgByUserActivity screen = (TwitMsgByUserActivity) this.task;
                screen.loadTask = new MessageLoadTask(screen, 7);
                screen.loadTask.execute();
                return;
            }
            case 12: {
                WAMsgByUserActivity screen = (WAMsgByUserActivity) this.task;
                screen.loadTask = new MessageLoadTask(screen, 8);
                screen.loadTask.execute();
                return;
            }
            case 14: {
                WBActivity screen = (WBActivity) this.task;
                screen.loadTask = new MessageLoadTask(screen, 9);
                screen.loadTask.execute();
                return;
            }
            case 15: {
                WBMsgByUserActivity screen = (WBMsgByUserActivity) this.task;
                // Mode 10 is the highest mode a refresh starts.
                screen.loadTask = new MessageLoadTask(screen, 10);
                screen.loadTask.execute();
                return;
            }
        }
    }

    /**
     * Kind 27 is what DelayedRunnable's fallback branch posts to a platform holder's handler. No
     * work is known for it and no screen reaches that branch, so running it does nothing.
     */
    @Override // java.lang.Runnable
    public final void run() {
    }
}
