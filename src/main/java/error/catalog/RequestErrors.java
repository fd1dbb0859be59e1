/*
 * Builds the request, cancellation and timeout error entries as one array of twelve
 * ErrorCatalogEntry objects, which is handed to n0_2.P when the class initializes. entries holds
 * the result, and ENTRIES refers to the same list object. Every constructor call checks its
 * message key and public text, so a bad literal makes class initialization throw. Message keys
 * follow error.<category>.<code suffix in lower case>; for example, REQ_STALE_CALLBACK becomes
 * error.request.stale_callback. CNC_DRAIN_TIMEOUT and TIM_DRAIN_TIMEOUT share phase Shutdown and
 * RetryAfterRecovery, but they differ in category, key, text and native flag.
 */
package error.catalog;

import ad.n0_2;
import dsh.error.ErrorCategory;
import dsh.error.ErrorPhase;
import dsh.error.Retryability;
import java.util.List;

/**
 * Has only static members and is declared abstract, so it cannot be instantiated directly.
 */
public abstract class RequestErrors {
    /**
     * Must stay above ENTRIES: static fields initialize in textual order and ENTRIES copies this
     * reference, so below it ENTRIES would be null. In constructor order, the three trailing
     * booleans are the native, HTTP and OS exposure flags. REQ_DUPLICATE_TERMINAL and
     * REQ_STALE_CALLBACK, the two Callback-phase entries, are the only ones here that expose no
     * code at all. Every other entry allows HTTP codes, and none allows OS codes. Only
     * CNC_DRAIN_TIMEOUT and TIM_HEARTBEAT_EXPIRED allow native codes.
     */
    public static final List entries = n0_2.P(
        new ErrorCatalogEntry[] {
            // ── REQ codes (5) ──

            new ErrorCatalogEntry(
                CatalogErrorCode.REQ_INVALID_STATE,
                ErrorCategory.Request,
                ErrorPhase.Execute,
                Retryability.Never,
                "error.request.invalid_state",
                "The request is in an invalid state for the requested operation.",
                false, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.REQ_DUPLICATE_TERMINAL,
                ErrorCategory.Request,
                ErrorPhase.Callback,
                Retryability.Never,
                "error.request.duplicate_terminal",
                "A duplicate terminal event was received for an already terminated request.",
                false, false, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.REQ_STALE_CALLBACK,
                ErrorCategory.Request,
                ErrorPhase.Callback,
                Retryability.Never,
                "error.request.stale_callback",
                "A callback event was rejected because its epoch or generation is stale.",
                false, false, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.REQ_REJECTED,
                ErrorCategory.Request,
                ErrorPhase.Validate,
                Retryability.SafeRetry,
                "error.request.rejected",
                "The request was rejected by the engine queue policy.",
                false, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.REQ_NOT_FOUND,
                ErrorCategory.Request,
                ErrorPhase.Validate,
                Retryability.UserAction,
                "error.request.not_found",
                "The specified request ID was not found.",
                false, true, false
            ),

            // ── CNC codes (3) ──

            new ErrorCatalogEntry(
                CatalogErrorCode.CNC_USER_CANCELLED,
                ErrorCategory.Cancel,
                ErrorPhase.Execute,
                Retryability.Never,
                "error.cancel.user_cancelled",
                "Execution was cancelled by the user.",
                false, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.CNC_DRAIN_TIMEOUT,
                ErrorCategory.Cancel,
                ErrorPhase.Shutdown,
                Retryability.RetryAfterRecovery,
                "error.cancel.drain_timeout",
                "Timed out waiting for native callbacks to drain during cancellation.",
                true, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.CNC_ALREADY_CANCELLED,
                ErrorCategory.Cancel,
                ErrorPhase.Execute,
                Retryability.Never,
                "error.cancel.already_cancelled",
                "The request has already been cancelled.",
                false, true, false
            ),

            // ── TIM codes (4) ──

            new ErrorCatalogEntry(
                CatalogErrorCode.TIM_LOAD_TIMEOUT,
                ErrorCategory.Timeout,
                ErrorPhase.Load,
                Retryability.SafeRetry,
                "error.timeout.load_timeout",
                "Model loading timed out before completing.",
                false, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.TIM_EXECUTION_TIMEOUT,
                ErrorCategory.Timeout,
                ErrorPhase.Execute,
                Retryability.SafeRetry,
                "error.timeout.execution_timeout",
                "Inference execution timed out before generating output.",
                false, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.TIM_DRAIN_TIMEOUT,
                ErrorCategory.Timeout,
                ErrorPhase.Shutdown,
                Retryability.RetryAfterRecovery,
                "error.timeout.drain_timeout",
                "Draining intermediate buffers timed out.",
                false, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.TIM_HEARTBEAT_EXPIRED,
                ErrorCategory.Timeout,
                ErrorPhase.Execute,
                Retryability.RetryAfterRecovery,
                "error.timeout.heartbeat_expired",
                "Native worker heartbeat expired without progress.",
                true, true, false
            )
        }
    );

    /** entries under the name ProviderThunk (the error catalog's builder, kind 6) reads. */
    public static final List ENTRIES = entries;
}
