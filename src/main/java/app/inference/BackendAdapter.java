/*
 * Splits a request's parameter JSON into runtime-specific buckets and uses them to plan and check
 * model loads. partitionParameters resolves aliases, picks a field policy table by the identity's
 * runtime, and routes each field by its binding into load-bound, hot-execution, model-behaviour,
 * per-generation JSON or quarantine. buildLoadComparison and resolveActiveLoad pass native stats
 * through the subclass's normalizeStats and then back through partitionParameters, and compare the
 * load-bound result with an expected signature. buildLoadPlan puts requested values over runtime
 * defaults, labels where each value came from, lets the subclass adjust them, and decides whether
 * a reload is needed.
 */
package app.inference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pd.e_2;

/**
 * partitionParameters, buildLoadComparison and buildLoadPlan are final, so subclasses change them
 * only through the hooks they call: normalizeStats, resolveDefaultMaps, the field tables and
 * applyRuntimeOverrides.
 */
public abstract class BackendAdapter {
    public final BackendKind backend;
    /**
     * Only its candidates list is read, during partitioning.
     */
    public final BackendConfig runtimeRegistry;

    public BackendAdapter(BackendKind backend, BackendConfig runtimeRegistry) {
        this.backend = backend;
        this.runtimeRegistry = runtimeRegistry;
    }

    public abstract boolean checkNativeStatus(int code, String message);

    /**
     * Returning null is allowed: buildLoadComparison then lists every expected field as missing
     * and different, and resolveActiveLoad returns null.
     */
    public abstract JSONObject normalizeStats(JSONObject raw);

    /**
     * These canonical names drive the alias-precedence pass in partitionParameters. A field not
     * listed here gets no such pass and keeps whatever the plain key copy left.
     */
    public Set knownFieldNames() {
        return od.y_2.a;
    }

    /**
     * Keys are alias spellings and values are canonical field names. A key that is not in this map
     * is kept under its own name.
     */
    public Map fieldAliases() {
        return od.x_2.a;
    }

    /**
     * The first element is the default load-bound map and the second is the default hot-execution
     * map. buildLoadPlan puts the requested values over both.
     */
    public abstract Pair resolveDefaultMaps(ModelRuntimeIdentity identity);

    /**
     * The identity has no effect on the result. Every runtime starts from automatic chat template
     * mode with Jinja on, and the profile's model-behaviour values then override these.
     */
    public static Map defaultTemplateOptions(ModelRuntimeIdentity identity) {
        ee.l_2.i("identity", identity);
        return od.c0_2.R(new Pair[]{new Pair("chat_template_mode", "auto"), new Pair("use_jinja", true)});
    }

    /**
     * buildLoadPlan calls this after the source labels are built and before the profile is built.
     * Subclasses may edit the load-bound and hot maps, append warnings and relabel sources in
     * place. The base version does not touch any of them.
     */
    public void applyRuntimeOverrides(ModelRuntimeIdentity identity,
                                      LinkedHashMap loadBoundValues,
                                      LinkedHashMap hotValues,
                                      ArrayList warnings,
                                      LinkedHashMap sourceSelectors) {
        ee.l_2.i("identity", identity);
    }

