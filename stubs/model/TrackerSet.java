// Stand-in for WorkManager's constraint trackers.
package model;

public final class TrackerSet {
}
