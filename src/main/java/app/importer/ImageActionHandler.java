/*
 * Packs many small state-update and event callbacks into one function object: c switches on
 * branch, casts the three captured values to that case's inputs and applies them to the single
 * value it is given. Most cases take an immutable slice of screen state and return a copy with
 * job, image, model or message fields changed, and return the slice unchanged when the targeted
 * job, session or generation no longer matches. Other cases draw a text field's highlights and
 * text, apply key commands with undo and redo, or hand import work to coroutines. The local image
 * progress case (15) builds a status line, may copy a preview PNG into the app cache, and then
 * passes a new branch-16 instance of this class to the image store, whose case re-checks that the
 * job is still RUNNING. Any Throwable a case raises leaves c through rethrow without being
 * wrapped.
 */
package app.importer;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.compose.runtime.s2_2;

import c0.h2_2;
import c0.m2;

import com.ralbetro.mca.ApiProtocol;
import com.ralbetro.mca.AgentRunService;
import com.ralbetro.mca.AssetReconciliationFields;
import com.ralbetro.mca.AssistantMapper;
import com.ralbetro.mca.BatchContext;
import com.ralbetro.mca.BatchInfo;
import com.ralbetro.mca.CacheOps;
import com.ralbetro.mca.ChatBackend;
import com.ralbetro.mca.ChatBackground;
import com.ralbetro.mca.ChatDelegate;
import com.ralbetro.mca.ChatModelSelectionFields;
import com.ralbetro.mca.ChatRuntimeHelpers;
import com.ralbetro.mca.LoadState;
import com.ralbetro.mca.ChatSessionRecord;
import com.ralbetro.mca.ChatStateUpdateFunction;
import com.ralbetro.mca.RootStateView;
import com.ralbetro.mca.CloudApiConfig;
import com.ralbetro.mca.CloudModelConfigFields;
import com.ralbetro.mca.CloudModelRecord;
import com.ralbetro.mca.ConversationMessageFields;
import com.ralbetro.mca.GenerationExecutionFields;
import com.ralbetro.mca.GenerationLifecycleFields;
import com.ralbetro.mca.GenerationSession;
import com.ralbetro.mca.GenerationSupport;
import com.ralbetro.mca.ImageApiClient;
import com.ralbetro.mca.ImageAssetRecord;
import com.ralbetro.mca.ImageAssets;
import com.ralbetro.mca.ImageGenerationFields;
import com.ralbetro.mca.ImageGenerationJobRecord;
import com.ralbetro.mca.ImageGenerationJobSpec;
import com.ralbetro.mca.ImageGenerationStatus;
import com.ralbetro.mca.ImageLibraryCommitFields;
import com.ralbetro.mca.ImageSupport;
import com.ralbetro.mca.ImageTranslationFields;
import com.ralbetro.mca.ImageUpscaleFields;
import com.ralbetro.mca.ImageUpscaleJobRecord;
import com.ralbetro.mca.ImageUpscalerCatalogFields;
import com.ralbetro.mca.InstallCheckResult;
import com.ralbetro.mca.KindedSupplier;
import com.ralbetro.mca.KnowledgeBaseRecord;
import com.ralbetro.mca.KnowledgeImportCoroutine;
import com.ralbetro.mca.LazyModelState;
import com.ralbetro.mca.LocalImageAdapterFields;
import com.ralbetro.mca.LocalImageLoraRecord;
import com.ralbetro.mca.LocalImageModelFields;
import com.ralbetro.mca.LocalImageProgress;
import com.ralbetro.mca.LocalImageServices;
import com.ralbetro.mca.MainActivity;
import com.ralbetro.mca.MainViewModel;
import com.ralbetro.mca.MainViewModelActionAdapter;
import com.ralbetro.mca.MainViewModelFunctionRef;
import com.ralbetro.mca.McaChatCoordinator;
import com.ralbetro.mca.McaServiceHub;
import com.ralbetro.mca.ModelImportUtils;
import com.ralbetro.mca.ModelOptionCatalog;
import com.ralbetro.mca.NativeImagePreviews;
import com.ralbetro.mca.OfflineTranslationFields;
import com.ralbetro.mca.OfflineTranslator;
import com.ralbetro.mca.OwnerKey;
import com.ralbetro.mca.PublishedLocalImagePreview;
import com.ralbetro.mca.ReducerStore;
import com.ralbetro.mca.RejectedResult;
import com.ralbetro.mca.RuntimeProfileFields;
import com.ralbetro.mca.ScopeKind;
import com.ralbetro.mca.SessionStartCoroutine;
import com.ralbetro.mca.StoreOperation;
import com.ralbetro.mca.TaskStatus;
import com.ralbetro.mca.TranslationModelType;
import com.ralbetro.mca.UiGenerationReservation;
import com.ralbetro.mca.UpscalerModelEntry;
import com.ralbetro.mca.UriMetadataReader;
import com.ralbetro.mca.ViewModelActionHandler;
import com.ralbetro.mca.WorldBookImporter;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import kotlin.Pair;

import app.chat3.ArtifactStoreHolder;
import app.chat3.ContentLambda5;

import uc.e4_2;

import app.inference.RuntimeStats;
import app.inference.TokenProgress;

/**
 * State-update callbacks shared by the chat, image and import screens; {@code branch} selects which
 * callback runs and the three captured values are its inputs.
 */
public class ImageActionHandler implements app.callbacks.UnaryFunction {
    /**
     * Chooses which case of c runs. Values 0 to 28 each have their own case; any other value,
     * including a negative one, runs the offline-translation default case. The value is fixed at
     * construction, so one instance always performs the same update.
     */
    public final int branch;
    /**
     * First captured input. Its meaning depends on branch: each case casts it to its own type when
     * c runs, so a non-null value of another type only fails then, with ClassCastException, not at
     * construction. Several cases accept null here and test for it, for example the expected
     * generation in case 9.
     */
    public final Object receiver;
    /**
     * Second captured input, cast per case like receiver; in case 14 it is a holder whose a field
     * is read when c runs, not when the instance is built.
     */
    public final Object argument;
    /**
     * Third captured input, cast per case like receiver; in case 7 it is read directly from
     * this.extra as the List passed to the profile copy.
     */
    public final Object extra;

    /**
     * Builds the download-failure handler (case 28) from the coordinator, workInfo and an optional
     * message; only these three values are kept on the instance, in receiver, argument and extra.
     */
    public ImageActionHandler(McaChatCoordinator coordinator, a7.q0 workInfo, String message, dh.a0_2 scope) {
        branch = 28;
        this.receiver = coordinator;
        argument = workInfo;
        extra = message;
    }

