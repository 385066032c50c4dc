// Stand-in for WorkManager's settable future: it keeps the value it is given.
package futures;

public final class ListenableFutureHolder {
    public Object value;

    /**
     * A later call overwrites the value, unlike WorkManager's settable future, which keeps the
     * first.
     */
    public void set(Object value) {
        this.value = value;
    }
}
