/*
 * Settles a request from the throwable handed to f (or null) and the ExecutionResult held in
 * result.a. invokeSuspend first picks a RequestState from the throwable and any ExecutionFailure,
 * and records it through the RequestRegistry or RequestStateTracker. It then turns the failure's
 * code and message into an ErrorEnvelope, by catalog name, then numeric native code, then text
 * tests. The state decides what is passed to registry.finish: that envelope, one built from the
 * throwable, a fresh cancellation envelope, or none. Publishing the event and releasing the
 * request through RuntimeSupervisor come last, in that order.
 */
package app.inference;

import app.events.RequestEventPublisher;
import app.runtime.ErrorFactory;
import app.runtime.RequestRegistry;
import app.runtime.RuntimeSupervisor;
import app.text.TextLimits;
import dsh.error.ErrorCategory;
import dsh.error.ErrorEnvelope;
import dsh.error.ErrorPhase;
import dsh.error.RequestIdentity;
import dsh.error.RequestState;
import dsh.error.Retryability;
import error.catalog.ErrorCatalog;
import error.catalog.ErrorCatalogEntry;
import error.catalog.CatalogErrorCode;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

public final class ExecutionOutcomeCoroutine extends ud.i_2 implements de.o_2 {
    /**
     * Throwable the flow ended with, set by f on the fresh instance and read first by
     * invokeSuspend; null means no exception was handed over.
     */
    public Throwable L$0;
    public final RequestStateTracker outer;
    public final RequestIdentity request;
    /**
     * Holder whose field a is read as an ExecutionResult; only an ExecutionFailure there supplies
     * a code and message for the error envelope.
     */
    public final ee.x_2 result;
    public final String traceId;

    public ExecutionOutcomeCoroutine(RequestStateTracker requestStateTracker, RequestIdentity requestIdentity, ee.x_2 resultRef, String traceId, sd.d_2 continuation) {
        super(3, continuation);
        this.outer = requestStateTracker;
        this.request = requestIdentity;
        this.result = resultRef;
        this.traceId = traceId;
    }

