// Stand-in for WorkManager's failure result.
package work;

public final class FailureResult {
}
