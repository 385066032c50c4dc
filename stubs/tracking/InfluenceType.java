// Stand-in for the OneSignal push SDK's InfluenceType type.
package tracking;

public final class InfluenceType {
}