    /**
     * Turns one native progress report for request requestId into a status line and an optional
     * published preview, then hands both to services.imageStore as a branch-16 instance of this
     * class. For a member of a batch, the step, total steps, message and preview revision are
     * first rewritten to batch-wide values; the status text is then chosen by phase; last, a
     * preview PNG reported by the native side is validated, copied into a per-request folder under
     * the app cache's local_image_ui_previews folder when not already there, and described by a
     * PublishedLocalImagePreview. The status is handed to the store whether or not a preview is
     * published.
     */
    private final Object updateLocalImageProgress(Object value) {
        BatchContext batch = (BatchContext) this.receiver;
        LocalImageServices services = (LocalImageServices) argument;
        String requestId = (String) extra;
        LocalImageProgress progress = (LocalImageProgress) value;
        batch.getClass();
        ee.l_2.i("progress", progress);
        int step = progress.step;
        int totalSteps = progress.totalSteps;
        BatchInfo batchInfo = batch.batchInfo;
        if (batchInfo != null) {
            int count = batchInfo.count;
            int index = batchInfo.index;
            // batchTotalSteps covers every image in the batch: with 20 steps per image and a count
            // of 4 it is 80. Math.multiplyExact throws ArithmeticException instead of wrapping
            // when the product exceeds int range. A totalSteps of zero or less is passed through
            // unchanged, and in that case the step below is not offset either.
            int batchTotalSteps = totalSteps > 0 ? Math.multiplyExact(totalSteps, count) : totalSteps;
            if (totalSteps > 0) {
                // The step is moved past all images before this one: for index 2 with 20 steps per
                // image the offset is 2 × 20 = 40, to which the per-image step is added after
                // ge.a_2.p with the bounds 0 and totalSteps. Math.addExact and Math.multiplyExact
                // throw on int overflow rather than producing a wrapped step.
                step = Math.addExact(Math.multiplyExact(index, totalSteps), ge.a_2.p(step, 0, totalSteps));
            }
            int position = index + 1;
            String message = progress.message;
            // The batch message puts a one-based position and the count before the native message,
            // so index 0 of a batch of 4 is shown as position 1 of 4. Its shape is what the label
            // pattern checked further down looks for.
            String batchMessage = l.e0_2.t(position, "\u7b2c ", "/", " \u5f20 \u00b7 ", count).append(message).toString();
            long revision = progress.previewRevision;
            // Only indexes 0 to 7 are accepted, the same range as the one-to-eight positions
            // allowed by the label pattern checked below. The step arithmetic above runs before
            // this check, so an out-of-range index paired with overflowing steps fails there with
            // ArithmeticException first.
            if (index < 0 || index >= 8) {
                throw new IllegalArgumentException("Image preview output index is outside the product batch range.");
            }
            // A revision of 0 or less means the report carries no preview and is left as it is. A
            // positive revision must fit in 32 bits so the index can be placed above it: index 3
            // with revision 5 gives 3 × 4294967296 + 5 = 12884901893, and the preview file name
            // built later includes this combined number, so images in one batch never share a
            // preview name for the same child revision.
            if (revision > 0L) {
                if (revision > 4294967295L) {
                    throw new IllegalArgumentException("Image preview child revision exhausted its range.");
                }
                // the batch index takes the upper 32 bits of the preview revision
                revision |= (long) index << 32;
            }
            // Everything from here on reads this rewritten progress, so for a batch member the
            // step text, total steps, message and preview revision are batch-wide, while a report
            // without batchInfo is used unchanged.
            progress = LocalImageProgress.copy$default(progress, null, batchMessage, step, batchTotalSteps, 0, 0, null, revision, 536739825);
        }
        int currentStep = progress.step;
        int stepCount = progress.totalSteps;
        String detail = progress.message;
        String phase = progress.phase;
        // Elapsed time is shown in whole seconds by integer division, so 1999 ms shows as 1 and
        // 65432 ms as 65. A negative elapsedMs is shown as 0 rather than as a negative count.
        long elapsedSeconds = progress.elapsedMs / 1000L;
        if (elapsedSeconds < 0L) {
            elapsedSeconds = 0L;
        }
        // stepText is used only by the sampling phase once currentStep is positive. With stepCount
        // of 0 or less a fixed waiting text takes the place of the fraction, and the fraction's
        // step goes through ge.a_2.p with the bounds 0 and stepCount.
        String stepText = stepCount > 0 ? s.z_2.i(ge.a_2.p(currentStep, 0, stepCount), "\u7b2c ", "/", " \u6b65", stepCount) : "\u51c6\u5907\u4e2d";
        int width = progress.width;
        String threadText = "";
        int height;
        String sizeText;
        // sizeText needs both width and height to be positive, and threadText a positive thread
        // count; otherwise each stays empty, so a phase that appends them adds nothing for unknown
        // values. height is only read once width has passed its test.
        if (width > 0 && (height = progress.height) > 0) {
            sizeText = cf.a_2.h(width, " \u00b7 ", "x", height);
        } else {
            sizeText = "";
        }
        int threads = progress.threads;
        if (threads > 0) {
            threadText = a7.e_2.e(threads, " \u00b7 ", " \u7ebf\u7a0b");
        }
        // batchPrefix is derived from detail by ah.q_2.g1 with the separator and kept only when it
        // passes the check against the label pattern, whose positions and counts are limited to
        // the digits 1 to 8. A kept prefix is applied to detail through ah.q_2.S0 here, and at the
        // end it is joined with the separator and the chosen status through s.z_2.C, whose
        // non-null result replaces status. A detail without a matching label leaves batchPrefix
        // null and both steps are skipped.
        String batchPrefix = ah.q_2.g1(detail, " \u00b7 ");
        if (!l.e0_2.D("^\u7b2c [1-8]/[1-8] \u5f20$", "compile(...)", batchPrefix)) {
            batchPrefix = null;
        }
        if (batchPrefix != null) {
            detail = ah.q_2.S0(batchPrefix.concat(" \u00b7 "), detail);
        }
        String status;
        String label;
        // Cancellation takes priority over every phase: either the cancelling flag or the phase
        // name cancelling selects the stopping text. The remaining phase names are compared in a
        // fixed order, and a phase not listed, including null, gets the generic preparing text.
        // For failed, detail is used unless ah.q_2.J0(detail) is true, in which case a fixed
        // failure text is used. Only the loading, conditioning, encoding, preparing, sampling and
        // unknown-phase texts append threadText, and only encoding, decoding, preparing and
        // sampling append sizeText.
        if (!progress.cancelling && !ee.l_2.e(phase, "cancelling")) {
            if (ee.l_2.e(phase, "loading")) {
                status = "\u6b63\u5728\u52a0\u8f7d\u672c\u5730\u56fe\u50cf\u5f15\u64ce \u00b7 " + elapsedSeconds + "s" + threadText;
            } else if (ee.l_2.e(phase, "conditioning")) {
                status = "\u6b63\u5728\u7f16\u7801\u63d0\u793a\u8bcd \u00b7 " + elapsedSeconds + "s" + threadText;
            } else if (ee.l_2.e(phase, "encoding")) {
                status = j9.g.k(elapsedSeconds, "\u6b63\u5728\u51c6\u5907\u521d\u59cb\u56fe\u50cf \u00b7 ", "s", sizeText).append(threadText)
                        .toString();
            } else if (ee.l_2.e(phase, "decoding")) {
                status = "\u6b63\u5728\u89e3\u7801\u56fe\u7247 \u00b7 " + elapsedSeconds + "s" + sizeText;
            } else if (ee.l_2.e(phase, "preparing")) {
                status = j9.g.k(elapsedSeconds, "\u6b63\u5728\u51c6\u5907\u91c7\u6837 \u00b7 ", "s", sizeText).append(threadText).toString();
            } else if (ee.l_2.e(phase, "sampling") && currentStep <= 0) {
                if (elapsedSeconds >= 60L) {
                    status = j9.g.k(elapsedSeconds, "\u9996\u6b65\u8ba1\u7b97\u4e2d \u00b7 ", "s", sizeText).append(threadText).toString();
                } else {
                    status = j9.g.k(elapsedSeconds, "\u5373\u5c06\u5f00\u59cb\u91c7\u6837 \u00b7 ", "s", sizeText).append(threadText).toString();
                }
            } else if (ee.l_2.e(phase, "sampling")) {
                status = l.e0_2.r(nb.i_2.k(elapsedSeconds, "\u672c\u5730\u751f\u56fe ", stepText, " \u00b7 "), "s", sizeText, threadText);
            } else if (ee.l_2.e(phase, "writing")) {
                label = "\u6b63\u5728\u5199\u5165\u56fe\u7247 \u00b7 ";
                status = cf.a_2.k(elapsedSeconds, label, "s");
            } else if (!ee.l_2.e(phase, "completed")) {
                if (ee.l_2.e(phase, "failed")) {
                    status = ah.q_2.J0(detail) ? "\u672c\u5730\u751f\u56fe\u5931\u8d25" : detail;
                } else {
                    status = "\u6b63\u5728\u51c6\u5907\u672c\u5730\u751f\u56fe \u00b7 " + elapsedSeconds + "s" + threadText;
                }
            } else {
                label = "\u672c\u5730\u751f\u56fe\u5b8c\u6210 \u00b7 ";
                status = cf.a_2.k(elapsedSeconds, label, "s");
            }
        } else {
            label = "\u6b63\u5728\u505c\u6b62\u672c\u5730\u751f\u56fe \u00b7 ";
            status = cf.a_2.k(elapsedSeconds, label, "s");
        }
        if (batchPrefix != null) {
            String prefixed = s.z_2.C(batchPrefix, " \u00b7 ", status);
            if (prefixed != null) {
                status = prefixed;
            }
        }
        // A previewFailureCode for which ah.q_2.J0 is false appends a fixed notice to the status
        // after any batch prefix was applied; the code itself is not shown.
        String previewFailureCode = progress.previewFailureCode;
        ee.l_2.i("message", status);
        ee.l_2.i("previewFailureCode", previewFailureCode);
        if (!ah.q_2.J0(previewFailureCode)) {
            status = status.concat(" \u00b7 \u5b9e\u65f6\u9884\u89c8\u5df2\u964d\u7ea7\uff0c\u6700\u7ec8\u56fe\u7247\u7ee7\u7eed\u751f\u6210");
        }
        // Store, runtime admission, app context and the image-asset mutex are all taken from
        // services; the same store and admission are used for every isActive check below.
        ReducerStore store = services.store;
        GenerationSession admission = services.runtimeAdmission;
        Context context = services.appContext;
        mh.a_2 imageAssetWriteMutex = services.imageAssetWriteMutex;
        ee.l_2.i("store", store);
        ee.l_2.i("admission", admission);
        ee.l_2.i("imageAssetWriteMutex", imageAssetWriteMutex);
        int previewHeight = progress.previewHeight;
        int previewWidth = progress.previewWidth;
        String previewPath = progress.previewPath;
        long previewRevision = progress.previewRevision;
        Object published;
        // The nested labelled blocks act as a small state machine. Breaking out of writePreview
        // leads to the file write; out of publish to building the PublishedLocalImagePreview, with
        // previewFile pointing at an existing or newly written file; out of noPreview to a null
        // result; out of failed to handing the caught Throwable to a.a_2.s; and out of resolved to
        // the store update with published already set. No caught Throwable is rethrown by these
        // blocks.
        resolved: {
            Throwable failure;
            failed: {
                noPreview: {
                    boolean created;
                    File previewFile;
                    publish: {
                        byte[] bytes;
                        File requestDirectory;
                        String previewName;
                        writePreview: {
                            try {
                                // isActive is checked before any work and again after the PNG
                                // bounds check, after the mutex step is entered and before
                                // publishing, so a change in its result between steps skips the
                                // remaining ones. An inactive request at this first check leaves
                                // published null without touching any file.
                                boolean active = ChatRuntimeHelpers.isActive(store, admission, requestId);
                                inactive: {
                                    if (active) {
                                        // A preview is considered only with a positive revision
                                        // and a path for which ah.q_2.J0 is false; a report
                                        // without these ends in noPreview, so only the status is
                                        // updated.
                                        if (previewRevision > 0L && !ah.q_2.J0(previewPath)) {
                                            // The metadata must describe a finished PNG: mime type
                                            // image/png, a mode among projection, tae and vae,
                                            // positive step, step count, width and height, and
                                            // previewPartial false. Any violation throws inside
                                            // this try, is caught at its end and routed to failed,
                                            // so a malformed report drops the preview instead of
                                            // leaving this method through the throw.
                                            if (!ee.l_2.e(progress.previewMimeType, "image/png")) {
                                                throw new IllegalArgumentException("Native image preview must be a PNG.");
                                            }
                                            if (!od.l_2.p1(new String[]{"projection", "tae", "vae"}).contains(progress.previewMode)) {
                                                throw new IllegalArgumentException("Native image preview reported an unknown mode.");
                                            }
                                            if (progress.previewStep <= 0 || previewWidth <= 0 || previewHeight <= 0
                                                    || (progress.previewStepCount <= 0 || progress.previewPartial)) {
                                                throw new IllegalArgumentException("Native image preview metadata is incomplete.");
                                            }
                                            // The cache directory is made canonical before the
                                            // path is resolved, so
                                            // NativeImagePreviews.resolvePreviewFile and the later
                                            // parent test on the request folder both work with
                                            // canonical paths.
                                            File cacheDirectory = context.getCacheDir().getCanonicalFile();
                                            ee.l_2.f(cacheDirectory);
                                            File sourceFile = NativeImagePreviews.resolvePreviewFile(previewRevision, cacheDirectory, previewPath);
                                            if (sourceFile.isFile()) {
                                                long length = sourceFile.length();
                                                // Only files from 1 byte up to 16777216 bytes (16
                                                // MiB) are read. A missing or non-regular file, an
                                                // empty one or a larger one falls through to the
                                                // bounded app-cache error below, which therefore
                                                // covers every one of these cases.
                                                if (1L <= length && length < 16777217L) {
                                                    bytes = zd.k_2.J(sourceFile);
                                                    // The byte count of the read is compared with the
                                                    // length taken before it, so a file that grew or
                                                    // shrank between the two calls is rejected rather
                                                    // than published half-written.
                                                    if (bytes.length != length) {
                                                        throw new IllegalArgumentException("Native image preview changed while it was being copied.");
                                                    }
                                                    // inJustDecodeBounds makes BitmapFactory fill only
                                                    // outWidth and outHeight without allocating pixels,
                                                    // so the PNG's real size is checked against the
                                                    // reported previewWidth and previewHeight cheaply.
                                                    // Bytes that cannot be decoded leave both at -1,
                                                    // which never equals the positive dimensions
                                                    // required above, so they fail this comparison.
                                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                                    options.inJustDecodeBounds = true;
                                                    int byteCount = bytes.length;
                                                    // created records whether this call wrote the
                                                    // preview file, so that only a file written here is
                                                    // deleted when publishing is skipped later; a file
                                                    // reused from an earlier report is never deleted by
                                                    // this method.
                                                    created = false;
                                                    BitmapFactory.decodeByteArray(bytes, 0, byteCount, options);
                                                    if (options.outWidth != previewWidth || options.outHeight != previewHeight) {
                                                        throw new IllegalArgumentException("Native image preview dimensions do not match the decoded PNG.");
                                                    }
                                                    if (!ChatRuntimeHelpers.isActive(store, admission, requestId)) {
                                                        break inactive;
                                                    }
                                                    File previewRoot = new File(cacheDirectory,
                                                            "local_image_ui_previews").getCanonicalFile();
                                                    if (!previewRoot.isDirectory() && !previewRoot.mkdirs()) {
                                                        throw new IllegalArgumentException("Unable to create the image preview directory.");
                                                    }
                                                    // The request id is reduced to letters, digits, dot,
                                                    // underscore and hyphen, every other character
                                                    // becoming an underscore, and the result is passed
                                                    // with 64 to ah.q_2.j1 to form the folder name. For
                                                    // example the id a/b:c becomes a_b_c.
                                                    Pattern pattern = Pattern.compile("[^A-Za-z0-9._-]");
                                                    ee.l_2.h("compile(...)", pattern);
                                                    String safeRequestId = pattern.matcher(requestId).replaceAll("_");
                                                    ee.l_2.h("replaceAll(...)", safeRequestId);
                                                    String directoryName = ah.q_2.j1(64, safeRequestId);
                                                    requestDirectory = new File(previewRoot, directoryName).getCanonicalFile();
                                                    // The canonical request folder must be a direct
                                                    // child of the canonical preview root. If the folder
                                                    // name came out as .., the folder would resolve to
                                                    // the cache directory itself and fail this test; a
                                                    // name of . resolves to the root and fails too.
                                                    boolean insideRoot = ee.l_2.e(requestDirectory.getParentFile(), previewRoot);
                                                    if (!insideRoot || !requestDirectory.isDirectory() && !requestDirectory.mkdirs()) {
                                                        throw new IllegalArgumentException("Unable to create the request preview directory.");
                                                    }
                                                    // Preview files are named by revision, so a file for
                                                    // this revision already on disk is published as it
                                                    // is, and only a revision without a file takes the
                                                    // write path.
                                                    previewName = "preview-" + previewRevision + ".png";
                                                    previewFile = new File(requestDirectory, previewName);
                                                    if (!previewFile.isFile()) {
                                                        previewFile = null;
                                                    }
                                                    if (previewFile == null) {
                                                        // The write path is entered only when
                                                        // imageAssetWriteMutex.a(null) returns true; when it
                                                        // returns false this report's preview is skipped
                                                        // through noPreview. From here on every exit from
                                                        // the write step calls l(null) on the mutex once,
                                                        // whether the request turned inactive, the write
                                                        // succeeded or the write threw.
                                                        if (!imageAssetWriteMutex.a(null)) {
                                                            break noPreview;
                                                        }
                                                        break writePreview;
                                                    }
                                                    break publish;
                                                }
                                            }
                                            // Reached when the resolved file is not a regular file
                                            // or its length is outside 1 to 16777216 bytes; the
                                            // same message is used for both cases.
                                            throw new IllegalArgumentException("Native image preview path is not a bounded app-cache file.");
                                        }
                                        break noPreview;
                                    }
                                }
                                published = null;
                                break resolved;
                            } catch (Throwable readFailure) {
                                failure = readFailure;
                                break failed;
                            }
                        }
                        stillActive: {
                            try {
                                // The request is checked once more after a(null) succeeded; if it
                                // is no longer active the block is left, l(null) is called and no
                                // file is written.
                                if (!ChatRuntimeHelpers.isActive(store, admission, requestId)) {
                                    break stillActive;
                                }
                                // ImageAssets.write returns the written file, which replaces the
                                // null previewFile and is what the publish step turns into a file
                                // URI.
                                previewFile = ImageAssets.write(requestDirectory, previewName, bytes);
                            } catch (Throwable writeFailure) {
                                // If the write throws, l(null) still runs and the write failure is
                                // rethrown into the inner catch, which routes it to failed. An
                                // exception thrown by l(null) itself takes the place of the write
                                // failure.
                                try {
                                    imageAssetWriteMutex.l(null);
                                    throw writeFailure;
                                } catch (Throwable unlockFailure) {
                                    failure = unlockFailure;
                                    break failed;
                                }
                            }
                            try {
                                imageAssetWriteMutex.l(null);
                                // created becomes true only after both a successful write and a
                                // successful l(null); a failure in either leaves it false and goes
                                // to failed instead.
                                created = true;
                                break publish;
                            } catch (Throwable unlockFailure) {
                                failure = unlockFailure;
                                break failed;
                            }
                        }
                        try {
                            imageAssetWriteMutex.l(null);
                            break noPreview;
                        } catch (Throwable unlockFailure) {
                            failure = unlockFailure;
                            break failed;
                        }
                    }
                    try {
                        // Publishing needs the request to still be active. The file URI and the
                        // mode, step, revision and dimensions recorded in the preview all come
                        // from the rewritten progress, so a batch preview carries the combined
                        // revision. If the request has stopped, a file written by this call is
                        // deleted, while a reused file from an earlier report stays.
                        if (ChatRuntimeHelpers.isActive(store, admission, requestId)) {
                            String previewUri = Uri.fromFile(previewFile).toString();
                            ee.l_2.h("toString(...)", previewUri);
                            String mode = progress.previewMode;
                            int publishedStep = progress.previewStep;
                            long publishedRevision = progress.previewRevision;
                            int publishedWidth = progress.previewWidth;
                            int publishedHeight = progress.previewHeight;
                            published = new PublishedLocalImagePreview(publishedStep, publishedWidth, publishedHeight,
                                    publishedRevision, previewUri, mode);
                            break resolved;
                        }
                        if (created) {
                            previewFile.delete();
                        }
                    } catch (Throwable publishFailure) {
                        failure = publishFailure;
                        break failed;
                    }
                }
                try {
                    published = null;
                    break resolved;
                } catch (Throwable emptyFailure) {
                    failure = emptyFailure;
                }
            }
            published = a.a_2.s(failure);
        }
        // Only a PublishedLocalImagePreview reaches the store; the failed path's result is
        // replaced by null when it is an nd.m_2, and the no-preview paths already hold null. The
        // status text is sent either way.
        PublishedLocalImagePreview preview = (PublishedLocalImagePreview) (published instanceof nd.m_2 ? null : published);
        // The state change itself happens in case 16, which looks up requestId again on the state
        // it is given and changes nothing unless that job is RUNNING, so a report arriving after
        // the job finished or was cancelled leaves the job list as it is.
        ImageActionHandler update = new ImageActionHandler(requestId, status, preview, 16);
        services.imageStore.update(update);
        return nd.a0_2.a;
    }

