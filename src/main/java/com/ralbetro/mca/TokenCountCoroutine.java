/*
 * A suspending coroutine body that counts how many tokens a prompt takes for a locally installed
 * image model. It derives a lookup id from the model id and the localimagemodel: prefix, finds the
 * matching usable record in the model registry, and builds a model key and a prompt cache key from
 * it. A cached TextRange is returned directly. Otherwise it takes or builds a tokenizer
 * descriptor, kept in the service hub's map by model key. Depending on the descriptor's route it
 * estimates the count or asks a native bridge, checks the JSON reply strictly, and caches the
 * result. Most failures end in a null result instead of an exception.
 */
package com.ralbetro.mca;

import androidx.media3.exoplayer.q0;
import com.google.android.play.core.assetpacks.internal.g;
import com.ralbetro.core.nativebridge.NativeMnnDiffusionBridge;
import com.ralbetro.core.sdnative.NativeStableDiffusionBridge;
import app.chat3.TextRange;
import app.runtime3.StringFormatter;
import app.inference.MiscUtils;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class TokenCountCoroutine extends ud.i_2 implements app.callbacks.BinaryFunction {
    /**
     * Set by create from its first argument and read back as the coroutine scope at the start of
     * invokeSuspend.
     */
    public Object scope;
    public final McaServiceHub serviceHub;
    public final String modelId;
    public final String prompt;

    public TokenCountCoroutine(String str, McaServiceHub mcaServiceHub, String str2, sd.d_2 continuation) {
        super(2, continuation);
        this.modelId = str;
        this.serviceHub = mcaServiceHub;
        this.prompt = str2;
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        String str = this.modelId;
        McaServiceHub mcaServiceHub = this.serviceHub;
        String str2 = this.prompt;
        TokenCountCoroutine tokenCountCoroutine = new TokenCountCoroutine(str, mcaServiceHub, str2, continuation);
        tokenCountCoroutine.scope = obj;
        return tokenCountCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TokenCountCoroutine) create((dh.a0_2) obj, (sd.d_2) obj2)).invokeSuspend(nd.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        dh.a0_2 coroutineScope = (dh.a0_2) this.scope;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        a.a_2.o0(obj);
        String strippedId = ah.q_2.S0("localimagemodel:", this.modelId);
        Integer overflowCharOffset = null;
        // The id is rejected when S0 leaves it equal to the original model id or when J0 holds for
        // the result. Either case returns null without touching any cache.
        if (strippedId.equals(this.modelId) || ah.q_2.J0(strippedId)) {
            strippedId = null;
        }
        if (strippedId == null) {
            return null;
        }
        // The first registry record for which matchesIdOrAlias holds is used, and later matches
        // are ignored.
        Iterator it = ((ModelRegistry) this.serviceHub.primary).snapshot().models.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((LocalImageModelRecord) next).matchesIdOrAlias(strippedId)) {
                break;
            }
        }
        LocalImageModelRecord localImageModelRecord = (LocalImageModelRecord) next;
        // A missing or unusable record returns null, and nothing is cached, so a later call checks
        // the registry again.
        if (localImageModelRecord == null || !localImageModelRecord.isUsable()) {
            return null;
        }
        // Locale.ROOT keeps the lower-casing independent of the device locale, so the same hash
        // always yields the same key.
        String lowerCase = localImageModelRecord.sha256.toLowerCase(Locale.ROOT);
        ee.l_2.h("toLowerCase(...)", lowerCase);
        // For example, id sdxl, hash ABC and updatedAt 42 give the model key sdxl|abc|42. A new
        // hash or update time therefore yields a new key, and stale descriptors and counts are not
        // reused.
        String str = strippedId + "|" + lowerCase + "|" + localImageModelRecord.updatedAt;
        // The prompt cache key joins the model key and the prompt with the U+001F unit-separator
        // character.
        String join = StringFormatter.join(str, "\u001f", this.prompt);
        McaServiceHub mcaServiceHub = this.serviceHub;
        mcaServiceHub.getClass();
        ee.l_2.i("cacheKey", join);
        g cacheHolder = (g) mcaServiceHub.secondary;
        TextRange cached;
        // The read is done while holding the cache object's own monitor, so it does not interleave
        // with other code that synchronizes on that object.
        synchronized ((PromptTokenCache) cacheHolder.s_3) {
            cached = ((PromptTokenCache) cacheHolder.s_3).get(join);
        }
        if (cached != null) {
            return cached;
        }
        McaServiceHub mcaServiceHub2 = this.serviceHub;
        mcaServiceHub2.getClass();
        ee.l_2.i("modelKey", str);
        // Descriptors are keyed by model key alone, so one descriptor serves every prompt for the
        // same model version.
        LocalImagePromptTokenizerDescriptor descriptor = (LocalImagePromptTokenizerDescriptor) ((ConcurrentHashMap) mcaServiceHub2.tertiary).get(str);
        if (descriptor == null) {
            Object created;
            try {
                created = null;
                // The bundle directory is the record's bundleRoot when J0 does not hold for it and
                // it is a directory. Otherwise it is the model file's parent when that is a
                // directory. With neither, no descriptor is built.
                String str2 = localImageModelRecord.bundleRoot;
                File file = null;
                if (str2 != null && !ah.q_2.J0(str2)) {
                    File bundleDir = new File(str2);
                    if (bundleDir.isDirectory()) {
                        file = bundleDir;
                    }
                }
                if (file == null) {
                    File parentFile = new File(localImageModelRecord.path).getParentFile();
                    if (parentFile != null && parentFile.isDirectory()) {
                        file = parentFile;
                    }
                }
                if (file != null) {
                    // The canonical form resolves relative parts and symbolic links, so the bundle
                    // prefix used below and the descriptor's bundleRoot name the real directory.
                    File canonicalFile = file.getCanonicalFile();
                    if (canonicalFile != null) {
                        ModelSpec modelSpec = ChatDelegate.resolveModelSpec(localImageModelRecord, new LocalImageGenerationOptions(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, null, 536870911), canonicalFile, 24).value;
                        TokenizerBackend tokenizerKind = modelSpec.tokenizer.backend;
                        // A null mode from selectClipEncoderMode means no descriptor is built, and
                        // the call returns null.
                        DiffusionBackend selectClipEncoderMode = ModelImportUtils.selectClipEncoderMode(modelSpec.architecture, modelSpec.variant, tokenizerKind);
                        if (selectClipEncoderMode != null) {
                            ImageTextEncoderLanguageContract imageTextEncoderLanguageContract = modelSpec.textEncoderLanguage;
                            ImageTextEncoderLanguageEvidence imageTextEncoderLanguageEvidence = imageTextEncoderLanguageContract != null ? imageTextEncoderLanguageContract.evidence : null;
                            // Text-encoder evidence is only used when the spec passes
                            // hasValidSignature; otherwise it is dropped as if absent.
                            if (imageTextEncoderLanguageEvidence != null && !ArtifactValidationKt.hasValidSignature(modelSpec)) {
                                imageTextEncoderLanguageEvidence = null;
                            }
                            // A tokenizer that is required but cannot be found leaves the model unsupported.
                            boolean tokenizerMissing = false;
                            File file2 = null;
                            if (imageTextEncoderLanguageEvidence != null) {
                                Object located;
                                try {
                                    located = TokenizerFileLocator.locate(canonicalFile, imageTextEncoderLanguageEvidence);
                                } catch (Throwable th) {
                                    located = a.a_2.s(th);
                                }
                                // A throwable or null from locate marks the tokenizer as missing,
                                // which ends descriptor building.
                                file2 = (File) (located instanceof nd.m_2 ? null : located);
                                tokenizerMissing = file2 == null;
                            }
                            if (!tokenizerMissing) {
                                // Only the TOKENIZERS_CPP backend keeps a tokenizer file. For any
                                // other backend file2 is reset to null, even when it was found
                                // through evidence.
                                if (tokenizerKind == TokenizerBackend.TOKENIZERS_CPP) {
                                    if (file2 == null) {
                                        // Only tokenizer files inside the bundle directory are accepted.
                                        String bundlePrefix = canonicalFile.getPath() + File.separator;
                                        // The candidates are ordered with the spec's
                                        // candidatePaths first, filtered by TokenizerEntryFilter
                                        // and mapped by BundleFileMapper relative to the bundle.
                                        // After them come the canonical tokenizer.json at the
                                        // bundle root and tokenizer/tokenizer.json.
                                        zg.i_2 candidates = zg.l_2.i0(od.l_2.x0(new zg.j_2[]{zg.l_2.n0(zg.l_2.f0(od.p_2.E0(modelSpec.tokenizer.candidatePaths),
                                                new TokenizerEntryFilter(21)), new BundleFileMapper(canonicalFile, 1)),
                                                od.l_2.x0(new File[]{new File(canonicalFile, "tokenizer.json").getCanonicalFile(),
                                                        new File(canonicalFile, "tokenizer/tokenizer.json").getCanonicalFile()})}));
                                        zg.g candidateIterator = new zg.g(candidates);
                                        Object found;
                                        while (true) {
                                            if (!candidateIterator.hasNext()) {
                                                found = null;
                                                break;
                                            }
                                            found = candidateIterator.next();
                                            File candidate = (File) found;
                                            // Entries that are not regular files are skipped, and
                                            // the first remaining candidate for which m0 holds
                                            // against the bundle prefix is chosen.
                                            if (!candidate.isFile()) {
                                                continue;
                                            }
                                            String path = candidate.getPath();
                                            ee.l_2.h("getPath(...)", path);
                                            if (ah.x_2.m0(path, bundlePrefix, false)) {
                                                break;
                                            }
                                        }
                                        file2 = (File) found;
                                        tokenizerMissing = file2 == null;
                                    }
                                } else {
                                    file2 = null;
                                }
                            }
                            if (!tokenizerMissing) {
                                // bosId, eosId and padId must all be present. If any is null,
                                // created stays null and the call returns null.
                                Integer num = modelSpec.tokenizer.bosId;
                                if (num != null) {
                                    int intValue = num.intValue();
                                    Integer num2 = modelSpec.tokenizer.eosId;
                                    if (num2 != null) {
                                        int intValue2 = num2.intValue();
                                        Integer num3 = modelSpec.tokenizer.padId;
                                        if (num3 != null) {
                                            int intValue3 = num3.intValue();
                                            ImageTokenizerContract tokenizerSpec = modelSpec.tokenizer;
                                            created = new LocalImagePromptTokenizerDescriptor(str, canonicalFile, tokenizerKind, selectClipEncoderMode, file2, intValue, intValue2, intValue3, tokenizerSpec.maxLength, tokenizerSpec.supportsPromptWeighting);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // Any throwable during descriptor building, including from getCanonicalFile or
                // resolveModelSpec, is caught here.
                created = a.a_2.s(th);
            }
            // A failed build stores nothing in the map, so the next call tries to build it again.
            descriptor = (LocalImagePromptTokenizerDescriptor) (created instanceof nd.m_2 ? null : created);
            if (descriptor == null) {
                return null;
            }
        }
        McaServiceHub mcaServiceHub3 = this.serviceHub;
        mcaServiceHub3.getClass();
        ((ConcurrentHashMap) mcaServiceHub3.tertiary).putIfAbsent(str, descriptor);
        dh.h1_2.g(getContext());
        DiffusionBackend route = descriptor.route;
        // The estimate route skips native code. It caches a TextRange holding countTokens' result
        // and the descriptor's maxTokens, with no overflow offset and false as its last flag.
        if (route == DiffusionBackend.ESTIMATE) {
            TextRange estimated = new TextRange(MiscUtils.countTokens(this.prompt), descriptor.maxTokens, null, false);
            this.serviceHub.cacheResult(join, estimated);
            return estimated;
        }
        String str3 = this.prompt;
        Object measured;
        try {
            // Routing depends on the declaration order of DiffusionBackend's constants. Ordinal 0
            // uses NativeMnnDiffusionBridge, ordinal 1 uses NativeStableDiffusionBridge, and any
            // other ordinal throws, which the catch below turns into a null result. Reordering the
            // enum therefore changes which bridge runs.
            int ordinal = route.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new q0(false);
                    }
                    throw new IllegalStateException("Handled before native routing.");
                }
                // When a bridge reports that it is not available, measured is null and the call
                // returns null without caching.
                measured = NativeStableDiffusionBridge.Companion.isAvailable() ? new NativeStableDiffusionBridge().measurePromptTokens("CLIP", str3, descriptor.maxTokens) : null;
            } else if (NativeMnnDiffusionBridge.Companion.isAvailable()) {
                NativeMnnDiffusionBridge bridge = new NativeMnnDiffusionBridge();
                String path = descriptor.bundleRoot.getPath();
                ee.l_2.h("getPath(...)", path);
                String backendName = descriptor.backend.name();
                File tokenizerJsonPath = descriptor.tokenizerJsonPath;
                String tokenizerPath = tokenizerJsonPath != null ? tokenizerJsonPath.getPath() : null;
                // An empty string is passed when the descriptor has no tokenizer file.
                measured = bridge.measurePromptTokens(path, backendName, tokenizerPath == null ? "" : tokenizerPath, str3, descriptor.bosId, descriptor.eosId, descriptor.padId, descriptor.maxTokens, descriptor.promptWeightingEnabled);
            } else {
                measured = null;
            }
        } catch (Throwable th2) {
            measured = a.a_2.s(th2);
        }
        String str4 = (String) (!(measured instanceof nd.m_2) ? measured : null);
        if (str4 == null) {
            return null;
        }
        dh.h1_2.g(getContext());
        Object parsed;
        try {
            parsed = new JSONObject(str4);
        } catch (Throwable th3) {
            parsed = a.a_2.s(th3);
        }
        JSONObject jSONObject = (JSONObject) (parsed instanceof nd.m_2 ? null : parsed);
        if (jSONObject == null) {
            return null;
        }
        // The reply is accepted only when ok is true and backend equals the descriptor's backend
        // name, which rejects replies from a bridge that ran a different backend.
        if (!jSONObject.optBoolean("ok", false) || !ee.l_2.e(jSONObject.optString("backend"), descriptor.backend.name())) {
            return null;
        }
        // count must be an integral JSON value, not a double, within 0 to 2147483647. For example,
        // 77 is accepted, while -1, 3000000000 and 77.0 give null.
        Object opt = jSONObject.opt("count");
        if (!(opt instanceof Byte) && !(opt instanceof Short) && !(opt instanceof Integer) && !(opt instanceof Long)) {
            opt = null;
        }
        if (opt == null) {
            return null;
        }
        Long l = new Long(((Number) opt).longValue());
        long longValue = l.longValue();
        if (0L > longValue || longValue >= 2147483648L) {
            l = null;
        }
        if (l == null) {
            return null;
        }
        int intValue4 = (int) l.longValue();
        // maxTokens must be an integral value from 1 to 2147483647 and equal the descriptor's
        // maxTokens. For example, with a descriptor of 77, a reply of 75 gives null.
        Object opt2 = jSONObject.opt("maxTokens");
        if (!(opt2 instanceof Byte) && !(opt2 instanceof Short) && !(opt2 instanceof Integer) && !(opt2 instanceof Long)) {
            opt2 = null;
        }
        if (opt2 == null) {
            return null;
        }
        Long l2 = new Long(((Number) opt2).longValue());
        long longValue2 = l2.longValue();
        if (1L > longValue2 || longValue2 >= 2147483648L) {
            l2 = null;
        }
        if (l2 == null) {
            return null;
        }
        int intValue5 = (int) l2.longValue();
        if (intValue5 != descriptor.maxTokens) {
            return null;
        }
        // overflowByteOffset is optional. When it is absent, non-integral or out of range, the
        // offset stays null but the result is still returned.
        Object opt3 = jSONObject.opt("overflowByteOffset");
        if (!(opt3 instanceof Byte) && !(opt3 instanceof Short) && !(opt3 instanceof Integer) && !(opt3 instanceof Long)) {
            opt3 = null;
        }
        if (opt3 != null) {
            Long l3 = new Long(((Number) opt3).longValue());
            long longValue3 = l3.longValue();
            if (0L > longValue3 || longValue3 >= 2147483648L) {
                l3 = null;
            }
            if (l3 != null) {
                int intValue6 = (int) l3.longValue();
                String str5 = this.prompt;
                ee.l_2.i("prompt", str5);
                // Converts the byte offset of the overflow into a char offset when the prefix decodes cleanly.
                if (intValue6 >= 0) {
                    Charset charset = ah.a_2.a;
                    byte[] bytes = str5.getBytes(charset);
                    ee.l_2.h("getBytes(...)", bytes);
                    if (intValue6 <= bytes.length) {
                        byte[] bytes2 = str5.getBytes(charset);
                        ee.l_2.h("getBytes(...)", bytes2);
                        // The prefix of the chosen byte length is decoded and encoded again. The
                        // bytes match only when the cut falls on a character boundary, and the
                        // offset then becomes the prefix's length in chars. If the first character
                        // takes two bytes and the offset is 1, the decoded prefix encodes to
                        // different bytes and the offset stays null.
                        byte[] copyOf = Arrays.copyOf(bytes2, intValue6);
                        ee.l_2.h("copyOf(...)", copyOf);
                        Object decoded;
                        try {
                            decoded = new String(copyOf, charset);
                        } catch (Throwable th4) {
                            decoded = a.a_2.s(th4);
                        }
                        String str6 = (String) (!(decoded instanceof nd.m_2) ? decoded : null);
                        if (str6 != null) {
                            byte[] bytes3 = str6.getBytes(ah.a_2.a);
                            ee.l_2.h("getBytes(...)", bytes3);
                            if ((!Arrays.equals(bytes3, copyOf) ? null : bytes3) != null) {
                                overflowCharOffset = str6.length();
                            }
                        }
                    }
                }
            }
        }
        // A measured result carries true as its last flag and is cached under the full prompt key.
        TextRange result = new TextRange(intValue4, intValue5, overflowCharOffset, true);
        dh.h1_2.g(getContext());
        this.serviceHub.cacheResult(join, result);
        return result;
    }
}
