package app.capability;

/**
 * A permission held by the capability layer.
 */
public interface CompressionConfig {
}
