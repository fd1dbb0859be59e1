/*
 * Runs on-device MediaTek text-to-image bundles for an ImageRuntimeController host and returns the
 * PNG bytes with a JSON run report. generateImage first resolves and checks the bundle directory
 * and manifest. It then takes one of two paths: compiled NPUG/AOT bundles are validated and
 * executed through ImageGenerator, while v3 Anima bundles go to AppServiceHub and their output is
 * checked against the returned execution evidence. The dispatcher is polled as a cancellation flag
 * between stages. Progress is pushed to progressSink throughout. Any checked exception escapes
 * unchecked through sneakyThrow.
 */
package com.ralbetro.mca;

import android.content.Context;

import pd.MutableFileList;
import app.agent2.StateReducer;
import app.task.CollectionUtils;
import app.task.CollectionUtils2;
import app.task.MapCapacity;
import app.task.MapUtils;
import app.task.SetFactory;
import concat.TextConcat;
import fileio.FileIO;
import app.tasks.Formatter;
import app.bridge2.ViewModelActionDispatcher;
import app.localapi.Utils;
import pointer.icon.StringBuilderUtils;
import listing.ListAppender;
import app.metadata.MetadataUtils;
import app.inference.AppUtils;
import app.ui.DispatchingLambda;
import db.ApplyUpdateContinuation;
import app.service.AppServiceHub;
import app.importer.SharedHelpers;
import text.IntegerParser;
import text.StringUtils;

import mediatek.contract.AnimaGenerationProfile;
import mediatek.contract.AnimaRequest;
import mediatek.contract.AotConditioningContract;
import mediatek.contract.AotParameterContract;
import mediatek.contract.AotVariant;
import mediatek.contract.BackendTally;
import mediatek.contract.BundleAsset;
import mediatek.contract.CfgMode;
import mediatek.contract.ComparisonState;
import mediatek.contract.ConditioningMode;
import mediatek.contract.ContractException;
import mediatek.contract.Encoding;
import mediatek.contract.ExecutionEvidence;
import mediatek.contract.GraphStage;
import mediatek.contract.MediaTekAnimaManifest;
import mediatek.contract.MediaTekAnimaPipelineResult;
import mediatek.contract.MediaTekAotManifest;
import mediatek.contract.MediaTekAotProfile;
import mediatek.contract.MediaTekGraphRunEvidence;
import mediatek.contract.MediaTekNpugRoute;
import mediatek.contract.MediaTekNpugRouteContract;
import mediatek.contract.NpuChainPlan;
import mediatek.contract.NpugChunkRun;
import mediatek.contract.NpugExecutionRequest;
import mediatek.contract.NpugExecutionResult;
import mediatek.contract.ImageGenerator;
import mediatek.contract.NpugRouteTensor;
import mediatek.contract.RunSummary;
import mediatek.contract.VerificationState;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Thin adapter over the host controller: the generation path reads only the host's application
 * context, while the accessors below expose the host's shared job, cancellation and busy state.
 */
public final class MediaTekBundleRunner {
    /**
     * Shared controller; this runner does not own its lifecycle and only reads or switches its
     * state.
     */
    public final ImageRuntimeController host;

    public MediaTekBundleRunner(ImageRuntimeController host) {
        this.host = host;
    }

    /**
     * Hands an upscale response to ChatWorkerUtils.logNativeFailure together with a fixed failure
     * message.
     */
    public static void checkUpscaleResult(JSONObject json) {
        ChatWorkerUtils.logNativeFailure(json, "stable-diffusion.cpp ESRGAN upscale failed.");
    }

    /**
     * Asks the host to switch its active engine; no state is kept in this runner.
     */
    public void useStableDiffusionCpp() {
        host.switchRuntime(EngineType.STABLE_DIFFUSION_CPP);
    }

