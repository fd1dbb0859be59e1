/*
 * Coroutine body that decides whether a chat request may use a persistent llama.cpp prefix cache
 * and, if it may, builds a six-part cache key, looks up a stored entry and reserves a place to
 * save new state. Each check that fails leaves the result null: runtime state, skipCache, missing
 * recipe or session, vision support, install scope, empty prefix and session id, prefix size,
 * unparseable params, slot count, speculative decoding, cache reuse, or a failed reservation.
 * create copies the captured values into a fresh instance that invoke then runs. The result is
 * both returned and written to resultHolder.element.
 */
package app.inference;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import org.json.JSONObject;

import ad.n0_2;
import ah.Charsets;
import ah.o_2;
import ah.q_2;
import ah.x_2;
import app.callbacks.Function2;
import app.ui.compose.CoroutineScope;
import ee.Intrinsics;
import ee.ObjectRef;
import app.payload.LockHandle;
import nd.Failure;
import kotlin.Unit;
import od.p_2;
import pd.b_2;
import sd.Continuation;
import strings.TwoPartConcat;
import app.agent6.EngineSupport;
import support.XApi;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import text.FourPartConcat;
import ud.SuspendLambda;

/**
 * Captures everything the coroutine needs as final fields, so each run sees the values given when
 * it was built.
 */
public final class PromptCacheKeyResolver extends SuspendLambda implements Function2 {
    public final AgentRecipe session;
    /**
     * When true, caching is skipped outright and the result is null.
     */
    public final boolean skipCache;
    /**
     * Shared holder that receives the prepared prefix, or null, so the caller can read it outside
     * the coroutine.
     */
    public final ObjectRef resultHolder;
    public final RuntimeManager context;
    public final ChatRequest request;
    /**
     * Request parameters as JSON text; parsed inside invokeSuspend, and a parse failure disables
     * caching.
     */
    public final String paramsJson;