    /**
     * Malformed input still yields a partition. A bad top-level JSON gives empty sets and one
     * quarantine entry. An identity whose runtime this adapter does not serve throws
     * IllegalArgumentException.
     */
    public final RuntimeParameterPartition partitionParameters(ModelRuntimeIdentity identity, String paramsJson) {
        try {
            ee.l_2.i("identity", identity);
            String nativeLibrarySha256 = identity.nativeLibrarySha256;
            String runtimeVersion = identity.runtimeVersion;
            BackendKind runtime = identity.runtime;
            BackendKind backend = this.backend;
            // Each adapter only accepts its own runtime. The one exception is that the LLAMA_CPP
            // adapter also serves JALVIMEX_LLAMA_CPP identities.
            if (runtime != backend && (backend != BackendKind.LLAMA_CPP || runtime != BackendKind.JALVIMEX_LLAMA_CPP)) {
                throw new IllegalArgumentException((runtime + " cannot use " + backend + " adapter").toString());
            }
            ArrayList<QuarantinedOverride> quarantinedOverrides = new ArrayList<>();
            ArrayList<String> warnings = new ArrayList<>();
            Object parsedResult;
            try {
                parsedResult = new JSONObject(ah.q_2.J0(paramsJson) ? "{}" : paramsJson);
            } catch (Throwable t) {
                parsedResult = a.a_2.s(t);
            }
            final Throwable parsingError = nd.n_2.a(parsedResult);
            // When the top-level text is not a JSON object, nothing is classified. The quoted raw
            // text is quarantined under selector $, the generation JSON is {}, and a single
            // warning explains why.
            if (parsingError != null) {
                return new RuntimeParameterPartition(
                        CanonicalParameterSet.EMPTY, CanonicalParameterSet.EMPTY, CanonicalParameterSet.EMPTY, "{}",
                        ad.n0_2.O(
                                new QuarantinedOverride("$", JSONObject.quote(paramsJson),
                                        j9.g.d("invalid JSON: ", parsingError.getMessage()))
                        ),
                        ad.n0_2.O("parameter JSON was invalid and was quarantined")
                );
            }
            JSONObject parsedRoot = (JSONObject) parsedResult;
            LinkedHashMap<String, Object> proposedBase = new LinkedHashMap<>();
            JSONObject advancedJson = null;
            // advanced_json may be an object or a string holding one. Its entries are put into
            // proposedBase before the top-level keys, so a plain top-level key with the same
            // resolved name replaces them.
            Object advanced = parsedRoot.opt("advanced_json");
            if (advanced != null && !advanced.equals(JSONObject.NULL)) {
                if (advanced instanceof JSONObject) {
                    advancedJson = (JSONObject) advanced;
                } else if (advanced instanceof String) {
                    Object advancedResult;
                    try {
                        advancedResult = new JSONObject((String) advanced);
                    } catch (Throwable t) {
                        advancedResult = a.a_2.s(t);
                    }
                    final Throwable advancedError = nd.n_2.a(advancedResult);
                    if (advancedError != null) {
                        // A string that is not valid JSON is quarantined under advanced_json, and
                        // partitioning carries on with the top-level keys only.
                        quarantinedOverrides.add(new QuarantinedOverride("advanced_json", JSONObject.quote((String) advanced),
                                j9.g.d("invalid JSON: ", advancedError.getMessage())));
                        warnings.add("advanced_json was invalid and was quarantined");
                    } else {
                        advancedJson = (JSONObject) advancedResult;
                    }
                } else {
                    // Numbers, arrays and booleans are rejected too and are quarantined with their
                    // text form.
                    quarantinedOverrides.add(
                        new QuarantinedOverride("advanced_json", ModelUtils.jsonValueToString(advanced),
                                "must be a JSON object")
                    );
                    warnings.add("advanced_json was not an object and was quarantined");
                }
            }
            if (advancedJson != null) {
                Iterator<String> keys = advancedJson.keys();
                if (keys != null) {
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // Aliases resolve per key, so two spellings of one field end up in one
                        // entry. For known fields the pass below decides which value stays.
                        String field = (String) fieldAliases().get(key);
                        if (field == null) {
                            field = key;
                        }
                        proposedBase.put(field, advancedJson.opt(key));
                    }
                }
            }
            Iterator<String> it = parsedRoot.keys();
            ee.l_2.h("keys(...)", it);
            while (it.hasNext()) {
                String next = it.next();
                // The advanced_json key itself never reaches proposedBase; only its contents do.
                if (!ee.l_2.e(next, "advanced_json")) {
                    String field = (String) fieldAliases().get(next);
                    if (field == null) {
                        field = next;
                    }
                    proposedBase.put(field, parsedRoot.opt(next));
                }
            }
            // A canonical field takes the first non-null value under its own name or one of its aliases.
            for (String canonical : (Set<String>) knownFieldNames()) {
                for (JSONObject source : (ArrayList<JSONObject>) od.l_2.P0(new JSONObject[]{advancedJson, parsedRoot})) {
                    List canonicalName = ad.n0_2.O(canonical);
                    Map aliases = fieldAliases();
                    LinkedHashMap matchingAliases = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) aliases.entrySet()) {
                        if (ee.l_2.e((String) entry.getValue(), canonical)) {
                            matchingAliases.put(entry.getKey(), entry.getValue());
                        }
                    }
                    Iterable aliasCandidates = od.p_2.f1(canonicalName, (Iterable) matchingAliases.keySet());
                    Object found = null;
                    for (Object candidate : aliasCandidates) {
                        String name = (String) candidate;
                        if (source.has(name) && !source.isNull(name)) {
                            found = candidate;
                            break;
                        }
                    }
                    String selector = (String) found;
                    if (selector != null) {
                        // The value is stored under the canonical name, not the alias that
                        // matched.
                        proposedBase.put(canonical, source.opt(selector));
                        break;
                    }
                }
            }
            Map policies;
            // The table is chosen by the identity's runtime, not by this adapter's backend. This
            // matters when the LLAMA_CPP adapter serves the other llama runtime kind, which adds
            // its own compute-unit entry.
            switch (runtime) {
                case MNN_CPU:
                    e_2 builder = new e_2();
                    ContextSummaryHelper.registerLoadBound(builder, "n_ctx", "backend", "precision", "memory", "power",
                            "mmap", "kvcache_mmap", "processor", "visual_model", "is_visual",
                            "bundle_fingerprint");
                    ContextSummaryHelper.registerHotExecution(builder, "n_threads", "thread_num", "chunk");
                    ContextSummaryHelper.registerModelBehavior(builder, "use_jinja");
                    ContextSummaryHelper.registerModelBehavior(builder, "chat_template_mode");
                    ContextSummaryHelper.registerModelBehavior(builder, "template_policy_ref");
                    ContextSummaryHelper.registerGenerationFields(builder, BackendKind.MNN_CPU);
                    builder.put("mca_debug_trace", new ParameterFieldPolicy(
                            "mca_debug_trace", ClosureSpec.SESSION_DIAGNOSTIC, StopProof.GENERATION_ONLY,
                            ReleaseResult.REQUEST_ALLOWED, false, "explicit-debug-smoke-opt-in", null, 160));
                    policies = builder.b();
                    break;
                case LITERT_LM:
                    e_2 builder2 = new e_2();
                    ContextSummaryHelper.registerLoadBound(builder2, "backend", "max_num_tokens", "cache_dir", "n_threads");
                    ContextSummaryHelper.registerModelBehavior(builder2, "chat_template_mode");
                    ContextSummaryHelper.registerModelBehavior(builder2, "template_policy_ref");
                    ContextSummaryHelper.registerGenerationFields(builder2, BackendKind.LITERT_LM);
                    policies = builder2.b();
                    break;
                case JALVIMEX_QAIRT:
                    e_2 builder3 = new e_2();
                    ContextSummaryHelper.registerLoadBound(builder3, "bundle_fingerprint", "backend", "runtime_id",
                            "context_binary", "shape_profile");
                    ContextSummaryHelper.registerModelBehavior(builder3, "chat_template_mode");
                    ContextSummaryHelper.registerModelBehavior(builder3, "template_policy_ref");
                    ContextSummaryHelper.registerGenerationFields(builder3, BackendKind.JALVIMEX_QAIRT);
                    policies = builder3.b();
                    break;
                case LLAMA_CPP:
                    policies = ContextSummaryHelper.defaultPolicies(BackendKind.LLAMA_CPP);
                    break;
                case JALVIMEX_LLAMA_CPP:
                    // jalvimex_compute_unit gets its own policy only on JALVIMEX_LLAMA_CPP.
                    e_2 builder4 = ContextSummaryHelper.defaultPolicies(BackendKind.JALVIMEX_LLAMA_CPP);
                    ClosureSpec closureSpec = ClosureSpec.MODEL_EXECUTION;
                    StopProof stopProof = StopProof.LOAD_BOUND;
                    ReleaseResult releaseResult = ReleaseResult.TRUSTED_PROFILE_ONLY;
                    ParameterFieldPolicy parameterFieldPolicy = new ParameterFieldPolicy(
                            "jalvimex_compute_unit", closureSpec, stopProof, releaseResult, false, null, null, 240);
                    policies = od.c0_2.T(builder4,
                            od.d0_2.M(new Pair("jalvimex_compute_unit", parameterFieldPolicy)));
                    break;
                default:
                    throw new androidx.media3.exoplayer.q0(false);
            }
            // Registered candidates are gathered here and ranked below.
            Iterable candidates = this.runtimeRegistry.candidates;
            ArrayList supportedCandidates = new ArrayList<>();
            Iterator candidateIterator = candidates.iterator();
            while (candidateIterator.hasNext()) {
                supportedCandidates.add((RuntimeCandidate) candidateIterator.next());
            }
            ArraySchema baseComparator = new ArraySchema(4);
            ChainedComparator comparator = new ChainedComparator(baseComparator, 2);
            RuntimeCandidate bestCandidate = (RuntimeCandidate) od.p_2.Z0(new ChainedComparator(comparator, 3), supportedCandidates);
            Map normalised = new LinkedHashMap<>();
            Map hotMcr = new LinkedHashMap<>();
            Map requestOverrides = new LinkedHashMap<>();
            JSONObject nativeLoadPayload = new JSONObject();
            Iterator it2 = proposedBase.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry<String, Object> entry = (Map.Entry<String, Object>) it2.next();
                String str = entry.getKey();
                Object obj = entry.getValue();
                // schema_version is dropped, not classified, so it never reaches any bucket or the
                // quarantine list.
                if (!ee.l_2.e(str, "schema_version")) {
                    ee.l_2.i("field", str);
                    ParameterFieldPolicy policy = (ParameterFieldPolicy) policies.get(str);
                    // A field that no table registers gets a policy built with
                    // StopProof.UNSUPPORTED and ReleaseResult.NEVER and tagged unregistered-field.
                    if (policy == null) {
                        ClosureSpec closureSpec2 = ClosureSpec.MODEL_EXECUTION;
                        StopProof stopProof2 = StopProof.UNSUPPORTED;
                        ReleaseResult releaseResult2 = ReleaseResult.NEVER;
                        policy = new ParameterFieldPolicy(
                                str, closureSpec2, stopProof2, releaseResult2, false, "unregistered-field", null, 176);
                    }
                    // 0: load-bound, 1: hot execution or model behaviour, 2: per-generation JSON, 3: unsupported
                    int binding = policy.binding.ordinal();
                    if (binding == 0) {
                        normalised.put(str, obj);
                    } else if (binding == 1) {
                        // Binding 1 is split by affectsModelBehavior. Model-behaviour fields go to
                        // requestOverrides, and the remaining hot fields go to hotMcr.
                        if (policy.affectsModelBehavior) {
                            requestOverrides.put(str, obj);
                        } else {
                            hotMcr.put(str, obj);
                        }
                    } else if (binding == 2) {
                        // Per-generation values keep their raw JSON form. mergeProfileJson later
                        // starts from this text.
                        nativeLoadPayload.put(str, obj);
                    } else if (binding == 3) {
                        // The reason names the runtime, version and native library hash, so the
                        // same field may be accepted by another build.
                        quarantinedOverrides.add(new QuarantinedOverride(
                                str, ModelUtils.jsonValueToString(obj),
                                "unsupported by " + runtime + "/" + runtimeVersion + "/" + nativeLibrarySha256));
                    } else {
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                }
            }
            // Each map is turned into a canonical set of encoded values. buildLoadPlan decodes the
            // entries back with ModelUtils.decodeValue.
            CanonicalParameterSet normalized = ContextSummaryHelper.toStyleState(normalised);
            CanonicalParameterSet resolved = ContextSummaryHelper.toStyleState(hotMcr);
            CanonicalParameterSet runtimeOnly = ContextSummaryHelper.toStyleState(requestOverrides);
            String generationJson = nativeLoadPayload.toString();
            ee.l_2.h("toString(...)", generationJson);
            List sortedQuarantine = od.p_2.n1(quarantinedOverrides, new ArraySchema(0));
            return new RuntimeParameterPartition(normalized, resolved, runtimeOnly, generationJson, sortedQuarantine, warnings);
        } catch (Throwable throwable) {
            // Every failure, including the runtime mismatch and any JSONException, leaves as the
            // original throwable without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns a JSON report with nativeLoaded, expectedLoad, nativeEffectiveLoad, missingFields
     * and differentFields. The native stats go through the same alias and policy rules as a
     * requested profile, and only the expected load-bound field names are kept for comparison.
     */
    public final JSONObject buildLoadComparison(ModelRuntimeIdentity identity, String statsJson, ResolvedLoadSignature expected) throws JSONException {
        CanonicalParameterSet actualComparison;
        ee.l_2.i("identity", identity);
        ee.l_2.i("nativeStatsJson", statsJson);
        ee.l_2.i("expected", expected);
        Object rootResult;
        try {
            rootResult = new JSONObject(statsJson);
        } catch (Throwable t) {
            rootResult = a.a_2.s(t);
        }
        final JSONObject root = (JSONObject) (rootResult instanceof nd.m_2 ? null : rootResult);
        CanonicalParameterSet expectedValues = expected.values;
        Object expectedLoadBound = expectedValues.encodedValues;
        if (root == null) {
            actualComparison = null;
        } else {
            JSONObject normalised = normalizeStats(root);
            if (normalised == null) {
                actualComparison = null;
            } else {
                String normalisedStats = normalised.toString();
                ee.l_2.h("toString(...)", normalisedStats);
                actualComparison = ModelUtils.sanitizeValues(identity,
                        partitionParameters(identity, normalisedStats).loadBound.filterFields(((Map) expectedLoadBound).keySet()));
            }
        }
        // A missing loaded flag counts as false here, while resolveActiveLoad treats it as true.
        boolean nativeLoaded = root != null && root.optBoolean("loaded", false);
        JSONObject comparison = new JSONObject();
        comparison.put("nativeLoaded", nativeLoaded);
        comparison.put("expectedLoad", expectedValues.toJson());
        // Without usable native stats, every expected field is listed as both missing and
        // different. For example, expected n_ctx and backend puts both names in missingFields and
        // in differentFields.
        if (actualComparison == null) {
            comparison.put("nativeEffectiveLoad", JSONObject.NULL);
            comparison.put("missingFields", new JSONArray(od.p_2.m1((Iterable) ((Map) expectedLoadBound).keySet())));
            comparison.put("differentFields", new JSONArray(od.p_2.m1((Iterable) ((Map) expectedLoadBound).keySet())));
            return comparison;
        }
        comparison.put("nativeEffectiveLoad", actualComparison.toJson());
        comparison.put("missingFields", new JSONArray(od.p_2.m1((Iterable) od.h0_2.L(((Map) expectedLoadBound).keySet(), (Iterable) ((Map) actualComparison.encodedValues).keySet()))));
        comparison.put("differentFields", new JSONArray(od.p_2.m1(actualComparison.diffFields(expectedValues))));
        return comparison;
    }

    /**
     * Returns an ActiveLoad only when all of these hold: the expected identity hash equals the
     * identity fingerprint, the stats parse, loaded is true or absent, normalizeStats returns a
     * value, and the native load-bound set has exactly the expected field names with no differing
     * values. Otherwise it returns null. For example, expected n_ctx 4096 against native 2048
     * gives null, which buildLoadPlan treats as needing a reload.
     */
    public ActiveLoad resolveActiveLoad(ModelRuntimeIdentity identity, String statsJson, ResolvedLoadSignature expected) {
        ee.l_2.i("identity", identity);
        ee.l_2.i("nativeStatsJson", statsJson);
        ee.l_2.i("expected", expected);
        CanonicalParameterSet expectedValues = expected.values;
        Object expectedLoadBound = expectedValues.encodedValues;
        String identityFingerprint = identity.identityFingerprint;
        if (ee.l_2.e(expected.identityHash, identityFingerprint)) {
            Object rootResult;
            try {
                rootResult = new JSONObject(statsJson);
            } catch (Throwable t) {
                rootResult = a.a_2.s(t);
            }
            JSONObject root = (JSONObject) (rootResult instanceof nd.m_2 ? null : rootResult);
            if (root != null && root.optBoolean("loaded", true)) {
                JSONObject normalized = normalizeStats(root);
                if (normalized != null) {
                    String normalizedStats = normalized.toString();
                    ee.l_2.h("toString(...)", normalizedStats);
                    CanonicalParameterSet nativeSelection = partitionParameters(identity, normalizedStats)
                            .loadBound.filterFields(((Map) expectedLoadBound).keySet());
                    CanonicalParameterSet nativeLoad = ModelUtils.sanitizeValues(identity, nativeSelection);
                    if (ee.l_2.e(((Map) nativeLoad.encodedValues).keySet(), ((Map) expectedLoadBound).keySet()) && nativeLoad.diffFields(expectedValues).isEmpty()) {
                        CanonicalParameterSet values = ModelUtils.sanitizeValues(identity, nativeSelection);
                        return new ActiveLoad(identityFingerprint, values,
                                ModelUtils.buildCacheKey("active-loaded", identity, values));
                    }
                }
            }
        }
        return null;
    }

    /**
     * Layers values in this order: runtime defaults, then requested profile values, then subclass
     * overrides. The result is an ExecutionProfile together with source labels, warnings, the
     * quarantined fields and a reload decision against the given active load.
     */
    public final ParameterResolution buildLoadPlan(ModelRuntimeIdentity identity, String paramsJson, String profileId, long baseUpdatedAtMillis, ActiveLoad activeLoad) {
        ee.l_2.i("identity", identity);
        ee.l_2.i("profileId", profileId);
        RuntimeParameterPartition partitioned = this.partitionParameters(identity, paramsJson);
        List quarantine = partitioned.quarantinedOverrides;
        Map modelBehaviorEncoded = (Map) partitioned.modelBehavior.encodedValues;
        Map proposedHot = (Map) partitioned.hotExecution.encodedValues;
        Pair modelDefaults = this.resolveDefaultMaps(identity);
        Map defaultLoad = (Map) modelDefaults.getFirst();
        Map defaultHot = (Map) modelDefaults.getSecond();
        Map normalisedModelMcr = od.c0_2.a0(defaultLoad);
        Map proposedLoadModelMcr = (Map) partitioned.loadBound.encodedValues;

        // Requested load-bound values replace defaults key by key after being decoded from their
        // encoded form. A default that the request does not set keeps its value.
        for (Map.Entry entry : (Set<Map.Entry>) proposedLoadModelMcr.entrySet()) {
            normalisedModelMcr.put((String) entry.getKey(), ModelUtils.decodeValue((String) entry.getValue()));
        }

        Map resolvedHotMcr = od.c0_2.a0(defaultHot);

        for (Map.Entry entry : (Set<Map.Entry>) proposedHot.entrySet()) {
            resolvedHotMcr.put((String) entry.getKey(), ModelUtils.decodeValue((String) entry.getValue()));
        }

        Map newModelBehaviour = od.c0_2.a0(defaultTemplateOptions(identity));

        for (Map.Entry entry : (Set<Map.Entry>) modelBehaviorEncoded.entrySet()) {
            newModelBehaviour.put((String) entry.getKey(), ModelUtils.decodeValue((String) entry.getValue()));
        }

        // These are the maps handed to applyRuntimeOverrides. The profile is built from both these
        // and the earlier normalisedModelMcr and resolvedHotMcr.
        LinkedHashMap normalised = od.c0_2.a0(normalisedModelMcr);
        LinkedHashMap hotMcr = od.c0_2.a0(resolvedHotMcr);
        ArrayList warnings = od.p_2.w1(partitioned.warnings);
        // Every key from the defaults and from the three requested sets gets a source label.
        // Subclasses can change these labels through applyRuntimeOverrides.
        e_2 sourceBuilder = new e_2();
        for (String key : (Set<String>) defaultLoad.keySet()) {
            sourceBuilder.put(key, "runtime-default");
        }
        for (String key : (Set<String>) defaultHot.keySet()) {
            sourceBuilder.put(key, "runtime-default");
        }
        for (String key : (Set<String>) defaultTemplateOptions(identity).keySet()) {
            sourceBuilder.put(key, "runtime-default");
        }
        for (String key : (Set<String>) proposedLoadModelMcr.keySet()) {
            sourceBuilder.put(key, "requested-profile");
        }
        for (String key : (Set<String>) proposedHot.keySet()) {
            sourceBuilder.put(key, "requested-profile");
        }
        for (String key : (Set<String>) modelBehaviorEncoded.keySet()) {
            sourceBuilder.put(key, "requested-profile");
        }
        LinkedHashMap sources = od.c0_2.a0(sourceBuilder.b());
        applyRuntimeOverrides(identity, normalised, hotMcr, warnings, sources);
        String modelId = identity.modelId;
        CanonicalParameterSet NONE = CanonicalParameterSet.EMPTY;
        CanonicalParameterSet desired = ContextSummaryHelper.toStyleState(normalisedModelMcr);
        CanonicalParameterSet proposedDesired = ContextSummaryHelper.toStyleState(normalised);
        CanonicalParameterSet proposedHot1 = ContextSummaryHelper.toStyleState(hotMcr);
        CanonicalParameterSet proposedResolvedHotMcr = ContextSummaryHelper.toStyleState(resolvedHotMcr);
        CanonicalParameterSet proposedModelBehaviour = ContextSummaryHelper.toStyleState(newModelBehaviour);
        CanonicalParameterSet modelBehaviour = ContextSummaryHelper.toStyleState(newModelBehaviour);
        LinkedHashSet requestedKeys = od.h0_2.N(od.h0_2.N(proposedLoadModelMcr.keySet(), (Iterable) proposedHot.keySet()), (Iterable) modelBehaviorEncoded.keySet());
        // The profile's own update time is the current clock, kept apart from baseUpdatedAtMillis,
        // which is passed through unchanged.
        long newUpdatedAt = System.currentTimeMillis();
        ExecutionProfile finalProfile = new ExecutionProfile(1, modelId, identity, desired, proposedDesired, proposedHot1, proposedResolvedHotMcr, proposedModelBehaviour, modelBehaviour, profileId, baseUpdatedAtMillis, requestedKeys, quarantine, newUpdatedAt);
        // A reload is needed when there is no active load, when it belongs to another identity
        // fingerprint, or when any resolved load value differs. For example, an active n_ctx of
        // 2048 against a resolved 4096 forces a reload.
        boolean reloadNeeded = activeLoad == null || !ee.l_2.e(activeLoad.identityFingerprint, identity.identityFingerprint) || !activeLoad.values.diffFields(finalProfile.resolvedLoadState.values).isEmpty();
        ArrayList quarantinedFields = new ArrayList<>(od.q_2.t0(quarantine, 10));
        for (Object quarantinedOverride : quarantine) {
            quarantinedFields.add(((QuarantinedOverride) quarantinedOverride).field);
        }

        return new ParameterResolution(finalProfile.desiredState, finalProfile.resolvedLoadState, finalProfile, sources, warnings, reloadNeeded, quarantinedFields, quarantine);
    }

    /**
     * Merges the resolved load-bound, hot-execution and model-behaviour values into one JSON
     * object, in that order, and returns it as text.
     */
    public String profileToJson(ExecutionProfile profile) throws JSONException {
        ee.l_2.i("profile", profile);
        JSONObject root = new JSONObject();
        ModelUtils.mergeJson(root, profile.resolvedLoadBoundValues.toJson());
        ModelUtils.mergeJson(root, profile.hotExecutionValues.toJson());
        ModelUtils.mergeJson(root, profile.modelBehaviorValues.toJson());
        String result = root.toString();
        ee.l_2.h("toString(...)", result);
        return result;
    }

    /**
     * Builds the per-generation request JSON. It starts from the partition's raw generation
     * fields, then merges the profile's hot values combined with the override signature's values,
     * then the model-behaviour values.
     */
    public String mergeProfileJson(RuntimeParameterPartition partitioned, ExecutionProfile profile, RuntimeOverrideSignature signature) {
        try {
            JSONObject descriptor = new JSONObject(partitioned.generationJson);
            CanonicalParameterSet profileExecution = profile.hotExecutionValues.merge(signature.values);
            ModelUtils.mergeJson(descriptor, profileExecution.toJson());
            ModelUtils.mergeJson(descriptor, profile.modelBehaviorValues.toJson());
            String result = descriptor.toString();
            ee.l_2.h("toString(...)", result);
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
