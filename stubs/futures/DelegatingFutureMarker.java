// Stand-in for WorkManager's marker of a future that already delegates.
package futures;

public final class DelegatingFutureMarker {
}
