/*
 * Gathers every input for one image generation run into one immutable object, so each stage can
 * read them from one place. It holds the prompt texts, the size, step and seed settings, the model
 * and component files, the behavior flags, the resolved runtime and execution data, and shared
 * cancellation and terminal holders. Its dh.a0_2 context comes from the wrapped scope on every
 * call. The QNN bridge, the coordinator and the textual inversion store are not stored as objects;
 * instead, their getters call b() on a de.a_2 reference and cast the result. Fields without
 * getters are still public, so they can be read directly.
 */
package com.ralbetro.mca;

import android.content.Context;

import com.ralbetro.core.nativebridge.NativeQnnBridge;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class SdxlGenerationContext implements dh.a0_2 {
    public final dh.a0_2 scope;
    /**
     * The caller's AtomicReference is kept as it is, so whatever another component sets in it can
     * be seen through this context, and the reverse.
     */
    public final AtomicReference activeSplitSdxlTerminal;
    public final File baseDirectory;
    /**
     * This is the caller's flag, not a copy, so setting it anywhere that shares the instance is
     * observed by each stage that reads it through getCancellationRequested.
     */
    public final AtomicBoolean cancellationRequested;
    public final File checkpointFile;
    public final String cacheKey;
    public final int batchCount;
    public final QnnImageGenerationContract generationContract;
    public final int threadCount;
    public final Context context;
    public final File configFile;
    public final File controlNetFile;
    public final String executedNegativePrompt;
    public final boolean fastPath;
    public final int height;
    public final boolean logEnabled;
    public final boolean strictMode;
    public final File manifestFile;
    public final File modelDirectory;
    public final String modelName;
    public final String modelTag;
    public final File outputDirectory;
    public final boolean preloadModels;
    public final boolean verbose;
    public final String prompt;
    public final String requestToken;
    public final ImageTextEncoderLanguageEvidence languageEvidence;
    public final de.k_2 onProgress;
    public final boolean dryRun;
    public final MediaTekBundleRunner port;
    public final de.a_2 mnnDiffusionBridgeRef;
    public final de.a_2 sdxlCoordinatorRef;
    public final ModelSpec projectionStore;
    public final File schedulerFile;
    public final File textEncoderFile;
    public final File tokenizerFile;
    public final ImageResolvedExecution resolved;
    public final File unetFile;
    public final File vaeDecoderFile;
    public final File vaeEncoderFile;
    /**
     * This holder is shared with the caller and passed through ee.l_2.i in the constructor like
     * the other shared references.
     */
    public final PendingResultHolder textualInversionLeaseCell;
    public final File textualInversionDirectory;
    public final ImageExecutionProfileResolution sessionStore;
    public final File loraDirectory;
    public final File conditioningRoot;
    public final de.a_2 textualInversionStoreRef;
    public final QnnRuntimeDirectoryResolution runtimeResolution;
    public final LocalImageGenerationOptions lookup;
    public final de.a_2 qnnBridgeRef;
    public final JSONObject options;
    public final boolean useCache;
    public final int width;
    public final int steps;
    public final int seedOffset;
    public final SdxlStageSession stageSession;
    public final TransferStateHolder audit;

    /**
     * The order of the arguments decides which field each value lands in, and many of them share a
     * type, so a swap compiles without error. The first File goes to baseDirectory, and file2 goes
     * to conditioningRoot. file3 through file16 map in order to configFile, modelDirectory,
     * checkpointFile, tokenizerFile, textEncoderFile, manifestFile, unetFile, vaeDecoderFile,
     * vaeEncoderFile, controlNetFile, schedulerFile, loraDirectory, textualInversionDirectory and
     * outputDirectory. The ints run threadCount, batchCount, and then width, height, steps and
     * seedOffset. The booleans run verbose, logEnabled and strictMode, and later useCache,
     * fastPath, dryRun and preloadModels.
     */
    public SdxlGenerationContext(dh.a0_2 coroutineScope, MediaTekBundleRunner mediaTekBundleRunner, String str, Context context, de.k_2 unaryFunction, AtomicBoolean atomicBoolean, AtomicReference atomicReference, PendingResultHolder pendingResultHolder, de.a_2 valueSupplier, de.a_2 valueSupplier2, de.a_2 valueSupplier3, de.a_2 valueSupplier4, File file, QnnRuntimeDirectoryResolution qnnRuntimeDirectoryResolution, LocalImageGenerationOptions localImageGenerationOptions, ImageExecutionProfileResolution imageExecutionProfileResolution, ModelSpec modelSpec, ImageResolvedExecution imageResolvedExecution, String str2, String str3, boolean z, boolean z2, boolean z3, ImageTextEncoderLanguageEvidence imageTextEncoderLanguageEvidence, int i, int i2, String str4, File file2, String str5, File file3, File file4, File file5, File file6, File file7, File file8, File file9, File file10, File file11, File file12, File file13, File file14, File file15, File file16, QnnImageGenerationContract qnnImageGenerationContract, String str6, int i3, int i4, int i5, int i6, JSONObject jSONObject, boolean z4, boolean z5, boolean z6, boolean z7, SdxlStageSession sdxlStageSession, TransferStateHolder transferStateHolder) {
        // All 16 ee.l_2.i calls run before any field is assigned. Arguments such as context, the
        // base directory, lookup, cacheKey and the remaining File values do not go through it.
        ee.l_2.i("scope", coroutineScope);
        ee.l_2.i("port", mediaTekBundleRunner);
        ee.l_2.i("prompt", str);
        ee.l_2.i("onProgress", unaryFunction);
        ee.l_2.i("cancellationRequested", atomicBoolean);
        ee.l_2.i("activeSplitSdxlTerminal", atomicReference);
        ee.l_2.i("textualInversionLeaseCell", pendingResultHolder);
        ee.l_2.i("textualInversionStoreRef", valueSupplier);
        ee.l_2.i("qnnBridgeRef", valueSupplier2);
        ee.l_2.i("mnnDiffusionBridgeRef", valueSupplier3);
        ee.l_2.i("sdxlCoordinatorRef", valueSupplier4);
        ee.l_2.i("runtimeResolution", qnnRuntimeDirectoryResolution);
        ee.l_2.i("resolved", imageResolvedExecution);
        ee.l_2.i("conditioningRoot", file2);
        ee.l_2.i("requestToken", str5);
        ee.l_2.i("executedNegativePrompt", str6);
        this.scope = coroutineScope;
        this.port = mediaTekBundleRunner;
        this.prompt = str;
        this.context = context;
        this.onProgress = unaryFunction;
        this.cancellationRequested = atomicBoolean;
        this.activeSplitSdxlTerminal = atomicReference;
        this.textualInversionLeaseCell = pendingResultHolder;
        this.textualInversionStoreRef = valueSupplier;
        this.qnnBridgeRef = valueSupplier2;
        this.mnnDiffusionBridgeRef = valueSupplier3;
        this.sdxlCoordinatorRef = valueSupplier4;
        this.baseDirectory = file;
        this.runtimeResolution = qnnRuntimeDirectoryResolution;
        this.lookup = localImageGenerationOptions;
        this.sessionStore = imageExecutionProfileResolution;
        this.projectionStore = modelSpec;
        this.resolved = imageResolvedExecution;
        this.modelName = str2;
        this.modelTag = str3;
        this.verbose = z;
        this.logEnabled = z2;
        this.strictMode = z3;
        this.languageEvidence = imageTextEncoderLanguageEvidence;
        // threadCount and batchCount come from the first two ints, i and i2. The dimensions and
        // steps come from i3 to i6, further along the parameter list.
        this.threadCount = i;
        this.batchCount = i2;
        this.cacheKey = str4;
        this.conditioningRoot = file2;
        this.requestToken = str5;
        this.configFile = file3;
        this.modelDirectory = file4;
        this.checkpointFile = file5;
        this.tokenizerFile = file6;
        this.textEncoderFile = file7;
        this.manifestFile = file8;
        this.unetFile = file9;
        this.vaeDecoderFile = file10;
        this.vaeEncoderFile = file11;
        this.controlNetFile = file12;
        this.schedulerFile = file13;
        this.loraDirectory = file14;
        this.textualInversionDirectory = file15;
        this.outputDirectory = file16;
        this.generationContract = qnnImageGenerationContract;
        this.executedNegativePrompt = str6;
        // For example, with i3=1024, i4=768, i5=30 and i6=0, this sets width 1024, height 768, 30
        // steps and a seed offset of 0. Swapping i3 and i4 would silently transpose the image.
        this.width = i3;
        this.height = i4;
        this.steps = i5;
        this.seedOffset = i6;
        // The JSONObject is kept by reference and getOptions returns that same object, so a change
        // made through one is seen by every holder.
        this.options = jSONObject;
        this.useCache = z4;
        this.fastPath = z5;
        this.dryRun = z6;
        this.preloadModels = z7;
        this.stageSession = sdxlStageSession;
        this.audit = transferStateHolder;
    }

    public final File getBaseDirectory() {
        return this.baseDirectory;
    }

    public final AtomicBoolean getCancellationRequested() {
        return this.cancellationRequested;
    }

    public final LocalImageGenerationOptions getLookup() {
        return this.lookup;
    }

    public final File getModelDirectory() {
        return this.modelDirectory;
    }

    public final int getHeight() {
        return this.height;
    }

    public final File getManifestFile() {
        return this.manifestFile;
    }

    public final File getConfigFile() {
        return this.configFile;
    }

    @Override
    public final sd.i_2 getCoroutineContext() {
        // Reads the scope's context at each call rather than caching it at construction, so the
        // result reflects the scope as it is now.
        return sd.i_2.of(this.scope.getCoroutineContext());
    }

    public final JSONObject getOptions() {
        return this.options;
    }

    public final MediaTekBundleRunner getPort() {
        return this.port;
    }

    public final ModelSpec getProjectionStore() {
        return this.projectionStore;
    }

    public final File getCheckpointFile() {
        return this.checkpointFile;
    }

    public final NativeQnnBridge getQnnBridge() {
        // Calls b() on the reference each time it is asked for and casts the result, so a wrong
        // type shows up as a ClassCastException here and not at construction.
        return (NativeQnnBridge) this.qnnBridgeRef.b();
    }

    public final QnnRuntimeDirectoryResolution getRuntimeResolution() {
        return this.runtimeResolution;
    }

    public final ModelRepository getSdxlCoordinator() {
        // Follows the same pattern as getQnnBridge: the value is fetched through the reference and
        // cast to ModelRepository on every call.
        return (ModelRepository) this.sdxlCoordinatorRef.b();
    }

    public final TransferStateHolder getAudit() {
        return this.audit;
    }

    public final TextualInversionStore getTextualInversionStore() {
        // The textual inversion store is also fetched and cast on each call rather than being held
        // directly.
        return (TextualInversionStore) this.textualInversionStoreRef.b();
    }

    public final boolean isVerbose() {
        return this.verbose;
    }

    public final boolean isLogEnabled() {
        return this.logEnabled;
    }

    public final boolean isFastPath() {
        return this.fastPath;
    }

    public final boolean isUseCache() {
        return this.useCache;
    }

    public final int getWidth() {
        return this.width;
    }
}