    /**
     * Completes generation job jobId by saving images into the library. When no job with that id
     * exists the state is returned unchanged. Otherwise library entries whose id matches a saved
     * image are dropped, the saved images and the rest are combined through od.p_2.f1 and ordered
     * by ImageSupport.sortImages, and the job is completed through ImageJobReducer.completeJob
     * with a count-based status text, the id of od.p_2.M0(images) and every saved image id in list
     * order.
     */
    private final Object commitGeneratedImages(Object value) {
        List images = (List) this.receiver;
        app.work.ImageJobReducer reducer = (app.work.ImageJobReducer) argument;
        String jobId = (String) extra;
        ImageLibraryCommitFields state = (ImageLibraryCommitFields) value;
        ee.l_2.i("state", state);
        // Linear search by id; the do-while ends with job null once the list is exhausted, which
        // makes a job no longer in the list a no-op. An empty job list gives null at once.
        Iterator iterator = state.imageJobs.iterator();
        Object job;
        do {
            if (!iterator.hasNext()) {
                job = null;
                break;
            }
            job = iterator.next();
        } while (!((ImageGenerationJobRecord) job).id.equals(jobId));
        if ((ImageGenerationJobRecord) job == null) {
            return state;
        }
        Iterable libraryImages = state.images;
        ArrayList remaining = new ArrayList<>();
        nextImage: for (Object image : libraryImages) {
            ImageAssetRecord record = (ImageAssetRecord) image;
            // A library image whose id equals the id of any saved image is left out, so a saved
            // image replaces the older record instead of appearing twice: with saved ids {b} and
            // library ids {a, b, c}, remaining holds a and c. An empty saved list keeps every
            // library image.
            if (images == null || !images.isEmpty()) {
                Iterator savedIterator = images.iterator();
                while (savedIterator.hasNext()) {
                    if (ee.l_2.e(((ImageAssetRecord) savedIterator.next()).id, record.id)) {
                        continue nextImage;
                    }
                }
            }
            remaining.add(image);
        }
        // The final order comes from ImageSupport.sortImages rather than from list position, so
        // the saved images do not necessarily stay in front.
        List merged = ImageSupport.sortImages(od.p_2.f1(images, remaining));
        List jobs = state.imageJobs;
        ImageGenerationStatus completed = ImageGenerationStatus.COMPLETED;
        // The job status and the final message depend on the count: exactly one image selects the
        // single-image texts, and the final message then names that image; with 3 images both
        // texts carry the number 3 instead.
        String statusText = images.size() == 1 ? "\u5df2\u4fdd\u5b58\u5230\u56fe\u7247\u5e93"
                : a7.e_2.e(images.size(), "\u5df2\u4fdd\u5b58 ", " \u5f20\u56fe\u7247");
        String firstImageId = ((ImageAssetRecord) od.p_2.M0(images)).id;
        ArrayList imageIds = new ArrayList<>(od.q_2.t0(images, 10));
        Iterator idIterator = images.iterator();
        while (idIterator.hasNext()) {
            imageIds.add(((ImageAssetRecord) idIterator.next()).id);
        }
        return ImageLibraryCommitFields.copy(state, merged, app.work.ImageJobReducer.completeJob(reducer, jobs, jobId, statusText, firstImageId, imageIds), null, null,
                images.size() == 1
                ? j9.g.d("\u5df2\u751f\u6210\u56fe\u7247\u5e76\u4fdd\u5b58\u5230\u56fe\u7247\u5e93\uff1a",
                ((ImageAssetRecord) od.p_2.M0(images)).name)
                : a7.e_2.e(images.size(), "\u5df2\u751f\u6210 ",
                " \u5f20\u56fe\u7247\u5e76\u4fdd\u5b58\u5230\u56fe\u7247\u5e93"), 25);
    }

    /**
     * Sets title and message on the translation slice. When the manager's session has an
     * activeJobId that is non-null and for which ah.q_2.J0 is false, message also becomes the
     * status of that job if it is RUNNING; every other job, and that job in any other status, is
     * copied unchanged. Without an active job id the job list is reused as it is.
     */
    private final Object updateSessionJobs(Object value) {
        app.bridge2.SkillManager manager = (app.bridge2.SkillManager) this.receiver;
        String title = (String) argument;
        String message = (String) extra;
        ImageTranslationFields state = (ImageTranslationFields) value;
        ee.l_2.i("state", state);
        String activeJobId = ((GenerationSession) manager.session).activeJobId;
        List jobs;
        if (activeJobId != null && !ah.q_2.J0(activeJobId)) {
            Iterable currentJobs = state.imageJobs;
            ArrayList updatedJobs = new ArrayList<>(od.q_2.t0(currentJobs, 10));
            for (ImageGenerationJobRecord job : (Iterable<ImageGenerationJobRecord>) currentJobs) {
                if (job.id.equals(activeJobId) && job.status == ImageGenerationStatus.RUNNING) {
                    job = ImageGenerationJobRecord.copy(job, null, null, null, null, 0, null, null, 0, 0L, 0, 0, message, 458751);
                }
                updatedJobs.add(job);
            }
            jobs = updatedJobs;
        } else {
            jobs = state.imageJobs;
        }
        return ImageTranslationFields.copy(state, title, jobs, message, 1);
    }

    /**
     * Completes the upscale job only when three ids agree: the upscaler's activeJobId, the jobId
     * captured for this result, and the id of the job held in the slice. A job that is CANCELLING
     * or in a terminal status keeps its state, and any mismatch or missing job returns the slice
     * unchanged, so a result arriving after a cancel or a newer job does not overwrite it. On
     * success the new image replaces any record with the same id, the list is ordered by
     * ImageSupport.sortImages, and the job becomes COMPLETED with the image id.
     */
    private final Object commitUpscaleResult(Object value) {
        LazyModelState upscaler = (LazyModelState) this.receiver;
        String jobId = (String) argument;
        ImageAssetRecord image = (ImageAssetRecord) extra;
        ImageUpscaleFields state = (ImageUpscaleFields) value;
        ImageUpscaleJobRecord job = state.imageUpscaleJob;
        if (ee.l_2.e(upscaler.activeJobId, jobId) && job != null && job.id.equals(jobId)) {
            TaskStatus status = job.status;
            if (status != TaskStatus.CANCELLING && !status.isTerminal) {
                List saved = SharedHelpers.listOf(image);
                Iterable images = state.images;
                ArrayList others = new ArrayList<>();
                for (Object item : images) {
                    if (!ee.l_2.e(((ImageAssetRecord) item).id, image.id)) {
                        others.add(item);
                    }
                }
                List merged = ImageSupport.sortImages(od.p_2.f1(saved, others));
                return ImageUpscaleFields.copy(state, null,
                        ImageUpscaleJobRecord.copy(job, TaskStatus.COMPLETED, image.id, "\u653e\u5927\u7ed3\u679c\u5df2\u4fdd\u5b58\u5230\u56fe\u7247\u5e93",
                        35), merged, j9.g.d("\u653e\u5927\u7ed3\u679c\u5df2\u4fdd\u5b58\uff1a", image.name), null, null,
                        "\u56fe\u7247\u653e\u5927\u5b8c\u6210\u5e76\u5df2\u4fdd\u5b58\u5230\u56fe\u7247\u5e93", 99);
            }
        }
        return state;
    }

