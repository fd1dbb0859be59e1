/*
 * Turns stored or wire strings into enum entries and assembles verified QNN image-run evidence.
 * Each find method walks its enum's ENTRIES in order and takes the first match; all of them but
 * findSdxlPhase fall back to a fixed default, while findSdxlPhase throws. buildQnnEvidence parses
 * the native metadata JSON, checks it against the requested parameters and the output bytes, and
 * only then creates a QnnImageExecutionEvidence.
 */
package com.ralbetro.mca;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import ah.StringsKt;
import ee.Intrinsics;
import pointer.icon.StringBuilderUtils;

/** Lookups of enum entries by their wire value, and QNN image evidence construction. */
public final class EnumParsers {

    /**
     * Matches either the exact constant name, case-sensitive, or the value field ignoring case;
     * null or unmatched input returns SEARXNG.
     */
    public static SearchProvider findSearchProvider(String value) {
        Object f = null;
        Iterator it = StringBuilderUtils.iterator(SearchProvider.ENTRIES, SearchProvider.ENTRIES);
        while (it.hasNext()) {
            Object candidate = it.next();
            SearchProvider p = (SearchProvider) candidate;
            if (Intrinsics.areEqual(p.name(), value) || p.value.equalsIgnoreCase(value)) {
                f = candidate;
                break;
            }
        }
        SearchProvider found = (SearchProvider) f;
        return found == null ? SearchProvider.SEARXNG : found;
    }

    /**
     * Same matching as findSearchProvider, with AUTO as the fallback.
     */
    public static RoutingMode findRoutingMode(String value) {
        Object f = null;
        Iterator it = StringBuilderUtils.iterator(RoutingMode.ENTRIES, RoutingMode.ENTRIES);
        while (it.hasNext()) {
            Object candidate = it.next();
            RoutingMode m = (RoutingMode) candidate;
            if (Intrinsics.areEqual(m.name(), value) || m.value.equalsIgnoreCase(value)) {
                f = candidate;
                break;
            }
        }
        RoutingMode found = (RoutingMode) f;
        return found == null ? RoutingMode.AUTO : found;
    }

    /**
     * Same matching again; null or unknown input gives SMART.
     */
    public static SmartMode findSmartMode(String value) {
        Object f = null;
        Iterator it = StringBuilderUtils.iterator(SmartMode.ENTRIES, SmartMode.ENTRIES);
        while (it.hasNext()) {
            Object candidate = it.next();
            SmartMode s = (SmartMode) candidate;
            if (Intrinsics.areEqual(s.name(), value) || s.value.equalsIgnoreCase(value)) {
                f = candidate;
                break;
            }
        }
        SmartMode found = (SmartMode) f;
        return found == null ? SmartMode.SMART : found;
    }

