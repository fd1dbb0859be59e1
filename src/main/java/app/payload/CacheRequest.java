package app.payload;

/**
 * The answer to a payload cache lease request: AcquiredResult, BusyResult or UnavailableResult.
 */
public interface CacheRequest {
}