    /**
     * Builds the slice after a LoRA import: adapters becomes the adapter list, and the message is
     * one of two fixed prefixes followed by the adapter name, the first when existingIds already
     * holds the adapter's id and the second otherwise. The boolean passed as false and the
     * remaining arguments go to LocalImageAdapterFields.copy$default as shown.
     */
    private final Object reportLoraImport(Object value) {
        Set existingIds = (LinkedHashSet) this.receiver;
        LocalImageLoraRecord adapter = (LocalImageLoraRecord) argument;
        List adapters = (List) extra;
        LocalImageAdapterFields state = (LocalImageAdapterFields) value;
        String adapterId = adapter.id;
        String adapterName = adapter.name;
        return LocalImageAdapterFields.copy$default(state, false,
                existingIds.contains(adapterId) ? "\u76f8\u540c LoRA \u5df2\u5b58\u5728\uff1a".concat(adapterName)
                : "\u5df2\u5bfc\u5165 LoRA\uff1a".concat(adapterName), adapters, null, false, null, null, 241);
    }

    /**
     * Tells whether a directory under the root is walked: links that leave the root, hidden folders and
     * folders with a manifest that no tracked path lies under are skipped.
     */
    private final Object shouldScanDirectory(Object value) {
        // Anything thrown in the body, including an IOException from getCanonicalFile, leaves
        // through rethrow as the original Throwable.
        try {
            de.a_2 ensureActive = (de.a_2) this.receiver;
            File rootDirectory = (File) argument;
            LinkedHashMap trackedPaths = (LinkedHashMap) extra;
            File directory = (File) value;
            ee.l_2.i("directory", directory);
            ensureActive.b();
            // The canonical directory is compared with rootDirectory's path as given, which is not
            // made canonical here, so a root given in non-canonical form makes every directory,
            // the root included, look outside it. Files.isSymbolicLink also rejects a directory
            // that is itself a link, even one whose target lies inside the root.
            boolean startsWith = directory.getCanonicalFile().toPath().startsWith(rootDirectory.toPath());
            boolean scan = true;
            boolean insideRoot = startsWith && !Files.isSymbolicLink(directory.toPath());
            // The root's own manifest.json is ignored and the root's name is not tested for a
            // leading dot below, so only the path and link tests can stop the root itself.
            boolean hasManifest = !directory.equals(rootDirectory) && CacheOps.fileExists(new File(directory, "manifest.json"));
            Set keys = trackedPaths.keySet();
            ee.l_2.h("<get-keys>(...)", keys);
            Iterable keyList = (Iterable) keys;
            boolean hasTrackedPath;
            // hasTrackedPath becomes true for the first key of trackedPaths for which ah.x_2.m0
            // passes against the directory's path relative to the root (from zd.k_2.L and
            // zd.k_2.G) with a slash appended; the search stops at that key. An empty map, or no
            // passing key, leaves it false.
            found: {
                notFound: {
                    if (!(keyList instanceof Collection) || !((Collection) keyList).isEmpty()) {
                        Iterator iterator = keyList.iterator();
                        String trackedPath;
                        do {
                            if (!iterator.hasNext()) {
                                break notFound;
                            }
                            trackedPath = (String) iterator.next();
                            ee.l_2.f(trackedPath);
                        } while (!ah.x_2.m0(trackedPath, zd.k_2.G(zd.k_2.L(directory, rootDirectory)).concat("/"), false));
                        hasTrackedPath = true;
                        break found;
                    }
                }
                hasTrackedPath = false;
            }
            if (insideRoot) {
                if (!directory.equals(rootDirectory)) {
                    String name = directory.getName();
                    ee.l_2.h("getName(...)", name);
                    if (ah.x_2.m0(name, ".", false)) {
                        scan = false;
                        return scan;
                    }
                }
                // A folder with a manifest is walked only while some tracked path passes the test
                // for it: with no tracked keys at all, every manifest folder below the root is
                // skipped, while folders without a manifest are still walked.
                if (hasManifest && !hasTrackedPath) {
                    scan = false;
                }
            } else {
                scan = false;
            }
            return scan;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reports an imported upscaler model: the catalog slice receives the new model list and
     * selectedModelId, plus a fixed prefix followed by the record's name as its message.
     */
    private final Object reportUpscalerImport(Object value) {
        UpscalerModelEntry record = (UpscalerModelEntry) this.receiver;
        List models = (List) argument;
        String selectedModelId = (String) extra;
        return ImageUpscalerCatalogFields.copy((ImageUpscalerCatalogFields) value, null, false,
                "\u5df2\u5bfc\u5165\u5e76\u9009\u62e9\u653e\u5927\u6a21\u578b\uff1a".concat(record.name), models, selectedModelId, 3);
    }

    /**
     * Starts importing one file into knowledge base knowledgeBaseId. The request is refused with a
     * message through errorSink while a generation is running, while the id is already in
     * importingKnowledgeBaseIds, or when no knowledge base has that id. When accepted, the store
     * is updated with a StoreOperation for the id before KnowledgeImportCoroutine is created with
     * the importer, the uri string, the id and the owner. The return value is nd.a0_2.a on both
     * paths.
     */
    private final Object importKnowledgeBaseFile(Object value) {
        String knowledgeBaseId = (String) this.receiver;
        Uri fileUri = (Uri) argument;
        OwnerKey owner = (OwnerKey) extra;
        MainViewModel viewModel = (MainViewModel) value;
        int launchCount = MainActivity.launchCount;
        ee.l_2.i("it", viewModel);
        String uriString = fileUri.toString();
        ee.l_2.h("toString(...)", uriString);
        ee.l_2.i("knowledgeBaseId", knowledgeBaseId);
        androidx.media3.common.util.h0_2 importer = viewModel.knowledgeImporter;
        ViewModelActionHandler errorSink = (ViewModelActionHandler) importer.s0;
        ReducerStore store = (ReducerStore) importer.X;
        RootStateView uiState = store.state;
        // Each test reads uiState.value() again, in the order generating, already importing, base
        // exists, so the first failing test decides which message is shown.
        if (uiState.value().isGenerating) {
            errorSink.c("\u8bf7\u5148\u505c\u6b62\u5f53\u524d\u751f\u6210\uff0c\u518d\u5bfc\u5165\u77e5\u8bc6\u5e93\u6587\u4ef6");
        } else if (uiState.value().importingKnowledgeBaseIds.contains(knowledgeBaseId)) {
            errorSink.c("\u8be5\u77e5\u8bc6\u5e93\u6b63\u5728\u5bfc\u5165\u6587\u4ef6\uff0c\u8bf7\u7a0d\u5019");
        } else {
            List knowledgeBases = uiState.value().knowledgeBases;
            notFound: {
                // An empty list of knowledge bases goes straight to the not-found message, as does
                // a list without a matching id.
                if (knowledgeBases == null || !knowledgeBases.isEmpty()) {
                    Iterator iterator = knowledgeBases.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break notFound;
                        }
                    } while (!ee.l_2.e(((KnowledgeBaseRecord) iterator.next()).id, knowledgeBaseId));
                    // Without a captured owner, the owner is built from the active session id, the
                    // active character id and the current value of the importer's AtomicLong in
                    // p0, all read when this callback runs.
                    OwnerKey importOwner = owner == null ? new OwnerKey(uiState.value().activeSessionId, uiState.value().activeCharacterId, ((AtomicLong) importer.p0).get()) : owner;
                    store.update(new StoreOperation(knowledgeBaseId, 27));
                    k4.a_2 scope = (k4.a_2) importer.t0;
                    kh.e_2 dispatcher = dh.m0_2.a;
                    dh.c0_2.l(scope, kh.d_2.X, null, new KnowledgeImportCoroutine(importer, uriString, knowledgeBaseId, importOwner), 2);
                    return nd.a0_2.a;
                }
            }
            errorSink.c("\u672a\u627e\u5230\u8981\u5bfc\u5165\u7684\u77e5\u8bc6\u5e93");
        }
        return nd.a0_2.a;
    }

    /**
     * Starts a world-book import for the given URIs under scopeKind. The request is refused with a
     * message while a generation runs; otherwise strings for which ah.q_2.J0 is true are dropped
     * and the rest passed through od.p_2.H0. When nothing remains, nothing is started and no
     * message is shown. A CHAT scope needs an owner whose chatId is not null, otherwise a message
     * is shown instead of starting WorldBookImporter.
     */
    private final Object importWorldBooks(Object value) {
        Iterable sourceUris = (List) this.receiver;
        ScopeKind scopeKind = (ScopeKind) argument;
        OwnerKey owner = (OwnerKey) extra;
        MainViewModel viewModel = (MainViewModel) value;
        int launchCount = MainActivity.launchCount;
        ee.l_2.i("it", viewModel);
        ArrayList uriStrings = new ArrayList<>(od.q_2.t0(sourceUris, 10));
        for (Uri uri : (Iterable<Uri>) sourceUris) {
            uriStrings.add(uri.toString());
        }
        ee.l_2.i("scope", scopeKind);
        AgentRunService controller = (AgentRunService) viewModel.worldBooks.controller;
        k4.a_2 scope = controller.scope;
        MainViewModelFunctionRef messageSink = controller.messageSink;
        MainViewModelActionAdapter ownerProvider = controller.ownerProvider;
        // The helpers, onImported and supplier are built from the controller before the generating
        // test, so they are created even when the import is then refused.
        ChatBackground onImported = new ChatBackground(controller, null);
        ContentLambda5 contentHandler = controller.contentHandler;
        UriMetadataReader metadataReader = controller.metadataReader;
        KindedSupplier supplier = new KindedSupplier(controller, 6);
        if (controller.store.state.value().isGenerating) {
            messageSink.c("\u8bf7\u5148\u505c\u6b62\u5f53\u524d\u751f\u6210\uff0c\u518d\u5bfc\u5165\u4e16\u754c\u4e66");
        } else {
            ArrayList nonBlank = new ArrayList<>();
            for (Object item : uriStrings) {
                if (!ah.q_2.J0((String) item)) {
                    nonBlank.add(item);
                }
            }
            List distinctUris = od.p_2.H0(nonBlank);
            if (!distinctUris.isEmpty()) {
                // Without a captured owner, ownerProvider.b() supplies one, and that owner's
                // chatId is what the CHAT scope test reads.
                OwnerKey scopeOwner = owner == null ? (OwnerKey) ownerProvider.b() : owner;
                if (scopeKind == ScopeKind.CHAT && scopeOwner.chatId == null) {
                    messageSink.c("\u5f53\u524d\u6ca1\u6709\u6d3b\u52a8\u5bf9\u8bdd\uff0c\u65e0\u6cd5\u5bfc\u5165\u5f53\u524d\u5bf9\u8bdd\u4f5c\u7528\u57df\u7684\u4e16\u754c\u4e66");
                } else {
                    dh.c0_2.l(scope, null, null, new WorldBookImporter(supplier, distinctUris, messageSink, metadataReader, contentHandler, scopeKind, scopeOwner, onImported, null), 3);
                }
            }
        }
        return nd.a0_2.a;
    }

    /**
     * Handler run with a reservation job's cause. It applies a ChatStateUpdateFunction built from
     * reservation to the UI state without reading the cause, then, under reservationLock, clears
     * reservationJob only when it is still this job, so an older job finishing cannot clear a
     * newer reservation started after it.
     */
    private final Object releaseReservation(Object value) {
        MainViewModel viewModel = (MainViewModel) this.receiver;
        com.ralbetro.mca.LocalDataOperation reservation = (com.ralbetro.mca.LocalDataOperation) argument;
        dh.e1_2 job = (dh.e1_2) extra;
        Throwable cause = (Throwable) value;
        wc.v_2.C(viewModel.uiState).e(new ChatStateUpdateFunction(reservation, 2));
        synchronized (viewModel.reservationLock) {
            if (viewModel.reservationJob == job) {
                viewModel.reservationJob = null;
            }
        }
        return nd.a0_2.a;
    }

