package app.localapi;

/**
 * The answer to a local API generation lease request: a ready lease, or a rejection with a delay.
 */
public interface ApiResult {
}
