/*
 * Turns an optional native runtime JSON report into evidence about which backend ran, GPU offload
 * use and GPU offload support. Anything the report lacks is taken from a RuntimeStats fallback. A
 * null report returns the fallback's values outright. It also exposes fixed stop reason strings,
 * two pattern texts and a lookup of a context's load authorization.
 */
package app.inference;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

public abstract class ExecutionEvidenceParser {
    /**
     * Fixed set of stop reason strings, returned as-is by getStopReasons.
     */
    public static final Set STOP_REASONS = od.l_2.p1(new String[]{"stop_requested", "mnn_user_cancel", "mnn_internal_error",
            "mnn_timeout", "runner_unavailable"});
    /**
     * Pattern text accepting 1 to 64 characters drawn from lowercase letters, digits, underscore,
     * dot and hyphen.
     */
    public static final ah.o_2 IDENTIFIER_PATTERN = new ah.o_2("[a-z0-9_.-]{1,64}");
    /**
     * Pattern text accepting exactly 64 lowercase hexadecimal characters.
     */
    public static final ah.o_2 HASH_PATTERN = new ah.o_2("[a-f0-9]{64}");

    public static final LoadAuthorization getHandle(LocalChatExecutionContext localChatExecutionContext) {
        ee.l_2.i("<this>", localChatExecutionContext);
        LoadAuthorization loadAuthorization = localChatExecutionContext.loadAuthorization;
        // Both branches return the field's value, so a context without authorization yields null.
        if (loadAuthorization != null) {
            return loadAuthorization;
        }
        return null;
    }

    public static final Set getStopReasons() {
        return STOP_REASONS;
    }

    public static final NativeBackendExecutionEvidence parseBackendInfo(JSONObject json, RuntimeStats fallback) {
        ee.l_2.i("fallback", fallback);
        if (json == null) {
            // With no report, every field is copied from the fallback unchanged.
            return new NativeBackendExecutionEvidence(fallback.requestedBackend, fallback.actualBackend, fallback.backendExecutionObserved, fallback.backendExecutionEvidence, fallback.npuExecutionObserved, fallback.npuSupported);
        }
        // May be null; every later read of it is guarded.
        JSONObject evidence = json.optJSONObject("executionEvidence");

        // First non-blank requested backend among the candidate keys
        Iterator requestedCandidates = ad.n0_2.P(new String[]{json.optString("requestedBackend"),
                json.optString("selectedBackend"), json.optString("backendMode")}).iterator();
        // Candidate order gives requestedBackend precedence over selectedBackend, and
        // selectedBackend over backendMode.
        String requested = null;
        while (requestedCandidates.hasNext()) {
            String candidate = (String) requestedCandidates.next();
            ee.l_2.f(candidate);
            if (!ah.q_2.J0(candidate)) {
                requested = candidate;
                break;
            }
        }
        String requestedBackend;
        if (requested != null) {
            requestedBackend = ah.q_2.l1(requested).toString();
        } else {
            requestedBackend = null;
        }

        // effectiveBackend is read only when actualBackend yields nothing usable.
        String actual = json.optString("actualBackend");
        ee.l_2.f(actual);
        if (ah.q_2.J0(actual)) {
            actual = null;
        }
        if (actual == null) {
            actual = json.optString("effectiveBackend");
            ee.l_2.f(actual);
            if (ah.q_2.J0(actual)) {
                actual = null;
            }
        }
        String backend;
        if (actual != null) {
            // Lower-cased with Locale.ROOT so the matching below does not depend on the device
            // locale.
            backend = ah.q_2.l1(actual).toString().toLowerCase(Locale.ROOT);
            ee.l_2.h("toLowerCase(...)", backend);
        } else {
            backend = null;
        }
        if (backend == null) {
            // An empty string stands in for null so the checks below need no null test.
            backend = "";
        }

        // Normalize the reported backend to cpu, gpu or npu where recognizable
        String actualBackend;
        // The first matching branch wins, in the order cpu, gpu, npu; placeholder values such as
        // unknown or none become null, and the fallback's backend is then used. A value matching
        // no group is kept in lower-cased form.
        if (ah.q_2.J0(backend) || backend.equals("unknown") || backend.equals("unavailable") || backend.equals("none")) {
            actualBackend = null;
        } else if (backend.equals("cpu") || ah.q_2.s0(backend, "cpu", false)) {
            actualBackend = "cpu";
        } else if (backend.equals("gpu") || ah.q_2.s0(backend, "opencl", false) || ah.q_2.s0(backend, "adreno", false)
                || ah.q_2.s0(backend, "gpu", false)) {
            actualBackend = "gpu";
        } else if (backend.equals("npu") || ah.q_2.s0(backend, "qnn", false) || ah.q_2.s0(backend, "qairt", false)
                || ah.q_2.s0(backend, "htp", false) || ah.q_2.s0(backend, "qualcomm", false)
                || ah.q_2.s0(backend, "npu", false)) {
            actualBackend = "npu";
        } else {
            actualBackend = backend;
        }

        // NPU proof is accepted from either top-level key or from either flag inside the evidence
        // object.
        boolean npuExecutionProven = json.optBoolean("npuExecutionProven", false) || json.optBoolean("provesNpuExecution", false)
                || (evidence != null && evidence.optBoolean("npuExecutionProven", false))
                || (evidence != null && evidence.optBoolean("qnnGraphExecution", false));
        boolean available = evidence != null && evidence.optBoolean("available", false);
        boolean decodeObserved = (evidence != null && evidence.optBoolean("decodeObserved", false))
                || json.optBoolean("nativeExecution", false);
        // Without NPU proof, all three must hold; for example, available and decodeObserved both
        // true but no recognised backend gives false.
        boolean executionObserved = npuExecutionProven || (available && decodeObserved && actualBackend != null);

        // First non-blank evidence source among the candidate keys
        Iterator sourceCandidates = ad.n0_2.P(new String[]{evidence != null ? evidence.optString("source") : null,
                json.optString("executionEvidenceSource"), json.optString("backendExecutionProof")}).iterator();
        String source = null;
        while (sourceCandidates.hasNext()) {
            String candidate = (String) sourceCandidates.next();
            // A null check is needed here, unlike the requested-backend loop, because the first
            // candidate is null when the evidence object is absent.
            if (candidate != null && !ah.q_2.J0(candidate)) {
                source = candidate;
                break;
            }
        }
        String evidenceSource;
        if (source != null) {
            evidenceSource = ah.q_2.l1(source).toString();
        } else {
            evidenceSource = null;
        }

        // Stays null unless backendCapabilities actually has the key, so the fallback's value is
        // used otherwise.
        Boolean npuSupported = null;
        JSONObject capabilities = json.optJSONObject("backendCapabilities");
        if (capabilities != null && capabilities.has("npuSupported")) {
            npuSupported = capabilities.optBoolean("npuSupported");
        }
        // String fields use the parsed value only when it is non-null, while the two boolean flags
        // are ORed with the fallback, so a report can set a flag but cannot clear one already true
        // in the fallback.
        return new NativeBackendExecutionEvidence(requestedBackend == null ? fallback.requestedBackend : requestedBackend,
                actualBackend == null ? fallback.actualBackend : actualBackend,
                executionObserved || fallback.backendExecutionObserved,
                evidenceSource == null ? fallback.backendExecutionEvidence : evidenceSource,
                npuExecutionProven || fallback.npuExecutionObserved,
                npuSupported == null ? fallback.npuSupported : npuSupported);
    }