    /**
     * Maps workInfo onto the local image model slice. A workInfo.b equal to a7.p0.CANCELLED gives
     * PAUSED, any other value FAILED. The key is the first tag made of exactly 64 lowercase hex
     * characters, else the string of workInfo.a. Phase, failure source, integrity and execution
     * fields come from the output when present and otherwise keep the slice's values; the progress
     * longs are passed as 0.
     */
    private final Object applyDownloadFailure(Object value) {
        McaChatCoordinator coordinator = (McaChatCoordinator) this.receiver;
        a7.q0 workInfo = (a7.q0) argument;
        String message = (String) extra;
        LocalImageModelFields fields = (LocalImageModelFields) value;
        // autoDismissDownload on the coordinator forces autoResume off; otherwise the slice's
        // current value is kept.
        boolean autoResume = coordinator.autoDismissDownload ? false : fields.autoResume;
        a7.p0 workState = workInfo.b;
        a7.j_2 output = workInfo.d;
        app.imageengine.DownloadState status = workState == a7.p0.CANCELLED ? app.imageengine.DownloadState.PAUSED : app.imageengine.DownloadState.FAILED;
        Iterator iterator = workInfo.c.iterator();
        app.ui2.DownloadStage noSource;
        Object match;
        String tag;
        Pattern pattern;
        do {
            boolean hasNext = iterator.hasNext();
            noSource = null;
            if (!hasNext) {
                match = null;
                break;
            }
            match = iterator.next();
            tag = (String) match;
            // Tags must match [0-9a-f]{64} as a whole, so an uppercase tag or one of 63 characters
            // does not qualify. The pattern is compiled again for each tag examined.
            pattern = Pattern.compile("[0-9a-f]{64}");
            ee.l_2.h("compile(...)", pattern);
            ee.l_2.i("input", tag);
        } while (!pattern.matcher(tag).matches());
        // With no qualifying tag, the string form of workInfo.a becomes the key instead.
        String workKey = (String) match;
        if (workKey == null) {
            workKey = workInfo.a.toString();
            ee.l_2.h("toString(...)", workKey);
        }
        String phaseName = output.b("phase");
        app.ui2.DownloadState phase;
        // The phase is taken from the output only when it names an app.ui2.DownloadState constant. A
        // missing or unknown name keeps the previous phase.
        if (phaseName != null) {
            Object parsed;
            try {
                parsed = app.ui2.DownloadState.valueOf(phaseName);
            } catch (Throwable parseFailure) {
                parsed = a.a_2.s(parseFailure);
            }
            phase = (app.ui2.DownloadState) (parsed instanceof nd.m_2 ? null : parsed);
            if (phase == null) {
                phase = fields.phase;
            }
        } else {
            phase = fields.phase;
        }
        // An unknown failureSource name falls back the same way as a missing one: DOWNLOAD unless
        // workInfo.b is CANCELLED, in which case noSource, which is null, is used.
        String sourceName = output.b("failureSource");
        app.ui2.DownloadStage failureSource;
        if (sourceName != null) {
            Object parsed;
            try {
                parsed = app.ui2.DownloadStage.valueOf(sourceName);
            } catch (Throwable parseFailure) {
                parsed = a.a_2.s(parseFailure);
            }
            failureSource = (app.ui2.DownloadStage) (parsed instanceof nd.m_2 ? null : parsed);
            if (failureSource == null) {
                failureSource = workInfo.b != a7.p0.CANCELLED ? app.ui2.DownloadStage.DOWNLOAD : noSource;
            }
        } else {
            failureSource = workInfo.b != a7.p0.CANCELLED ? app.ui2.DownloadStage.DOWNLOAD : noSource;
        }
        // A null message is replaced by one fixed text; a non-null message is used as it is.
        String failureMessage = message == null
                ? "\u4e0b\u8f7d\u5df2\u6682\u505c\uff0c\u8fdb\u5ea6\u5df2\u4fdd\u7559\u3002\u518d\u6b21\u70b9\u51fb\u4e0b\u8f7d\u53ef\u7ee7\u7eed\u3002"
                : message;
        // Each of the four integrity and execution values falls back to the slice's current value
        // when the output has no entry for its key, so a partial output updates only what it
        // contains.
        String integrityValue = output.b("integrityStatus");
        String integrityStatus = integrityValue == null ? fields.integrityStatus : integrityValue;
        String integrityText = output.b("integrityMessage");
        String integrityMessage = integrityText == null ? fields.integrityMessage : integrityText;
        String executionValue = output.b("executionStatus");
        String executionStatus = executionValue == null ? fields.executionStatus : executionValue;
        String executionText = output.b("executionMessage");
        return LocalImageModelFields.copy(fields, null, null, null, null, null, null, null, autoResume, null, failureMessage, null, workKey, 0L, 0L, 0L, null, status, phase,
                failureSource, integrityStatus, integrityMessage, executionStatus, executionText == null ? fields.executionMessage : executionText, null, 16804607);
    }

