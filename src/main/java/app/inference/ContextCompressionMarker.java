package app.inference;

/**
 * Marker interface.
 */
public interface ContextCompressionMarker {
}
