// Stand-in for WorkManager's work spec table: it holds no work.
package model;

public final class WorkDao {
    public Object getWorkSpec(String id) {
        return null;
    }
}
