/*
 * Holds the result of one context-compression step as seventeen public final fields with value
 * semantics. The mask constructor replaces selected arguments with defaults and forwards to the
 * full constructor, which stores every argument as given. copy$default builds a new instance from
 * an existing one, replacing at most five values and copying the rest. equals and hashCode cover
 * all seventeen fields in declaration order, and toString prints each of them by name.
 */
package app.inference;

import collections.SetHashUtils;
import ee.l_2;
import java.util.ArrayList;
import java.util.List;
import lists.ListHashUtils;
import od.w_2;
import od.y_2;
import pointer.icon.StringBuilderUtils;
import app.chat3.ComposeUtilsKt;

/**
 * Every field is public final and set once, so a changed result is made through copy$default
 * instead of by mutation; an instance stays usable as a map key only while the sets and list it
 * holds are not modified.
 */
public final class ContextCompressionResult {
    public final CompressionStatus status;
    public final ChatRequest request;
    public final int compressedMessageCount;
    public final ChatMessage2 summaryMessage;
    public final CompressionTrigger trigger;
    public final int estimatedTokensBefore;
    public final int thresholdPercent;
    public final ContextWindowAdmission fallbackAdmission;
    public final String failureReason;
    public final SummarySource summarySource;
    public final java.util.Set protectedMessageIndices;
    public final java.util.Set protectedMessageIds;
    public final List summarySourceMessageIds;
    public final StructuredContextSummary structuredSummary;
    /**
     * The three summary identity strings are filled only by the 17-argument constructor; the mask
     * constructor always passes null for them, and equals, hashCode and toString accept null
     * there.
     */
    public final String summaryModelIdentity;
    public final String summaryRuntimeIdentity;
    public final String summaryDiagnostic;

    /* Bits of defaultsMask select which arguments are replaced by their default values. */
    public ContextCompressionResult(CompressionStatus status, ChatRequest request, int compressedMessageCount, ChatMessage2 summaryMessage, CompressionTrigger trigger, int estimatedTokensBefore, int thresholdPercent, ContextWindowAdmission fallbackAdmission, String failureReason, SummarySource summarySource, java.util.Set protectedMessageIndices, java.util.Set protectedMessageIds, List summarySourceMessageIds, StructuredContextSummary structuredSummary, int defaultsMask) {
        // Only bits 4, 8, 128, 256, 512, 1024, 4096 and 8192 are read; status, request, trigger,
        // estimatedTokensBefore, thresholdPercent and protectedMessageIds always pass through
        // unchanged. For example, defaultsMask 12 (4 | 8) turns compressedMessageCount into 0 and
        // summaryMessage into null and keeps every other argument. Bit 8192 builds a new
        // StructuredContextSummary(63) on each call.
        this(status, request, (defaultsMask & 4) != 0 ? 0 : compressedMessageCount, (defaultsMask & 8) != 0 ? null : summaryMessage, trigger, estimatedTokensBefore, thresholdPercent,
                (defaultsMask & 128) != 0 ? null : fallbackAdmission, (defaultsMask & 256) != 0 ? null : failureReason,
                (defaultsMask & 512) != 0 ? SummarySource.DETERMINISTIC : summarySource,
                (defaultsMask & 1024) != 0 ? y_2.a : protectedMessageIndices, protectedMessageIds,
                (defaultsMask & 4096) != 0 ? w_2.a : summarySourceMessageIds,
                (defaultsMask & 8192) != 0 ? new StructuredContextSummary(63) : structuredSummary, null, null, null);
    }

    public ContextCompressionResult(CompressionStatus status, ChatRequest request, int compressedMessageCount, ChatMessage2 summaryMessage, CompressionTrigger trigger, int estimatedTokensBefore, int thresholdPercent, ContextWindowAdmission fallbackAdmission, String failureReason, SummarySource summarySource, java.util.Set protectedMessageIndices, java.util.Set protectedMessageIds, List summarySourceMessageIds, StructuredContextSummary structuredSummary, String summaryModelIdentity, String summaryRuntimeIdentity, String summaryDiagnostic) {
        // request, summarySource, both sets, the source-id list and structuredSummary are each
        // passed to l_2.i with their field name before any field is assigned.
        l_2.i("request", request);
        l_2.i("summarySource", summarySource);
        l_2.i("protectedMessageIndices", protectedMessageIndices);
        l_2.i("protectedMessageIds", protectedMessageIds);
        l_2.i("summarySourceMessageIds", summarySourceMessageIds);
        l_2.i("structuredSummary", structuredSummary);
        // The given Set and List objects are stored as references, not copied, so later changes a
        // caller makes to them show through equals and hashCode.
        this.status = status;
        this.request = request;
        this.compressedMessageCount = compressedMessageCount;
        this.summaryMessage = summaryMessage;
        this.trigger = trigger;
        this.estimatedTokensBefore = estimatedTokensBefore;
        this.thresholdPercent = thresholdPercent;
        this.fallbackAdmission = fallbackAdmission;
        this.failureReason = failureReason;
        this.summarySource = summarySource;
        this.protectedMessageIndices = protectedMessageIndices;
        this.protectedMessageIds = protectedMessageIds;
        this.summarySourceMessageIds = summarySourceMessageIds;
        this.structuredSummary = structuredSummary;
        this.summaryModelIdentity = summaryModelIdentity;
        this.summaryRuntimeIdentity = summaryRuntimeIdentity;
        this.summaryDiagnostic = summaryDiagnostic;
    }

