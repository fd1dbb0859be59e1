/*
 * Builds the capability and model error entries as one array of ten ErrorCatalogEntry objects,
 * which is handed to n0_2.P when the class initializes. The result is stored in entries, and
 * ENTRIES refers to that same list object. Every constructor call checks its message key and
 * public text, so a bad literal here makes class initialization throw and leaves the class
 * unusable. Each message key follows error.<category>.<code suffix in lower case>; for example,
 * CAP_BACKEND_UNAVAILABLE becomes error.capability.backend_unavailable.
 */
package error.catalog;

import ad.n0_2;
import dsh.error.ErrorCategory;
import dsh.error.ErrorPhase;
import dsh.error.Retryability;
import java.util.List;

/**
 * Has only static members and is declared abstract, so it cannot be instantiated directly and is
 * read through the class itself.
 */
public abstract class CapabilityErrors {
    /**
     * Must stay declared above ENTRIES: static fields initialize in textual order and ENTRIES
     * copies this reference, so moving it below would leave ENTRIES null. In constructor order,
     * the three trailing booleans of each entry are the native, HTTP and OS exposure flags. Here
     * every entry allows HTTP codes and none allows OS codes. Only CAP_BACKEND_UNAVAILABLE,
     * CAP_DEVICE_FALLBACK_REQUIRED and MDL_LOAD_FAILED allow native codes. Retryability Never is
     * set only on CAP_UNSUPPORTED_OPERATION, CAP_PRECISION_UNSUPPORTED and
     * MDL_INCOMPATIBLE_ARCHITECTURE.
     */
    public static final List entries = n0_2.P(
        new ErrorCatalogEntry[] {
            // ── CAP codes (4) ──

            new ErrorCatalogEntry(
                CatalogErrorCode.CAP_UNSUPPORTED_OPERATION,
                ErrorCategory.Capability,
                ErrorPhase.Validate,
                Retryability.Never,
                "error.capability.unsupported_operation",
                "The requested operation is not supported by this engine.",
                false, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.CAP_BACKEND_UNAVAILABLE,
                ErrorCategory.Capability,
                ErrorPhase.Prepare,
                Retryability.RetryAfterRecovery,
                "error.capability.backend_unavailable",
                "The requested acceleration backend is not available.",
                true, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.CAP_PRECISION_UNSUPPORTED,
                ErrorCategory.Capability,
                ErrorPhase.Prepare,
                Retryability.Never,
                "error.capability.precision_unsupported",
                "The specified model quantization or precision format is not supported.",
                false, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.CAP_DEVICE_FALLBACK_REQUIRED,
                ErrorCategory.Capability,
                ErrorPhase.Prepare,
                Retryability.SafeRetry,
                "error.capability.device_fallback_required",
                "Acceleration backend failed; fallback to generic path is required.",
                true, true, false
            ),

            // ── MDL codes (6) ──

            new ErrorCatalogEntry(
                CatalogErrorCode.MDL_NOT_FOUND,
                ErrorCategory.Model,
                ErrorPhase.Load,
                Retryability.UserAction,
                "error.model.not_found",
                "The requested model file or directory was not found.",
                false, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.MDL_CHECKSUM_MISMATCH,
                ErrorCategory.Model,
                ErrorPhase.Validate,
                Retryability.UserAction,
                "error.model.checksum_mismatch",
                "The model file checksum did not match the expected value.",
                false, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.MDL_LOAD_FAILED,
                ErrorCategory.Model,
                ErrorPhase.Load,
                Retryability.RetryAfterRecovery,
                "error.model.load_failed",
                "Failed to parse or load the model into memory.",
                true, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.MDL_CORRUPT_BUNDLE,
                ErrorCategory.Model,
                ErrorPhase.Validate,
                Retryability.UserAction,
                "error.model.corrupt_bundle",
                "The model bundle metadata or weight files are corrupt.",
                false, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.MDL_MISSING_REQUIRED_BINARY,
                ErrorCategory.Model,
                ErrorPhase.Load,
                Retryability.UserAction,
                "error.model.missing_required_binary",
                "A required binary or tokenizer file is missing from the bundle.",
                false, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.MDL_INCOMPATIBLE_ARCHITECTURE,
                ErrorCategory.Model,
                ErrorPhase.Load,
                Retryability.Never,
                "error.model.incompatible_architecture",
                "The model architecture is incompatible with the loaded engine.",
                false, true, false
            )
        }
    );

    /** entries under the name ProviderThunk (the error catalog's builder, kind 6) reads. */
    public static final List ENTRIES = entries;
}
