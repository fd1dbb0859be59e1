package app.launch;

/**
 * An error answer of the launch cache; {@link Refused} is the refused request.
 */
public interface CacheError {
}
