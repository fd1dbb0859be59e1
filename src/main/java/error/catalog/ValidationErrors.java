/*
 * Builds five validation error entries as one array of ErrorCatalogEntry objects, which is handed
 * to n0_2.P when the class initializes. entries holds the result, and ENTRIES refers to the same
 * list. All five share category Validation, phase Validate, Retryability UserAction and exposure
 * flags false, true, false, so they differ only in code, message key and text. Message keys follow
 * error.validation.<code suffix in lower case>; for example, VAL_INVALID_FORMAT becomes
 * error.validation.invalid_format.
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
public abstract class ValidationErrors {
    /**
     * Must stay above ENTRIES: static fields initialize in textual order, so below it ENTRIES
     * would copy a null reference. A blank literal in any entry makes class initialization throw.
     */
    public static final List entries = n0_2.P(
        new ErrorCatalogEntry[] {
            new ErrorCatalogEntry(
                CatalogErrorCode.VAL_INVALID_INPUT,
                ErrorCategory.Validation,
                ErrorPhase.Validate,
                Retryability.UserAction,
                "error.validation.invalid_input",
                "The provided input parameters are invalid.",
                false, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.VAL_MISSING_REQUIRED_FIELD,
                ErrorCategory.Validation,
                ErrorPhase.Validate,
                Retryability.UserAction,
                "error.validation.missing_required_field",
                "A required request field is missing.",
                false, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.VAL_CORRUPT_PACKAGE,
                ErrorCategory.Validation,
                ErrorPhase.Validate,
                Retryability.UserAction,
                "error.validation.corrupt_package",
                "The package archive is corrupted or incomplete.",
                false, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.VAL_INVALID_FORMAT,
                ErrorCategory.Validation,
                ErrorPhase.Validate,
                Retryability.UserAction,
                "error.validation.invalid_format",
                "The format of the input file or model package is unsupported.",
                false, true, false
            ),

            new ErrorCatalogEntry(
                CatalogErrorCode.VAL_ILLEGAL_ARGUMENT,
                ErrorCategory.Validation,
                ErrorPhase.Validate,
                Retryability.UserAction,
                "error.validation.illegal_argument",
                "An illegal argument was supplied to the operation.",
                false, true, false
            )
        }
    );

    /** entries under the name ProviderThunk (the error catalog's builder, kind 6) reads. */
    public static final List ENTRIES = entries;
}
