// Stand-in for the push SDK's consent dialog actions: each hands the answer to the owner.
package prompt;

import android.content.DialogInterface;

public final class ConsentDialogs {
    public static void accept(ConsentCallback owner, DialogInterface dialog, int which) {
        owner.onAccept();
    }

    public static void decline(ConsentCallback owner, DialogInterface dialog, int which) {
        owner.onDecline();
    }
}
