// Stand-in for the AdMob SDK's load error: what every load reports.
package adcore;

public final class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }
}
