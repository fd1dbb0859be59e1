/** Stands for org.mozilla.gecko.process.r_2, a GeckoView class (the Gecko engine does not run here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package org.mozilla.gecko.process;

public class r_2 {
    public r_2(Object p0) {
        this.clock = p0;
    }

    /*
     * As LiteRtLmEngine's runtime metrics (made over the engine's clock, a ContextSummaryHelper): u0 starts a run,
     * onChunk marks a streamed chunk (the first one gives the time to the first token), flush ends the run, reset
     * clears it and t0 gives the run's figures as a GenerationElapsedSnapshot (none yet: zeros, no elapsed time).
     */
    private Object clock;
    private long startedAt = -1L;
    private long firstChunkAt = -1L;
    private long finishedAt = -1L;

    private long now() {
        return ((app.inference.ContextSummaryHelper) clock).currentMillis();
    }

    /** As the tool executor (WorkflowRecipes, AgentUtils, ToolStepExecutor): its store, clock, codec and context. */
    public r_2(Object store, Object clock, Object codec, Object context) {
        this.Y = store;
        this.Z = clock;
        this.X = codec;
        this.s_3 = context;
    }

    public Object X;

    public Object Y;

    public Object Z;

    public Object s_3;

    public <R> R C(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        throw new UnsupportedOperationException("stand-in: r_2.C");
    }

    public <R> R D(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: r_2.D");
    }

    public <R> R H(Object p0, long p1, Object p2) {
        throw new UnsupportedOperationException("stand-in: r_2.H");
    }

    public <R> R I(Object p0, Object p1, Object p2, int p3, Object p4, Object p5, Object p6) {
        throw new UnsupportedOperationException("stand-in: r_2.I");
    }

    public <R> R T(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: r_2.T");
    }

    public <R> R U(Object p0, Object p1, Object p2, Object p3, Object p4) {
        throw new UnsupportedOperationException("stand-in: r_2.U");
    }

    public <R> R W(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException("stand-in: r_2.W");
    }

    public <R> R b0(Object p0, int p1, Object p2, Object p3) {
        throw new UnsupportedOperationException("stand-in: r_2.b0");
    }

    public <R> R c0(Object p0) {
        throw new UnsupportedOperationException("stand-in: r_2.c0");
    }

    public <R> R s0(Object p0) {
        throw new UnsupportedOperationException("stand-in: r_2.s0");
    }

    public <R> R t(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException("stand-in: r_2.t");
    }

    /** As LiteRtLmEngine's runtime metrics: a streamed chunk arrived. */
    public void onChunk() {
        if (startedAt >= 0 && firstChunkAt < 0) {
            firstChunkAt = now();
        }
    }

    /** As LiteRtLmEngine's runtime metrics: cleared when the runtime unbinds (ResourceReleaseTask 9). */
    public void reset() {
        startedAt = firstChunkAt = finishedAt = -1L;
    }

    /** As LiteRtLmEngine's runtime metrics: the run's figures are final. */
    public void flush() {
        if (startedAt >= 0 && finishedAt < 0) {
            finishedAt = now();
        }
    }

    /** As LiteRtLmEngine's runtime metrics: the run's time to the first token, decode time and elapsed time. */
    @SuppressWarnings("unchecked")
    public <R> R t0() {
        if (startedAt < 0) {
            return (R) new app.inference.GenerationElapsedSnapshot(0L, 0L, null, false);
        }
        long end = finishedAt >= 0 ? finishedAt : now();
        long ttft = firstChunkAt >= 0 ? firstChunkAt - startedAt : 0L;
        long decode = firstChunkAt >= 0 ? end - firstChunkAt : 0L;
        return (R) new app.inference.GenerationElapsedSnapshot(ttft, decode, end - startedAt, finishedAt >= 0);
    }

    /** As LiteRtLmEngine's runtime metrics: a run starts. */
    @SuppressWarnings("unchecked")
    public <R> R u0() {
        startedAt = now();
        firstChunkAt = finishedAt = -1L;
        return null;
    }

    public <R> R v(Object p0, Object p1, Object p2, long p3, Object p4) {
        throw new UnsupportedOperationException("stand-in: r_2.v");
    }

    /** As the tool executor (DispatchHolder.approveInvocation): runs an authorized invocation under its lease for a command issued at the given time (stand-in). */
    public <R> R v(Object authorized, Object commandId, Object lease, long issuedAt) {
        throw new UnsupportedOperationException("stand-in: r_2.v");
    }

    public <R> R v0() {
        throw new UnsupportedOperationException("stand-in: r_2.v0");
    }

    /** As AdbViewModel's ADB runner: its setup state, the v0() that app.download.ActionHandler reads as the AdbSetupState. */
    public adb.AdbSetupState getSetupState() {
        return v0();
    }

    /** As AdbViewModel's ADB runner: the bridge whose firstBytes AtomicBoolean holds the pairing-enabled flag (ActionDispatcher2 case 22). */
    public Object bridge;

    public <R> R w(Object p0, Object p1, Object p2, int p3, Object p4, Object p5) {
        throw new UnsupportedOperationException("stand-in: r_2.w");
    }

    public <R> R z(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException("stand-in: r_2.z");
    }

    public static <R> R x(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        throw new UnsupportedOperationException("stand-in: r_2.x");
    }

    public <R> R B0(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: r_2.B0");
    }

    public <R> R R(Object p0, long p1, Object p2) {
        throw new UnsupportedOperationException("stand-in: r_2.R");
    }

    public <R> R h0(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException("stand-in: r_2.h0");
    }

    public <R> R n0(Object p0, Object p1, Object p2, Object p3) {
        throw new UnsupportedOperationException("stand-in: r_2.n0");
    }

    public <R> R z0(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: r_2.z0");
    }

    /**
     * The problem that stops an approval for this command under this run state, or null: an
     * expired command (PERMISSION_EXPIRED), or a command frozen under another run epoch or policy
     * version (RESOURCE_SCOPE_OUTDATED: the task selection has to be approved again).
     */
    public static Object l0(toolcall.ApprovalInput input, toolcall.PolicySnapshot snapshot, long nowMillis) {
        agent.ToolCommand command = input.command;
        if (nowMillis >= command.expiresAtMillis) {
            return new agent.approval.AgentSecurityError("PERMISSION_EXPIRED", agent.ErrorCategory.PERMISSION, agent.AgentRetryability.AFTER_USER_ACTION, "The approval validity interval has passed.");
        }
        if (command.runEpoch != snapshot.runEpoch || command.policyVersion != snapshot.policyVersion) {
            return new agent.approval.AgentSecurityError("RESOURCE_SCOPE_OUTDATED", agent.ErrorCategory.POLICY, agent.AgentRetryability.AFTER_USER_ACTION, "The run or its policy changed after the command was frozen.");
        }
        return null;
    }

    /** The refusal outcome for a problem. */
    public static Object E(r_2 approvals, Object problem) {
        return new agent.approval.Denied((agent.approval.AgentSecurityError) problem);
    }

    /** Asks for an approval of the input at the given time (stand-in: no approval store here). */
    public Object R(Object input, long nowMillis) {
        throw new UnsupportedOperationException("stand-in: r_2.R");
    }

    /** As BouncyCastle's SLH-DSA HT (DispatchHolder's signer): Y the sphincs.SlhDsaEngine, s_3 SK.seed (null when verifying), X PK.seed. */
    public r_2(Object engine, Object skSeed, Object pkSeed) {
        this.Y = engine;
        this.s_3 = skSeed;
        this.X = pkSeed;
    }

    /** HT's xmss_sign: leaf idx of the layer adrs names signs message. */
    public sphincs.AuthPath D0(byte[] message, byte[] skSeed, int idx, byte[] pkSeed, addressing.Address adrs) {
        return new sphincs.HyperTree((sphincs.SlhDsaEngine) Y).xmssSign(message, skSeed, idx, pkSeed, adrs);
    }

    /** HT's xmss_pkFromSig: the layer's root from leaf idx's signature of message. */
    public byte[] C0(int idx, sphincs.AuthPath signature, byte[] message, byte[] pkSeed, addressing.Address adrs) {
        return new sphincs.HyperTree((sphincs.SlhDsaEngine) Y).xmssPkFromSig(idx, signature, message, pkSeed, adrs);
    }

    // As adb.HostDelegate.parseTemplates reads a third-party manifest through it: the manifest root and the
    // compatibility items recorded while reading (app.elrevo.FieldReference, as PackageTranslator.reportItem makes them).
    public agent.toolpackage.ObjectValue manifestRoot;

    public final java.util.List<app.elrevo.FieldReference> compatibilityItems = new java.util.ArrayList<>();

    public r_2(agent.toolpackage.ObjectValue manifestRoot) {
        this.manifestRoot = manifestRoot;
    }

    /** The array under key of the manifest root; null when the root has no such key. */
    public agent.toolpackage.ArrayValue Y(String key) {
        Object value = manifestRoot == null ? null : manifestRoot.fields.get(key);
        if (value == null) {
            return null;
        }
        if (!(value instanceof agent.toolpackage.ArrayValue)) {
            app.toolpkg.RuntimeHelpers.throwInvalidField(app.elrevo.ErrorCode.MANIFEST_MALFORMED, "manifest." + key, "must be an array");
        }
        return (agent.toolpackage.ArrayValue) value;
    }

    /** Refuses a list of more than max items at path. */
    public static void j0(int max, String path, java.util.List<?> items) {
        if (items.size() > max) {
            app.toolpkg.RuntimeHelpers.throwInvalidField(app.elrevo.ErrorCode.MANIFEST_TOO_LARGE, path, "must not list more than " + max + " items");
        }
    }

    /** The value at path as an object. */
    public static agent.toolpackage.ObjectValue u(String path, Object value) {
        if (!(value instanceof agent.toolpackage.ObjectValue)) {
            app.toolpkg.RuntimeHelpers.throwInvalidField(app.elrevo.ErrorCode.MANIFEST_MALFORMED, path, "must be an object");
        }
        return (agent.toolpackage.ObjectValue) value;
    }

    /** Refuses a key of fields (at path) that allowed does not list. */
    public static void g0(String path, java.util.Map<?, ?> fields, java.util.Set<String> allowed) {
        for (Object key : fields.keySet()) {
            if (!allowed.contains(key)) {
                app.toolpkg.RuntimeHelpers.throwInvalidField(app.elrevo.ErrorCode.INVALID_FIELD, path + "." + key, "is not a known field");
            }
        }
    }

    /** The required non-blank string field key of map (at path). */
    public static String k0(agent.toolpackage.ObjectValue map, String key, String path) {
        String value = Z(map, key, path);
        if (value == null || value.trim().isEmpty()) {
            app.toolpkg.RuntimeHelpers.throwInvalidField(app.elrevo.ErrorCode.MANIFEST_MALFORMED, path + "." + key, "is required");
        }
        return value;
    }

    /** The optional string field key of map (at path): null when absent. */
    public static String Z(agent.toolpackage.ObjectValue map, String key, String path) {
        Object value = map.fields.get(key);
        if (value == null) {
            return null;
        }
        x0(path + "." + key, value);
        return ((agent.toolpackage.StringValue) value).value;
    }

    /** Refuses a value at path that is not a string. */
    public static void x0(String path, Object value) {
        if (!(value instanceof agent.toolpackage.StringValue)) {
            app.toolpkg.RuntimeHelpers.throwInvalidField(app.elrevo.ErrorCode.MANIFEST_MALFORMED, path, "must be a string");
        }
    }

    /** Records one compatibility item. */
    public void s(app.elrevo.SymbolKind kind, String symbol, String location, app.elrevo.FieldType status, String reason, String alternative) {
        compatibilityItems.add(new app.elrevo.FieldReference(kind, symbol, location, status, reason, alternative));
    }
}