    /**
     * Builds a fresh instance for each call, so this instance's L$0 is never written, then runs
     * invokeSuspend on it straight away with unit and returns unit.
     */
    @Override
    public final Object f(Object first, Object second, Object third) {
        gh.i_2 collector = (gh.i_2) first;
        Throwable throwable = (Throwable) second;
        sd.d_2 continuation = (sd.d_2) third;
        ExecutionOutcomeCoroutine executionOutcomeCoroutine = new ExecutionOutcomeCoroutine(this.outer, this.request, this.result, this.traceId, continuation);
        executionOutcomeCoroutine.L$0 = throwable;
        nd.a0_2 unit = nd.a0_2.a;
        executionOutcomeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Throwable cause = this.L$0;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = td.a_2.COROUTINE_SUSPENDED;
        a.a_2.o0(value);
        // Casts the stored value; any ExecutionResult other than ExecutionFailure leaves failure
        // null, which later means Succeeded when no throwable arrived.
        ExecutionResult outcome = (ExecutionResult) this.result.a;
        RequestStateTracker tracker = this.outer;
        RequestRegistry registry = tracker.registry;
        RuntimeSupervisor supervisor = tracker.supervisor;
        ExecutionFailure failure;
        if (outcome instanceof ExecutionFailure) {
            failure = (ExecutionFailure) outcome;
        } else {
            failure = null;
        }
        boolean isCancellation = cause instanceof CancellationException;
        RequestState state;
        // Precedence: a CancellationException gives Cancelled; any other throwable gives Failed,
        // even if the failure code names a cancellation. With no throwable the failure code is
        // checked first; otherwise a failure gives Failed and no failure gives Succeeded. Example:
        // with no throwable, failure code cancelled yields Cancelled if CANCELLED_CODES contains
        // the uppercased result of ah.q_2.l1.
        resolveState: {
            if (isCancellation) {
                state = RequestState.Cancelled;
            } else if (cause != null) {
                state = RequestState.Failed;
            } else {
                if (failure != null) {
                    String failureCode = failure.code;
                    String trimmedCode;
                    String upperCode;
                    if (failureCode != null && (trimmedCode = ah.q_2.l1(failureCode).toString()) != null) {
                        // Locale.ROOT keeps the uppercase form independent of the device locale,
                        // so codes containing i still match under a Turkish default locale.
                        upperCode = trimmedCode.toUpperCase(Locale.ROOT);
                        ee.l_2.h("toUpperCase(...)", upperCode);
                    } else {
                        upperCode = null;
                    }
                    ErrorCategory validation = ErrorCategory.Validation;
                    // a failure whose code names a cancellation counts as cancelled
                    if (upperCode != null && RequestStateTracker.CANCELLED_CODES.contains(upperCode)) {
                        state = RequestState.Cancelled;
                        break resolveState;
                    }
                }
                if (failure != null) {
                    state = RequestState.Failed;
                } else {
                    state = RequestState.Succeeded;
                }
            }
        }
        RequestState cancelled = RequestState.Cancelled;
        RequestIdentity request = this.request;
        // A Cancelled outcome only moves the registry to CancelRequested here, while every other
        // state goes to markCompleted; the final state reaches the registry later through finish.
        if (state == cancelled) {
            registry.updateState(request, RequestState.CancelRequested);
        } else {
            tracker.markCompleted(request);
        }
        String traceId = this.traceId;
        ErrorEnvelope envelope;
        // An envelope is derived here only from an ExecutionFailure; a throwable without one is
        // turned into an envelope further down, on the failure path, through fromThrowable.
        if (failure != null) {
            ah.o_2 statusPattern = ErrorFactory.HTTP_STATUS_PATTERN;
            String failureMessage = failure.message;
            String failureCode = failure.code;
            ee.l_2.i("message", failureMessage);
            ee.l_2.i("traceId", traceId);
            // The failure message passes through ah.q_2.l1 and then ah.q_2.j1 with 512, and the
            // fixed text replaces it when ah.q_2.J0 holds for the result; every branch below
            // builds its details from this message.
            String message = ah.q_2.j1(512, ah.q_2.l1(failureMessage).toString());
            if (ah.q_2.J0(message)) {
                message = "Chat execution failed.";
            }
            String sourceCode;
            // sourceCode becomes null when the code is absent or has length 0 after ah.q_2.l1,
            // which skips the catalog-name and numeric lookups below.
            if (failureCode == null || (sourceCode = ah.q_2.l1(failureCode).toString()) == null || sourceCode.length() <= 0) {
                sourceCode = null;
            }
            String upperSource = "";
            // source falls back to an empty string, so the text tests below always get a non-null
            // string.
            String source = sourceCode == null ? "" : sourceCode;
            CatalogErrorCode matchedCode;
            // Lookup order is an CatalogErrorCode name match first, then a numeric code, then the text
            // tests. The first that applies wins.
            if (sourceCode != null) {
                Iterator iterator = CatalogErrorCode.entries.iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        // The first entry in CatalogErrorCode.entries order that passes d0 is taken, so
                        // entry order decides ties.
                        if (!ah.x_2.d0(((CatalogErrorCode) candidate).name(), sourceCode, true)) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    matchedCode = (CatalogErrorCode) candidate;
                    break;
                }
            } else {
                matchedCode = null;
            }
            Integer nativeCode;
            if (sourceCode != null) {
                // A non-null result from ah.x_2.p0 selects the numeric table below, but only when
                // no catalog name matched first.
                nativeCode = ah.x_2.p0(sourceCode);
            } else {
                nativeCode = null;
            }
            ErrorEnvelope resolved;
            // A catalog name match uses ErrorFactory.create with the failure message as text and
            // as the sole detail.
            if (matchedCode != null) {
                resolved = ErrorFactory.create(matchedCode, message, null, ad.n0_2.O(message), null);
            } else if (nativeCode != null) {
                // Numeric codes get a fixed code, category, retryability, message key and user
                // text per case. The failure message appears only in details, and nativeCode is
                // kept on the envelope. Example: a code that ah.x_2.p0 reads as 302 gives
                // VAL_INVALID_INPUT in category Request with Retryability.Never.
                int codeValue = nativeCode;
                ErrorPhase phase = ErrorPhase.Execute;
                List details = ad.n0_2.O(ah.q_2.j1(512, message));
                ErrorEnvelope nativeEnvelope;
                // numeric codes reported by the native backend
                switch (codeValue) {
                    case 0:
                        nativeEnvelope = new ErrorEnvelope(CatalogErrorCode.INT_CORRUPTED_STATE, ErrorCategory.Internal, phase, Retryability.Never, "error.internal.inconsistent", "Internal state inconsistent.", details, nativeCode, null, 7808);
                        break;
                    case 101:
                        nativeEnvelope = new ErrorEnvelope(CatalogErrorCode.MDL_NOT_FOUND, ErrorCategory.Model, phase, Retryability.Never, "error.model.not_found", "Model binary not found at specified path.", details, nativeCode, null, 7808);
                        break;
                    case 102:
                        nativeEnvelope = new ErrorEnvelope(CatalogErrorCode.VAL_INVALID_FORMAT, ErrorCategory.Model, phase, Retryability.Never, "error.model.unsupported_format", "Model package format is invalid or unsupported.", details, nativeCode, null, 7808);
                        break;
                    case 103:
                        nativeEnvelope = new ErrorEnvelope(CatalogErrorCode.MDL_CORRUPT_BUNDLE, ErrorCategory.Model, phase, Retryability.UserAction, "error.model.corrupt", "Model package is incomplete or corrupted.", details, nativeCode, null, 7808);
                        break;
                    case 201:
                        nativeEnvelope = new ErrorEnvelope(CatalogErrorCode.CAP_BACKEND_UNAVAILABLE, ErrorCategory.Runtime, phase, Retryability.RetryAfterRecovery, "error.runtime.not_ready", "Inference runtime is not initialized.", details, nativeCode, null, 7808);
                        break;
                    case 202:
                        nativeEnvelope = new ErrorEnvelope(CatalogErrorCode.NAT_DSO_LOAD_FAILED, ErrorCategory.Native, phase, Retryability.Never, "error.native.library_missing", "Required native shared library is missing.", details, nativeCode, null, 7808);
                        break;
                    case 203:
                        nativeEnvelope = new ErrorEnvelope(CatalogErrorCode.RT_INITIALIZATION_FAILED, ErrorCategory.Native, phase, Retryability.RetryAfterRecovery, "error.native.init_failed", "Native backend initialization failed.", details, nativeCode, null, 7808);
                        break;
                    case 204:
                        nativeEnvelope = new ErrorEnvelope(CatalogErrorCode.NAT_ABORTED, ErrorCategory.Native, phase, Retryability.SafeRetry, "error.native.execution_aborted", "Native execution terminated unexpectedly.", details, nativeCode, null, 7808);
                        break;
                    case 301:
                        nativeEnvelope = new ErrorEnvelope(CatalogErrorCode.RT_OUT_OF_MEMORY, ErrorCategory.Native, phase, Retryability.RetryAfterRecovery, "error.native.oom", "Device memory exhausted during execution.", details, nativeCode, null, 7808);
                        break;
                    case 302:
                        nativeEnvelope = new ErrorEnvelope(CatalogErrorCode.VAL_INVALID_INPUT, ErrorCategory.Request, phase, Retryability.Never, "error.request.context_exceeded", "Input sequence exceeds the model context window.", details, nativeCode, null, 7808);
                        break;
                    case 401:
                        nativeEnvelope = new ErrorEnvelope(CatalogErrorCode.CNC_USER_CANCELLED, ErrorCategory.Cancel, phase, Retryability.Never, "error.request.cancelled", "Request was cancelled.", details, nativeCode, null, 7808);
                        break;
                    case 402:
                        nativeEnvelope = new ErrorEnvelope(CatalogErrorCode.TIM_EXECUTION_TIMEOUT, ErrorCategory.Timeout, phase, Retryability.SafeRetry, "error.request.timeout", "Execution timed out waiting for backend completion.", details, nativeCode, null, 7808);
                        break;
                    case 501:
                        nativeEnvelope = new ErrorEnvelope(CatalogErrorCode.STR_WRITE_ERROR, ErrorCategory.Storage, phase, Retryability.UserAction, "error.storage.write_failed", "Failed to write output artifact to disk.", details, nativeCode, null, 7808);
                        break;
                    case 502:
                        nativeEnvelope = new ErrorEnvelope(CatalogErrorCode.STR_DISK_FULL, ErrorCategory.Storage, phase, Retryability.UserAction, "error.storage.disk_full", "Insufficient storage space.", details, nativeCode, null, 7808);
                        break;
                    // Any number not listed, including negatives, falls to
                    // INT_UNEXPECTED_EXCEPTION while still keeping nativeCode on the envelope.
                    default:
                        nativeEnvelope = new ErrorEnvelope(CatalogErrorCode.INT_UNEXPECTED_EXCEPTION, ErrorCategory.Internal, phase, Retryability.Never, "error.internal.unexpected", "Unexpected native error occurred.", details, nativeCode, null, 7808);
                        break;
                }
                // Enriched here with no request and an empty trace id; the request and trace id
                // are attached by the shared enrichError call after the branches.
                resolved = ErrorFactory.enrichError(nativeEnvelope, null, "");
            } else {
                // Text tests start here, reached only when the code matched no catalog name and
                // did not yield a number.
                String upperForCancel;
                if (sourceCode != null) {
                    upperForCancel = sourceCode.toUpperCase(Locale.ROOT);
                    ee.l_2.h("toUpperCase(...)", upperForCancel);
                } else {
                    upperForCancel = null;
                }
                if (upperForCancel == null) {
                    upperForCancel = "";
                }
                // Cancellation names are compared on the uppercased code, so cancelled, Canceled
                // or CANCELLED all match and give CNC_USER_CANCELLED; USER_CANCEL is tested with
                // ah.q_2.s0 instead of equality.
                if (!upperForCancel.equals("REQUEST_CANCELLED") && !upperForCancel.equals("CANCELLED") && !upperForCancel.equals("CANCELED")
                        && !ah.q_2.s0(upperForCancel, "USER_CANCEL", false)) {
                    String upperForNative;
                    if (sourceCode != null) {
                        upperForNative = sourceCode.toUpperCase(Locale.ROOT);
                        ee.l_2.h("toUpperCase(...)", upperForNative);
                    } else {
                        upperForNative = null;
                    }
                    if (upperForNative != null) {
                        upperSource = upperForNative;
                    }
                    // These three native names also need an exact match on the uppercased code,
                    // and all of them map to NAT_EXECUTION_FAULT.
                    if (!upperSource.equals("NATIVE_FAILURE") && !upperSource.equals("NATIVE_ERROR")
                            && !upperSource.equals("NATIVE_EXECUTION_FAILURE")) {
                        // From here the tests run on source in its original case, with true passed
                        // to each helper, and the first test that passes decides. The order is OOM
                        // or OUT_OF_MEMORY, then TIMEOUT, HTTP, MODEL with NOT_FOUND, MODEL with
                        // LOAD, then NET. For example, a code passing both the TIMEOUT and NET
                        // tests becomes TIM_EXECUTION_TIMEOUT.
                        if (!ah.q_2.s0(source, "OOM", true) && !ah.q_2.s0(source, "OUT_OF_MEMORY", true)) {
                            if (ah.q_2.s0(source, "TIMEOUT", true)) {
                                resolved = ErrorFactory.create(CatalogErrorCode.TIM_EXECUTION_TIMEOUT, message, null, ad.n0_2.O(message), null);
                            } else if (ah.x_2.m0(source, "HTTP", true)) {
                                // The status comes from matching HTTP_STATUS_PATTERN against
                                // source and reading the result with ah.x_2.p0; no match or no
                                // readable value leaves httpStatus null.
                                ah.k_2 match = ErrorFactory.HTTP_STATUS_PATTERN.e(source);
                                String statusText;
                                Integer httpStatus;
                                if (match != null && (statusText = (String) od.p_2.P0(match.a(), 1)) != null) {
                                    httpStatus = ah.x_2.p0(statusText);
                                } else {
                                    httpStatus = null;
                                }
                                CatalogErrorCode httpCode;
                                // Only 401, 403 and 429 get their own codes; every other status,
                                // and a missing one, fall to NET_PROTOCOL_ERROR.
                                if (httpStatus != null && httpStatus.intValue() == 401) {
                                    httpCode = CatalogErrorCode.AUTH_INVALID_KEY;
                                } else if (httpStatus != null && httpStatus.intValue() == 403) {
                                    httpCode = CatalogErrorCode.AUTH_FORBIDDEN;
                                } else if (httpStatus != null && httpStatus.intValue() == 429) {
                                    httpCode = CatalogErrorCode.REQ_REJECTED;
                                } else {
                                    httpCode = CatalogErrorCode.NET_PROTOCOL_ERROR;
                                }
                                ErrorCatalogEntry entry = ErrorCatalog.entryFor(httpCode);
                                // Built from the catalog entry's category, phase, retryability and
                                // message key, with the failure message as text and httpStatus,
                                // possibly null, carried on the envelope.
                                resolved = new ErrorEnvelope(httpCode, entry.category, entry.phase, entry.retryability, entry.userMessageKey, message, ad.n0_2.O(message), null, httpStatus, 7552);
                            } else if (ah.q_2.s0(source, "MODEL", true) && ah.q_2.s0(source, "NOT_FOUND", true)) {
                                resolved = ErrorFactory.create(CatalogErrorCode.MDL_NOT_FOUND, message, null, ad.n0_2.O(message), null);
                            } else if (ah.q_2.s0(source, "MODEL", true) && ah.q_2.s0(source, "LOAD", true)) {
                                resolved = ErrorFactory.create(CatalogErrorCode.MDL_LOAD_FAILED, message, null, ad.n0_2.O(message), null);
                            } else if (ah.q_2.s0(source, "NET", true)) {
                                resolved = ErrorFactory.create(CatalogErrorCode.NET_CONNECT_FAILED, message, null, ad.n0_2.O(message), null);
                            } else {
                                // Last resort: an internal unexpected error whose user text is the
                                // failure message itself, with sourceCode=<code> appended to the
                                // details when a code exists.
                                CatalogErrorCode unexpected = CatalogErrorCode.INT_UNEXPECTED_EXCEPTION;
                                ErrorCategory internal = ErrorCategory.Internal;
                                ErrorPhase phase = ErrorPhase.Execute;
                                Retryability never = Retryability.Never;
                                pd.b_2 detailBuilder = ad.n0_2.r();
                                detailBuilder.add(message);
                                if (sourceCode != null) {
                                    detailBuilder.add("sourceCode=".concat(sourceCode));
                                }
                                pd.b_2 detailList = ad.n0_2.l(detailBuilder);
                                resolved = new ErrorEnvelope(unexpected, internal, phase, never, "error.internal.unexpected", message, detailList, null, null, 8064);
                            }
                        } else {
                            resolved = ErrorFactory.create(CatalogErrorCode.RT_OUT_OF_MEMORY, message, null, ad.n0_2.O(message), null);
                        }
                    } else {
                        resolved = ErrorFactory.create(CatalogErrorCode.NAT_EXECUTION_FAULT, message, null, ad.n0_2.O(message), null);
                    }
                } else {
                    resolved = ErrorFactory.create(CatalogErrorCode.CNC_USER_CANCELLED, message, null, ad.n0_2.O(message), null);
                }
            }
            // Every failure-derived envelope, from any branch, is enriched here with the request
            // and trace id before the state decides whether it is kept.
            envelope = ErrorFactory.enrichError(resolved, request, traceId);
        } else {
            envelope = null;
        }
        // ordinal 7 takes the failure path, ordinal 8 the cancellation path
        int ordinal = state.ordinal();
        // The ordinals follow RequestState declaration order, so adding or reordering its
        // constants changes which path runs; any ordinal other than 7 or 8 drops the envelope and
        // finish receives null.
        if (ordinal != 7) {
            if (ordinal != 8) {
                envelope = null;
            } else {
                // A failure envelope survives a cancellation only when its category is Cancel, as
                // with a code that resolved to CNC_USER_CANCELLED; otherwise a fresh cancellation
                // envelope is built.
                if (envelope == null || envelope.category != ErrorCategory.Cancel) {
                    envelope = null;
                }
                if (envelope == null) {
                    ah.o_2 statusPattern = ErrorFactory.HTTP_STATUS_PATTERN;
                    Throwable cancellation;
                    if (isCancellation) {
                        cancellation = (CancellationException) cause;
                    } else {
                        cancellation = null;
                    }
                    String reason;
                    // Reason precedence: the CancellationException message, then the failure
                    // message, then a fixed default; a CancellationException with a null message
                    // falls through to the failure message.
                    if (cancellation == null || (reason = cancellation.getMessage()) == null) {
                        if (failure != null) {
                            reason = failure.message;
                        } else {
                            reason = "Request cancelled by its owner.";
                        }
                    }
                    ee.l_2.i("reason", reason);
                    ee.l_2.i("traceId", traceId);
                    CatalogErrorCode cancelCode = CatalogErrorCode.CNC_USER_CANCELLED;
                    ErrorPhase phase = ErrorPhase.Execute;
                    // The reason goes through TextLimits.clip with 512 and becomes the only
                    // detail, replaced by the fixed cancellation text when ah.q_2.J0 holds for it.
                    String clippedReason = TextLimits.clip(512, reason);
                    envelope = ErrorFactory.enrichError(ErrorFactory.create(cancelCode, "Request was cancelled.", phase,
                            ad.n0_2.O(ah.q_2.J0(clippedReason) ? "Request was cancelled." : clippedReason), "error.request.cancelled"), request,
                            traceId);
                }
            }
        } else {
            ErrorEnvelope thrownEnvelope;
            // On the failure path an envelope from the throwable replaces the failure-derived one;
            // with no throwable the failure envelope stays.
            if (cause != null) {
                thrownEnvelope = ErrorFactory.fromThrowable(cause, request, traceId, 2);
            } else {
                thrownEnvelope = null;
            }
            if (thrownEnvelope != null) {
                envelope = thrownEnvelope;
            }
        }
        // The event is published only when finish returns non-null, and release runs once either
        // way: in the catch before the throwable is rethrown, or after the if block.
        if (registry.finish(request, state, envelope) != null) {
            try {
                RequestEventPublisher.publish(supervisor.events, request, state, envelope);
            } catch (Throwable th) {
                supervisor.release(request, null, null);
                throw th;
            }
        }
        supervisor.release(request, null, null);
        return nd.a0_2.a;
    }
}
