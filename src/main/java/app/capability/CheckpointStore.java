package app.capability;

/**
 * The answer to a capability lease request: an admitted lease or a rate limit.
 */
public interface CheckpointStore {
}