    /* Bits of mask select which values are taken over from the given result instead of the arguments. */
    public static ContextCompressionResult copy$default(ContextCompressionResult result, ChatRequest chatRequest, StructuredContextSummary structuredContextSummary, String modelIdentity, String runtimeIdentity, String diagnostic, int mask) {
        // Only request (bit 2), structuredSummary (8192), model identity (16384), runtime identity
        // (32768) and diagnostic (65536) can be replaced; every other field is always taken from
        // result. A set bit keeps the old value and ignores the argument. For example, mask 8194
        // (2 | 8192) keeps result.request and result.structuredSummary and takes the three
        // identity strings from the arguments, which may be null.
        SummarySource summarySource = result.summarySource;
        java.util.Set protectedMessageIndices = result.protectedMessageIndices;
        java.util.Set protectedMessageIds = result.protectedMessageIds;
        List summarySourceMessageIds = result.summarySourceMessageIds;
        StructuredContextSummary structuredSummary = (mask & 8192) != 0 ? result.structuredSummary : structuredContextSummary;
        String summaryModelIdentity = (mask & 16384) != 0 ? result.summaryModelIdentity : modelIdentity;
        String summaryRuntimeIdentity = (32768 & mask) != 0 ? result.summaryRuntimeIdentity : runtimeIdentity;
        String summaryDiagnostic = (mask & 65536) != 0 ? result.summaryDiagnostic : diagnostic;
        CompressionStatus status = result.status;
        ChatRequest request = (mask & 2) != 0 ? result.request : chatRequest;
        int compressedMessageCount = result.compressedMessageCount;
        ChatMessage2 summaryMessage = result.summaryMessage;
        CompressionTrigger trigger = result.trigger;
        int estimatedTokensBefore = result.estimatedTokensBefore;
        int thresholdPercent = result.thresholdPercent;
        ContextWindowAdmission fallbackAdmission = result.fallbackAdmission;
        String failureReason = result.failureReason;
        // Besides the six values that the full constructor passes to l_2.i, this path also passes
        // status and trigger.
        l_2.i("status", status);
        l_2.i("request", request);
        l_2.i("trigger", trigger);
        l_2.i("summarySource", summarySource);
        l_2.i("protectedMessageIndices", protectedMessageIndices);
        l_2.i("protectedMessageIds", protectedMessageIds);
        l_2.i("summarySourceMessageIds", summarySourceMessageIds);
        l_2.i("structuredSummary", structuredSummary);
        // The new instance shares the same set, list and summary objects with result.
        return new ContextCompressionResult(status, request, compressedMessageCount, summaryMessage, trigger, estimatedTokensBefore, thresholdPercent, fallbackAdmission, failureReason, summarySource, protectedMessageIndices, protectedMessageIds, summarySourceMessageIds, structuredSummary, summaryModelIdentity, summaryRuntimeIdentity, summaryDiagnostic);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise fields are compared in declaration
        // order and the first difference returns false. status, trigger and summarySource are
        // compared with !=, so they match only as the same object; the other reference fields go
        // through l_2.e.
        if (this != obj) {
            if (!(obj instanceof ContextCompressionResult)) {
                return false;
            }
            ContextCompressionResult contextCompressionResult = (ContextCompressionResult) obj;
            if (this.status != contextCompressionResult.status) {
                return false;
            }
            if (!l_2.e(this.request, contextCompressionResult.request)) {
                return false;
            }
            if (this.compressedMessageCount != contextCompressionResult.compressedMessageCount) {
                return false;
            }
            if (!l_2.e(this.summaryMessage, contextCompressionResult.summaryMessage)) {
                return false;
            }
            if (this.trigger != contextCompressionResult.trigger) {
                return false;
            }
            if (this.estimatedTokensBefore != contextCompressionResult.estimatedTokensBefore) {
                return false;
            }
            if (this.thresholdPercent != contextCompressionResult.thresholdPercent) {
                return false;
            }
            if (!l_2.e(this.fallbackAdmission, contextCompressionResult.fallbackAdmission)) {
                return false;
            }
            if (!l_2.e(this.failureReason, contextCompressionResult.failureReason)) {
                return false;
            }
            if (this.summarySource != contextCompressionResult.summarySource) {
                return false;
            }
            if (!l_2.e(this.protectedMessageIndices, contextCompressionResult.protectedMessageIndices)) {
                return false;
            }
            if (!l_2.e(this.protectedMessageIds, contextCompressionResult.protectedMessageIds)) {
                return false;
            }
            if (!l_2.e(this.summarySourceMessageIds, contextCompressionResult.summarySourceMessageIds)) {
                return false;
            }
            if (!l_2.e(this.structuredSummary, contextCompressionResult.structuredSummary)) {
                return false;
            }
            if (!l_2.e(this.summaryModelIdentity, contextCompressionResult.summaryModelIdentity)) {
                return false;
            }
            if (!l_2.e(this.summaryRuntimeIdentity, contextCompressionResult.summaryRuntimeIdentity)) {
                return false;
            }
            if (!l_2.e(this.summaryDiagnostic, contextCompressionResult.summaryDiagnostic)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them, with 31 as the multiplier,
        // either inline or passed to the hashCombine helpers. summaryMessage, fallbackAdmission,
        // failureReason and the three identity strings add 0 when null. hashCode is called
        // directly on status, request, trigger, summarySource and structuredSummary, so a null in
        // any of them throws NullPointerException, and int overflow simply wraps.
        int hashCombine = ComposeUtilsKt.hashCombine(this.compressedMessageCount, (this.request.hashCode() + (this.status.hashCode() * 31)) * 31, 31);
        ChatMessage2 chatMessage = this.summaryMessage;
        int hashCombine2 = ComposeUtilsKt.hashCombine(this.thresholdPercent, ComposeUtilsKt.hashCombine(this.estimatedTokensBefore, (((hashCombine + (chatMessage == null ? 0 : chatMessage.hashCode())) * 31) + this.trigger.hashCode()) * 31, 31), 31);
        ContextWindowAdmission admission = this.fallbackAdmission;
        int hashCode = (hashCombine2 + (admission == null ? 0 : admission.hashCode())) * 31;
        String reason = this.failureReason;
        int hashCode2 = (this.summarySource.hashCode() + ((hashCode + (reason == null ? 0 : reason.hashCode())) * 31)) * 31;
        // protectedMessageIndices, then protectedMessageIds, then summarySourceMessageIds are
        // mixed in through the set and list helpers, each given the running value and 31.
        int hashCode3 = ListHashUtils.hashCombine(SetHashUtils.hashCombine(this.protectedMessageIds, SetHashUtils.hashCombine(this.protectedMessageIndices, hashCode2, 31), 31), 31, this.summarySourceMessageIds);
        int hashCode4 = (this.structuredSummary.hashCode() + hashCode3) * 31;
        String modelIdentity = this.summaryModelIdentity;
        int hashCode5 = (hashCode4 + (modelIdentity == null ? 0 : modelIdentity.hashCode())) * 31;
        String runtimeIdentity = this.summaryRuntimeIdentity;
        int hashCode6 = (hashCode5 + (runtimeIdentity == null ? 0 : runtimeIdentity.hashCode())) * 31;
        String diagnostic = this.summaryDiagnostic;
        return hashCode6 + (diagnostic != null ? diagnostic.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields are appended in declaration order as name=value pairs; a null field appends as
        // the text null.
        StringBuilder sb = new StringBuilder("ContextCompressionResult(status=");
        sb.append(this.status);
        sb.append(", request=");
        sb.append(this.request);
        sb.append(", compressedMessageCount=");
        sb.append(this.compressedMessageCount);
        sb.append(", summaryMessage=");
        sb.append(this.summaryMessage);
        sb.append(", trigger=");
        sb.append(this.trigger);
        sb.append(", estimatedTokensBefore=");
        sb.append(this.estimatedTokensBefore);
        sb.append(", thresholdPercent=");
        sb.append(this.thresholdPercent);
        sb.append(", fallbackAdmission=");
        sb.append(this.fallbackAdmission);
        sb.append(", failureReason=");
        sb.append(this.failureReason);
        sb.append(", summarySource=");
        sb.append(this.summarySource);
        sb.append(", protectedMessageIndices=");
        sb.append(this.protectedMessageIndices);
        sb.append(", protectedMessageIds=");
        sb.append(this.protectedMessageIds);
        sb.append(", summarySourceMessageIds=");
        sb.append(this.summarySourceMessageIds);
        sb.append(", structuredSummary=");
        sb.append(this.structuredSummary);
        sb.append(", summaryModelIdentity=");
        // The model identity, the runtime-identity label and value, and the diagnostic label go to
        // StringBuilderUtils.appendFields in that order; the diagnostic value follows on the next
        // line.
        StringBuilderUtils.appendFields(sb, this.summaryModelIdentity, ", summaryRuntimeIdentity=", this.summaryRuntimeIdentity, ", summaryDiagnostic=");
        sb.append(this.summaryDiagnostic);
        sb.append(")");
        return sb.toString();
    }
}
