/*
 * Builds the storage, network, auth and internal error entries as one array of twelve
 * ErrorCatalogEntry objects, which is handed to n0_2.P when the class initializes. entries holds
 * the result, and ENTRIES refers to the same list object. Every constructor call checks its
 * message key and public text, so a bad literal makes class initialization throw. Message keys
 * follow error.<category>.<code suffix in lower case>; for example, STR_DISK_FULL becomes
 * error.storage.disk_full. STR_READ_ERROR is in phase Load, while the other three storage entries
 * are in Persist.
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
public abstract class ServiceErrors {
    /**
     * Must stay above ENTRIES: static fields initialize in textual order and ENTRIES copies this
     * reference, so below it ENTRIES would be null. In constructor order, the three trailing
     * booleans are the native, HTTP and OS exposure flags. Every entry allows HTTP codes, and only
     * the two INT entries allow native codes. OS codes are allowed for all four STR entries and
     * for NET_CONNECT_FAILED, but not for the other two network entries. STR_READ_ERROR,
     * STR_WRITE_ERROR and every NET entry are SafeRetry. Disk full, permission denied and every
     * AUTH entry need UserAction, and both INT entries are RetryAfterRecovery.
     */
    public static final List entries = n0_2.P(
        new ErrorCatalogEntry[] {
            // ── STR codes (4) ──

            new ErrorCatalogEntry(
                CatalogErrorCode.STR_READ_ERROR,
                ErrorCategory.Storage,
                ErrorPhase.Load,
                Retryability.SafeRetry,
                "error.storage.read_error",
                "Failed to read data from local disk storage.",
                false, true, true
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.STR_WRITE_ERROR,
                ErrorCategory.Storage,
                ErrorPhase.Persist,
                Retryability.SafeRetry,
                "error.storage.write_error",
                "Failed to write data to local disk storage.",
                false, true, true
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.STR_DISK_FULL,
                ErrorCategory.Storage,
                ErrorPhase.Persist,
                Retryability.UserAction,
                "error.storage.disk_full",
                "Local storage volume is full. Free up space and try again.",
                false, true, true
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.STR_PERMISSION_DENIED,
                ErrorCategory.Storage,
                ErrorPhase.Persist,
                Retryability.UserAction,
                "error.storage.permission_denied",
                "Permission denied while accessing local storage path.",
                false, true, true
            ),

            // ── NET codes (3) ──

            new ErrorCatalogEntry(
                CatalogErrorCode.NET_CONNECT_FAILED,
                ErrorCategory.Network,
                ErrorPhase.Load,
                Retryability.SafeRetry,
                "error.network.connect_failed",
                "Failed to connect to the remote network endpoint.",
                false, true, true
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.NET_TIMEOUT,
                ErrorCategory.Network,
                ErrorPhase.Load,
                Retryability.SafeRetry,
                "error.network.timeout",
                "Network request timed out.",
                false, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.NET_PROTOCOL_ERROR,
                ErrorCategory.Network,
                ErrorPhase.Load,
                Retryability.SafeRetry,
                "error.network.protocol_error",
                "Received an invalid protocol response from remote server.",
                false, true, false
            ),

            // ── AUTH codes (3) ──

            new ErrorCatalogEntry(
                CatalogErrorCode.AUTH_MISSING_KEY,
                ErrorCategory.Auth,
                ErrorPhase.Validate,
                Retryability.UserAction,
                "error.auth.missing_key",
                "API key or bearer token is missing.",
                false, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.AUTH_INVALID_KEY,
                ErrorCategory.Auth,
                ErrorPhase.Validate,
                Retryability.UserAction,
                "error.auth.invalid_key",
                "The supplied API key or token is invalid.",
                false, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.AUTH_FORBIDDEN,
                ErrorCategory.Auth,
                ErrorPhase.Validate,
                Retryability.UserAction,
                "error.auth.forbidden",
                "Access to the requested resource is forbidden.",
                false, true, false
            ),

            // ── INT codes (2) ──

            new ErrorCatalogEntry(
                CatalogErrorCode.INT_UNEXPECTED_EXCEPTION,
                ErrorCategory.Internal,
                ErrorPhase.Execute,
                Retryability.RetryAfterRecovery,
                "error.internal.unexpected_exception",
                "An unexpected internal error occurred.",
                true, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.INT_CORRUPTED_STATE,
                ErrorCategory.Internal,
                ErrorPhase.Execute,
                Retryability.RetryAfterRecovery,
                "error.internal.corrupted_state",
                "Internal state was corrupted and requires restart.",
                true, true, false
            )
        }
    );

    /** entries under the name ProviderThunk (the error catalog's builder, kind 6) reads. */
    public static final List ENTRIES = entries;
}
