/*
 * Opens the per-user message screen for a tapped deleted message, passing its username as the
 * "username" extra. MessageListAdapter sets the kind to match its view type, and the kind picks
 * both the host the adapter's callback chain must lead to and the activity that is started. Kind 0
 * uses a WaDeletedFragment to open WAMsgByUserActivity, 1 uses FBActivity, 2 InstaActivity, 3
 * TwitActivity, and any other value WBActivity, each opening its matching MsgByUser screen. Every
 * branch requires a MessageListAdapter whose host is a CallbackWrapper, and does nothing when that
 * host is null.
 */
package app.media;

import android.content.Intent;
import android.view.View;

import com.dalnotor.socialrecovery.v2.fb.FBActivity;
import com.dalnotor.socialrecovery.v2.fb.FBMsgByUserActivity;
import com.dalnotor.socialrecovery.v2.insta.InstaActivity;
import com.dalnotor.socialrecovery.v2.insta.InstaMsgByUserActivity;
import com.dalnotor.socialrecovery.v2.twit.TwitActivity;
import com.dalnotor.socialrecovery.v2.twit.TwitMsgByUserActivity;
import com.dalnotor.socialrecovery.v2.wapp.WAMsgByUserActivity;
import com.dalnotor.socialrecovery.v2.wb.WBActivity;
import com.dalnotor.socialrecovery.v2.wb.WBMsgByUserActivity;

import torrevex.model.DeletedMessage;
import torrevex.task.CallbackWrapper;
import torrevex.task.MessageLoadTask;
import fragments.WaDeletedFragment;

import recycler.ItemAdapter;

public final class MessageClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as ItemAdapter, but every branch casts it to MessageListAdapter to reach its host.
     */
    public final ItemAdapter adapter;
    public final DeletedMessage item;

    public MessageClickListener(ItemAdapter adapter, DeletedMessage deletedMessage, int i) {
        this.kind = i;
        this.adapter = adapter;
        this.item = deletedMessage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // the kind selects the app whose per-user message screen is opened
        switch (this.kind) {
            case 0:
                // The host is cast before the null check. A null host passes the cast and ends the
                // click with no action.
                CallbackWrapper callbackWrapper = (CallbackWrapper) ((MessageListAdapter) this.adapter).host;
                if (callbackWrapper != null) {
                    MessageLoadTask messageLoadTask = (MessageLoadTask) callbackWrapper.task;
                    DeletedMessage deletedMessage = this.item;
                    // For kind 0 the task target is a fragment, so the intent is built from the
                    // fragment's activity and started through the fragment.
                    WaDeletedFragment waDeletedFragment = (WaDeletedFragment) messageLoadTask.target;
                    Intent intent = new Intent(waDeletedFragment.requireActivity(), (Class<?>) WAMsgByUserActivity.class);
                    // Kinds 0 and 1 read the username without checking the item, so they need a
                    // non-null message. Kinds 2 and above skip the launch when the item is null.
                    intent.putExtra("username", deletedMessage.username);
                    waDeletedFragment.startActivity(intent);
                    return;
                }
                return;
            case 1:
                CallbackWrapper callbackWrapper2 = (CallbackWrapper) ((MessageListAdapter) this.adapter).host;
                if (callbackWrapper2 != null) {
                    MessageLoadTask messageLoadTask2 = (MessageLoadTask) callbackWrapper2.task;
                    // Kinds 1 to 4 expect the task target to be the activity itself, which serves
                    // as both the intent context and the launcher.
                    FBActivity fBActivity = (FBActivity) messageLoadTask2.target;
                    Intent intent2 = new Intent(fBActivity, (Class<?>) FBMsgByUserActivity.class);
                    intent2.putExtra("username", this.item.username);
                    fBActivity.startActivity(intent2);
                    return;
                }
                return;
            case 2:
                CallbackWrapper callbackWrapper3 = (CallbackWrapper) ((MessageListAdapter) this.adapter).host;
                if (callbackWrapper3 != null) {
                    MessageLoadTask messageLoadTask3 = (MessageLoadTask) callbackWrapper3.task;
                    DeletedMessage deletedMessage2 = this.item;
                    // A null message ends the click here without opening anything.
                    if (deletedMessage2 != null) {
                        InstaActivity instaActivity = (InstaActivity) messageLoadTask3.target;
                        Intent intent3 = new Intent(instaActivity, (Class<?>) InstaMsgByUserActivity.class);
                        intent3.putExtra("username", deletedMessage2.username);
                        instaActivity.startActivity(intent3);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                CallbackWrapper callbackWrapper4 = (CallbackWrapper) ((MessageListAdapter) this.adapter).host;
                if (callbackWrapper4 != null) {
                    MessageLoadTask messageLoadTask4 = (MessageLoadTask) callbackWrapper4.task;
                    DeletedMessage deletedMessage3 = this.item;
                    if (deletedMessage3 != null) {
                        TwitActivity twitActivity = (TwitActivity) messageLoadTask4.target;
                        Intent intent4 = new Intent(twitActivity, (Class<?>) TwitMsgByUserActivity.class);
                        intent4.putExtra("username", deletedMessage3.username);
                        twitActivity.startActivity(intent4);
                        return;
                    }
                    return;
                }
                return;
            // Any kind other than 0 to 3 lands here. MessageListAdapter passes 4 for its default
            // view type.
            default:
                CallbackWrapper callbackWrapper5 = (CallbackWrapper) ((MessageListAdapter) this.adapter).host;
                if (callbackWrapper5 != null) {
                    MessageLoadTask messageLoadTask5 = (MessageLoadTask) callbackWrapper5.task;
                    DeletedMessage deletedMessage4 = this.item;
                    if (deletedMessage4 != null) {
                        WBActivity wBActivity = (WBActivity) messageLoadTask5.target;
                        Intent intent5 = new Intent(wBActivity, (Class<?>) WBMsgByUserActivity.class);
                        intent5.putExtra("username", deletedMessage4.username);
                        wBActivity.startActivity(intent5);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
