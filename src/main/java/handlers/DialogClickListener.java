package handlers;

import android.content.DialogInterface;

/**
 * A dialog button that only closes its dialog. Kind 1, the No button of the delete dialog, is
 * the only kind the app uses.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * kind is not kept, so every instance behaves the same.
     */
    public DialogClickListener(int kind) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
