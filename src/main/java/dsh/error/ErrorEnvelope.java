/*
 * Immutable record of one reported error. It holds a catalog code with category, phase and retry
 * hint, a message key and public text, and a cause chain. Optional fields cover request identity,
 * native, HTTP and OS codes, and a trace id, and every envelope also has a timestamp. The full
 * constructor checks the required fields and rejects blank texts, while the shorter one fills the
 * rarer fields itself and stamps the current time. equals, hashCode and toString all cover the
 * same thirteen fields, timestamp included, so envelopes that differ only in creation time are
 * unequal.
 */
package dsh.error;

import text.StringUtils;

import app.metadata.MetadataUtils;

import runtime.Intrinsics;

import error.catalog.CatalogErrorCode;

import java.util.List;

import util.HashUtils;

import pointer.icon.StringBuilderUtils;

import format.BooleanLabelAppender;

public final class ErrorEnvelope {
    public final ErrorCategory category;
    public final CatalogErrorCode code;
    public final List causeChain;
    public final RequestIdentity identity;
    public final Integer httpCode;
    public final Integer nativeCode;
    public final Integer osCode;
    public final ErrorPhase phase;
    public final String publicMessage;
    public final Retryability retryability;
    public final long timestampMs;
    public final String traceId;
    public final String userMessageKey;

    /**
     * Seven arguments must be non-null. identity, the three integer codes and traceId may be null,
     * and timestampMs is stored as given with no range check.
     */
    public ErrorEnvelope(CatalogErrorCode code, ErrorCategory category, ErrorPhase phase, Retryability retryability, String userMessageKey, String publicMessage, List causeChain, RequestIdentity identity, Integer nativeCode, Integer httpCode, Integer osCode, String traceId, long timestampMs) {
        Intrinsics.checkParameterNotNull("code", code);
        Intrinsics.checkParameterNotNull("category", category);
        Intrinsics.checkParameterNotNull("phase", phase);
        Intrinsics.checkParameterNotNull("retryability", retryability);
        Intrinsics.checkParameterNotNull("userMessageKey", userMessageKey);
        Intrinsics.checkParameterNotNull("publicMessage", publicMessage);
        Intrinsics.checkParameterNotNull("causeChain", causeChain);
        this.code = code;
        this.category = category;
        this.phase = phase;
        this.retryability = retryability;
        this.userMessageKey = userMessageKey;
        this.publicMessage = publicMessage;
        this.causeChain = causeChain;
        this.identity = identity;
        this.nativeCode = nativeCode;
        this.httpCode = httpCode;
        this.osCode = osCode;
        this.traceId = traceId;
        this.timestampMs = timestampMs;

        // Checked after assignment, but a throw means no envelope is returned, so any envelope in
        // hand has passed both blank checks.
        if (StringUtils.isBlank(userMessageKey)) {
            throw new IllegalArgumentException("userMessageKey must not be blank");
        }
        if (StringUtils.isBlank(publicMessage)) {
            throw new IllegalArgumentException("publicMessage must not be blank");
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ErrorEnvelope)) {
                return false;
            }

            ErrorEnvelope errorEnvelope = (ErrorEnvelope)obj;

            // The four classification fields are compared by reference and the rest through
            // areEqual. The timestamp is compared last, so it decides only when all other fields
            // match.
            if (this.code != errorEnvelope.code) {
                return false;
            }
            if (this.category != errorEnvelope.category) {
                return false;
            }
            if (this.phase != errorEnvelope.phase) {
                return false;
            }
            if (this.retryability != errorEnvelope.retryability) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userMessageKey, errorEnvelope.userMessageKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.publicMessage, errorEnvelope.publicMessage)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.causeChain, errorEnvelope.causeChain)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.identity, errorEnvelope.identity)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nativeCode, errorEnvelope.nativeCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.httpCode, errorEnvelope.httpCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.osCode, errorEnvelope.osCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.traceId, errorEnvelope.traceId)) {
                return false;
            }
            long j = this.timestampMs;
            long j2 = errorEnvelope.timestampMs;
            if (j != j2) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts the 31-multiplier fold with code, category, phase and retryability, then adds the
        // two strings and the cause chain.
        int hashList = BooleanLabelAppender.hashList(HashUtils.combineString(HashUtils.combineString((this.retryability.hashCode() + ((this.phase.hashCode() + ((this.category.hashCode() + (this.code.hashCode() * 31)) * 31)) * 31)) * 31, 31, this.userMessageKey), 31, this.publicMessage), 31, this.causeChain);
        RequestIdentity requestIdentity = this.identity;
        // Each optional field (identity, nativeCode, httpCode, osCode) adds 0 when null, so a null
        // code and Integer 0 add the same amount.
        int hashCode = (hashList + (requestIdentity == null ? 0 : requestIdentity.hashCode())) * 31;
        Integer nativeCode = this.nativeCode;
        int hashCode2 = (hashCode + (nativeCode == null ? 0 : nativeCode.hashCode())) * 31;
        Integer httpCode = this.httpCode;
        int hashCode3 = (hashCode2 + (httpCode == null ? 0 : httpCode.hashCode())) * 31;
        Integer osCode = this.osCode;

		// traceId is folded in last among the fields, and the timestamp hash is added without a
		// further multiply.
		return Long.hashCode(this.timestampMs) + HashUtils.combineString((hashCode3 + (osCode != null ? osCode.hashCode() : 0)) * 31, 31, this.traceId);
    }

    @Override // java.lang.Object
    public final String toString() {
		// Lists all thirteen fields in constructor order. identity, osCode and traceId are
		// appended directly, so they print as null when absent.
		StringBuilder builder1 = new StringBuilder("ErrorEnvelope(code=");

        builder1.append(this.code);
        builder1.append(", category=");
        builder1.append(this.category);
        builder1.append(", phase=");
        builder1.append(this.phase);
        builder1.append(", retryability=");
        builder1.append(this.retryability);
        builder1.append(", userMessageKey=");

		StringBuilderUtils.appendStrings(builder1, this.userMessageKey, ", publicMessage=", this.publicMessage, ", causeChain=");

        builder1.append(this.causeChain);
        builder1.append(", identity=");
        builder1.append(this.identity);
        builder1.append(", nativeCode=");

		MetadataUtils.appendIntegers(builder1, this.nativeCode, ", httpCode=", this.httpCode, ", osCode=");

        StringBuilder builder = builder1.append(this.osCode);

        builder.append(", traceId=");
        builder.append(this.traceId);
        builder.append(", timestampMs=");

		return HashUtils.appendLongAndClose(this.timestampMs, ")", builder);
    }

    /**
     * Shorter form: identity and osCode are always null, traceId is set to an empty string, and
     * the timestamp is the current wall-clock time in milliseconds. Bit 256 of defaultsMask drops
     * nativeCode and bit 512 drops httpCode. For example, mask 768 nulls both and mask 0 keeps
     * both, and no other bit has an effect.
     */
    public ErrorEnvelope(CatalogErrorCode code, ErrorCategory category, ErrorPhase phase, Retryability retryability, String userMessageKey, String publicMessage, List causeChain, Integer nativeCode, Integer httpCode, int defaultsMask) {
        this(code, category, phase, retryability, userMessageKey, publicMessage, causeChain, null, (defaultsMask & 256) != 0 ? null : nativeCode, (defaultsMask & 512) != 0 ? null : httpCode, null, "", System.currentTimeMillis());
    }
}
