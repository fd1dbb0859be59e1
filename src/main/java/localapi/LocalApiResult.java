package localapi;

/**
 * The result of a local API run as the idempotency lookups hand it back
 * (com.ralbetro.mca.CacheLookupCallable over the run coordinator's handlers,
 * androidx.compose.foundation.lazy.layout.l1_2 kind 18 over the server's pending runs). Its callers
 * only look it up and pass it on, so it carries no fields.
 */
public final class LocalApiResult {
}
