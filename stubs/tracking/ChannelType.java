// Stand-in for the OneSignal push SDK's ChannelType type.
package tracking;

public final class ChannelType {
}
