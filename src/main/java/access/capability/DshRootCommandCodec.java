package access.capability;

/**
 * Another name of LoopbackUrlPattern, the holder of the loopback bridge's default port, under which
 * CapabilityToken reads DEFAULT_PORT.
 */
public abstract class DshRootCommandCodec extends LoopbackUrlPattern {
}
