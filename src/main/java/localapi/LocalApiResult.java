package localapi;

/**
 * app.localapi.ControlResult under the name the idempotency lookups cast the run's answer to
 * (com.ralbetro.mca.CacheLookupCallable over the tuning handlers, androidx.compose.foundation.lazy.layout.l1_2
 * kind 18 over the control plane's rollback); ControlResult extends it.
 */
public interface LocalApiResult {
}
