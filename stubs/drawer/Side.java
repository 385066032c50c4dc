// Stand-in for the sliding-menu library's gravity values.
package drawer;

public final class Side {
    /** The menu lies on the left, so the content moves right. */
    public static final Direction LEFT = new Direction(1);

    private Side() {
    }
}