    /**
     * Dispatches on branch, reading the captured fields as the current case's types. Cases 15, 17,
     * 19 and 21 to 28 delegate to the private methods above; the rest are handled inline. Any
     * Throwable raised by a case, checked or not, leaves through rethrow without being wrapped.
     */
    @Override
    public final Object c(Object input) {
        try {
            int branch = this.branch;
            nd.a0_2 unit = nd.a0_2.a;
            Object extra = this.extra;
            Object argument = this.argument;
            Object receiver = this.receiver;
            switch (branch) {
                case 0:
                    {
                        // Records generation progress: phase and token progress are copied into
                        // the execution slice, and stats is passed in two of the copy's argument
                        // positions.
                        app.inference.GenerationPhase phase = (app.inference.GenerationPhase) receiver;
                        TokenProgress tokens = (TokenProgress) argument;
                        RuntimeStats stats = (RuntimeStats) extra;
                        GenerationExecutionFields fields = (GenerationExecutionFields) input;
                        ee.l_2.i("it", fields);
                        return GenerationExecutionFields.copy(fields, phase, tokens, null, stats, null, stats, null, null, null, null, null, null, null,
                                null, null, 2096979);
                    }
                case 1:
                    {
                        // Applies search results only to the search session whose id is searchId
                        // and which is still SEARCHING; otherwise the slice is returned as given.
                        // For a SEARCH-mode task the URLs go through
                        // ArtifactStoreHolder.normalizeUrl, null results are dropped, and the rest
                        // pass through od.p_2.H0 and od.p_2.p1 with 12. The task becomes COMPLETED
                        // when no candidates remain and AWAITING_CONFIRMATION otherwise, and its
                        // revision rises by one, for example from 4 to 5. A SEARCHING task in
                        // another mode is written back unchanged.
                        String searchId = (String) receiver;
                        ArrayList urls = (ArrayList) argument;
                        String summary = (String) extra;
                        GenerationExecutionFields fields = (GenerationExecutionFields) input;
                        ee.l_2.i("current", fields);
                        app.chat3.BrowserTask search = fields.searchSession;
                        if (ee.l_2.e(search != null ? search.id : null, searchId)) {
                            app.chat3.BrowserTaskPhase searchStatus = search.status;
                            app.chat3.BrowserTaskPhase searching = app.chat3.BrowserTaskPhase.SEARCHING;
                            if (searchStatus == searching) {
                                AtomicLong revisionCounter = browser.BrowserTasks.idCounter;
                                if (search.mode == app.chat3.AbstractFactory.SEARCH && searchStatus == searching) {
                                    ArrayList normalizedUrls = new ArrayList<>();
                                    for (String url : (ArrayList<String>) urls) {
                                        String normalized = ArtifactStoreHolder.normalizeUrl(url);
                                        if (normalized != null) {
                                            normalizedUrls.add(normalized);
                                        }
                                    }
                                    List candidates = od.p_2.p1(od.p_2.H0(normalizedUrls), 12);
                                    search = browser.BrowserTasks.normalizeTask(app.chat3.BrowserTask.copy(search,
                                            candidates.isEmpty() ? app.chat3.BrowserTaskPhase.COMPLETED : app.chat3.BrowserTaskPhase.AWAITING_CONFIRMATION, null,
                                            null, summary, null, candidates, search.revision + 1L, false, null, null, null, 249711));
                                }
                                fields = GenerationExecutionFields.copy(fields, null, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, search, 1048575);
                            }
                        }
                        return fields;
                    }
                case 2:
                    {
                        // Text-field value handler: the whole value always goes into valueState
                        // and its text into textState, and onTextChange runs only when the text
                        // differs from what textState held before, so a new value with the same
                        // text does not call it.
                        de.k_2 onTextChange = (de.k_2) receiver;
                        androidx.compose.runtime.e1_2 valueState = (androidx.compose.runtime.e1_2) argument;
                        androidx.compose.runtime.e1_2 textState = (androidx.compose.runtime.e1_2) extra;
                        z2.v_2 newValue = (z2.v_2) input;
                        valueState.setValue(newValue);
                        boolean unchanged = ee.l_2.e((String) textState.getValue(), newValue.a.s);
                        u2.g annotated = newValue.a;
                        textState.setValue(annotated.s);
                        if (!unchanged) {
                            onTextChange.c(annotated.s);
                        }
                        return unit;
                    }
                case 3:
                    {
                        // Draws the field only when fieldState.d() returns a layout result. At
                        // most one highlight is drawn, chosen in order: the range from
                        // fieldState.A when u2.l0_2.c is false for it, else the range from
                        // fieldState.B, else the value's own range. Each range is mapped through
                        // offsetMapping.r and drawn only when start and end differ. The middle
                        // case's paint takes the text colour, or r1.t_2.b when that colour is
                        // absent, with r1.t_2.d of it scaled by 0.2F.
                        c0.d1_2 fieldState = (c0.d1_2) receiver;
                        z2.v_2 textValue = (z2.v_2) argument;
                        z2.o_2 offsetMapping = (z2.o_2) extra;
                        t1.d_2 drawScope = (t1.d_2) input;
                        h2_2 layoutResult = fieldState.d();
                        if (layoutResult != null) {
                            r1.r_2 canvas = drawScope.i0().m();
                            long selectionRange = ((u2.l0_2) ((s2_2) fieldState.A).getValue()).a;
                            long compositionRange = ((u2.l0_2) ((s2_2) fieldState.B).getValue()).a;
                            u2.j0_2 textLayout = layoutResult.a;
                            u2.n_2 paragraphs = textLayout.b;
                            u2.i0_2 layoutInput = textLayout.a;
                            r1.g highlightPaint = fieldState.y;
                            long selectionColor = fieldState.z;
                            if (!u2.l0_2.c(selectionRange)) {
                                highlightPaint.e(selectionColor);
                                int start = offsetMapping.r(u2.l0_2.f(selectionRange));
                                int end = offsetMapping.r(u2.l0_2.e(selectionRange));
                                if (start != end) {
                                    canvas.c(textLayout.i(start, end), highlightPaint);
                                }
                            } else if (!u2.l0_2.c(compositionRange)) {
                                long colorValue = layoutInput.b.c();
                                r1.t_2 textColor = new r1.t_2(colorValue);
                                if (colorValue == 16L) {
                                    textColor = null;
                                }
                                long baseColor;
                                if (textColor != null) {
                                    baseColor = textColor.a;
                                } else {
                                    baseColor = r1.t_2.b;
                                }
                                highlightPaint.e(r1.t_2.b(r1.t_2.d(baseColor) * 0.2F, baseColor));
                                int start = offsetMapping.r(u2.l0_2.f(compositionRange));
                                int end = offsetMapping.r(u2.l0_2.e(compositionRange));
                                if (start != end) {
                                    canvas.c(textLayout.i(start, end), highlightPaint);
                                }
                            } else if (!u2.l0_2.c(textValue.b)) {
                                highlightPaint.e(selectionColor);
                                long valueSelection = textValue.b;
                                int start = offsetMapping.r(u2.l0_2.f(valueSelection));
                                int end = offsetMapping.r(u2.l0_2.e(valueSelection));
                                if (start != end) {
                                    canvas.c(textLayout.i(start, end), highlightPaint);
                                }
                            }
                            // Clipping applies only when textLayout.d() is true and the input's f
                            // field is not 3; canvas.i() before clipping is matched by canvas.r()
                            // in the finally block, which runs even when drawing the paragraphs
                            // throws.
                            boolean clip = textLayout.d() && layoutInput.f != 3;
                            if (clip) {
                                long size = textLayout.c;
                                long widthBits = Float.floatToRawIntBits((int) (size >> 32));
                                q1.c_2 clipBounds = a.a_2.b(0L,
                                        Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL | widthBits << 32);
                                canvas.i();
                                r1.r_2.n(canvas, clipBounds);
                            }
                            u2.e0_2 spanStyle = layoutInput.b.a;
                            f3.l_2 decorationValue = spanStyle.m;
                            f3.o_2 foreground = spanStyle.a;
                            // A missing decoration, shadow or draw style falls back to f3.l_2.b,
                            // r1.p0.d or t1.g.a. When foreground.c() returns a brush, u2.n_2.j
                            // draws with it and foreground.a(), or 1.0F for the unspecified
                            // foreground; otherwise u2.n_2.i draws with foreground.b(), or
                            // r1.t_2.b for the unspecified foreground.
                            f3.l_2 decoration = decorationValue == null ? f3.l_2.b : decorationValue;
                            r1.p0 shadowValue = spanStyle.n;
                            r1.p0 shadow = shadowValue == null ? r1.p0.d : shadowValue;
                            t1.e_2 drawStyleValue = spanStyle.p;
                            t1.e_2 drawStyle = drawStyleValue == null ? t1.g.a : drawStyleValue;
                            try {
                                r1.p_2 brush = foreground.c();
                                f3.n_2 unspecified = f3.n_2.a;
                                if (brush != null) {
                                    u2.n_2.j(paragraphs, canvas, brush, foreground != unspecified ? foreground.a() : 1.0F, shadow, decoration, drawStyle);
                                } else {
                                    u2.n_2.i(paragraphs, canvas, foreground != unspecified ? foreground.b() : r1.t_2.b, shadow, decoration, drawStyle);
                                }
                            } finally {
                                if (clip) {
                                    canvas.r();
                                }
                            }
                        }
                        return unit;
                    }
                case 4:
                    {
                        // Range mapper that carries state between calls in restoreStyle.a. When
                        // the previous call saw a range equal to previousRange, a following range
                        // holding a u2.e0_2 with the same start and end as previousRange gets
                        // style, or the u2.e0_2 built below when style is null; any other range is
                        // returned unchanged. Each call then sets restoreStyle.a to whether its
                        // own range equals previousRange.
                        ee.t_2 restoreStyle = (ee.t_2) receiver;
                        u2.e_2 previousRange = (u2.e_2) argument;
                        u2.e0_2 style = (u2.e0_2) extra;
                        u2.e_2 range = (u2.e_2) input;
                        u2.e_2 result;
                        if (restoreStyle.a) {
                            Object item = range.a;
                            int end = range.c;
                            int start = range.b;
                            if (item instanceof u2.e0_2 && start == previousRange.b && end == previousRange.c) {
                                u2.e0_2 appliedStyle = style == null
                                        ? new u2.e0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                        null, null, 65535) : style;
                                result = new u2.e_2(start, end, appliedStyle);
                            } else {
                                result = range;
                            }
                        } else {
                            result = range;
                        }
                        restoreStyle.a = previousRange.equals(range);
                        return result;
                    }
                case 5:
                    {
                        // Runs the command list through processor.s to get the new value, gives it
                        // to the session held in sessionRef.a when that is not null, and only then
                        // passes it to onValueChange; sessionRef.a is read when the case runs.
                        e4_2 processor = (e4_2) receiver;
                        de.k_2 onValueChange = (de.k_2) argument;
                        ee.x_2 sessionRef = (ee.x_2) extra;
                        List commands = (List) input;
                        z2.z_2 session = (z2.z_2) sessionRef.a;
                        z2.v_2 newValue = processor.s(commands);
                        if (session != null) {
                            session.a(null, newValue);
                        }
                        onValueChange.c(newValue);
                        return unit;
                    }
                case 6:
                    {
                        // Applies one key command, chosen by command.ordinal(), to selection.
                        // Ordinals 12 and 48 do nothing and any ordinal beyond 48 throws
                        // androidx.media3.exoplayer.q0. Ordinals 29 to 42 repeat the work of 10,
                        // 11, 13, 14, 15, 16, 3, 2 and 4 to 9 in that order and then call
                        // selection.p(); 27 and 28 call i() and m() before p(). Many cases first
                        // set selection.e.a to null and act only on non-empty text.
                        c0.y0_2 command = (c0.y0_2) receiver;
                        c0.s1_2 keyInput = (c0.s1_2) argument;
                        ee.t_2 handled = (ee.t_2) extra;
                        n0.i1_2 selection = (n0.i1_2) input;
                        switch (command.ordinal()) {
                            // For ordinals 0 and 1, when u2.l0_2.c is true for selection.f, i() or
                            // m() is called; otherwise the selection is set to an empty range at
                            // one of its two ends, the end chosen by selection.f().
                            case 0:
                                selection.e.a = null;
                                if (selection.g.s.length() > 0) {
                                    if (u2.l0_2.c(selection.f)) {
                                        selection.i();
                                        break;
                                    }
                                    if (selection.f()) {
                                        int start = u2.l0_2.f(selection.f);
                                        selection.q(start, start);
                                        break;
                                    }
                                    int end = u2.l0_2.e(selection.f);
                                    selection.q(end, end);
                                }
                                break;
                            case 1:
                                selection.e.a = null;
                                if (selection.g.s.length() > 0) {
                                    if (u2.l0_2.c(selection.f)) {
                                        selection.m();
                                        break;
                                    }
                                    if (selection.f()) {
                                        int end = u2.l0_2.e(selection.f);
                                        selection.q(end, end);
                                        break;
                                    }
                                    int start = u2.l0_2.f(selection.f);
                                    selection.q(start, start);
                                }
                                break;
                            case 2:
                                {
                                    // Ordinals 2 and 3 differ only in which of selection.d() and
                                    // selection.e() they use for each result of selection.f(); a
                                    // null Number leaves the selection unchanged.
                                    n0.t1_2 cache = selection.e;
                                    cache.a = null;
                                    u2.g annotated = selection.g;
                                    String text = annotated.s;
                                    String currentText = annotated.s;
                                    if (text.length() > 0) {
                                        if (selection.f()) {
                                            cache.a = null;
                                            if (currentText.length() > 0) {
                                                Number number = selection.d();
                                                if (number != null) {
                                                    int offset = number.intValue();
                                                    selection.q(offset, offset);
                                                }
                                            }
                                            break;
                                        }
                                        cache.a = null;
                                        if (currentText.length() > 0) {
                                            Number number = selection.e();
                                            if (number != null) {
                                                int offset = number.intValue();
                                                selection.q(offset, offset);
                                            }
                                        }
                                    }
                                    break;
                                }
                            case 3:
                                {
                                    n0.t1_2 cache = selection.e;
                                    cache.a = null;
                                    u2.g annotated = selection.g;
                                    String text = annotated.s;
                                    String currentText = annotated.s;
                                    if (text.length() > 0) {
                                        if (selection.f()) {
                                            cache.a = null;
                                            if (currentText.length() > 0) {
                                                Number number = selection.e();
                                                if (number != null) {
                                                    int offset = number.intValue();
                                                    selection.q(offset, offset);
                                                }
                                            }
                                            break;
                                        }
                                        cache.a = null;
                                        if (currentText.length() > 0) {
                                            Number number = selection.d();
                                            if (number != null) {
                                                int offset = number.intValue();
                                                selection.q(offset, offset);
                                            }
                                        }
                                    }
                                    break;
                                }
                            case 4:
                                selection.j();
                                break;
                            case 5:
                                selection.l();
                                break;
                            case 6:
                                selection.o();
                                break;
                            case 7:
                                selection.n();
                                break;
                            case 8:
                                selection.e.a = null;
                                if (selection.g.s.length() > 0) {
                                    if (selection.f()) {
                                        selection.o();
                                        break;
                                    }
                                    selection.n();
                                }
                                break;
                            case 9:
                                selection.e.a = null;
                                if (selection.g.s.length() > 0) {
                                    if (selection.f()) {
                                        selection.n();
                                        break;
                                    }
                                    selection.o();
                                }
                                break;
                            case 10:
                                // Ordinals 10, 11, 13 and 14 move only when the text is non-empty
                                // and the needed layout (selection.c or selection.i) is not null,
                                // passing -1 or 1 to g or h and setting an empty range at the
                                // returned offset.
                                if (selection.g.s.length() > 0) {
                                    u2.j0_2 layout = selection.c;
                                    if (layout != null) {
                                        int offset = selection.g(layout, -1);
                                        selection.q(offset, offset);
                                    }
                                }
                                break;
                            case 11:
                                if (selection.g.s.length() > 0) {
                                    u2.j0_2 layout = selection.c;
                                    if (layout != null) {
                                        int offset = selection.g(layout, 1);
                                        selection.q(offset, offset);
                                    }
                                }
                                break;
                            case 12:
                            case 48:
                                break;
                            case 13:
                                if (selection.g.s.length() > 0) {
                                    h2_2 layoutResult = selection.i;
                                    if (layoutResult != null) {
                                        int offset = selection.h(layoutResult, -1);
                                        selection.q(offset, offset);
                                    }
                                }
                                break;
                            case 14:
                                if (selection.g.s.length() > 0) {
                                    h2_2 layoutResult = selection.i;
                                    if (layoutResult != null) {
                                        int offset = selection.h(layoutResult, 1);
                                        selection.q(offset, offset);
                                    }
                                }
                                break;
                            case 15:
                                selection.e.a = null;
                                if (selection.g.s.length() > 0) {
                                    selection.q(0, 0);
                                }
                                break;
                            case 16:
                                {
                                    selection.e.a = null;
                                    u2.g annotated = selection.g;
                                    if (annotated.s.length() > 0) {
                                        int length = annotated.s.length();
                                        selection.q(length, length);
                                    }
                                    break;
                                }
                            case 17:
                                {
                                    // Ordinals 17 to 19 call f(false), r() and h() on keyInput.b;
                                    // ordinals 20 to 25 send the command list produced by
                                    // selection.a with a0.b_2 of 15 to 20, and send nothing when
                                    // that list is null.
                                    keyInput.b.f(false);
                                    break;
                                }
                            case 18:
                                keyInput.b.r();
                                break;
                            case 19:
                                keyInput.b.h();
                                break;
                            case 20:
                                {
                                    List commands = selection.a(new a0.b_2(15));
                                    if (commands != null) {
                                        keyInput.a(commands);
                                    }
                                    break;
                                }
                            case 21:
                                {
                                    List commands = selection.a(new a0.b_2(16));
                                    if (commands != null) {
                                        keyInput.a(commands);
                                    }
                                    break;
                                }
                            case 22:
                                {
                                    List commands = selection.a(new a0.b_2(17));
                                    if (commands != null) {
                                        keyInput.a(commands);
                                    }
                                    break;
                                }
                            case 23:
                                {
                                    List commands = selection.a(new a0.b_2(18));
                                    if (commands != null) {
                                        keyInput.a(commands);
                                    }
                                    break;
                                }
                            case 24:
                                {
                                    List commands = selection.a(new a0.b_2(19));
                                    if (commands != null) {
                                        keyInput.a(commands);
                                    }
                                    break;
                                }
                            case 25:
                                {
                                    List commands = selection.a(new a0.b_2(20));
                                    if (commands != null) {
                                        keyInput.a(commands);
                                    }
                                    break;
                                }
                            case 26:
                                {
                                    selection.e.a = null;
                                    u2.g annotated = selection.g;
                                    if (annotated.s.length() > 0) {
                                        selection.q(0, annotated.s.length());
                                    }
                                    break;
                                }
                            case 27:
                                selection.i();
                                selection.p();
                                break;
                            case 28:
                                selection.m();
                                selection.p();
                                break;
                            case 29:
                                if (selection.g.s.length() > 0) {
                                    u2.j0_2 layout = selection.c;
                                    if (layout != null) {
                                        int offset = selection.g(layout, -1);
                                        selection.q(offset, offset);
                                    }
                                }
                                selection.p();
                                break;
                            case 30:
                                if (selection.g.s.length() > 0) {
                                    u2.j0_2 layout = selection.c;
                                    if (layout != null) {
                                        int offset = selection.g(layout, 1);
                                        selection.q(offset, offset);
                                    }
                                }
                                selection.p();
                                break;
                            case 31:
                                if (selection.g.s.length() > 0) {
                                    h2_2 layoutResult = selection.i;
                                    if (layoutResult != null) {
                                        int offset = selection.h(layoutResult, -1);
                                        selection.q(offset, offset);
                                    }
                                }
                                selection.p();
                                break;
                            case 32:
                                if (selection.g.s.length() > 0) {
                                    h2_2 layoutResult = selection.i;
                                    if (layoutResult != null) {
                                        int offset = selection.h(layoutResult, 1);
                                        selection.q(offset, offset);
                                    }
                                }
                                selection.p();
                                break;
                            case 33:
                                selection.e.a = null;
                                if (selection.g.s.length() > 0) {
                                    selection.q(0, 0);
                                }
                                selection.p();
                                break;
                            case 34:
                                {
                                    selection.e.a = null;
                                    u2.g annotated = selection.g;
                                    if (annotated.s.length() > 0) {
                                        int length = annotated.s.length();
                                        selection.q(length, length);
                                    }
                                    selection.p();
                                    break;
                                }
                            case 35:
                                {
                                    n0.t1_2 cache = selection.e;
                                    cache.a = null;
                                    u2.g annotated = selection.g;
                                    String text = annotated.s;
                                    String currentText = annotated.s;
                                    if (text.length() > 0) {
                                        if (selection.f()) {
                                            cache.a = null;
                                            if (currentText.length() > 0) {
                                                Number number = selection.e();
                                                if (number != null) {
                                                    int offset = number.intValue();
                                                    selection.q(offset, offset);
                                                }
                                            }
                                        } else {
                                            cache.a = null;
                                            if (currentText.length() > 0) {
                                                Number number = selection.d();
                                                if (number != null) {
                                                    int offset = number.intValue();
                                                    selection.q(offset, offset);
                                                }
                                            }
                                        }
                                    }
                                    selection.p();
                                    break;
                                }
                            case 36:
                                {
                                    n0.t1_2 cache = selection.e;
                                    cache.a = null;
                                    u2.g annotated = selection.g;
                                    String text = annotated.s;
                                    String currentText = annotated.s;
                                    if (text.length() > 0) {
                                        if (selection.f()) {
                                            cache.a = null;
                                            if (currentText.length() > 0) {
                                                Number number = selection.d();
                                                if (number != null) {
                                                    int offset = number.intValue();
                                                    selection.q(offset, offset);
                                                }
                                            }
                                        } else {
                                            cache.a = null;
                                            if (currentText.length() > 0) {
                                                Number number = selection.e();
                                                if (number != null) {
                                                    int offset = number.intValue();
                                                    selection.q(offset, offset);
                                                }
                                            }
                                        }
                                    }
                                    selection.p();
                                    break;
                                }
                            case 37:
                                selection.j();
                                selection.p();
                                break;
                            case 38:
                                selection.l();
                                selection.p();
                                break;
                            case 39:
                                selection.o();
                                selection.p();
                                break;
                            case 40:
                                selection.n();
                                selection.p();
                                break;
                            case 41:
                                selection.e.a = null;
                                if (selection.g.s.length() > 0) {
                                    if (selection.f()) {
                                        selection.o();
                                    } else {
                                        selection.n();
                                    }
                                }
                                selection.p();
                                break;
                            case 42:
                                selection.e.a = null;
                                if (selection.g.s.length() > 0) {
                                    if (selection.f()) {
                                        selection.n();
                                    } else {
                                        selection.o();
                                    }
                                }
                                selection.p();
                                break;
                            case 43:
                                selection.e.a = null;
                                if (selection.g.s.length() > 0) {
                                    // The offset used here is the low 32 bits of selection.f, read
                                    // directly rather than through u2.l0_2.
                                    long range = selection.f;
                                    int zeroRange = u2.l0_2.c;
                                    int end = (int) (0xffffffffL & range);
                                    selection.q(end, end);
                                }
                                break;
                            case 44:
                                {
                                    // When keyInput.e is false a newline insert command is sent;
                                    // when true, keyInput.l is passed to inputState.s.r.b and its
                                    // result is stored in handled.a.
                                    if (!keyInput.e) {
                                        keyInput.a(SharedHelpers.listOf(new z2.a_2("\n", 1)));
                                        break;
                                    }
                                    c0.c0_2 inputState = keyInput.a.x;
                                    int imeAction = keyInput.l;
                                    handled.a = inputState.s.r.b(imeAction);
                                    break;
                                }
                            case 45:
                                // Tab follows the same split, but with keyInput.e true no command
                                // is sent and handled.a is set to false.
                                if (!keyInput.e) {
                                    keyInput.a(SharedHelpers.listOf(new z2.a_2("\t", 1)));
                                    break;
                                }
                                handled.a = false;
                                break;
                            case 46:
                                {
                                    // Undo first hands the current value to undoManager.a, then
                                    // steps back when history.a has a previous entry in s_3:
                                    // history.a moves to that entry, history.c drops by the undone
                                    // text length, and a new a6.f0_2 holding the undone value and
                                    // the old history.b becomes history.b. For example a count of
                                    // 30 with an undone text of length 12 becomes 18. The restored
                                    // value goes to keyInput.k.c; with no previous entry nothing
                                    // is restored.
                                    m2 undoManager = keyInput.h;
                                    if (undoManager != null) {
                                        undoManager.a(z2.v_2.a(selection.h, selection.g, selection.f, 4));
                                    }
                                    m2 history = keyInput.h;
                                    if (history != null) {
                                        a6.f0_2 undoEntry = history.a;
                                        a6.f0_2 previousEntry;
                                        z2.v_2 restored;
                                        if (undoEntry != null && (previousEntry = (a6.f0_2) undoEntry.s_3) != null) {
                                            history.a = previousEntry;
                                            history.c -= ((z2.v_2) undoEntry.X).a.s.length();
                                            z2.v_2 undoneValue = (z2.v_2) undoEntry.X;
                                            a6.f0_2 redoEntries = history.b;
                                            history.b = new a6.f0_2(20, redoEntries, undoneValue);
                                            restored = (z2.v_2) previousEntry.X;
                                        } else {
                                            restored = null;
                                        }
                                        if (restored != null) {
                                            keyInput.k.c(restored);
                                        }
                                    }
                                    break;
                                }
                            case 47:
                                {
                                    // Redo moves the head of history.b onto history.a and adds its
                                    // text length to history.c, so the undo example above goes
                                    // from 18 back to 30. An empty history.b restores nothing.
                                    m2 history = keyInput.h;
                                    if (history != null) {
                                        a6.f0_2 redoEntry = history.b;
                                        z2.v_2 restored;
                                        if (redoEntry != null) {
                                            history.b = (a6.f0_2) redoEntry.s_3;
                                            z2.v_2 redoneValue = (z2.v_2) redoEntry.X;
                                            a6.f0_2 undoEntries = history.a;
                                            history.a = new a6.f0_2(20, undoEntries, redoneValue);
                                            int storedLength = history.c;
                                            history.c = redoneValue.a.s.length() + storedLength;
                                            restored = (z2.v_2) redoEntry.X;
                                        } else {
                                            restored = null;
                                        }
                                        if (restored != null) {
                                            keyInput.k.c(restored);
                                        }
                                    }
                                    break;
                                }
                            default:
                                throw new androidx.media3.exoplayer.q0(false);
                        }
                        return unit;
                    }
                case 7:
                    {
                        // Stores suggestedParams and appliedParams in the runtime profile with a
                        // fixed message; extra is read here as the List passed to the copy, not as
                        // a parameter value.
                        app.inference.GenerationParams suggestedParams = (app.inference.GenerationParams) receiver;
                        app.inference.GenerationParams appliedParams = (app.inference.GenerationParams) argument;
                        RuntimeProfileFields profile = (RuntimeProfileFields) input;
                        ee.l_2.i("it", profile);
                        return RuntimeProfileFields.copy(profile, null, null, null, null, null, false, false, null, suggestedParams, null, false, appliedParams, null,
                                null, null, null, null, null, false, null, null, null, null, null, null, null,
                                "\u5df2\u5e94\u7528\u52a9\u624b\u751f\u6210\u5efa\u8bae\uff1b\u6a21\u578b\u52a0\u8f7d\u3001\u7ebf\u7a0b\u3001\u6a21\u677f\u548c native \u53c2\u6570\u672a\u88ab\u9759\u9ed8\u4fee\u6539\u3002",
                                null, null, (List) this.extra, null, null, null, null, null, null, null, null, null, null,
                                2147409919, 8187);
                    }
                case 8:
                    {
                        ArrayList summaries = (ArrayList) receiver;
                        List modelErrors = (List) argument;
                        String draftText = (String) extra;
                        ConversationMessageFields fields = (ConversationMessageFields) input;
                        ee.l_2.i("it", fields);
                        // Replaces summaries, model errors and draft text together in one copy.
                        return ConversationMessageFields.copy(fields, summaries, modelErrors, draftText);
                    }
                case 9:
                    {
                        RuntimeStats stats = (RuntimeStats) extra;
                        Long expectedGeneration = (Long) receiver;
                        McaServiceHub hub = (McaServiceHub) argument;
                        GenerationLifecycleFields lifecycle = (GenerationLifecycleFields) input;
                        // Stats are applied when expectedGeneration is null or hub reports it as
                        // the active generation; a stale generation returns lifecycle unchanged,
                        // so late stats from an older run cannot overwrite the current one.
                        if (expectedGeneration == null || hub.isActiveGeneration(expectedGeneration)) {
                            ee.l_2.i("<this>", lifecycle);
                            ee.l_2.i("stats", stats);
                            lifecycle = GenerationLifecycleFields.copy(lifecycle, false, a.a_2.S(stats), stats, null, 257);
                        }
                        return lifecycle;
                    }
                case 10:
                    {
                        // Switches chat to cloud model model: options are rebuilt by
                        // ModelOptionCatalog.build from the local, remote and cloud lists plus the
                        // cloud backend's models with model.id as the chosen id. The screen tab
                        // becomes CHAT unless its ordinal is 6 or 7, which are kept. The updated
                        // slice is returned paired with the same options list.
                        CloudModelRecord model = (CloudModelRecord) receiver;
                        CloudApiConfig config = (CloudApiConfig) argument;
                        app.inference.GenerationParams params = (app.inference.GenerationParams) extra;
                        ChatModelSelectionFields fields = (ChatModelSelectionFields) input;
                        ee.l_2.i("fields", fields);
                        List cloudModels = fields.cloudModels;
                        List options = ModelOptionCatalog.build(ModelImportUtils.localChatModels(fields), ModelImportUtils.remoteChatModels(fields), cloudModels, GenerationSupport.modelsFor(ChatBackend.CLOUD), model.id);
                        String modelId = model.id;
                        String switchedMessage = j9.g.d("\u5df2\u5207\u6362\u5230\u4e91\u7aef\u6a21\u578b\uff1a", config.displayName());
                        LoadState tab = fields.screenTab;
                        ee.l_2.i("current", tab);
                        int ordinal = tab.ordinal();
                        ChatModelSelectionFields updated = ChatModelSelectionFields.copy$default(fields, config, modelId, params, options, switchedMessage,
                                ordinal != 6 && ordinal != 7 ? LoadState.CHAT : tab, 1);
                        return new Pair(updated, options);
                    }
                case 11:
                    {
                        ImageApiClient client = (ImageApiClient) receiver;
                        CloudApiConfig config = (CloudApiConfig) argument;
                        bi.g call = (bi.g) extra;
                        uh.s_2 response = (uh.s_2) input;
                        // Returns the body text, or an empty string when there is no body or its
                        // text is null, when response.b() is true. Otherwise it throws
                        // IllegalStateException whose message holds the code, the body after
                        // ImageApiClient.sanitizeMessage, the protocol id and the path from
                        // call.s_3.
                        String body = "";
                        uh.u_2 responseBody = response.p0;
                        String text;
                        if (responseBody != null) {
                            text = responseBody.w();
                        } else {
                            text = null;
                        }
                        if (text != null) {
                            body = text;
                        }
                        if (response.b()) {
                            return body;
                        }
                        int code = response.Y;
                        okhttp3.MediaType jsonMediaType = ImageApiClient.JSON_MEDIA_TYPE;
                        client.getClass();
                        String sanitized = ImageApiClient.sanitizeMessage(body);
                        String protocolId = config.protocol.id;
                        String path = ((uh.l_2) call.s_3).b();
                        String errorMessage = d2.y_2.h(code, "\u751f\u56fe\u63a5\u53e3\u9519\u8bef ", ": ", sanitized,
                                "\u3002\u534f\u8bae\uff1a").append(protocolId).append("\uff0c\u8def\u5f84\uff1a").append(path)
                                .toString().toString();
                        throw new IllegalStateException(errorMessage);
                    }
                case 12:
                    {
                        // Switches the cloud config to protocol. A provider name equal to the
                        // preset's name, to the model name or to one fixed name is cleared, and
                        // chat and image model names found in the known lists are cleared too;
                        // each cleared value becomes an empty string. For example provider name x
                        // with model name x gives an empty provider name.
                        ApiProtocol protocol = (ApiProtocol) receiver;
                        ArrayList knownChatModels = (ArrayList) argument;
                        ArrayList knownImageModels = (ArrayList) extra;
                        CloudModelConfigFields state = (CloudModelConfigFields) input;
                        ee.l_2.i("state", state);
                        CloudApiConfig config = state.cloudApiConfig;
                        String protocolId = protocol.id;
                        String providerName = config.providerName;
                        String modelName = config.modelName;
                        if (ee.l_2.e(providerName, config.preset.name) || ee.l_2.e(providerName, modelName)
                                || ee.l_2.e(providerName, "\u81ea\u5b9a\u4e49\u63a8\u7406\u5f15\u64ce")) {
                            providerName = null;
                        }
                        String keptProviderName = providerName == null ? "" : providerName;
                        String chatModelName = config.chatModel;
                        if (knownChatModels.contains(chatModelName)) {
                            chatModelName = null;
                        }
                        String keptChatModelName = chatModelName == null ? "" : chatModelName;
                        if (knownImageModels.contains(modelName)) {
                            modelName = null;
                        }
                        return CloudModelConfigFields.copy(state,
                                CloudApiConfig.copy(config, false, protocol, protocolId, keptProviderName, keptChatModelName, null, modelName == null ? "" : modelName, false, false, false,
                                false, null, null, null, null, 65441), null, null, null, null, null, null, null, null,
                                false, null, 8189);
                    }
                case 13:
                    {
                        // Its one builder (TwoArgFunctionReference's edit persistence) hands the reservation release, the
                        // reservation and the foreground service lease.
                        app.callbacks.UnaryFunction onFinished = (app.callbacks.UnaryFunction) receiver;
                        Object startTask = argument;
                        com.ralbetro.mca.ForegroundServiceLease handle = (com.ralbetro.mca.ForegroundServiceLease) extra;
                        Throwable cause = (Throwable) input;
                        // onFinished runs before the handle is closed. A failure from handle.release()
                        // is caught and does not propagate.
                        onFinished.c(startTask);
                        try {
                            handle.release();
                        } catch (Throwable closeFailure) {
                            a.a_2.s(closeFailure);
                        }
                        return unit;
                    }
                case 14:
                    {
                        // Updates the spec and optionally the status message of job jobId, but
                        // only while that job is RUNNING; a missing or non-running job leaves the
                        // state unchanged. A null statusMessage keeps the job's current one. The
                        // spec is whatever specRef.a holds when this runs, not when the handler
                        // was built.
                        String jobId = (String) receiver;
                        ee.x_2 specRef = (ee.x_2) argument;
                        String statusMessage = (String) extra;
                        ImageGenerationFields state = (ImageGenerationFields) input;
                        Iterator iterator = state.imageJobs.iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!((ImageGenerationJobRecord) found).id.equals(jobId));
                        ImageGenerationJobRecord job = (ImageGenerationJobRecord) found;
                        if ((job != null ? job.status : null) == ImageGenerationStatus.RUNNING) {
                            Iterable jobs = state.imageJobs;
                            int capacity = od.q_2.t0(jobs, 10);
                            ArrayList updatedJobs = new ArrayList<>(capacity);
                            for (ImageGenerationJobRecord current : (Iterable<ImageGenerationJobRecord>) jobs) {
                                if (current.id.equals(jobId)) {
                                    current = ImageGenerationJobRecord.copy(current, null, (ImageGenerationJobSpec) specRef.a, null, null, 0, null, null, 0, 0L, 0, 0,
                                            statusMessage == null ? current.statusMessage : statusMessage, 458687);
                                }
                                updatedJobs.add(current);
                            }
                            state = ImageGenerationFields.copy(state, updatedJobs, null, null, false, null, null, null, 253);
                        }
                        return state;
                    }
                case 15:
                    return updateLocalImageProgress(input);
                case 16:
                    {
                        // Applied through imageStore.update by the progress case: jobId is looked
                        // up again, and only when that job is RUNNING are the job list, the id,
                        // RUNNING, the status text and the preview, which may be null, passed to
                        // AssistantMapper.updateJob.
                        String jobId = (String) receiver;
                        String statusMessage = (String) argument;
                        PublishedLocalImagePreview preview = (PublishedLocalImagePreview) extra;
                        ImageGenerationFields state = (ImageGenerationFields) input;
                        Iterator iterator = state.imageJobs.iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!((ImageGenerationJobRecord) found).id.equals(jobId));
                        ImageGenerationJobRecord job = (ImageGenerationJobRecord) found;
                        Object status = job != null ? job.status : null;
                        ImageGenerationStatus running = ImageGenerationStatus.RUNNING;
                        return status == running
                                ? ImageGenerationFields.copy(state, AssistantMapper.updateJob(state.imageJobs, jobId, running, statusMessage, preview, 40), null, null, false, null, null, null,
                                253) : state;
                    }
                case 17:
                    return commitGeneratedImages(input);
                case 18:
                    {
                        // Messages come from the session whose id equals
                        // ModelImportUtils.activeSessionId(state), or from state.messages when no
                        // such session exists or its messages are null; sessions, session ids and
                        // patched jobs replace the slice's values as given.
                        List sessions = (List) receiver;
                        List sessionIds = (List) argument;
                        List patchedJobs = (List) extra;
                        AssetReconciliationFields state = (AssetReconciliationFields) input;
                        Iterator iterator = sessions.iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!ee.l_2.e(((ChatSessionRecord) found).id, ModelImportUtils.activeSessionId(state)));
                        ChatSessionRecord session = (ChatSessionRecord) found;
                        List messages = session != null ? session.messages : null;
                        if (messages == null) {
                            messages = state.messages;
                        }
                        return AssetReconciliationFields.copy$default(state, sessions, sessionIds, patchedJobs, null, messages, 81);
                    }
                case 19:
                    return updateSessionJobs(input);
                case 20:
                    {
                        // TwoArgFunctionReference 16's rejection (owner, the upscaler model found, the source image found):
                        // the upscalers listed are the slice's own (the upscaler store keeps them current).
                        com.ralbetro.mca.UpscaleModel selectedModel = (com.ralbetro.mca.UpscaleModel) argument;
                        ImageAssetRecord sourceImage = (ImageAssetRecord) extra;
                        ImageUpscaleFields state = (ImageUpscaleFields) input;
                        ee.l_2.i("it", state);
                        // The message depends only on sourceImage: null selects one fixed text and
                        // any image the other. selectedModel only decides selectedModelId, which
                        // stays null without a model.
                        List models = state.localImageUpscalers;
                        String selectedModelId = null;
                        if (selectedModel != null) {
                            selectedModelId = selectedModel.id;
                        }
                        return ImageUpscaleFields.copy(state, null, null, null,
                                sourceImage == null ? "\u6e90\u56fe\u7247\u5df2\u4e0d\u5b58\u5728\u3002"
                                : "\u8bf7\u5148\u5bfc\u5165\u5e76\u9009\u62e9\u4e00\u4e2a ESRGAN \u653e\u5927\u6a21\u578b\u3002",
                                models, selectedModelId, null, 143);
                    }
                case 21:
                    return commitUpscaleResult(input);
                case 22:
                    return reportLoraImport(input);
                case 23:
                    return shouldScanDirectory(input);
                case 24:
                    return reportUpscalerImport(input);
                case 25:
                    return importKnowledgeBaseFile(input);
                case 26:
                    return importWorldBooks(input);
                case 27:
                    return releaseReservation(input);
                case 28:
                    return applyDownloadFailure(input);
                default:
                    {
                        // Offline translation status after an install check. A loaded translator
                        // gives ChatDelegate.readyMessage. Without one, when a translator existed
                        // before or the slice says it is installed, a message naming Hy-MT2 is
                        // built around RejectedResult.reason when checkResult is a RejectedResult,
                        // or around a fixed reason otherwise. Failing both, the current
                        // statusMessage is kept. hyMt2 is true only when the translator's manifest
                        // model type is HY_MT2.
                        OfflineTranslator previousTranslator = (OfflineTranslator) receiver;
                        OfflineTranslator translator = (OfflineTranslator) argument;
                        InstallCheckResult checkResult = (InstallCheckResult) extra;
                        OfflineTranslationFields state = (OfflineTranslationFields) input;
                        boolean wasInstalled = previousTranslator != null || state.offlineTranslationInstalled;
                        boolean hyMt2 = (translator != null ? translator.manifest.modelType : null) == TranslationModelType.HY_MT2;
                        String statusMessage;
                        if (translator != null) {
                            statusMessage = ChatDelegate.readyMessage(translator);
                        } else if (wasInstalled) {
                            RejectedResult rejected = null;
                            if (checkResult instanceof RejectedResult) {
                                rejected = (RejectedResult) checkResult;
                            }
                            statusMessage = s.z_2.j("Hy-MT2 \u5b89\u88c5\u5df2\u5931\u6548\uff1a",
                                    rejected != null ? rejected.reason : "\u6a21\u578b\u6587\u4ef6\u6216\u6e05\u5355\u5df2\u4e22\u5931",
                                    "\u3002\u8bf7\u91cd\u65b0\u5bfc\u5165\u6216\u4e0b\u8f7d\u3002");
                        } else {
                            statusMessage = state.statusMessage;
                        }
                        return OfflineTranslationFields.copy$default(state, false, false, 0L, 0L, null, statusMessage, hyMt2, null, 831);
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * General constructor used for every branch, including the branch-16 instance built by the
     * progress case. Nothing is checked here; the values must have the types the chosen case casts
     * them to when c runs.
     */
    public ImageActionHandler(Object receiver, Object argument, Object extra, int branch) {
        this.branch = branch;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Builds the case-9 stats handler. The parameter order differs from the field order: stats
     * goes to extra, expectedGeneration to receiver and hub to argument, matching the casts in
     * case 9.
     */
    public ImageActionHandler(RuntimeStats stats, Long expectedGeneration, McaServiceHub hub) {
        branch = 9;
        extra = stats;
        this.receiver = expectedGeneration;
        argument = hub;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so at runtime the original Throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(thrown) so the
        // compiler sees every path end.
        throw (T) thrown;
    }
}
