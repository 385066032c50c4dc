/*
 * Dialog button listener that forwards each click, with the dialog and the button pressed, to
 * ConsentDialogs along with its ConsentCallback.
 */
package prompt;

import android.content.DialogInterface;

public final class ButtonClickListener implements DialogInterface.OnClickListener {

	public final ConsentCallback owner;
	public final int mode;

	public ButtonClickListener(ConsentCallback callback, int i) {
		mode = i;
		owner = callback;
	}


	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Mode 0 routes to accept, and every other mode routes to decline.
		switch (mode) {
			case 0:
				ConsentDialogs.accept(owner, dialog, which);
				break;
			default:
				ConsentDialogs.decline(owner, dialog, which);
		}
	}
}
