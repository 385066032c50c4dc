// Stand-in for the sliding-menu library's touch view: while the menu is open it lies over the
// moved content, and a tap on it closes the menu.
package drawerview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import drawer.MenuLayout;

public class MenuView extends View {
    private MenuLayout menuHost;

    public MenuView(Context context) {
        super(context);
    }

    public void setMenuHost(MenuLayout menuHost) {
        this.menuHost = menuHost;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && menuHost != null) {
            menuHost.setProgress(0f, true);
        }
        return true;
    }
}
