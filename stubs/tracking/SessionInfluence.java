// Stand-in for the OneSignal push SDK's SessionInfluence type.
package tracking;

public final class SessionInfluence {
}
