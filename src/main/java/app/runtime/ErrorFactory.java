/*
 * Builds ErrorEnvelope values. create fills defaults from the error catalog, and fromThrowable
 * sorts an exception into one of four fixed envelopes and then passes it through enrichError.
 * enrichError attaches a request identity and trace id by rebuilding the envelope with every other
 * field copied. The class also holds a shared pattern for HTTP status codes in text.
 */
package app.runtime;

import app.importer.SharedHelpers;
import app.task.SetFactory;
import app.ui.node.ResultMapper;
import dsh.error.ErrorCategory;
import dsh.error.ErrorEnvelope;
import dsh.error.ErrorPhase;
import dsh.error.RequestIdentity;
import dsh.error.Retryability;
import error.catalog.ErrorCatalog;
import error.catalog.ErrorCatalogEntry;
import error.catalog.CatalogErrorCode;
import sequences.CollectionUtils;
import sequences.LazyKeyMap;
import text.Concat;

import java.io.FileNotFoundException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeoutException;

public final class ErrorFactory {
    public static final ah.o_2 httpStatusPattern;
    /** httpStatusPattern under the name ExecutionOutcomeCoroutine reads. */
    public static final ah.o_2 HTTP_STATUS_PATTERN;

    static {
        ah.p_2 ignoreCase = ah.p_2.IGNORE_CASE;
        // The pattern text matches "HTTP", an optional underscore or hyphen, and a three-digit
        // status from 100 to 599 captured as group 1, as in "HTTP_503" or "HTTP-404".
        httpStatusPattern = new ah.o_2("HTTP[_-]?([1-5]\\d{2})", 0);
        HTTP_STATUS_PATTERN = httpStatusPattern;
    }

    public static ErrorEnvelope enrichError(ErrorEnvelope error, RequestIdentity identity, String traceId) {
        ee.l_2.i("error", error);
        String existingTraceId = error.traceId;
        RequestIdentity existingIdentity = error.identity;
        ee.l_2.i("traceId", traceId);
        // A null identity keeps the envelope's existing one, so this method cannot clear an
        // identity.
        if (identity == null) {
            identity = existingIdentity;
        }
        // 取第一个非空的 traceId: 原有值, 传入值, identity 中的值
        Object found = null;
        // Each candidate goes through the mapper, and the first with a non-empty result wins: with
        // existing "", passed "t-9" and no identity, the result is "t-9". If none qualifies, the
        // id becomes "".
        LazyKeyMap candidates = CollectionUtils.mapLazily(SetFactory.listOfNotNull(new String[]{existingTraceId, traceId, identity != null ? identity.traceId : null}), new ResultMapper(24));
        Iterator iterator = candidates.source.iterator();
        while (iterator.hasNext()) {
            Object mapped = candidates.mapper.apply(iterator.next());
            if (((String) mapped).length() > 0) {
                found = mapped;
                break;
            }
        }
        String resolvedTraceId = (String) found;
        if (resolvedTraceId == null) {
            resolvedTraceId = "";
        }
        // Nothing changed, so the same instance is returned instead of a copy.
        if (ee.l_2.e(identity, existingIdentity) && resolvedTraceId.equals(existingTraceId)) {
            return error;
        }
        CatalogErrorCode code = error.code;
        ErrorCategory category = error.category;
        ErrorPhase phase = error.phase;
        Retryability retryability = error.retryability;
        String userMessageKey = error.userMessageKey;
        String publicMessage = error.publicMessage;
        List causeChain = error.causeChain;
        Integer nativeCode = error.nativeCode;
        Integer httpCode = error.httpCode;
        Integer osCode = error.osCode;
        long timestampMs = error.timestampMs;
        ee.l_2.i("code", code);
        ee.l_2.i("category", category);
        ee.l_2.i("phase", phase);
        ee.l_2.i("retryability", retryability);
        ee.l_2.i("userMessageKey", userMessageKey);
        ee.l_2.i("publicMessage", publicMessage);
        ee.l_2.i("causeChain", causeChain);
        return new ErrorEnvelope(code, category, phase, retryability, userMessageKey, publicMessage, causeChain, identity, nativeCode, httpCode, osCode, resolvedTraceId, timestampMs);
    }

    public static ErrorEnvelope create(CatalogErrorCode code, String publicMessage, ErrorPhase phase, List causeChain, String userMessageKey) {
        ErrorCatalogEntry entry = ErrorCatalog.entryFor(code);
        // The catalog entry always supplies category and retryability; phase and userMessageKey
        // come from it only when the caller passes null.
        return new ErrorEnvelope(code, entry.category, phase == null ? entry.phase : phase, entry.retryability, userMessageKey == null ? entry.userMessageKey : userMessageKey, publicMessage, causeChain, null, null, 8064);
    }

    public static ErrorEnvelope fromThrowable(Throwable throwable, RequestIdentity identity, String traceId, int flags) {
        ErrorEnvelope envelope;
        ErrorPhase phase = ErrorPhase.Execute;
        String identityTraceId = null;
        // flags 位 4 / 8: identity 与 traceId 取默认值
        if ((flags & 4) != 0) {
            identity = null;
        }
        if ((flags & 8) != 0) {
            if (identity != null) {
                identityTraceId = identity.traceId;
            }
            if (identityTraceId == null) {
                traceId = "";
            } else {
                traceId = identityTraceId;
            }
        }
        ee.l_2.i("throwable", throwable);
        ee.l_2.i("traceId", traceId);
        String message = throwable.getMessage();
        if (message == null) {
            // A null message falls back to the simple class name, so the cause chain and the
            // public message always have text.
            message = throwable.getClass().getSimpleName();
        }
        List causeChain = SharedHelpers.singletonList(message);
        // Checked in this order; anything that is not a FileNotFoundException, OutOfMemoryError or
        // TimeoutException becomes an internal error. For new IllegalStateException() the public
        // message is "Unexpected exception [java.lang.IllegalStateException]:
        // IllegalStateException".
        if (throwable instanceof FileNotFoundException) {
            envelope = new ErrorEnvelope(CatalogErrorCode.MDL_NOT_FOUND, ErrorCategory.Model, phase, Retryability.Never, "error.model.not_found", "Required file not found.", causeChain, null, null, 8064);
        } else if (throwable instanceof OutOfMemoryError) {
            envelope = new ErrorEnvelope(CatalogErrorCode.RT_OUT_OF_MEMORY, ErrorCategory.Native, phase, Retryability.RetryAfterRecovery, "error.native.oom", "Out of memory.", causeChain, null, null, 8064);
        } else if (throwable instanceof TimeoutException) {
            envelope = new ErrorEnvelope(CatalogErrorCode.TIM_EXECUTION_TIMEOUT, ErrorCategory.Timeout, phase, Retryability.SafeRetry, "error.request.timeout", "Operation timed out.", causeChain, null, null, 8064);
        } else {
            envelope = new ErrorEnvelope(CatalogErrorCode.INT_UNEXPECTED_EXCEPTION, ErrorCategory.Internal, phase, Retryability.Never, "error.internal.unexpected", Concat.join("Unexpected exception [", throwable.getClass().getName(), "]: ", message), causeChain, null, null, 8064);
        }
        // Identity and trace id are applied last, so the classification above never depends on
        // them.
        return ErrorFactory.enrichError(envelope, identity, traceId);
    }
}