    /**
     * Arity 2 passed to the superclass matches the two-argument invoke of Function2.
     */
    public PromptCacheKeyResolver(RuntimeManager runtimeManager, ChatRequest chatRequest, AgentRecipe agentRecipe, String str, boolean z, ObjectRef objectRef, Continuation continuation) {
        super(2, continuation);
        this.context = runtimeManager;
        this.request = chatRequest;
        this.session = agentRecipe;
        this.paramsJson = str;
        this.skipCache = z;
        this.resultHolder = objectRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not used; only the new continuation differs from this instance's
        // captured state.
        return new PromptCacheKeyResolver(this.context, this.request, this.session, this.paramsJson, this.skipCache, this.resultHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs its body at once with Unit
        // as the resume value.
        return ((PromptCacheKeyResolver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.throwOnFailure(obj);
        RuntimeManager runtimeManager = this.context;
        ChatRequest chatRequest = this.request;
        AgentRecipe agentRecipe = this.session;
        String str = this.paramsJson;
        boolean z = this.skipCache;
        Intrinsics.i("request", chatRequest);
        Intrinsics.i("paramsJson", str);
        PreparedPersistentPrefix preparedPersistentPrefix = null;
        // Caching applies only to an initialized llama.cpp runtime, when the caller has not asked
        // to skip it, and when an agent recipe exists.
        if (runtimeManager.initialized && runtimeManager.activeRuntime == BackendKind.LLAMA_CPP && !z && agentRecipe != null) {
            LoadedModelSession loadedModelSession = runtimeManager.engineHandle;
            // Any break out of this labeled block skips all later work and leaves
            // preparedPersistentPrefix null.
            eligible:
            if (loadedModelSession != null) {
                ModelRuntimeIdentity modelRuntimeIdentity = loadedModelSession.runtimeIdentity;
                String projectorPath = loadedModelSession.params.visionProjectorPath;
                // Models loaded with a multimodal projector are not cached
                if (projectorPath == null || q_2.J0(projectorPath)) {
                    // An empty capabilities collection skips the loop, so a model that lists no
                    // capabilities passes this check.
                    Iterable iterable = (Iterable) modelRuntimeIdentity.capabilities;
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        for (String capability : (Iterable<String>) iterable) {
                            // A capability matching "vision" or "multimodal" under these checks
                            // leaves the block, so such models are never cached.
                            if (x_2.d0(capability, "vision", true) || x_2.d0(capability, "multimodal", true)) {
                                break eligible;
                            }
                        }
                    }
                    // Sessions whose installationScopeId satisfies the "process-local:" check here
                    // get no persistent cache.
                    if (!x_2.m0(modelRuntimeIdentity.installationScopeId, "process-local:", true)) {
                        // A missing system prompt is treated as an empty string, so later steps
                        // never see null.
                        String persistentPrefixSystemPrompt = chatRequest.persistentPrefixSystemPrompt;
                        String stringDefault = null;
                        if (persistentPrefixSystemPrompt != null) {
                            stringDefault = q_2.l1(persistentPrefixSystemPrompt).toString();
                        }
                        if (stringDefault == null) {
                            stringDefault = "";
                        }
                        String str2;
                        if (q_2.J0(stringDefault)) {
                            str2 = "";
                        } else {
                            // The system prompt and the reasoning instruction are combined with a
                            // blank line between them, dropping parts that fail the q_2.J0 test;
                            // for example "You are X" and "Think" give "You are X\n\nThink".
                            Iterable promptParts = n0_2.P(new String[]{stringDefault, chatRequest.getReasoningInstruction()});
                            ArrayList nonBlankParts = new ArrayList<>();
                            for (Object part : promptParts) {
                                if (!q_2.J0((String) part)) {
                                    nonBlankParts.add(part);
                                }
                            }
                            str2 = p_2.T0(nonBlankParts, "\n\n", null, null, null, 62);
                        }
                        // A session id that is null or fails the q_2.J0 test becomes null; a
                        // non-null value selects full-session mode for the rest of the method.
                        String str3 = chatRequest.persistentSessionId;
                        String string = null;
                        if (str3 != null) {
                            string = q_2.l1(str3).toString();
                        }
                        if (string == null || q_2.J0(string)) {
                            string = null;
                        }
                        // Caching needs either prefix text or a session id; with neither there is
                        // nothing to key on.
                        if (!q_2.J0(str2) || string != null) {
                            // The limit counts UTF-8 bytes rather than characters: 50,000
                            // characters that each take three bytes make 150,000 bytes and exceed
                            // 131072, even though the string length is well under it.
                            byte[] bytes = str2.getBytes(Charsets.UTF_8);
                            Intrinsics.h("getBytes(...)", bytes);
                            // Prefixes larger than 128 KiB are not cached
                            if (bytes.length <= 131072) {
                                Object parsedParams;
                                // A parse exception is wrapped as a Failure, which the cast below
                                // turns into null, so malformed params JSON just disables caching.
                                try {
                                    parsedParams = new JSONObject(str);
                                } catch (Throwable th) {
                                    parsedParams = a.a_2.createFailure(th);
                                }
                                JSONObject object = (JSONObject) (parsedParams instanceof Failure ? null : parsedParams);
                                if (object != null) {
                                    // advanced_json may be a nested object or a string holding
                                    // JSON; a string that does not parse, or any other type, gives
                                    // null.
                                    Object opt = object.opt("advanced_json");
                                    JSONObject advancedJson;
                                    if (opt instanceof JSONObject) {
                                        advancedJson = (JSONObject) opt;
                                    } else if (opt instanceof String) {
                                        Object parsedAdvanced;
                                        try {
                                            parsedAdvanced = new JSONObject((String) opt);
                                        } catch (Throwable th2) {
                                            parsedAdvanced = a.a_2.createFailure(th2);
                                        }
                                        advancedJson = (JSONObject) (parsedAdvanced instanceof Failure ? null : parsedAdvanced);
                                    } else {
                                        advancedJson = null;
                                    }
                                    // The slot count prefers the value already resolved for the
                                    // loaded session, falls back to the request JSON, and defaults
                                    // to 1.
                                    ExecutionProfile executionProfile = loadedModelSession.executionProfile;
                                    Object obj2 = executionProfile.resolvedLoadBoundValues.getField("n_parallel");
                                    Number number = obj2 instanceof Number ? (Number) obj2 : null;
                                    int intValue;
                                    if (number != null) {
                                        intValue = number.intValue();
                                    } else {
                                        Object requestedParallel = XApi.optFromEither("n_parallel", object, advancedJson);
                                        Number number1 = requestedParallel instanceof Number ? (Number) requestedParallel : null;
                                        intValue = number1 != null ? number1.intValue() : 1;
                                    }
                                    // Speculative type is taken the same way and lowercased with
                                    // Locale.ROOT, so "NONE" becomes "none" whatever the device
                                    // locale; with no value anywhere it counts as "none".
                                    Object obj3 = executionProfile.resolvedLoadBoundValues.getField("spec_type");
                                    String lowerCase;
                                    String specText;
                                    String trimmedSpec;
                                    if (obj3 != null && (specText = obj3.toString()) != null
                                            && (trimmedSpec = q_2.l1(specText).toString()) != null) {
                                        lowerCase = trimmedSpec.toLowerCase(Locale.ROOT);
                                        Intrinsics.h("toLowerCase(...)", lowerCase);
                                    } else {
                                        Object requestedSpec = XApi.optFromEither("spec_type", object, advancedJson);
                                        String requestedSpecText;
                                        String trimmedRequestedSpec;
                                        if (requestedSpec != null && (requestedSpecText = requestedSpec.toString()) != null
                                                && (trimmedRequestedSpec = q_2.l1(requestedSpecText).toString()) != null) {
                                            lowerCase = trimmedRequestedSpec.toLowerCase(Locale.ROOT);
                                            Intrinsics.h("toLowerCase(...)", lowerCase);
                                        } else {
                                            lowerCase = "none";
                                        }
                                    }
                                    // Cache reuse is read in the opposite order: request first,
                                    // then the session's hot execution values. The default -1
                                    // passes the nonzero test below, so an unset value still
                                    // allows caching and only an explicit 0 blocks it.
                                    Object obj4 = XApi.optFromEither("cache_reuse", object, advancedJson);
                                    Number number2 = obj4 instanceof Number ? (Number) obj4 : null;
                                    int intValue2;
                                    if (number2 != null) {
                                        intValue2 = number2.intValue();
                                    } else {
                                        Object hotCacheReuse = executionProfile.hotExecutionValues.getField("cache_reuse");
                                        Number number3 = hotCacheReuse instanceof Number ? (Number) hotCacheReuse : null;
                                        intValue2 = number3 != null ? number3.intValue() : -1;
                                    }
                                    // Only a single slot without speculative decoding and with cache reuse enabled is cached
                                    if (intValue == 1 && lowerCase.equals("none") && intValue2 != 0) {
                                        ModelRecord modelRecord = agentRecipe.record;
                                        String str4 = chatRequest.persistentRoleId;
                                        // advanced_json is parsed a second time with the same
                                        // rules, so the key parts below read from the same two
                                        // sources as the checks above.
                                        Object opt2 = object.opt("advanced_json");
                                        JSONObject advancedJson2;
                                        if (opt2 instanceof JSONObject) {
                                            advancedJson2 = (JSONObject) opt2;
                                        } else if (opt2 instanceof String) {
                                            Object parsedAdvanced2;
                                            try {
                                                parsedAdvanced2 = new JSONObject((String) opt2);
                                            } catch (Throwable th3) {
                                                parsedAdvanced2 = a.a_2.createFailure(th3);
                                            }
                                            advancedJson2 = (JSONObject) (parsedAdvanced2 instanceof Failure ? null : parsedAdvanced2);
                                        } else {
                                            advancedJson2 = null;
                                        }
                                        // Template identity joins the template fingerprint, the
                                        // request's chat template and three thinking and Jinja
                                        // settings with their defaults, so changing any of them
                                        // yields a different template hash.
                                        String v = p_2.T0(n0_2.P(new String[]{modelRuntimeIdentity.templateFingerprint, chatRequest.params.chatTemplate, XApi.optStringFromEither(object, advancedJson2, "use_jinja", "true"), XApi.optStringFromEither(object, advancedJson2, "enable_thinking", "false"), XApi.optStringFromEither(object, advancedJson2, "thinking_budget", "0")}), "\n", null, null, null, 62);
                                        // The two fixed tags lead the runtime parts; changing
                                        // either string makes every runtime hash, and so every
                                        // earlier key, differ.
                                        String[] runtimeParts = new String[12];
                                        runtimeParts[0] = "mca-prefix-cache-v1";
                                        runtimeParts[1] = "llama-state-seq-v1";
                                        runtimeParts[2] = modelRuntimeIdentity.runtimeVersion;
                                        runtimeParts[3] = modelRuntimeIdentity.nativeLibrarySha256;
                                        runtimeParts[4] = modelRuntimeIdentity.abi;
                                        runtimeParts[5] = modelRuntimeIdentity.backendFingerprint;
                                        runtimeParts[6] = modelRecord.modelArtifact.sha256;
                                        runtimeParts[7] = modelRecord.tokenizerArtifact.sha256;
                                        runtimeParts[8] = XApi.optStringFromEither(object, advancedJson2, "n_ctx", "0");
                                        runtimeParts[9] = XApi.optStringFromEither(object, advancedJson2, "cache_type_k", "f16");
                                        runtimeParts[10] = XApi.optStringFromEither(object, advancedJson2, "cache_type_v", "f16");
                                        // This n_parallel comes from the request JSON with default
                                        // "1", not from the resolved value the eligibility check
                                        // used first.
                                        runtimeParts[11] = XApi.optStringFromEither(object, advancedJson2, "n_parallel", "1");
                                        String v2 = p_2.T0(n0_2.P(runtimeParts), "\n", null, null, null, 62);
                                        // Each digest input begins with its own label, such as
                                        // "model\n" or "tokenizer\n", so the same text in two
                                        // components gives two different hashes.
                                        String modelText = TwoPartConcat.join("model\n", modelRuntimeIdentity.identityFingerprint);
                                        o_2 pattern = CacheKey.PATTERN;
                                        String modelHash = EngineSupport.sha256Hex(modelText);
                                        String tokenizerHash = EngineSupport.sha256Hex("tokenizer\n".concat(modelRuntimeIdentity.tokenizerFingerprint));
                                        String templateHash = EngineSupport.sha256Hex("template\n" + v);
                                        // The role digest covers the prefix text, role id and role
                                        // card version, with null values as empty strings.
                                        b_2 roleParts = n0_2.r();
                                        roleParts.add("role-bound-prompt-v1");
                                        roleParts.add(str2);
                                        roleParts.add(str4 == null ? "" : str4);
                                        String roleCardVersion = chatRequest.persistentRoleCardVersion;
                                        roleParts.add(roleCardVersion == null ? "" : roleCardVersion);
                                        // In session mode the memory version and context revision
                                        // are added too, so a change to either gives a new role
                                        // hash.
                                        if (string != null) {
                                            String memoryVersion = chatRequest.persistentMemoryVersion;
                                            roleParts.add(memoryVersion == null ? "" : memoryVersion);
                                            String contextRevision = chatRequest.conversationContextRevision;
                                            roleParts.add(contextRevision == null ? "" : contextRevision);
                                        }
                                        String roleHash = EngineSupport.sha256Hex(p_2.T0(n0_2.l(roleParts), "\n", null, null, null, 62));
                                        String runtimeHash = EngineSupport.sha256Hex("runtime\n" + v2);
                                        // In session mode the prefix digest depends only on the
                                        // session id; otherwise it covers the prefix text and the
                                        // role id.
                                        String prefixHash = EngineSupport.sha256Hex(string != null ? "full-session-prefix-v1\n".concat(string)
                                                : FourPartConcat.join("fixed-system-prefix\n", str2, "\n", str4 == null ? "" : str4));
                                        // The key is the six digests together; all must match for
                                        // a stored entry to be the same key.
                                        CacheKey cacheKey = new CacheKey(modelHash, tokenizerHash, templateHash, roleHash, runtimeHash, prefixHash);
                                        PrefixCacheStore prefixStateStore = runtimeManager.prefixStateStore();
                                        Object existing;
                                        try {
                                            // Lookup runs under the store's in-memory lock and
                                            // then a file lock on the index, and the lock handle
                                            // is closed both when loading throws and when it
                                            // returns.
                                            synchronized (prefixStateStore.lock) {
                                                File indexFile = app.model.files.AppUtils2.ensureDirectory(prefixStateStore);
                                                LockHandle lockHandle;
                                                // If the directory or the file lock cannot be had,
                                                // the lookup counts as a miss rather than an error.
                                                if (indexFile != null && (lockHandle = app.model.files.SharedUtils.lockPrefixCache(prefixStateStore, indexFile)) != null) {
                                                    try {
                                                        existing = app.agent6.AgentRuntimeSupport.loadCachedEntry(prefixStateStore, indexFile, cacheKey);
                                                    } catch (Throwable th4) {
                                                        try {
                                                            throw th4;
                                                        } finally {
                                                            y0.a_2.closeFinally(lockHandle, th4);
                                                        }
                                                    }
                                                    lockHandle.close();
                                                } else {
                                                    existing = null;
                                                }
                                            }
                                        } catch (Throwable th4) {
                                            // Any throwable from the locked section becomes a
                                            // Failure and then a null entry, so a broken lookup
                                            // behaves like a cache miss.
                                            existing = a.a_2.createFailure(th4);
                                        }
                                        PersistentPrefixCacheEntry prefixStateEntry = (PersistentPrefixCacheEntry) (existing instanceof Failure ? null : existing);
                                        Object reserved;
                                        try {
                                            // Reserving a place to save state is separate from
                                            // lookup; if it fails, no prefix is prepared at all,
                                            // even when a stored entry was found.
                                            reserved = prefixStateStore.openEdit(cacheKey);
                                        } catch (Throwable th5) {
                                            reserved = a.a_2.createFailure(th5);
                                        }
                                        ModelLoadRequest prefixStateTarget = (ModelLoadRequest) (reserved instanceof Failure ? null : reserved);
                                        if (prefixStateTarget != null) {
                                            // With no stored entry the load path is null, so state
                                            // starts from scratch, while the save path always
                                            // points at the reserved file.
                                            String loadPath = prefixStateEntry != null ? prefixStateEntry.stateFile.getAbsolutePath() : null;
                                            String savePath = prefixStateTarget.modelFile.getAbsolutePath();
                                            // In session-only mode, when the prefix text fails the
                                            // q_2.J0 test, the fixed marker "MCA_SESSION_STATE" is
                                            // sent as the prompt; the last argument records
                                            // whether full-session mode is on.
                                            String prefixPrompt = q_2.J0(str2) ? "MCA_SESSION_STATE" : str2;
                                            PersistentPrefixCacheRequest persistentPrefixCacheRequest = new PersistentPrefixCacheRequest(loadPath, savePath, prefixPrompt, string != null);
                                            preparedPersistentPrefix = new PreparedPersistentPrefix(cacheKey, persistentPrefixCacheRequest, prefixStateTarget, prefixStateEntry);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every early exit reaches here with null, so the holder and the return value always
        // agree.
        this.resultHolder.element = preparedPersistentPrefix;
        return preparedPersistentPrefix;
    }
}
