// Stand-in for Material's drop-down end-icon helper (not public in Material 1.4.0); nothing makes one.
package textinput;

import android.widget.AutoCompleteTextView;

public class AutoCompleteHelper {
    public AutoCompleteTextView autoCompleteView;
    public boolean lastPopupShowing;

    public void updateIcon(boolean popupShowing) {
    }
}
