// Stand-in for WorkManager's retry result.
package work;

public final class RetryResult {
}
