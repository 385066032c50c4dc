package startup;

/**
 * The status that a start-up step hands to its consumer (AppConsumer); it carries nothing that
 * the consumer reads.
 */
public final class StartupStatus {
}
