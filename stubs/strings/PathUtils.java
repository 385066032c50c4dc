// Stand-in for a library string joiner.
package strings;

public final class PathUtils {
    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