    public static final NativeGpuOffloadEvidence parseGpuOffload(JSONObject json, RuntimeStats fallback) {
        ee.l_2.i("fallback", fallback);
        if (json == null) {
            // With no report, every value, including the fully observed flag, comes from the
            // fallback.
            return new NativeGpuOffloadEvidence(fallback.isGpuOffloadFullyObserved(), fallback.gpuOffloadAllocationObserved, fallback.gpuOffloadExecutionObserved, fallback.gpuOffloadBytes, fallback.gpuOffloadLayers, fallback.gpuOffloadLayersKnown, fallback.gpuAutoFallbackApplied, fallback.gpuAutoFallbackReason);
        }
        // Once a report exists, the fallback is not consulted again, so any missing key defaults
        // to false, 0 or null.
        boolean allocationObserved = json.optBoolean("gpuOffloadAllocationObserved", false);
        boolean executionObserved = json.optBoolean("gpuOffloadExecutionObserved", false);
        boolean active = false;
        // Active needs all three flags; for example, gpuOffloadActive true with executionObserved
        // false gives false.
        if (json.optBoolean("gpuOffloadActive", false) && allocationObserved && executionObserved) {
            active = true;
        }
        long bytes = json.optLong("gpuOffloadBytes", 0L);
        if (bytes < 0) {
            // A negative byte count is clamped to 0.
            bytes = 0;
        }
        int layers = json.optInt("gpuOffloadLayers", 0);
        boolean layersKnown = json.optBoolean("gpuOffloadLayersKnown", false);
        boolean fallbackApplied = json.optBoolean("gpuAutoFallbackApplied", false);
        String reason = json.optString("gpuAutoFallbackReason");
        ee.l_2.f(reason);
        // A blank fallback reason is stored as null.
        return new NativeGpuOffloadEvidence(active, allocationObserved, executionObserved, bytes, layers, layersKnown, fallbackApplied, ah.q_2.J0(reason) ? null : reason);
    }

    public static final Boolean parseGpuOffloadSupported(JSONObject json, RuntimeStats fallback) {
        ee.l_2.i("fallback", fallback);
        JSONObject capabilities = json != null ? json.optJSONObject("backendCapabilities") : null;
        // Returns the report's capability flag only when the key is present; otherwise, including
        // when the report is null, it returns the fallback's value.
        return (capabilities == null || !capabilities.has("gpuOffloadSupported")) ? fallback.gpuOffloadSupported : Boolean.valueOf(capabilities.optBoolean("gpuOffloadSupported"));
    }
}
