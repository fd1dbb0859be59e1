/*
 * Static checks decide whether a ModelSpec describes a consistent image model setup.
 * isValidTextEncoderBundle inspects the prompt-to-encoder asset list, paths, fingerprints, sizes
 * and tokenizer assets. hasValidSignature calls it first, then rebuilds a canonical payload from
 * the spec, compares a digest of it with the proof's payloadSha256, and verifies the signature
 * with the signers in TrustedSignatures.cachedSignatures. getVerifiedDigest returns that digest
 * only after hasValidSignature succeeds. hasQnnHtpShapes and isClipGraphCompatible check
 * runtime-specific shapes and file names, and withDerivedFlags copies a spec with flags taken from
 * isClipGraphCompatible; no method keeps state between calls.
 */
package com.ralbetro.mca;

import app.localapi.Utils;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class ArtifactValidationKt {
    /**
     * Accepts 3 to 128 characters: a lowercase letter or digit, then 2 to 127 lowercase letters,
     * digits, '.', '_' or '-'. It is applied to evidenceId.
     */
    public static final ah.Regex idPattern = new ah.Regex("^[a-z0-9][a-z0-9._-]{2,127}$");
    /**
     * Exactly 64 characters from 0-9 and a-f, so an uppercase digest is rejected wherever this
     * pattern is applied.
     */
    public static final ah.Regex sha256Pattern = new ah.Regex("^[0-9a-f]{64}$");

    /**
     * Returns true only when all of these hold: the language contract, its evidence and the graph
     * text encoder are present; exactly one asset has role TEXT_ENCODER_GRAPH; capability is
     * NATIVE_MULTILINGUAL with ENGLISH and ZH_HANS supported; conditioning is not dual-encoder;
     * asset paths are unique ignoring case, not drive-lettered, and have no '.' or '..' segments;
     * fingerprints fit sha256Pattern and sizes are positive; the encoder asset equals the
     * evidence's textEncoderAsset; the tokenizer assets match; and the runtime-specific rules
     * pass.
     */
    public static final boolean isValidTextEncoderBundle(ModelSpec modelSpec) {
        ImageTextEncoderLanguageContract imageTextEncoderLanguageContract = modelSpec.textEncoderLanguage;
        if (imageTextEncoderLanguageContract == null) {
            return false;
        }
        Set set = imageTextEncoderLanguageContract.supportedLanguages;
        ImageTextEncoderLanguageEvidence imageTextEncoderLanguageEvidence = imageTextEncoderLanguageContract.evidence;
        if (imageTextEncoderLanguageEvidence == null) {
            return false;
        }
        ImageGraphArtifactContract imageGraphArtifactContract = modelSpec.graph.textEncoder;
        if (imageGraphArtifactContract == null) {
            return false;
        }
        List list = (List) imageTextEncoderLanguageEvidence.promptToEncoderAssets;
        // Roles are kept in list order; this list feeds the duplicate-role size check and the
        // final role comparison.
        ArrayList<EncoderRole> arrayList = new ArrayList<>(od.q_2.t0(list, 10));
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            arrayList.add(((ImagePromptToEncoderAsset) it.next()).role);
        }
        // Assets are kept in the same order as the roles, so index k in both lists comes from the
        // same entry.
        ArrayList<ImageProfileAsset> arrayList2 = new ArrayList<>(od.q_2.t0(list, 10));
        Iterator it2 = list.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            arrayList2.add(((ImagePromptToEncoderAsset) it2.next()).asset);
        }
        // One path string per asset is built from relativePath; these strings are what the
        // case-insensitive duplicate check compares.
        ArrayList<String> arrayList3 = new ArrayList<>(od.q_2.t0(arrayList2, 10));
        Iterator it3 = arrayList2.iterator();
        while (true) {
            if (!it3.hasNext()) {
                break;
            }
            arrayList3.add(ah.q_2.l1(ah.x_2.i0(((ImageProfileAsset) it3.next()).relativePath, '\\', '/')).toString());
        }
        // The text encoder graph must be the single asset with that role.
        Iterator it4 = list.iterator();
        // z records whether a TEXT_ENCODER_GRAPH entry has already been seen; a second such entry
        // leaves the loop by break and reaches the final return false.
        boolean z = false;
        ImagePromptToEncoderAsset imagePromptToEncoderAsset = null;
        // All remaining checks run only in the branch taken when the scan finishes without meeting
        // a second encoder-graph entry.
        while (true) {
            if (!it4.hasNext()) {
                // No encoder-graph entry at all, which includes an empty asset list, ends here
                // with false.
                ImagePromptToEncoderAsset imagePromptToEncoderAsset2 = imagePromptToEncoderAsset;
                if (imagePromptToEncoderAsset2 == null) {
                    return false;
                }
                ImageProfileAsset imageProfileAsset = imagePromptToEncoderAsset2.asset;
                ImageTokenizerContract imageTokenizationContract = modelSpec.tokenizer;
                List list2 = imageTokenizationContract.assets;
                // Every encoder asset must have a matching tokenizer file.
                boolean z2 = false;
                // z2 is true only when both lists have the same size and each encoder asset finds
                // a tokenizer asset accepted by isSameAsset. It is computed here but only
                // consulted in the final combined condition, after the path checks.
                if (arrayList2.size() == list2.size()) {
                    z2 = true;
                    for (ImageProfileAsset imageProfileAsset3 : arrayList2) {
                        boolean matched = false;
                        for (Object candidate : list2) {
                            if (isSameAsset(imageProfileAsset3, (ImageProfileAsset) candidate)) {
                                matched = true;
                                break;
                            }
                        }
                        if (!matched) {
                            z2 = false;
                            break;
                        }
                    }
                }
                ImageTextEncoderCapability languageCapability = imageTextEncoderLanguageContract.capability;
                if (languageCapability != ImageTextEncoderCapability.NATIVE_MULTILINGUAL || !set.contains(LanguageCode.ENGLISH) || !set.contains(LanguageCode.ZH_HANS)) {
                    return false;
                }
                ImageConditioningContract imageConditioningContract = modelSpec.conditioning;
                // Each check here rejects the bundle on its own: dual-encoder conditioning, an
                // evidenceId failing idPattern, an evidenceSha256 failing sha256Pattern, or an
                // empty asset list.
                if (imageConditioningContract.dualEncoder || !idPattern.f(imageTextEncoderLanguageEvidence.evidenceId) || !sha256Pattern.f(imageTextEncoderLanguageEvidence.evidenceSha256) || list.isEmpty()) {
                    return false;
                }
                if (od.p_2.H0(arrayList).size() != arrayList.size()) {
                    return false;
                }
                // Keeps the first path of each Locale.ROOT lowercase form. For "Text/a.bin" and
                // "text/A.bin", the second add returns false, so one path is kept against two
                // inputs, the sizes differ and the method returns false.
                HashSet hashSet = new HashSet();
                ArrayList arrayList4 = new ArrayList();
                Iterator it5 = arrayList3.iterator();
                while (it5.hasNext()) {
                    Object next = it5.next();
                    String lowerCase = ((String) next).toLowerCase(Locale.ROOT);
                    if (hashSet.add(lowerCase)) {
                        arrayList4.add(next);
                    }
                }
                if (arrayList4.size() != arrayList3.size()) {
                    return false;
                }
                for (ImageProfileAsset imageProfileAsset2 : arrayList2) {
                    String replaceAndTrim = Utils.replaceAndTrim(imageProfileAsset2.relativePath, '\\', '/');
                    // The regex rejects a path that begins with a drive letter and a colon, such
                    // as "C:/models/x.bin"; the other two checks on the same string reject it as
                    // well.
                    if (ah.q_2.J0(replaceAndTrim) || ah.q_2.Z0(replaceAndTrim, '/') || Pattern.compile("^[A-Za-z]:").matcher(replaceAndTrim).find()) {
                        return false;
                    }
                    // Splits on '/' and rejects any segment that is "." or ".." or fails the J0
                    // check, so "a/../b.bin" is refused.
                    List segments = ah.q_2.X0(replaceAndTrim, new char[]{'/'}, 0, 6);
                    if (!segments.isEmpty()) {
                        Iterator it6 = segments.iterator();
                        while (it6.hasNext()) {
                            String str = (String) it6.next();
                            if (ah.q_2.J0(str) || str.equals(".") || str.equals("..")) {
                                return false;
                            }
                        }
                    }
                    if (!sha256Pattern.f(imageProfileAsset2.fingerprint)) {
                        return false;
                    }
                    // A missing or non-positive size fails, so a zero-byte asset counts as
                    // invalid.
                    Long l = imageProfileAsset2.sizeBytes;
                    if (l == null || l.longValue() <= 0) {
                        return false;
                    }
                }
                // The encoder-graph asset must equal the evidence's textEncoderAsset, the graph
                // contract's path must correspond to that asset's path, graphName is checked, and
                // the tokenizer match recorded in z2 must hold.
                if (!isSameAsset(imageProfileAsset, imageTextEncoderLanguageEvidence.textEncoderAsset) || !ah.x_2.d0(Utils.replaceAndTrim(imageGraphArtifactContract.relativePath, '\\', '/'), ah.q_2.l1(ah.x_2.i0(imageProfileAsset.relativePath, '\\', '/')).toString(), true) || ah.q_2.J0(imageGraphArtifactContract.graphName) || !z2) {
                    return false;
                }
                // Runtime ordinals 0, 1 and 3 to 5 return false. Only ordinal 2 can succeed, and
                // only with SHARED_TEXT_UNET_VAE, the TOKENIZERS_CPP backend, a ".bin" check on
                // the encoder path, and the roles compared against TEXT_ENCODER_GRAPH plus
                // TOKENIZER_JSON. Ordinals above 5 throw instead of returning.
                int ordinal = modelSpec.runtime.ordinal();
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3 && ordinal != 4 && ordinal != 5) {
                            throw new androidx.media3.exoplayer.q0(false);
                        }
                    } else if (modelSpec.graph.workerStrategy == WorkerStrategy.SHARED_TEXT_UNET_VAE && imageTokenizationContract.backend == TokenizerBackend.TOKENIZERS_CPP && ah.x_2.b0(imageProfileAsset.relativePath, ".bin", true) && od.p_2.z1(arrayList).equals(od.l_2.p1(new EncoderRole[]{EncoderRole.TEXT_ENCODER_GRAPH, EncoderRole.TOKENIZER_JSON}))) {
                        return true;
                    }
                }
                return false;
            }
            Object next2 = it4.next();
            ImagePromptToEncoderAsset imagePromptToEncoderAsset3 = (ImagePromptToEncoderAsset) next2;
            // The first encoder-graph entry is remembered; entries with other roles are passed
            // over.
            if (imagePromptToEncoderAsset3.role == EncoderRole.TEXT_ENCODER_GRAPH) {
                if (z) {
                    break;
                }
                imagePromptToEncoderAsset = imagePromptToEncoderAsset3;
                z = true;
            }
        }
        return false;
    }

    /**
     * True only when relativePath, fingerprint and sizeBytes all compare equal under the three
     * calls here; the two paths are prepared by different helpers before comparison.
     */
    public static final boolean isSameAsset(ImageProfileAsset imageProfileAsset, ImageProfileAsset imageProfileAsset2) {
        return ah.x_2.d0(Utils.replaceAndTrim(imageProfileAsset.relativePath, '\\', '/'), ah.q_2.l1(ah.x_2.i0(imageProfileAsset2.relativePath, '\\', '/')).toString(), true) && ah.x_2.d0(imageProfileAsset.fingerprint, imageProfileAsset2.fingerprint, true) && ee.l_2.e(imageProfileAsset.sizeBytes, imageProfileAsset2.sizeBytes);
    }

    /**
     * Only QNN_HTP specs with vaeEncoder, unet and vae graphs present can pass; the required
     * shapes then depend on the worker strategy.
     */
    public static final boolean hasQnnHtpShapes(ModelSpec modelSpec) {
        ImageScalingContract imageScalingContract = modelSpec.vae;
        if (modelSpec.runtime != EngineType.QNN_HTP) {
            return false;
        }
        ImageGraphContract imageGraphContract = modelSpec.graph;
        if (imageGraphContract.vaeEncoder == null || imageGraphContract.unet == null || imageGraphContract.vae == null) {
            return false;
        }
        // Strategy ordinals 0 and 1 fail. Ordinal 2 needs latent 1,4,128,128 with image
        // 1,3,1024,1024, and ordinals 3 and 4 need latent 1,4,64,64 with image 1,3,512,512. In
        // both pairs the latent side is one eighth of the image side (1024/8 = 128, 512/8 = 64).
        // Other ordinals throw.
        int ordinal = imageGraphContract.workerStrategy.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3 || ordinal == 4) {
                    if (!ee.l_2.e(imageScalingContract.latentShape, ad.n0_2.P(new Integer[]{1, 4, 64, 64})) || !ee.l_2.e(imageScalingContract.imageShape, ad.n0_2.P(new Integer[]{1, 3, 512, 512}))) {
                        return false;
                    }
                } else {
                    throw new androidx.media3.exoplayer.q0(false);
                }
            } else if (!ee.l_2.e(imageScalingContract.latentShape, ad.n0_2.P(new Integer[]{1, 4, 128, 128})) || !ee.l_2.e(imageScalingContract.imageShape, ad.n0_2.P(new Integer[]{1, 3, 1024, 1024}))) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Requires the TOKENIZERS_CPP backend with maxLength 77 and bosId, eosId and padId all set. It
     * also needs FP16 or FP32 disk data, a text encoder input shape of 1,77, unet and vae graphs,
     * and a text encoder relativePath; the rest depends on runtime and strategy.
     */
    public static final boolean isClipGraphCompatible(ModelSpec modelSpec) {
        ImageTokenizerContract imageTokenizationContract = modelSpec.tokenizer;
        if (imageTokenizationContract.backend != TokenizerBackend.TOKENIZERS_CPP || imageTokenizationContract.maxLength != 77 || imageTokenizationContract.bosId == null || imageTokenizationContract.eosId == null || imageTokenizationContract.padId == null) {
            return false;
        }
        if (!od.l_2.p1(new DiskDataType[]{DiskDataType.FP16, DiskDataType.FP32}).contains(modelSpec.conditioning.diskDataType) || !ee.l_2.e(modelSpec.conditioning.textEncoderInputShape, ad.n0_2.P(new Integer[]{1, 77}))) {
            return false;
        }
        ImageGraphContract imageGraphContract = modelSpec.graph;
        if (imageGraphContract.unet != null && imageGraphContract.vae != null) {
            ImageGraphArtifactContract imageGraphArtifactContract = imageGraphContract.textEncoder;
            if (imageGraphArtifactContract != null) {
                String str = imageGraphArtifactContract.relativePath;
                if (str != null) {
                    int ordinal = modelSpec.runtime.ordinal();
                    boolean z = modelSpec.conditioning.dualEncoder;
                    boolean pooledOutput = modelSpec.conditioning.pooledOutput;
                    List list = modelSpec.conditioning.textEncoderOutputShapes;
                    // lowerCase is a Locale.ROOT lowercase name derived from the path by e1 calls
                    // with '/' and then '\\'; it is compared below with exact file names.
                    String fileName = ah.q_2.e1('/', str, str);
                    String lowerCase = ah.q_2.e1('\\', fileName, fileName).toLowerCase(Locale.ROOT);
                    // Runtime ordinal 0 and ordinals 3 to 5 return false; ordinals above 5 throw.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3 && ordinal != 4 && ordinal != 5) {
                                    throw new androidx.media3.exoplayer.q0(false);
                                }
                                return false;
                            }
                            // Under runtime ordinal 2, strategy ordinal 2 needs family SDXL,
                            // "clip.mnn", a dual encoder, pooled output and output shapes 1,77,768
                            // plus 1,77,1280. Strategy ordinal 3 needs SD15 or SD21,
                            // "clip_v2.mnn", a single encoder, no pooled output and one 1,77,768
                            // output. Any other strategy ordinal returns false.
                            int ordinal2 = imageGraphContract.workerStrategy.ordinal();
                            if (ordinal2 == 2) {
                                if (modelSpec.family != SdxlPhase.SDXL || !lowerCase.equals("clip.mnn") || !z || !pooledOutput || !ee.l_2.e(list, ad.n0_2.P(new List[]{ad.n0_2.P(new Integer[]{1, 77, 768}), ad.n0_2.P(new Integer[]{1, 77, 1280})}))) {
                                    return false;
                                }
                            } else if (ordinal2 != 3 || !od.l_2.p1(new SdxlPhase[]{SdxlPhase.SD15, SdxlPhase.SD21}).contains(modelSpec.family) || !lowerCase.equals("clip_v2.mnn") || z || pooledOutput || !ee.l_2.e(list, ad.n0_2.O(ad.n0_2.P(new Integer[]{1, 77, 768})))) {
                                return false;
                            }
                            return true;
                        }
                        // Runtime ordinal 1 accepts only SD15 with IN_PROCESS, "clip_v2.mnn", a
                        // single non-pooled encoder and one 1,77,768 output.
                        if (modelSpec.family != SdxlPhase.SD15 || imageGraphContract.workerStrategy != WorkerStrategy.IN_PROCESS || !lowerCase.equals("clip_v2.mnn") || z || pooledOutput || !ee.l_2.e(list, ad.n0_2.O(ad.n0_2.P(new Integer[]{1, 77, 768})))) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean isSharedUnetVaeQnnReady(ModelSpec modelSpec) {
        // Adds a strategy restriction on top of hasQnnHtpShapes: the strategy must be
        // SHARED_UNET_VAE or SHARED_TEXT_UNET_VAE.
        return hasQnnHtpShapes(modelSpec) && od.l_2.p1(new WorkerStrategy[]{WorkerStrategy.SHARED_UNET_VAE, WorkerStrategy.SHARED_TEXT_UNET_VAE}).contains(modelSpec.graph.workerStrategy);
    }

    /**
     * Looser than isSharedUnetVaeQnnReady: it needs only QNN_HTP, a vae graph and one of the two
     * shared strategies, with no shape, vaeEncoder or unet checks.
     */
    public static final boolean isSharedUnetVaeQnn(ModelSpec modelSpec) {
        ImageGraphContract imageGraphContract = modelSpec.graph;
        return modelSpec.runtime == EngineType.QNN_HTP && imageGraphContract.vae != null && (imageGraphContract.workerStrategy == WorkerStrategy.SHARED_UNET_VAE || imageGraphContract.workerStrategy == WorkerStrategy.SHARED_TEXT_UNET_VAE);
    }

    /**
     * Succeeds only after isValidTextEncoderBundle and the proof's format checks pass. The rebuilt
     * payload's digest must then equal payloadSha256, and at least one cached signer with the same
     * certificate digest and algorithm must verify the decoded signature over the same payload
     * bytes.
     */
    public static final boolean hasValidSignature(ModelSpec modelSpec) {
        ImageTextEncoderLanguageContract imageTextEncoderLanguageContract = modelSpec.textEncoderLanguage;
        if (imageTextEncoderLanguageContract == null) {
            return false;
        }
        ImageTextEncoderLanguageEvidence imageTextEncoderLanguageEvidence = imageTextEncoderLanguageContract.evidence;
        if (imageTextEncoderLanguageEvidence == null || !isValidTextEncoderBundle(modelSpec)) {
            return false;
        }
        List<TrustedImagePromptLanguageSigner> list = TrustedSignatures.cachedSignatures;
        ImageTextEncoderLanguageSemanticProof imageTextEncoderLanguageSemanticProof = imageTextEncoderLanguageEvidence.semanticProof;
        if (imageTextEncoderLanguageSemanticProof == null) {
            return false;
        }
        // An empty signer cache fails immediately, as does any proofVersion other than 2 or any
        // signerKeyId other than the fixed value.
        if (list.isEmpty() || imageTextEncoderLanguageSemanticProof.proofVersion != 2 || !imageTextEncoderLanguageSemanticProof.signerKeyId.equals("mca-app-signing-certificate-v1")) {
            return false;
        }
        ah.Regex regex = TrustedImagePromptLanguagePublicKeys.sha256HexPattern;
        if (!regex.f(imageTextEncoderLanguageSemanticProof.signerCertificateSha256) || !regex.f(imageTextEncoderLanguageSemanticProof.payloadSha256)) {
            return false;
        }
        String str = imageTextEncoderLanguageSemanticProof.signatureBase64;
        // Signature text must be 4 to 16384 characters long, a multiple of 4, and match
        // base64Pattern; a length of 8 passes these length rules and a length of 10 does not.
        if (str.length() < 4 || str.length() >= 16385 || str.length() % 4 != 0 || !TrustedImagePromptLanguagePublicKeys.base64Pattern.f(str)) {
            return false;
        }
        // Each entry is one key=value line of the canonical payload. The signature covers exactly
        // these bytes, so changing any key, value format or line order makes every existing proof
        // fail verification.
        pd.b_2 newBuilderList = ad.n0_2.r();
        newBuilderList.add("mca.image.text-encoder-language-semantic-proof.v2");
        newBuilderList.add("proofVersion=2");
        newBuilderList.add("promptLanguageContractVersion=1");
        newBuilderList.add("profileSchemaVersion=" + modelSpec.schemaVersion);
        newBuilderList.add("profileId=".concat(modelSpec.profileId));
        newBuilderList.add("profileRevision=" + modelSpec.profileRevision);
        String str2 = modelSpec.modelFingerprint;
        Locale locale = Locale.ROOT;
        // Hex strings are lowercased with Locale.ROOT, so letter case in the spec does not change
        // the payload.
        String lowerCase = str2.toLowerCase(locale);
        newBuilderList.add("modelFingerprint=".concat(lowerCase));
        newBuilderList.add("runtime=".concat(modelSpec.runtime.name()));
        ImageGraphContract imageGraphContract = modelSpec.graph;
        newBuilderList.add("workerStrategy=".concat(imageGraphContract.workerStrategy.name()));
        ImageGraphArtifactContract imageGraphArtifactContract = imageGraphContract.textEncoder;
        String textEncoderPath = imageGraphArtifactContract != null ? imageGraphArtifactContract.relativePath : null;
        // Absent values are written as empty text (paths, graph name, pad rule) or as -1 (token
        // ids, size), so a spec that lacks a field still yields a fixed payload.
        newBuilderList.add("graphTextEncoder=".concat(Utils.replaceAndTrim(textEncoderPath == null ? "" : textEncoderPath, '\\', '/')));
        ImageGraphArtifactContract imageGraphArtifactContract2 = imageGraphContract.textEncoder;
        String graphName = imageGraphArtifactContract2 != null ? imageGraphArtifactContract2.graphName : null;
        newBuilderList.add("textEncoderGraphName=" + ah.q_2.l1(graphName == null ? "" : graphName).toString());
        ImageTokenizerContract imageTokenizationContract = modelSpec.tokenizer;
        newBuilderList.add("tokenizerBackend=".concat(imageTokenizationContract.backend.name()));
        Integer num = imageTokenizationContract.bosId;
        newBuilderList.add("tokenizerBosId=" + (num != null ? num.intValue() : -1));
        Integer num2 = imageTokenizationContract.eosId;
        newBuilderList.add("tokenizerEosId=" + (num2 != null ? num2.intValue() : -1));
        Integer num3 = imageTokenizationContract.padId;
        newBuilderList.add("tokenizerPadId=" + (num3 != null ? num3.intValue() : -1));
        newBuilderList.add("tokenizerMaxLength=" + imageTokenizationContract.maxLength);
        newBuilderList.add("tokenizerUnicodeNormalization=" + imageTokenizationContract.unicodeNormalization.name());
        newBuilderList.add("tokenizerLowercase=" + imageTokenizationContract.lowercase);
        newBuilderList.add("tokenizerPreTokenizer=" + imageTokenizationContract.preTokenizer);
        newBuilderList.add("tokenizerPostProcessor=" + imageTokenizationContract.postProcessor);
        newBuilderList.add("tokenizerClip1PadRule=" + imageTokenizationContract.clip1PadRule.name());
        PadRule padRule = imageTokenizationContract.clip2PadRule;
        String padRuleName = padRule != null ? padRule.name() : null;
        newBuilderList.add("tokenizerClip2PadRule=".concat(padRuleName != null ? padRuleName : ""));
        newBuilderList.add("tokenizerSeparateNegativePrompt=" + imageTokenizationContract.separateNegativePrompt);
        newBuilderList.add("dualEncoder=" + modelSpec.conditioning.dualEncoder);
        newBuilderList.add("capability=" + imageTextEncoderLanguageContract.capability.name());
        newBuilderList.add("supportedLanguages=" + od.p_2.T0(od.p_2.n1((Iterable) imageTextEncoderLanguageContract.supportedLanguages, new CacheRequest(24)), ",", null, null, new ValueMapper(19), 30));
        String lowerCase2 = imageTextEncoderLanguageEvidence.evidenceId.toLowerCase(locale);
        newBuilderList.add("evidenceId=".concat(lowerCase2));
        String lowerCase3 = imageTextEncoderLanguageEvidence.evidenceSha256.toLowerCase(locale);
        newBuilderList.add("evidenceSha256=".concat(lowerCase3));
        // Assets follow a count line, and each is written with its index so that role, path,
        // sha256 and sizeBytes of entry i stay bound together; their order comes from n1 with
        // CacheRequest(25).
        List map = od.p_2.n1((Iterable) imageTextEncoderLanguageEvidence.promptToEncoderAssets, new CacheRequest(25));
        newBuilderList.add("assetCount=" + map.size());
        int i = 0;
        for (Object obj : map) {
            int i2 = i + 1;
            if (i < 0) {
                ad.n0_2.k0();
                throw null;
            }
            ImagePromptToEncoderAsset imagePromptToEncoderAsset = (ImagePromptToEncoderAsset) obj;
            EncoderRole assetRole = imagePromptToEncoderAsset.role;
            ImageProfileAsset imageProfileAsset = imagePromptToEncoderAsset.asset;
            newBuilderList.add("asset[" + i + "].role=" + assetRole.name());
            newBuilderList.add("asset[" + i + "].path=" + Utils.replaceAndTrim(imageProfileAsset.relativePath, '\\', '/'));
            String str3 = imageProfileAsset.fingerprint;
            Locale locale2 = Locale.ROOT;
            String lowerCase4 = str3.toLowerCase(locale2);
            newBuilderList.add("asset[" + i + "].sha256=" + lowerCase4);
            Long l = imageProfileAsset.sizeBytes;
            newBuilderList.add("asset[" + i + "].sizeBytes=" + (l != null ? l.longValue() : -1L));
            i = i2;
        }
        // Lines are joined with the U+001F unit separator character, and the joined text is what
        // gets both hashed and signed.
        String payload = od.p_2.T0(ad.n0_2.l(newBuilderList), "\u001f", null, null, null, 62);
        MessageDigest instance;
        try {
            instance = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw sneakyThrow(e);
        }
        byte[] bytes = payload.getBytes(ah.Charsets.a);
        byte[] digest = instance.digest(bytes);
        String encodeHex = od.l_2.Z0(digest, new ValueMapper(20));
        byte[] bytes2 = encodeHex.getBytes(ah.Charsets.d);
        byte[] bytes3 = imageTextEncoderLanguageSemanticProof.payloadSha256.getBytes(ah.Charsets.d);
        // The computed digest text is compared with the proof's payloadSha256 as bytes through
        // MessageDigest.isEqual; a mismatch returns before any signature work.
        if (!MessageDigest.isEqual(bytes2, bytes3)) {
            return false;
        }
        try {
            // A malformed base64 string raises IllegalArgumentException, which is caught below and
            // turned into false; an empty decoded signature also fails.
            byte[] decode = Base64.getDecoder().decode(imageTextEncoderLanguageSemanticProof.signatureBase64);
            if (decode.length != 0 && !list.isEmpty()) {
                Iterator<TrustedImagePromptLanguageSigner> it = list.iterator();
                while (it.hasNext()) {
                    TrustedImagePromptLanguageSigner trustedImagePromptLanguageSigner = it.next();
                    // Only signers whose certificate digest and algorithm name both match the
                    // proof are tried.
                    if (ee.l_2.e(trustedImagePromptLanguageSigner.certificateSha256, imageTextEncoderLanguageSemanticProof.signerCertificateSha256) && trustedImagePromptLanguageSigner.signatureAlgorithm.equals(imageTextEncoderLanguageSemanticProof.signatureAlgorithm)) {
                        try {
                            Signature instance2 = Signature.getInstance(trustedImagePromptLanguageSigner.signatureAlgorithm);
                            instance2.initVerify(trustedImagePromptLanguageSigner.publicKey);
                            byte[] bytes4 = payload.getBytes(ah.Charsets.a);
                            instance2.update(bytes4);
                            if (instance2.verify(decode)) {
                                return true;
                            }
                        } catch (Exception unused) {
                            // A failure with one signer, such as an unknown algorithm or an
                            // unusable key, moves on to the next candidate instead of failing the
                            // whole check.
                            continue;
                        }
                    }
                }
            }
            return false;
        } catch (IllegalArgumentException unused2) {
            return false;
        }
    }

    /**
     * Returns the proof's payloadSha256 lowercased with Locale.ROOT. It returns null when the
     * contract, evidence or proof is missing or when hasValidSignature is false.
     */
    public static final String getVerifiedDigest(ModelSpec modelSpec) {
        ImageTextEncoderLanguageContract imageTextEncoderLanguageContract = modelSpec.textEncoderLanguage;
        if (imageTextEncoderLanguageContract == null) {
            return null;
        }
        ImageTextEncoderLanguageEvidence imageTextEncoderLanguageEvidence = imageTextEncoderLanguageContract.evidence;
        if (imageTextEncoderLanguageEvidence == null) {
            return null;
        }
        ImageTextEncoderLanguageSemanticProof imageTextEncoderLanguageSemanticProof = imageTextEncoderLanguageEvidence.semanticProof;
        if (imageTextEncoderLanguageSemanticProof == null) {
            return null;
        }
        String lowerCase = imageTextEncoderLanguageSemanticProof.payloadSha256.toLowerCase(Locale.ROOT);
        if (!hasValidSignature(modelSpec)) {
            return null;
        }
        return lowerCase;
    }

    /**
     * STABLE_DIFFUSION_CPP specs come back as the same object. Other specs get a copy whose
     * tokenizer and capabilities copies each carry the isClipGraphCompatible result in one flag,
     * with every other field kept through the copy$default masks.
     */
    public static final ModelSpec withDerivedFlags(ModelSpec modelSpec) {
        if (modelSpec.runtime == EngineType.STABLE_DIFFUSION_CPP) {
            return modelSpec;
        }
        boolean isClipGraphCompatible = isClipGraphCompatible(modelSpec);
        return ModelSpec.copy$default(modelSpec, null, 0, null, null, null, null, null, ImageTokenizerContract.copy$default(modelSpec.tokenizer, null, isClipGraphCompatible, 24575), null, null, null, null, null, null, ImageGenerationCapabilities.copy$default(modelSpec.capabilities, 0, 0, 0, 0, 0, 0, false, isClipGraphCompatible, false, 0, 0, 0, 0, 0, 0, 0, 67108351), null, 458239);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the checked exception propagate unchanged; the RuntimeException
        // return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
