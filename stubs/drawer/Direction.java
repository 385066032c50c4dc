// Stand-in for the sliding-menu library's gravity type: the side the menu lies on.
package drawer;

public final class Direction {
    /** 1 when the content moves right to uncover the menu, -1 when it moves left. */
    final int sign;

    Direction(int sign) {
        this.sign = sign;
    }
}
