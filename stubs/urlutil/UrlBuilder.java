// Stand-in for the AdMob SDK's string joiner.
package urlutil;

public final class UrlBuilder {
    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
