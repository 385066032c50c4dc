// Stand-in for Material's side sheet settle runnable state (not in Material 1.4.0); nothing makes one.
package sheet;

public final class SideSheetHolder {
    public boolean isPosted;
    public int targetState;
    public Object behavior;

    public void continueSettling(int state) {
    }
}