    /** Builds QNN image-execution evidence from the native execution metadata JSON
     *  and the committed output bytes. */
    public static QnnImageExecutionEvidence buildQnnEvidence(
            VerificationScope scope,
            EntryPoint entryPoint,
            String requestId,
            String attemptId,
            ImageRunParameters parameters,
            String executionMetadataJson,
            byte[] output) throws NoSuchAlgorithmException, JSONException {
        // Read before any check, so the recorded completion time precedes the validation below.
        long completed = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter("entryPoint", entryPoint);
        Intrinsics.checkNotNullParameter("requestId", requestId);
        Intrinsics.checkNotNullParameter("attemptId", attemptId);
        Intrinsics.checkNotNullParameter("executionMetadataJson", executionMetadataJson);
        Intrinsics.checkNotNullParameter("output", output);
        // Only the two image scopes are allowed; any other scope, including null, fails here with
        // the generic requirement message.
        if (!(scope == VerificationScope.PRODUCT_IMAGE_SMOKE
                || scope == VerificationScope.FULL_IMAGE_REGRESSION)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        JSONObject json = new JSONObject(executionMetadataJson);
        // opt returns null for absent keys, so only an explicit true in cancelled or
        // cancelRequested rejects the run.
        if (Intrinsics.areEqual(json.opt("cancelled"), Boolean.TRUE)
                || Intrinsics.areEqual(json.opt("cancelRequested"), Boolean.TRUE)) {
            throw new IllegalArgumentException(
                    "Cancelled QNN execution cannot become completed image evidence.");
        }
        // npuActive, qnnGraphExecution and nativeExecution must each be exactly Boolean.TRUE and
        // fallback exactly Boolean.FALSE; a missing key or the string "true" fails.
        if (!(Intrinsics.areEqual(json.opt("npuActive"), Boolean.TRUE)
                && Intrinsics.areEqual(json.opt("qnnGraphExecution"), Boolean.TRUE)
                && Intrinsics.areEqual(json.opt("nativeExecution"), Boolean.TRUE)
                && Intrinsics.areEqual(json.opt("fallback"), Boolean.FALSE))) {
            throw new IllegalArgumentException(
                    "QNN evidence requires actual native HTP graph execution without fallback.");
        }
        int width = EvidenceDigestKt.parseIntField(json, "width");
        int height = EvidenceDigestKt.parseIntField(json, "height");
        int steps = EvidenceDigestKt.parseIntField(json, "steps");
        long seed = EvidenceDigestKt.parseLongField(json, "seed");
        // Argument order is seed, width, height, steps; the rebuilt parameters must equal the
        // requested ones, so a difference in any of the four rejects the run.
        ImageRunParameters executed = new ImageRunParameters(seed, width, height, steps);
        if (!executed.equals(parameters)) {
            throw new IllegalArgumentException(
                    "QNN executed parameters differ from the frozen verification request.");
        }
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // The SHA-256 of the exact output bytes is compared with the metadata's outputSha256
        // below, so the digest text built next must match the native side's format.
        byte[] digestBytes = digest.digest(output);
        Intrinsics.checkNotNullExpressionValue("digest(...)", digestBytes);
        String outputSha = od.l_2.Z0(digestBytes, new ActionDispatcher(22));
        // Rejects empty output, a digest mismatch, an outputBytes count other than output.length,
        // or outputAtomicCommit not exactly true; getString throws JSONException when outputSha256
        // is absent.
        if (!(output.length != 0
                && Intrinsics.areEqual(json.getString("outputSha256"), outputSha)
                && EvidenceDigestKt.parseLongField(json, "outputBytes") == output.length
                && Intrinsics.areEqual(json.opt("outputAtomicCommit"), Boolean.TRUE))) {
            throw new IllegalArgumentException(
                    "QNN evidence does not match the atomically committed native output.");
        }
        // getString throws JSONException when nativeRequestId is absent, so it is never defaulted.
        String nativeRequestId = json.getString("nativeRequestId");
        Intrinsics.checkNotNullExpressionValue("getString(...)", nativeRequestId);
        long nativeGenerationSequence = EvidenceDigestKt.parseLongField(json, "nativeGenerationSequence");
        long nativeStartedAtMonotonicMs = EvidenceDigestKt.parseLongField(json, "nativeStartedAtMonotonicMs");
        // Reached only after every check passes; the evidence carries the caller's parameters, the
        // computed digest, the byte count and a final true flag.
        return new QnnImageExecutionEvidence(
                scope,
                entryPoint,
                requestId,
                attemptId,
                nativeRequestId,
                nativeGenerationSequence,
                nativeStartedAtMonotonicMs,
                completed,
                parameters,
                outputSha,
                (long) output.length,
                true);
    }

    /**
     * Only the value field is compared, trimmed and ignoring case; constant names are not
     * accepted. Null or unmatched input returns OPENCL when preferOpenCl is true, otherwise CPU;
     * input with surrounding spaces still matches once trimmed.
     */
    public static BackendKind findBackend(String value, boolean preferOpenCl) {
        Object f = null;
        Iterator it = StringBuilderUtils.iterator(BackendKind.ENTRIES, BackendKind.ENTRIES);
        while (it.hasNext()) {
            Object candidate = it.next();
            BackendKind kind = (BackendKind) candidate;
            // Trimming is repeated for every entry and gives the same result each time.
            String v = value == null ? null : StringsKt.trim(value).toString();
            if (kind.value.equalsIgnoreCase(v)) {
                f = candidate;
                break;
            }
        }
        BackendKind found = (BackendKind) f;
        return found == null ? (preferOpenCl ? BackendKind.OPENCL : BackendKind.CPU) : found;
    }

    /**
     * Matching is exact and case-sensitive on value with no trimming, and there is no default: an
     * unmatched value throws IllegalStateException naming it.
     */
    public static SdxlImagePhase findSdxlPhase(String value) {
        Object f = null;
        Iterator it = StringBuilderUtils.iterator(SdxlImagePhase.ENTRIES, SdxlImagePhase.ENTRIES);
        while (true) {
            if (!it.hasNext()) break;
            Object candidate = it.next();
            if (((SdxlImagePhase) candidate).value.equals(value)) {
                f = candidate;
                break;
            }
        }
        SdxlImagePhase found = (SdxlImagePhase) f;
        if (found == null) {
            throw new IllegalStateException("Unknown SDXL image phase: ".concat(value));
        }
        return found;
    }

    /**
     * Matches like findBackend, trimmed and ignoring case on value only, and falls back to GLOBAL.
     */
    public static ScopeKind findScope(String scope) {
        Object f = null;
        Iterator it = StringBuilderUtils.iterator(ScopeKind.ENTRIES, ScopeKind.ENTRIES);
        while (it.hasNext()) {
            Object candidate = it.next();
            ScopeKind kind = (ScopeKind) candidate;
            String v = scope == null ? null : StringsKt.trim(scope).toString();
            if (kind.value.equalsIgnoreCase(v)) {
                f = candidate;
                break;
            }
        }
        ScopeKind found = (ScopeKind) f;
        return found == null ? ScopeKind.GLOBAL : found;
    }
}
