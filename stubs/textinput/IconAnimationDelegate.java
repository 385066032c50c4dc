// Stand-in for Material's end-icon animation delegate (not public in Material 1.4.0); nothing makes one.
package textinput;

public class IconAnimationDelegate {
    public void animateIcon(boolean animate) {
    }
}
