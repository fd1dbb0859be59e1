/*
 * Holds one catalog record in public final fields: an error code with its category, phase, retry
 * policy, message key and public text, plus three flags saying whether native, HTTP or OS codes
 * may be exposed. The constructor assigns all nine fields, then rejects any key or message for
 * which q_2.J0 returns true. equals, hashCode and toString each use all nine fields. As a result,
 * entries built from equal arguments compare equal and hash alike.
 */
package error.catalog;

import ah.q_2;
import dsh.error.ErrorCategory;
import dsh.error.ErrorPhase;
import dsh.error.Retryability;

public final class ErrorCatalogEntry {
    public final CatalogErrorCode code;
    public final ErrorCategory category;
    public final ErrorPhase phase;
    public final Retryability retryability;
    public final String userMessageKey;
    public final String publicMessage;
    public final boolean allowExposeNativeCode;
    public final boolean allowExposeHttpCode;
    public final boolean allowExposeOsCode;

    public ErrorCatalogEntry(
        CatalogErrorCode code,
        ErrorCategory category,
        ErrorPhase phase,
        Retryability retryability,
        String message_key,
        String public_message,
        boolean native_allowed,
        boolean http_allowed,
        boolean os_allowed
    ) {
        this.code = code;
        this.category = category;
        this.phase = phase;
        this.retryability = retryability;
        this.userMessageKey = message_key;
        this.publicMessage = public_message;
        this.allowExposeNativeCode = native_allowed;
        this.allowExposeHttpCode = http_allowed;
        this.allowExposeOsCode = os_allowed;

        // A rejected value throws IllegalArgumentException naming the code, so the constructor
        // never returns an entry holding such a key or message.
        if (q_2.J0(message_key)) {
            throw new IllegalArgumentException(
                "userMessageKey must not be blank for " + code
            );
        }

        if (q_2.J0(public_message)) {
            throw new IllegalArgumentException(
                "publicMessage must not be blank for " + code
            );
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorCatalogEntry)) return false;

        ErrorCatalogEntry that = (ErrorCatalogEntry)other;
        // Enum fields are compared by identity, while the two strings are compared with equals on
        // this entry's values.
        return this.code == that.code
            && this.category == that.category
            && this.phase == that.phase
            && this.retryability == that.retryability
            && this.userMessageKey.equals(that.userMessageKey)
            && this.publicMessage.equals(that.publicMessage)
            && this.allowExposeNativeCode == that.allowExposeNativeCode
            && this.allowExposeHttpCode == that.allowExposeHttpCode
            && this.allowExposeOsCode == that.allowExposeOsCode;
    }

    @Override
    public int hashCode() {
        // Folds the same nine fields that equals compares, using the usual multiplier 31. Enum
        // hash codes come from object identity, so the result can differ between JVM runs and must
        // not be persisted.
        int result = code.hashCode();
        result = 31 * result + category.hashCode();
        result = 31 * result + phase.hashCode();
        result = 31 * result + retryability.hashCode();
        result = 31 * result + userMessageKey.hashCode();
        result = 31 * result + publicMessage.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = 31 * result + Boolean.hashCode(allowExposeNativeCode);
        result = 31 * result + Boolean.hashCode(allowExposeHttpCode);
        result = 31 * result + Boolean.hashCode(allowExposeOsCode);
        return result;
    }

    @Override
    public String toString() {
        return "ErrorCatalogEntry("
            + "code=" + code
            + ", category=" + category
            + ", phase=" + phase
            + ", retryability=" + retryability
            + ", userMessageKey=" + userMessageKey
            + ", publicMessage=" + publicMessage
            + ", allowExposeNativeCode=" + allowExposeNativeCode
            + ", allowExposeHttpCode=" + allowExposeHttpCode
            + ", allowExposeOsCode=" + allowExposeOsCode
            + ")";
    }
}