    /**
     * Returns a PNG result or throws; ArgumentMessageException carries a stable error code as its
     * first argument, and LocalImageCancelledException is thrown whenever the dispatcher reports
     * true at a checkpoint.
     */
    public LocalImageResult generateImage(LocalImageModelRecord engineModel, String prompt, LocalImageGenerationOptions options, ViewModelActionDispatcher dispatcher, DispatchingLambda progressSink) {
        // The outer try routes every Throwable, including checked ones such as IOException from
        // getCanonicalFile or JSON errors, through sneakyThrow, so the method needs no throws
        // clause.
        try {
            Context appContext = this.host.appContext;
            // The Anima request is built up front with argument 12; the AOT path builds its own
            // request with argument 4, so each path uses its own request object.
            AnimaRequest animaRequest = AnimaTextEncoder.buildRequest(prompt, options, 12);
            String bundleRoot = engineModel.bundleRoot;
            File file;
            // A non-blank bundleRoot wins; a null or blank one falls back to the parent directory
            // of the model file, and a file with no parent fails immediately.
            resolveBundleDir:
            {
                if (bundleRoot != null) {
                    if (StringUtils.isBlank(bundleRoot)) {
                        bundleRoot = null;
                    }
                    if (bundleRoot != null) {
                        file = new File(bundleRoot);
                        break resolveBundleDir;
                    }
                }
                file = new File(engineModel.path).getParentFile();
                if (file == null) {
                    throw new ArgumentMessageException("mediatek_bundle_invalid", "MediaTek Anima bundle directory is unavailable.");
                }
            }
            // Both branches end here, so an explicit bundleRoot gets the same readable-directory
            // check as the derived parent.
            if (!file.isDirectory() || !file.canRead()) {
                throw new ArgumentMessageException("mediatek_bundle_invalid", "MediaTek Anima bundle directory is unavailable or unreadable.");
            }
            // Resolution has three outcomes handled in turn: the missing-envelope singleton, an
            // invalid contract carrying a message, and ReadyState; anything else is rejected by
            // the throw below.
            ProfileResolution resolveBundle = ImageBundleResolver.resolveBundle(file);
            if (resolveBundle.equals(ProfileResolutions.INSTANCE)) {
                throw new ArgumentMessageException("mediatek_bundle_invalid", "MediaTek Anima bundle is missing its MCA v1 manifest envelope.");
            }
            if (resolveBundle instanceof InvalidBundleContract) {
                throw new ArgumentMessageException("mediatek_bundle_invalid", "MediaTek Anima bundle contract is invalid: ".concat(((InvalidBundleContract) resolveBundle).message));
            }
            if (!(resolveBundle instanceof ReadyState)) {
                throw new androidx.media3.exoplayer.q0(false);
            }
            // Only a ReadyState carries a manifest, so the casts below are guarded by the
            // instanceof checks above.
            ImageBundle manifest = ((ReadyState) resolveBundle).manifest;
            EngineType engineType = manifest.runtime;
            MediaTekAnimaManifest mediatekAnimaManifest = manifest.mediatekAnimaManifest;
            // All three conditions must hold: Neuron runtime, Anima family and the exact task
            // string; a bundle failing any of them is rejected before either execution path
            // starts.
            if (engineType != EngineType.MEDIATEK_NEURON || manifest.family != SdxlPhase.ANIMA || !Objects.equals(manifest.task, "TEXT_TO_IMAGE")) {
                throw new ArgumentMessageException("mediatek_bundle_invalid", "Installed bundle metadata does not describe MediaTek Anima text-to-image.");
            }
            MediaTekAotManifest mediatekAotManifest = manifest.mediatekAotManifest;
            // Shared by both failure handlers; it stays empty unless the caught exception has a
            // message, and a blank detail makes the error text fall back to the exception's class
            // name.
            String failureDetail = "";
            // Compiled NPUG/AOT bundles take their own path; only v3 Anima manifests use the pipeline service.
            if (mediatekAotManifest != null && mediatekAnimaManifest == null) {
                AotParameterContract aotParameterContract = mediatekAotManifest.parameters;
                CfgMode cfgMode = aotParameterContract.cfgMode;
                boolean supportsNegativePrompt = aotParameterContract.supportsNegativePrompt;
                AotConditioningContract aotConditioningContract = mediatekAotManifest.conditioning;
                AnimaRequest aotRequest = AnimaTextEncoder.buildRequest(prompt, options, 4);
                String aotPrompt = aotRequest.prompt;
                long seed = aotRequest.seed;
                Integer requestedSteps = aotRequest.steps;
                // Variant errors found by the manifest itself are reported all at once, joined by
                // "; ", before any profile matching.
                List collectVariantErrors = mediatekAotManifest.collectVariantErrors();
                if (!collectVariantErrors.isEmpty()) {
                    throw new ArgumentMessageException("mediatek_aot_incomplete", TextConcat.concat("MediaTek NPUG/AOT bundle is incomplete: ", CollectionUtils.joinToString(collectVariantErrors, "; ", null, null, null, 62), "."));
                }
                // Picks the first profile, in manifest order, that matches every constraint the
                // request gives; a null width, height or step count matches anything. With width
                // 1024, height null and steps 20, the first profile that is 1024 wide and lists 20
                // in supportedSteps is chosen.
                Iterator profileIterator = mediatekAotManifest.profiles.iterator();
                Object candidate;
                while (true) {
                    if (!profileIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = profileIterator.next();
                    MediaTekAotProfile mediaTekAotProfile = (MediaTekAotProfile) candidate;
                    if ((aotRequest.width == null || aotRequest.width.intValue() == mediaTekAotProfile.widthPixels) && ((aotRequest.height == null || aotRequest.height.intValue() == mediaTekAotProfile.heightPixels) && (requestedSteps == null || CollectionUtils.contains((Iterable) mediaTekAotProfile.supportedSteps, requestedSteps)))) {
                        break;
                    }
                }
                MediaTekAotProfile selectedProfile = (MediaTekAotProfile) candidate;
                if (selectedProfile == null) {
                    throw new ArgumentMessageException("mediatek_aot_profile_unsupported", "Requested resolution or step count is not supported by this MediaTek NPUG/AOT bundle.");
                }
                // The profile is looked up again by id below; issues are collected in a list so
                // that one error can name every unsupported field.
                String profileId = selectedProfile.id;
                ConditioningMode conditioningMode = aotConditioningContract.mode;
                // Only DYNAMIC_TEXT consumes the prompt; under any other mode appliedPrompt is
                // replaced by an empty string.
                boolean promptApplied = conditioningMode == ConditioningMode.DYNAMIC_TEXT;
                String appliedPrompt = promptApplied ? aotPrompt : "";
                String negativePrompt = aotRequest.negativePrompt;
                Float cfgScale = aotRequest.cfgScale;
                MutableFileList newBuilderList = SharedHelpers.newBuilderList();
                MediaTekAotProfile matchedProfile = mediatekAotManifest.findProfile(profileId);
                // Leaving this labeled block early means the cfgScale was accepted; falling
                // through to the end after a cfgScale check means it was not.
                checkRequest:
                {
                    if (matchedProfile == null) {
                        ListAppender.addConcatenated("unsupported profile '", profileId, "'", newBuilderList);
                    } else {
                        // The profile's default scale is needed later to decide whether a request
                        // to a bundle with no CFG support is acceptable.
                        float defaultCfgScale = matchedProfile.defaultCfgScale;
                        // A fixed-context bundle ignores any prompt text.
                        for (Iterator promptIssues = (conditioningMode == ConditioningMode.FIXED_CONTEXT && !StringUtils.isBlank(appliedPrompt)
                                ? SharedHelpers.singletonListOf("bundle uses a fixed ACTX context; prompts are not applied")
                                : od.w_2.a).iterator(); promptIssues.hasNext(); ) {
                            String issue = (String) promptIssues.next();
                            Utils.addConcatenated("unsupported prompt: ", issue, newBuilderList);
                        }
                        // A non-blank negative prompt is rejected only when the manifest
                        // parameters say it is not consumed; a blank one passes.
                        if (!StringUtils.isBlank(negativePrompt) && !supportsNegativePrompt) {
                            newBuilderList.add("unsupported negativePrompt: this bundle's native call does not consume a negative branch");
                        }
                        // Requested steps must be listed by the matched profile; with no requested
                        // steps the profile default is used later.
                        if (requestedSteps != null && !matchedProfile.supportedSteps.contains(requestedSteps)) {
                            newBuilderList.add("unsupported steps: " + requestedSteps);
                        }
                        // A null cfgScale is never checked here and the bundle's own handling
                        // applies.
                        if (cfgScale != null) {
                            // This test fails for NaN and both infinities, so such values skip to
                            // the generic unsupported message below.
                            if (Math.abs(cfgScale.floatValue()) <= Float.MAX_VALUE) {
                                float minimumCfgScale = matchedProfile.minimumCfgScale;
                                float maximumCfgScale = matchedProfile.maximumCfgScale;
                                float requestedCfgScale = cfgScale;
                                // The range is inclusive at both ends: with minimum 1.0 and
                                // maximum 7.0, a request of 7.0 passes and 9.0 adds "unsupported
                                // cfgScale: 9.0".
                                if (minimumCfgScale <= requestedCfgScale && requestedCfgScale <= maximumCfgScale) {
                                    // With CfgMode.NONE, an in-range scale must equal the profile
                                    // default exactly; any other value gets its own message, and
                                    // the break still skips the generic one.
                                    if (cfgMode == CfgMode.NONE && requestedCfgScale != defaultCfgScale) {
                                        newBuilderList.add("unsupported cfgScale: this bundle only honours the default " + defaultCfgScale);
                                    }
                                    break checkRequest;
                                }
                            }
                            // Reached only when the scale is non-finite or outside the profile
                            // range.
                            newBuilderList.add("unsupported cfgScale: " + cfgScale);
                        }
                    }
                }
                // Every issue collected above is reported in one exception; an empty list lets
                // execution continue.
                MutableFileList freezeBuilder = SharedHelpers.freezeBuilder(newBuilderList);
                if (!freezeBuilder.isEmpty()) {
                    throw new ArgumentMessageException("mediatek_aot_unsupported_request", TextConcat.concat("MediaTek NPUG/AOT bundle cannot honour this request: ", CollectionUtils.joinToString(freezeBuilder, "; ", null, null, null, 62), "."));
                }
                // True when the prompt is not applied yet the caller sent non-blank text; the run
                // is not rejected but a progress notice is sent and the flag is recorded in the
                // report.
                boolean promptSuppressed = !promptApplied && !StringUtils.isBlank(aotPrompt);
                // Cancellation is checked before any asset is resolved or route file is read.
                if (((Boolean) dispatcher.invoke()).booleanValue()) {
                    throw new LocalImageCancelledException();
                }
                LinkedHashMap assetFiles;
                try {
                    // Paths are compared after separator normalisation, so "a\b.bin" and "a/b.bin"
                    // count as one asset and only the first in manifest order is kept; the map is
                    // still keyed by the original file string.
                    HashSet seenPaths = new HashSet();
                    ArrayList uniqueAssets = new ArrayList();
                    // Keep the first asset per path, ignoring separator style.
                    for (Object asset : mediatekAotManifest.assetPaths()) {
                        if (seenPaths.add(IntegerParser.normalizeSeparators(((BundleAsset) asset).file, '\\', '/'))) {
                            uniqueAssets.add(asset);
                        }
                    }
                    // The map capacity comes from the asset count but never drops below 16.
                    int capacityFor = MapCapacity.capacityFor(CollectionUtils2.sizeHint(uniqueAssets, 10));
                    if (capacityFor < 16) {
                        capacityFor = 16;
                    }
                    assetFiles = new LinkedHashMap(capacityFor);
                    for (Object asset : uniqueAssets) {
                        BundleAsset bundleAsset = (BundleAsset) asset;
                        // Each asset is resolved against the bundle directory; an
                        // IllegalArgumentException from resolution becomes the asset_invalid error
                        // code below.
                        assetFiles.put(bundleAsset.file, ImageGenerationSupportKt.resolveBundleFile(file, bundleAsset, "NPUG asset '" + bundleAsset.file + "'"));
                    }
                } catch (IllegalArgumentException e) {
                    throw new ArgumentMessageException("mediatek_aot_asset_invalid", Utils.concatTwo("MediaTek NPUG/AOT asset is missing or unpinned: ", e.getMessage()));
                }
                // Insertion order follows the manifest's variant list, so the first value is the
                // first variant's route.
                LinkedHashMap routes = new LinkedHashMap();
                for (AotVariant aotVariant : (ArrayList<AotVariant>) mediatekAotManifest.variants) {
                    MediaTekNpugRouteContract mediaTekNpugRouteContract = aotVariant.route;
                    String routeFile = mediaTekNpugRouteContract.asset.file;
                    // The route file is looked up by its manifest path string in the resolved
                    // asset map built above.
                    File routeJson = (File) MapUtils.getValue(routeFile, assetFiles);
                    MediaTekNpugRoute route;
                    try {
                        rh.o_2 jsonParser = ApplyUpdateContinuation.jsonParser;
                        // The route JSON is read as text and parsed; a parse
                        // IllegalArgumentException is reported as route_invalid together with the
                        // route's path.
                        route = ApplyUpdateContinuation.parseRoute(FileIO.readText(routeJson, ah.a_2.a));
                    } catch (IllegalArgumentException e) {
                        throw new ArgumentMessageException("mediatek_aot_route_invalid", MetadataUtils.concatStrings("MediaTek NPUG/AOT route '", routeFile, "' is invalid: ", e.getMessage()));
                    }
                    // The parsed route must agree with the variant's route contract, topology and
                    // compiled network; every mismatch is listed in the error.
                    MutableFileList validateAgainstManifest = route.validateAgainstManifest(mediaTekNpugRouteContract, aotVariant.topology, aotVariant.compiledNetwork);
                    if (!validateAgainstManifest.isEmpty()) {
                        throw new ArgumentMessageException("mediatek_aot_route_invalid", MetadataUtils.concatStrings("MediaTek NPUG/AOT route '", routeFile, "' does not match its variant: ", CollectionUtils.joinToString(validateAgainstManifest, "; ", null, null, null, 62)));
                    }
                    routes.put(aotVariant.id, route);
                }
                Collection routeValues = routes.values();
                // The ACTX context length is read from the first route only: the dims entry at
                // index 1 of its second input tensor, with null when any of these is absent.
                MediaTekNpugRoute firstRoute = (MediaTekNpugRoute) CollectionUtils.firstOrNull((Iterable) routeValues);
                NpugRouteTensor contextTensor;
                Integer contextLength;
                if (firstRoute != null && (contextTensor = (NpugRouteTensor) CollectionUtils.getOrNull(firstRoute.inputs, 1)) != null) {
                    contextLength = (Integer) CollectionUtils.getOrNull(contextTensor.dims, 1);
                } else {
                    contextLength = null;
                }
                int contextValue;
                // The accepted range is 2 to 1024 inclusive; a declared 512 passes, while 1, 1025
                // or a missing value are rejected.
                if (contextLength == null || 2 > (contextValue = contextLength.intValue()) || contextValue >= 1025) {
                    throw new ArgumentMessageException("mediatek_aot_chain_invalid", "NPUG route does not declare a valid ACTX context shape.");
                }
                // The explicit request wins; otherwise the selected profile's default step count
                // is used for the chain and the encoder.
                int steps = requestedSteps != null ? requestedSteps.intValue() : selectedProfile.defaultSteps;
                NpuChainPlan chainPlan;
                try {
                    // An IllegalArgumentException while building the NpuChainPlan is reported
                    // under the chain_invalid code.
                    chainPlan = androidx.media3.common.audio.k_2.x0(mediatekAotManifest, profileId, steps, routes);
                } catch (IllegalArgumentException e) {
                    throw new ArgumentMessageException("mediatek_aot_chain_invalid", Utils.concatTwo("MediaTek NPUG/AOT chain contract is invalid: ", e.getMessage()));
                }
                MediaTekTextEncodingResult textEncoding;
                // Text is encoded only for dynamic-text bundles; each text asset is paired with
                // its resolved file, and the encoder also gets the context length, profile, steps,
                // dispatcher and progress sink.
                if (promptApplied) {
                    ArrayList textAssets = aotConditioningContract.textAssets;
                    ArrayList textAssetFiles = new ArrayList(CollectionUtils2.sizeHint(textAssets, 10));
                    for (BundleAsset textAsset : (ArrayList<BundleAsset>) textAssets) {
                        textAssetFiles.add(new Pair(textAsset, MapUtils.getValue(textAsset.file, assetFiles)));
                    }
                    textEncoding = AnimaTextEncoder.encodeText(textAssetFiles, aotRequest.prompt, contextLength, selectedProfile, steps, dispatcher, progressSink);
                } else {
                    textEncoding = null;
                }
                // The notice uses the profile size, the planned step count as its total, and the
                // current cancellation state.
                if (promptSuppressed) {
                    int width = selectedProfile.widthPixels;
                    int height = selectedProfile.heightPixels;
                    progressSink.invoke(new LocalImageProgress("mediatek_npug_context", "\u8be5 NPUG \u5305\u4f7f\u7528\u56fa\u5b9a ACTX \u4e0a\u4e0b\u6587\uff0c\u63d0\u793a\u8bcd\u4e0d\u4f1a\u751f\u6548\u3002", 0, steps, 0L, 0.0d, 1, width, height, ((Boolean) dispatcher.invoke()).booleanValue(), null, null, null, null, null, null, 0, 0L, 0, 0, 0, false, 0, 0, 0L, 0, 0, 0L, null, 536869888));
                }
                // The latent noise size is the product of gridHeight*32 and gridWidth*2, seeded by
                // the request seed; for a 64 by 64 grid that is 2048*128 = 262144 floats, and
                // multiplyExact throws on overflow of that product.
                float[] randomGaussianArray = AppUtils.randomGaussianArray(Math.multiplyExact(chainPlan.gridHeight * 32, chainPlan.gridWidth * 2), seed);
                // Start time is taken after noise generation, so elapsedMs covers execution,
                // hashing inputs and cancellation checks, not setup.
                long nanoTime = System.nanoTime();
                ImageGenerator npugGenerator = new ImageGenerator();
                NpugExecutionResult executionResult;
                try {
                    // The asset map, text context (null when no prompt is applied), noise,
                    // dispatcher and a step callback holding the start time are all handed to the
                    // generator in one request.
                    LookupFunction assetLookup = new LookupFunction(assetFiles, 1);
                    float[] textContext = textEncoding != null ? textEncoding.encoding.context : null;
                    ConfigurableCallback stepCallback = new ConfigurableCallback(nanoTime, progressSink, selectedProfile, dispatcher);
                    executionResult = npugGenerator.generate(new NpugExecutionRequest(chainPlan, mediatekAotManifest, routes, assetLookup, textContext, randomGaussianArray, dispatcher, stepCallback));
                } catch (ContractException e) {
                    throw new LocalImageCancelledException();
                } catch (VirtualMachineError e) {
                    throw e;
                } catch (ThreadDeath death) {
                    throw death;
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable failure) {
                    // A failure that happens while cancellation is requested is reported as a
                    // cancellation.
                    if (((Boolean) dispatcher.invoke()).booleanValue()) {
                        throw new LocalImageCancelledException();
                    }
                    // The message goes through StringUtils.truncate with 600 before it becomes the
                    // failure detail.
                    String message = failure.getMessage();
                    String truncated = message != null ? StringUtils.truncate(600, message) : null;
                    if (truncated != null) {
                        failureDetail = truncated;
                    }
                    throw new ArgumentMessageException("mediatek_aot_execution_failed", "MediaTek NPUG/AOT \u6267\u884c\u5931\u8d25\uff0c\u672a\u5207\u6362\u5230\u5176\u4ed6 runtime\uff1a".concat(StringUtils.isBlank(failureDetail) ? failure.getClass().getSimpleName() : failureDetail));
                }
                byte[] pngBytes = executionResult.pngBytes;
                // A cancellation that arrives after execution still discards the image.
                if (((Boolean) dispatcher.invoke()).booleanValue()) {
                    throw new LocalImageCancelledException();
                }
                // Nanoseconds to milliseconds by integer division: 2,500,000,000 ns gives 2500 ms.
                long elapsedMs = (System.nanoTime() - nanoTime) / 1000000L;
                // The SHA-256 of the exact PNG bytes is hex-encoded and stored as outputSha256 in
                // the report.
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(pngBytes);
                String hex = SetFactory.encodeHex(digest, new TextualInversionFileMapper(20));
                JSONObject report = new JSONObject();
                // Most fields are fixed strings describing this path; only the schema, model hash,
                // profile, size, executed steps, sigmas, seed, hash, prompt flags, CFG mode and
                // timing come from the run.
                report.put("schema", mediatekAotManifest.schema).put("modelSha256", mediatekAotManifest.modelIdentity.modelSha256).put("backend", "MEDIATEK_NEURON").put("transport", "NEURON_COMPILED_NETWORK").put("profileId", profileId).put("width", selectedProfile.widthPixels).put("height", selectedProfile.heightPixels).put("steps", executionResult.steps).put("seed", seed).put("sigmas", new JSONArray((Collection) executionResult.sigmas)).put("nativeExecution", true).put("fallback", false).put("outputSha256", hex).put("promptApplied", promptApplied).put("promptSuppressed", promptSuppressed).put("negativePromptSupported", supportsNegativePrompt).put("cfgMode", cfgMode.name()).put("latentInitialization", "TORCH_MT19937_STANDARD_NORMAL").put("runtimeMessage", "NPUG compiled networks were restored and executed via the Neuron runtime; device numerics and quality remain unverified.").put("elapsedMs", elapsedMs).put("deviceVerification", "NOT_RUN").put("executionStatus", "NPUG_CHAIN_AND_VAE_COMPLETED").put("qualityStatus", "NOT_VERIFIED_NO_REFERENCE_BASELINE").put("acceptanceStatus", "NOT_RUN");
                ArrayList chunkRuns = executionResult.chunkRuns;
                ArrayList chunkReports = new ArrayList(CollectionUtils2.sizeHint(chunkRuns, 10));
                // One report entry per chunk run, in the order the generator returned them,
                // carrying its step, variant, byte count, hash and value statistics.
                for (NpugChunkRun npugChunkRun : (ArrayList<NpugChunkRun>) chunkRuns) {
                    chunkReports.add(new JSONObject().put("step", npugChunkRun.step).put("variantId", npugChunkRun.variantId).put("bytes", npugChunkRun.bytes).put("sha256", npugChunkRun.sha256).put("min", npugChunkRun.minimum).put("max", npugChunkRun.maximum).put("mean", npugChunkRun.mean).put("std", npugChunkRun.standardDeviation));
                }
                report.put("chunks", new JSONArray((Collection) chunkReports));
                report.put("conditioningMode", conditioningMode.name());
                // Text-encoding details appear only when a prompt was actually encoded, including
                // its token lists, context hash, weight and tokenizer hashes, truncation flags and
                // cache hit.
                if (textEncoding != null) {
                    Encoding encoding = textEncoding.encoding;
                    report.put("textEncoding", Utils.newJsonString("backend", "QWEN3_0_6B_PLUS_ADAPTER_CPU").put("lk", encoding.lk).put("qwenTokens", new JSONArray((Collection) SetFactory.toList(encoding.qwenTokens))).put("t5Tokens", new JSONArray((Collection) SetFactory.toList(encoding.t5Tokens))).put("contextSha256", encoding.contextSha256).put("elapsedMs", encoding.elapsedMs).put("minimum", encoding.minimum).put("maximum", encoding.maximum).put("mean", encoding.mean).put("standardDeviation", encoding.standardDeviation).put("weightsSha256", textEncoding.weightsSha256).put("tokenizerSha256", textEncoding.tokenizerSha256).put("truncatedQwen", textEncoding.truncatedQwen).put("truncatedT5", textEncoding.truncatedT5).put("cacheHit", textEncoding.cacheHit));
                }
                String reportJson = report.toString();
                // The AOT path returns here, so none of the Anima checks below apply to it.
                return new LocalImageResult(pngBytes, "image/png", reportJson, Long.valueOf(seed));
            }
            // Reached when no AOT branch was taken; with both manifests absent this is the failure
            // reported.
            if (mediatekAnimaManifest == null) {
                throw new ArgumentMessageException("mediatek_bundle_invalid", "MediaTek Anima v3 manifest was not parsed from the checked MCA envelope.");
            }
            // Same first-match rule as the AOT path, except that a step count matches when the
            // profile has a sigma schedule keyed by it.
            Iterator profileIterator = mediatekAnimaManifest.sampling.generationProfiles.iterator();
            Object candidate;
            while (true) {
                if (!profileIterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = profileIterator.next();
                AnimaGenerationProfile animaGenerationProfile = (AnimaGenerationProfile) candidate;
                if ((animaRequest.width == null || animaRequest.width.intValue() == animaGenerationProfile.widthPixels) && ((animaRequest.height == null || animaRequest.height.intValue() == animaGenerationProfile.heightPixels) && (animaRequest.steps == null || animaGenerationProfile.sigmaSchedules.containsKey(animaRequest.steps)))) {
                    break;
                }
            }
            AnimaGenerationProfile animaProfile = (AnimaGenerationProfile) candidate;
            if (animaProfile == null) {
                throw new ArgumentMessageException("mediatek_anima_profile_unsupported", "Requested resolution or step count is not supported by this MediaTek Anima bundle.");
            }
            // Cancellation is checked before the pipeline service is created.
            if (((Boolean) dispatcher.invoke()).booleanValue()) {
                throw new LocalImageCancelledException();
            }
            // Timing for the Anima report starts here and ends after the output and evidence
            // checks.
            long startNanos = System.nanoTime();
            MediaTekAnimaPipelineResult pipelineResult;
            try {
                // A new service hub is built per call from the application context, not the
                // possibly shorter-lived host context.
                Context applicationContext = appContext.getApplicationContext();
                com.google.android.play.core.assetpacks.internal.g serviceFactory = new com.google.android.play.core.assetpacks.internal.g(11, (byte) 0);
                AppServiceHub serviceHub = new AppServiceHub(applicationContext, serviceFactory);
                // The canonical directory is passed so the service sees a resolved path;
                // IOException from this call falls to the catch below.
                File canonicalFile = file.getCanonicalFile();
                // The StateReducer gets the start time, request, profile, progress sink and
                // dispatcher.
                pipelineResult = serviceHub.generateAnimaImage(canonicalFile, mediatekAnimaManifest, animaRequest, dispatcher, new StateReducer(startNanos, animaRequest, animaProfile, progressSink, dispatcher, 6));
            } catch (Throwable failure) {
                // Fatal errors and CancellationException pass through first, untouched.
                if (failure instanceof VirtualMachineError || failure instanceof ThreadDeath || failure instanceof CancellationException) {
                    throw failure;
                }
                // Cancellation is checked before ArgumentMessageException passes through, so a
                // cancelled run reports cancellation even if the pipeline raised a coded error.
                if (((Boolean) dispatcher.invoke()).booleanValue()) {
                    throw new LocalImageCancelledException();
                }
                // Errors that already carry a code keep it rather than becoming execution_failed.
                if (failure instanceof ArgumentMessageException) {
                    throw failure;
                }
                // Same detail rule as the AOT handler: a message passed through
                // StringUtils.truncate with 600, or the exception class name when the detail is
                // blank.
                String message = failure.getMessage();
                String truncated = message != null ? StringUtils.truncate(600, message) : null;
                if (truncated != null) {
                    failureDetail = truncated;
                }
                throw new ArgumentMessageException("mediatek_anima_execution_failed", "MediaTek Anima \u6267\u884c\u5931\u8d25\uff0c\u672a\u5207\u6362\u5230\u5176\u4ed6 runtime\uff1a".concat(StringUtils.isBlank(failureDetail) ? failure.getClass().getSimpleName() : failureDetail));
            }
            // The summary, evidence and PNG are all checked below before anything is returned.
            RunSummary runSummary = pipelineResult.summary;
            ExecutionEvidence executionEvidence = pipelineResult.evidence;
            byte[] pngBytes = pipelineResult.pngBytes;
            // A cancellation that arrives after the pipeline returns still discards the result.
            if (((Boolean) dispatcher.invoke()).booleanValue()) {
                throw new LocalImageCancelledException();
            }
            int expectedWidth = animaProfile.widthPixels;
            int expectedHeight = animaProfile.heightPixels;
            // The run is rejected unless the summary's hasAdoptionsWithoutAttempts returns true;
            // the message lists the incomplete graphs and outputValid, with quality always shown
            // as NOT_COMPARED.
            if (!runSummary.hasAdoptionsWithoutAttempts()) {
                ArrayList incompleteGraphs = runSummary.tally.incompleteGraphs;
                ComparisonState comparisonState = ComparisonState.NOT_COMPARED;
                boolean outputValid = runSummary.outputValid;
                throw new ArgumentMessageException("mediatek_anima_evidence_invalid", Formatter.sentence(".", new StringBuilder("MediaTek Anima run is not acceptable: incompleteGraphs=").append(incompleteGraphs).append(", quality=").append(comparisonState).append(", outputValid="), outputValid));
            }
            // Compared against the first eight bytes of the output.
            byte[] pngSignature = {-119, 80, 78, 71, 13, 10, 26, 10};
            // Size bounds run from 57 bytes up to 268435456 bytes (2^28); the 57-byte minimum also
            // keeps the eight-byte read at offset 16 below inside the array.
            if (pngBytes.length < 57 || (pngBytes.length > 268435456L || !Arrays.equals(SetFactory.copyRange(pngBytes, 0, 8), pngSignature))) {
                throw new ArgumentMessageException("mediatek_anima_output_invalid", "MediaTek Anima pipeline returned an invalid or out-of-bounds PNG.");
            }
            // IHDR width and height follow the signature and chunk header.
            ByteBuffer ihdr = ByteBuffer.wrap(pngBytes, 16, 8).order(ByteOrder.BIG_ENDIAN);
            // Width is read first and height only if width matched; both must equal the selected
            // profile.
            if (ihdr.getInt() != expectedWidth || ihdr.getInt() != expectedHeight) {
                throw new ArgumentMessageException("mediatek_anima_output_invalid", "MediaTek Anima PNG dimensions do not match the selected bundle profile.");
            }
            // The digest is hex-encoded by hand in lowercase so it can be compared as a string
            // with the evidence hash.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(pngBytes);
            StringBuilder hexBuilder = new StringBuilder(digest.length * 2);
            int digestLength = digest.length;
            byte current;
            // Each pass appends the high nibble in the body; the update step is given the low
            // nibble, the index and the builder, and the loop relies on it to append that digit
            // and return the next index.
            for (int index = 0; index < digestLength; index = MetadataUtils.appendDigitAndAdvance(current & 0xf, index, 1, "0123456789abcdef", hexBuilder)) {
                current = digest[index];
                // Masking with 0xff before the shift keeps negative bytes positive: byte -85
                // becomes 171, and 171 >>> 4 is 10, giving 'a'.
                hexBuilder.append("0123456789abcdef".charAt((current & 0xff) >>> 4));
            }
            String outputSha256 = hexBuilder.toString();
            VerificationState verificationState = VerificationState.UNVERIFIED;
            // The evidence hash must match the returned PNG exactly; a mismatch or null evidence
            // hash is rejected.
            if (!Objects.equals(executionEvidence.outputSha256, outputSha256)) {
                throw new ArgumentMessageException("mediatek_anima_evidence_invalid", "MediaTek Anima execution evidence is incomplete or inconsistent; NPU execution is not proven.");
            }
            executionEvidence.isVerified();
            // Elapsed time covers the pipeline call plus the summary, PNG and hash checks.
            long elapsedMs = (System.nanoTime() - startNanos) / 1000000L;
            List graphRuns = pipelineResult.graphRuns;
            int width = animaProfile.widthPixels;
            int height = animaProfile.heightPixels;
            long seed = pipelineResult.seed;
            int steps = pipelineResult.steps;
            // The backend block always reports UNVERIFIED state and JSON nulls for the delegate,
            // version, partition and fallback fields, with their availability flags set to false.
            JSONObject backendJson = StringBuilderUtils.keyValuesJson("backend", "MEDIATEK_NEURON", "runtime", "MEDIATEK_NEURON");
            VerificationState reportedState = VerificationState.UNVERIFIED;
            JSONObject requestJson = backendJson.put("state", "UNVERIFIED").put("requestedRuntime", "MEDIATEK_NEURON").put("requestedAccelerator", "MEDIATEK_NPU").put("delegateRequest", "LiteRT_NPU_REQUESTED");
            Object jsonNull = JSONObject.NULL;
            JSONObject delegateJson = requestJson.put("actualDelegate", jsonNull).put("actualRuntimeVersion", jsonNull).put("npuPartitionCountAvailable", false).put("npuPartitions", jsonNull).put("cpuFallbackCountAvailable", false).put("cpuFallbackOps", jsonNull);
            executionEvidence.isVerified();
            // provesNpuExecution is always written as false on this path.
            JSONObject proofJson = delegateJson.put("provesNpuExecution", false);
            Object runSummaryJson;
            // The run summary is serialised with its backend tally, the incomplete graph names, a
            // fixed NOT_COMPARED quality status and the same acceptance test used above.
            if (runSummary != null) {
                BackendTally tally = runSummary.tally;
                JSONObject tallyJson = new JSONObject().put("plannedCpu", tally.plannedCpu).put("rangeCpu", tally.rangeCpu).put("npuSucceeded", tally.npuSucceeded).put("npuFailedThenCpu", tally.npuFailedThenCpu).put("supersededFailures", tally.supersededFailures);
                JSONArray incompleteGraphsJson = new JSONArray();
                for (String graph : (ArrayList<String>) tally.incompleteGraphs) {
                    incompleteGraphsJson.put(graph);
                }
                JSONObject summaryJson = tallyJson.put("incompleteGraphs", incompleteGraphsJson);
                ComparisonState comparisonState = ComparisonState.NOT_COMPARED;
                runSummaryJson = summaryJson.put("qualityStatus", "NOT_COMPARED").put("qualityVerified", false).put("npuAttribution", runSummary.npuAttribution.name()).put("accepted", runSummary.hasAdoptionsWithoutAttempts());
                if (runSummaryJson == null) {
                    runSummaryJson = JSONObject.NULL;
                }
            } else {
                runSummaryJson = JSONObject.NULL;
            }
            JSONObject generationJson = proofJson.put("runSummary", runSummaryJson).put("semanticGeneration", true);
            JSONArray stagesJson = new JSONArray();
            // Stage names are written in the iteration order of the evidence's stage set.
            for (GraphStage stage : (Set<GraphStage>) executionEvidence.stages) {
                stagesJson.put(stage.name());
            }
            JSONObject outputJson = generationJson.put("stages", stagesJson).put("outputMime", "image/png").put("outputSha256", executionEvidence.outputSha256).put("graphRunCount", graphRuns.size());
            Iterator graphRunIterator = graphRuns.iterator();
            // Sums the per-graph elapsed times; this can differ from the overall elapsedMs, which
            // also includes checks and service setup.
            long graphElapsedMs = 0L;
            while (graphRunIterator.hasNext()) {
                graphElapsedMs += ((MediaTekGraphRunEvidence) graphRunIterator.next()).elapsedMs;
            }
            JSONObject timingJson = outputJson.put("graphElapsedMs", graphElapsedMs);
            JSONArray graphRunsJson = new JSONArray();
            // One entry per graph run, each marked compiled and ran, with null partition fields,
            // its available accelerators, advisory flags, output hash and timing.
            for (MediaTekGraphRunEvidence graphRun : (List<MediaTekGraphRunEvidence>) graphRuns) {
                JSONObject graphJson = new JSONObject().put("graph", graphRun.graphFile).put("stage", graphRun.graphStage.name()).put("requestedAccelerator", "NPU").put("compiled", true).put("ran", true);
                Object partitionsNull = JSONObject.NULL;
                JSONObject partitionJson = graphJson.put("npuPartitions", partitionsNull).put("cpuFallbackOps", partitionsNull);
                JSONArray acceleratorsJson = new JSONArray();
                Iterator acceleratorIterator = CollectionUtils.toList((Iterable) graphRun.availableAccelerators).iterator();
                while (acceleratorIterator.hasNext()) {
                    acceleratorsJson.put((String) acceleratorIterator.next());
                }
                JSONObject advisoryJson = partitionJson.put("availableAccelerators", acceleratorsJson).put("providerDeviceSupportedAdvisory", graphRun.providerDeviceSupportedAdvisory).put("providerLibraryReadyAdvisory", graphRun.providerLibraryReadyAdvisory).put("outputSha256", graphRun.outputSha256).put("elapsedMs", graphRun.elapsedMs);
                VerificationState graphState = VerificationState.UNVERIFIED;
                graphRunsJson.put(advisoryJson.put("state", "UNVERIFIED").put("message", "LiteRT NPU-targeted graph run returned; LiteRT 2.3 does not expose partition evidence."));
            }
            // The report closes with overall timing, the profile size, and the seed and steps
            // reported by the pipeline, not the request.
            String reportJson = timingJson.put("graphRuns", graphRunsJson).put("elapsedMs", elapsedMs).put("width", width).put("height", height).put("seed", seed).put("steps", steps).put("message", "Complete Anima pipeline returned a PNG; LiteRT does not expose NPU partition evidence.").toString();
            // The seed returned is the pipeline's, which is also what the report records.
            return new LocalImageResult(pngBytes, "image/png", reportJson, Long.valueOf(pipelineResult.seed));
        } catch (Throwable undeclared) {
            // Declared return type lets the call sit after throw, but sneakyThrow always throws
            // the original object itself.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Exposes the host's shared job reference; callers share it with the host rather than get a
     * copy.
     */
    public AtomicReference getCurrentJob() {
        return this.host.activeCallback;
    }

    public Context getAppContext() {
        return this.host.appContext;
    }

    /**
     * The host's shared cancellation flag, read and written by whoever holds the host.
     */
    public AtomicBoolean getCancelled() {
        return this.host.cancelRequested;
    }

    /**
     * The host's shared busy flag, exposed here as phaseActive.
     */
    public AtomicBoolean getBusy() {
        return this.host.phaseActive;
    }

    /**
     * Reads the holder's current value on each call and casts it to ChatWorkerClient.
     */
    public ChatWorkerClient getSession() {
        return (ChatWorkerClient) this.host.remoteServiceHolder.getValue();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked at runtime, so the original Throwable is
        // thrown as is, whatever its checked type.
        throw (T) thrown;
    }
}
