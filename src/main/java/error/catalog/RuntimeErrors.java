/*
 * Builds the runtime and native error entries as one array of eleven ErrorCatalogEntry objects,
 * which is handed to n0_2.P when the class initializes. entries holds the result, and ENTRIES
 * refers to the same list object. Every constructor call checks its message key and public text,
 * so a bad literal makes class initialization throw. Message keys follow error.<category>.<code
 * suffix in lower case>; for example, NAT_DSO_LOAD_FAILED becomes error.native.dso_load_failed.
 * Retryability Never is set only on NAT_DSO_LOAD_FAILED and NAT_SYMBOL_NOT_FOUND, and SafeRetry
 * only on RT_CONCURRENT_LIMIT_EXCEEDED and NAT_JNI_CALL_FAILED. Every other entry is
 * RetryAfterRecovery.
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
public abstract class RuntimeErrors {
    /**
     * Must stay above ENTRIES: static fields initialize in textual order and ENTRIES copies this
     * reference, so below it ENTRIES would be null. In constructor order, the three trailing
     * booleans are the native, HTTP and OS exposure flags. Every entry allows HTTP codes. Only
     * RT_CONCURRENT_LIMIT_EXCEEDED withholds native codes, and only RT_CRASHED,
     * NAT_DSO_LOAD_FAILED and NAT_SYMBOL_NOT_FOUND allow OS codes. RT_INITIALIZATION_FAILED,
     * RT_UNHEALTHY, RT_CONCURRENT_LIMIT_EXCEEDED and the two library and symbol entries are in
     * phase Prepare, and the rest are in Execute.
     */
    public static final List entries = n0_2.P(
        new ErrorCatalogEntry[] {
            // ── RT codes (6) ──

            new ErrorCatalogEntry(
                CatalogErrorCode.RT_OUT_OF_MEMORY,
                ErrorCategory.Runtime,
                ErrorPhase.Execute,
                Retryability.RetryAfterRecovery,
                "error.runtime.out_of_memory",
                "Insufficient system or GPU memory to complete the operation.",
                true, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.RT_INITIALIZATION_FAILED,
                ErrorCategory.Runtime,
                ErrorPhase.Prepare,
                Retryability.RetryAfterRecovery,
                "error.runtime.initialization_failed",
                "Failed to initialize the execution runtime backend.",
                true, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.RT_CRASHED,
                ErrorCategory.Runtime,
                ErrorPhase.Execute,
                Retryability.RetryAfterRecovery,
                "error.runtime.crashed",
                "The native runtime process crashed or exited unexpectedly.",
                true, true, true
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.RT_DEVICE_LOST,
                ErrorCategory.Runtime,
                ErrorPhase.Execute,
                Retryability.RetryAfterRecovery,
                "error.runtime.device_lost",
                "The hardware acceleration device was lost or reset.",
                true, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.RT_UNHEALTHY,
                ErrorCategory.Runtime,
                ErrorPhase.Prepare,
                Retryability.RetryAfterRecovery,
                "error.runtime.unhealthy",
                "The runtime host is in an unhealthy state and must be restarted.",
                true, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.RT_CONCURRENT_LIMIT_EXCEEDED,
                ErrorCategory.Runtime,
                ErrorPhase.Prepare,
                Retryability.SafeRetry,
                "error.runtime.concurrent_limit_exceeded",
                "The maximum number of concurrent requests has been exceeded.",
                false, true, false
            ),

            // ── NAT codes (5) ──

            new ErrorCatalogEntry(
                CatalogErrorCode.NAT_DSO_LOAD_FAILED,
                ErrorCategory.Native,
                ErrorPhase.Prepare,
                Retryability.Never,
                "error.native.dso_load_failed",
                "Failed to load required native shared library.",
                true, true, true
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.NAT_SYMBOL_NOT_FOUND,
                ErrorCategory.Native,
                ErrorPhase.Prepare,
                Retryability.Never,
                "error.native.symbol_not_found",
                "A required native entrypoint symbol was not found.",
                true, true, true
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.NAT_EXECUTION_FAULT,
                ErrorCategory.Native,
                ErrorPhase.Execute,
                Retryability.RetryAfterRecovery,
                "error.native.execution_fault",
                "A fault occurred during native model execution.",
                true, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.NAT_ABORTED,
                ErrorCategory.Native,
                ErrorPhase.Execute,
                Retryability.RetryAfterRecovery,
                "error.native.aborted",
                "Native execution was aborted by safety guards.",
                true, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.NAT_JNI_CALL_FAILED,
                ErrorCategory.Native,
                ErrorPhase.Execute,
                Retryability.SafeRetry,
                "error.native.jni_call_failed",
                "A JNI boundary invocation encountered an unexpected failure.",
                true, true, false
            )
        }
    );

    /** entries under the name ProviderThunk (the error catalog's builder, kind 6) reads. */
    public static final List ENTRIES = entries;
}
