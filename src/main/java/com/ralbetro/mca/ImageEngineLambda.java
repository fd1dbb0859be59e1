/*
 * Supplies one of several actions through b(), chosen by caseIndex, with nine untyped slots whose
 * meaning changes per case and that each case casts back to its own types. Case 0 registers a
 * downloaded local image model bundle: it checks the main model, unpacks a zip model, picks the
 * diffusion model, checks it lies inside the bundle, sums sizes, takes or computes a SHA-256,
 * counts files, builds a record that must survive a second normalization unchanged and registers
 * it under ImageModelRegistry.LOCK, then may store a status note. The other cases update Compose
 * MutableState values for presets, memory deletion, form dismissal and submission, maintenance
 * tasks and field reset.
 */
package com.ralbetro.mca;

import com.ralbetro.mca.PendingAction;
import agent.runtime.TaskSuspendLambda;
import androidx.compose.runtime.MutableState;
import app.chat3.AssistantEditor;
import app.chat3.AssistantMemoryUiItem;
import app.chat3.AssistantUiItem;
import app.chat3.ChatFormActions;
import app.chat3.RoleplayStylePreset;
import app.chat3.RoleplayStyles;
import app.chat3.SizeUtils;
import app.imageengine.DownloadRequest;
import app.imageengine.ModelBundlePaths;
import app.imageengine.ModelScopeRecommendedModel;
import app.localapi.Utils;
import app.maintenance.MaintenanceScreenKt;
import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import app.settings2.ContentRenderer;

public final class ImageEngineLambda implements app.callbacks.ValueSupplier {
    // Captured values; their meaning depends on caseIndex.
    public final int caseIndex;
    /**
     * In case 0 this slot holds the bundle directory; other cases reuse it for a preset, a delete
     * callback, a keyboard controller or a MutableState.
     */
    public final Object bundleDir;
    public final Object secondaryFile;
    public final Object stateHolder;
    public final Object modelEntry;
    public final Object primaryRemote;
    public final Object modelFiles;
    public final Object modelSpec;
    public final Object modelFile;
    /**
     * In case 0 an optional SHA-256 hint; the other cases reuse it for a state or for text.
     */
    public final Object sha256Hint;

    /**
     * Stores the case-5 arguments in the slots case 5 reads back: pendingState in bundleDir,
     * action in modelFile, text in sha256Hint, scope in secondaryFile, and the remaining states
     * and onFinished in the slots that follow.
     */
    public ImageEngineLambda(MutableState pendingState, MutableState busyState, MutableState progressState, MutableState resultState, MutableState errorState, de.a_2 onFinished, dh.a0_2 scope, String text, dsh.pnpm.PnpmRunner action) {
        this.caseIndex = 5;
        this.bundleDir = pendingState;
        this.modelFile = action;
        this.sha256Hint = text;
        this.secondaryFile = scope;
        this.stateHolder = busyState;
        this.modelEntry = progressState;
        this.primaryRemote = onFinished;
        this.modelFiles = resultState;
        this.modelSpec = errorState;
    }

    /**
     * Stores the case-4 arguments in the order case 4 passes them to ChatFormActions.submit: text
     * in sha256Hint, keyboard controller in bundleDir, focus manager in modelFile, then the flag
     * and five field states.
     */
    public ImageEngineLambda(String text, k2.f2 keyboardController, p1.l_2 focusManager, MutableState flagState, MutableState firstFieldState, MutableState secondFieldState, MutableState thirdFieldState, MutableState fourthFieldState, MutableState fifthFieldState) {
        this.caseIndex = 4;
        this.sha256Hint = text;
        this.bundleDir = keyboardController;
        this.modelFile = focusManager;
        this.secondaryFile = flagState;
        this.stateHolder = firstFieldState;
        this.modelEntry = secondFieldState;
        this.primaryRemote = thirdFieldState;
        this.modelFiles = fourthFieldState;
        this.modelSpec = fifthFieldState;
    }

    @Override
    public final Object b() {
        // The try spans every case so that checked exceptions, such as the IOException
        // getCanonicalFile can throw in case 0, leave b() unchanged through sneakyThrow.
        try {
            switch (this.caseIndex) {
                case 0: {
                    File bundle = (File) this.bundleDir;
                    File sourceModel = (File) this.modelFile;
                    File sourceRoot = (File) this.secondaryFile;
                    ImageEngineManager manager = (ImageEngineManager) this.stateHolder;
                    ModelScopeRecommendedModel entry = (ModelScopeRecommendedModel) this.modelEntry;
                    DownloadRequest remote = (DownloadRequest) this.primaryRemote;
                    List files = (List) this.modelFiles;
                    ModelBundlePaths spec = (ModelBundlePaths) this.modelSpec;
                    String sha256Hint = (String) this.sha256Hint;
                    // The main model keeps its path relative to the source root inside the bundle
                    File diffusionModel = new File(bundle, zd.k_2.L(sourceModel, sourceRoot).getPath());
                    // Checked before the registry lock is taken, this fails fast when the main
                    // model is not a regular file at its place in the bundle; the message carries
                    // the source model's file name.
                    if (!diffusionModel.isFile()) {
                        String message = Utils.concat("\u751f\u56fe\u5f15\u64ce\u4e3b\u6a21\u578b\u5728\u63d0\u4ea4\u540e\u4e0d\u5b58\u5728\uff1a",
                                sourceModel.getName());
                        throw new IllegalArgumentException(message.toString());
                    }
                    ModelStore store = manager.store;
                    String displayName = entry.displayName;
                    int fileCount = files.size();
                    EngineType format = ModelFormatMapper.map(spec.formatCode);
                    ImageSize smokeSize = spec.smokeSize;
                    // resolution is built from the smoke-test size, e.g. width 1024 and height
                    // 1024 give "1024x1024".
                    String resolution = smokeSize.width + "x" + smokeSize.height;
                    ee.l_2.i("<this>", store);
                    ee.l_2.i("displayName", displayName);
                    ee.l_2.i("bundleDir", bundle);
                    ee.l_2.i("primaryRemote", remote);
                    // Everything from the directory check up to register runs while holding
                    // ImageModelRegistry.LOCK, so it cannot interleave with other code
                    // synchronized on that same lock.
                    Object lock = ImageModelRegistry.LOCK;
                    Object found;
                    LocalImageModelRecord registered;
                    // break registration is reached only after register succeeds; every other path
                    // out of the nested checks ends at the throw at the bottom of this block.
                    registration: {
                        synchronized (lock) {
                            // Inside the lock the bundle must be a directory and the model must
                            // exist, checked again because the earlier check ran without the lock.
                            if (!bundle.isDirectory()) {
                                String message = "\u672c\u5730\u751f\u56fe\u5f15\u64ce\u5305\u76ee\u5f55\u4e0d\u5b58\u5728\uff1a"
                                        + bundle.getAbsolutePath();
                                throw new IllegalArgumentException(message.toString());
                            }
                            if (!diffusionModel.exists()) {
                                String message = "Local image engine bundle is missing a diffusion model: "
                                        + diffusionModel.getName();
                                throw new IllegalArgumentException(message.toString());
                            }
                            // A model with a zip extension is extracted into the bundle and then
                            // deleted; a Throwable from the delete is handed to a.a_2.s instead of
                            // aborting registration.
                            if (zd.k_2.F(diffusionModel).equalsIgnoreCase("zip")) {
                                ZipExtractor.extract(diffusionModel, bundle);
                                try {
                                    diffusionModel.delete();
                                } catch (Throwable e) {
                                    a.a_2.s(e);
                                }
                            }
                            BundleFiles.forEachEntry(new BundleEntryLambda(4), bundle);
                            BundleManifest manifest = BundleManifestReader.read(bundle);
                            File modelPath;
                            // Picks the model file: the manifest's modelFile if present; otherwise
                            // the original model if it is still a regular non-zip file; otherwise
                            // a bundle search, which must find one or registration fails.
                            if (manifest == null || (modelPath = manifest.modelFile) == null) {
                                if (!diffusionModel.isFile() || zd.k_2.F(diffusionModel).equalsIgnoreCase("zip")) {
                                    diffusionModel = null;
                                }
                                if (diffusionModel == null) {
                                    modelPath = BundleInspector.findDiffusionModel(bundle);
                                    if (modelPath == null) {
                                        throw new IllegalStateException("Local image engine bundle is missing a diffusion model.");
                                    }
                                } else {
                                    modelPath = diffusionModel;
                                }
                            }
                            // Canonical forms resolve symbolic links and relative segments, so the
                            // containment check below compares where the files really are.
                            File canonicalBundle = bundle.getCanonicalFile();
                            File canonicalModel = modelPath.getCanonicalFile();
                            if (canonicalModel.isFile()) {
                                long length = canonicalModel.length();
                                long totalBytes = 0L;
                                // A zero-length model, or one that is not a regular file, skips
                                // registration and reaches the final error.
                                if (length > 0L) {
                                    String path = canonicalModel.getPath();
                                    ee.l_2.h("getPath(...)", path);
                                    // The model must be a non-empty file inside the bundle directory
                                    if (ah.x_2.m0(path, canonicalBundle.getPath() + File.separator, false)) {
                                        // modelKey joins display name, repository, revision and
                                        // file name, e.g. Foo, org/sd, main and model.bin give
                                        // "Foo/org/sd/main/model.bin"; it feeds the family and
                                        // resolution guesses.
                                        String modelKey = displayName + "/" + remote.repository + "/" + remote.revision + "/" + modelPath.getName();
                                        String absolutePath = modelPath.getAbsolutePath();
                                        ee.l_2.h("getAbsolutePath(...)", absolutePath);
                                        String name = modelPath.getName();
                                        ee.l_2.h("getName(...)", name);
                                        // totalBytes is the sum of length() over every bundle
                                        // entry that FileFilterLambda(17) keeps.
                                        zg.h_2 bundleEntries = zg.l_2.f0(zd.k_2.P(bundle), new FileFilterLambda(17));
                                        zg.g sizeIterator = new zg.g(bundleEntries);
                                        while (sizeIterator.hasNext()) {
                                            totalBytes += ((File) sizeIterator.next()).length();
                                        }
                                        String trimmedHash = sha256Hint == null ? null : ah.q_2.l1(sha256Hint).toString();
                                        String sha256;
                                        // A hint that is still non-empty after ah.q_2.l1 is
                                        // lower-cased with Locale.ROOT, so a hint in uppercase hex
                                        // is accepted, and must then be exactly 64 hex digits; a
                                        // null or empty hint makes FileHasher.sha256 hash the
                                        // model file instead.
                                        if (trimmedHash != null && !trimmedHash.isEmpty()) {
                                            sha256 = trimmedHash.toLowerCase(Locale.ROOT);
                                            ee.l_2.h("toLowerCase(...)", sha256);
                                            Pattern pattern = Pattern.compile("^[0-9a-f]{64}$");
                                            ee.l_2.h("compile(...)", pattern);
                                            if (!pattern.matcher(sha256).matches()) {
                                                throw new IllegalArgumentException("Downloaded image model SHA-256 is invalid.");
                                            }
                                        } else {
                                            sha256 = FileHasher.sha256(store, modelPath);
                                        }
                                        SdxlPhase family;
                                        // The manifest's family wins; without it the family is
                                        // derived from modelKey.
                                        if (manifest == null || (family = manifest.family) == null) {
                                            family = SdxlPhase.fromFileName(modelKey);
                                        }
                                        if (resolution == null) {
                                            if (manifest != null) {
                                                resolution = manifest.resolution;
                                            } else {
                                                resolution = null;
                                            }
                                            if (resolution == null) {
                                                resolution = ResolutionGuesser.guess(modelKey);
                                            }
                                        }
                                        String remoteKey = ImageModelRegistry.remoteKey(remote);
                                        String bundlePath = bundle.getAbsolutePath();
                                        String manifestName;
                                        // manifestName prefers the manifest's displayName, then
                                        // its name, and is null when there is no manifest.
                                        if (manifest == null || (manifestName = manifest.displayName) == null) {
                                            if (manifest != null) {
                                                manifestName = manifest.name;
                                            } else {
                                                manifestName = null;
                                            }
                                        }
                                        zd.i_2 walk = zd.k_2.P(bundle);
                                        od.b_2 walkIterator = new zd.g(walk);
                                        int entryCount = 0;
                                        while (walkIterator.hasNext()) {
                                            // Counts regular files in the bundle walk; the count
                                            // only turns negative on int overflow, which ends the
                                            // walk with an exception instead of recording a wrong
                                            // total.
                                            if (((File) walkIterator.next()).isFile() && ++entryCount < 0) {
                                                ad.n0_2.j0();
                                                throw null;
                                            }
                                        }
                                        // fileCount becomes the largest of the requested list
                                        // size, the counted files and the manifest's fileCount, at
                                        // least 1: e.g. 3 requested, 5 found and manifest 4 give
                                        // 5, while all zero give 1.
                                        if (entryCount >= fileCount) {
                                            fileCount = entryCount;
                                        }
                                        int manifestCount;
                                        if (manifest != null) {
                                            manifestCount = manifest.fileCount;
                                        } else {
                                            manifestCount = 0;
                                        }
                                        if (fileCount < manifestCount) {
                                            fileCount = manifestCount;
                                        }
                                        int totalFiles = fileCount < 1 ? 1 : fileCount;
                                        long currentTimeMillis = System.currentTimeMillis();
                                        LocalImageModelRecord record = new LocalImageModelRecord(null, displayName, absolutePath, name, totalBytes, sha256, format,
                                                family, resolution, remoteKey, bundlePath, manifestName, totalFiles, currentTimeMillis, 16506881);
                                        found = null;
                                        // The record is normalized, then BundleInspector.validate
                                        // returns a problem description or null; any problem
                                        // aborts with that text appended to the message.
                                        LocalImageModelRecord normalized = ModelRecordNormalizer.normalize(record, null, 3);
                                        String problem = BundleInspector.validate(normalized);
                                        if (problem != null) {
                                            throw new IllegalStateException(("\u56fe\u50cf\u751f\u6210\u5f15\u64ce\u5305\u4e0d\u5b8c\u6574\uff1a"
                                                    + problem).toString());
                                        }
                                        // A second normalization must not change the verified identity
                                        LocalImageModelRecord checked = ModelRecordNormalizer.normalize(normalized, null, 3);
                                        if (!ee.l_2.e(checked.id, normalized.id)
                                                || !ee.l_2.e(ModelRecordNormalizer.fingerprint(checked), ModelRecordNormalizer.fingerprint(normalized))
                                                || !DownloadRequestCodec.samePath(store, checked.path, normalized.path)
                                                || checked.runtime != normalized.runtime
                                                || !ee.l_2.e(checked.qnnVerificationStamp, normalized.qnnVerificationStamp)) {
                                            throw new IllegalArgumentException("\u6a21\u578b\u767b\u8bb0\u8bca\u65ad\u4e0d\u5141\u8bb8\u6539\u53d8\u5df2\u7ecf\u6821\u9a8c\u7684\u6587\u4ef6\u6216\u8fd0\u884c\u65f6\u8eab\u4efd\u3002");
                                        }
                                        // Registration goes through the store as
                                        // ImageModelSource.LOCAL, and the record it returns, not
                                        // checked, is what the rest of b() works with.
                                        registered = DownloadRequestCodec.register(store, checked, true, ImageModelSource.LOCAL);
                                        break registration;
                                    }
                                }
                            }
                            // Reached when the chosen model is empty, not a regular file or
                            // outside the bundle; the message carries modelPath's file name.
                            String message = "\u751f\u56fe\u5f15\u64ce\u5305\u4e3b\u6a21\u578b\u4e3a\u7a7a\u3001\u4e0d\u53ef\u8bfb\u6216\u4f4d\u4e8e\u5305\u76ee\u5f55\u4e4b\u5916\uff1a"
                                    + modelPath.getName();
                            throw new IllegalArgumentException(message.toString());
                        }
                    }
                    // This runs after the lock is released, reading the manager's current UI
                    // state.
                    ImageEngineUiState value = (ImageEngineUiState) manager.uiState.getValue();
                    String statusNote = value.statusNote;
                    LocalImageModelRecord result;
                    // A null status note is checked as an empty string; when ah.q_2.J0 returns
                    // false for it, a copy of the registered record with UNKNOWN verification
                    // status and that note is upserted.
                    if (!ah.q_2.J0(statusNote == null ? "" : statusNote)) {
                        // Store the pending status note and return the stored copy of the record
                        ModelStore currentStore = manager.store;
                        VerificationStatus status = VerificationStatus.UNKNOWN;
                        String note = value.statusNote;
                        // upsert's returned records are scanned for the registered id, and the
                        // first match is returned.
                        for (Object item : DownloadRequestCodec.upsert(currentStore,
                                LocalImageModelRecord.copy(registered, null, null, null, null, 0L, null, null, null, null, 0, status,
                                note == null ? "" : note, 0L, null, 0L, 0L, null, null, null, null, null, 16719871))) {
                            if (ee.l_2.e(((LocalImageModelRecord) item).id, registered.id)) {
                                found = item;
                                break;
                            }
                        }
                        result = (LocalImageModelRecord) found;
                        if (result != null) {
                            return result;
                        }
                    }
                    // Without a usable note, or when the upsert result holds no matching id, the
                    // record from register is returned.
                    result = registered;
                    return result;
                }
                case 1: {
                    RoleplayStylePreset preset = (RoleplayStylePreset) this.bundleDir;
                    MutableState dialogState = (MutableState) this.modelFile;
                    MutableState nameState = (MutableState) this.secondaryFile;
                    MutableState promptState = (MutableState) this.stateHolder;
                    MutableState temperatureState = (MutableState) this.modelEntry;
                    MutableState topPState = (MutableState) this.primaryRemote;
                    MutableState topKState = (MutableState) this.modelFiles;
                    MutableState penaltyState = (MutableState) this.modelSpec;
                    MutableState maxTokensState = (MutableState) this.sha256Hint;
                    // Closes the dialog, copies the preset's name, merges the preset into the
                    // current prompt text and writes its sampling values as display strings, topK
                    // and maxTokens via String.valueOf and the rest via SizeUtils.format.
                    dialogState.setValue(Boolean.FALSE);
                    nameState.setValue(preset.name);
                    List presets = RoleplayStyles.styles;
                    promptState.setValue(RoleplayStyles.buildPrompt((String) promptState.getValue(), preset));
                    temperatureState.setValue(SizeUtils.format(preset.temperature));
                    topPState.setValue(SizeUtils.format(preset.topP));
                    topKState.setValue(String.valueOf(preset.topK));
                    penaltyState.setValue(SizeUtils.format(preset.repeatPenalty));
                    maxTokensState.setValue(String.valueOf(preset.maxTokens));
                    break;
                }
                case 2: {
                    de.n_2 onDelete = (de.n_2) this.bundleDir;
                    AssistantUiItem assistant = (AssistantUiItem) this.modelFile;
                    AssistantMemoryUiItem memory = (AssistantMemoryUiItem) this.secondaryFile;
                    MutableState editingIdState = (MutableState) this.stateHolder;
                    MutableState firstEditorState = (MutableState) this.modelEntry;
                    MutableState secondEditorState = (MutableState) this.primaryRemote;
                    MutableState thirdEditorState = (MutableState) this.modelFiles;
                    MutableState fourthEditorState = (MutableState) this.modelSpec;
                    MutableState confirmState = (MutableState) this.sha256Hint;
                    // Deletion is delegated to onDelete with the assistant and memory ids; the
                    // confirmation state is cleared afterwards whether or not the editor was
                    // reset.
                    String assistantId = assistant.id;
                    String memoryId = memory.id;
                    onDelete.invoke(assistantId, memoryId);
                    // Reset the editor when the deleted memory was being edited
                    if (ee.l_2.e((String) editingIdState.getValue(), memoryId)) {
                        AssistantEditor.reset(firstEditorState, editingIdState, secondEditorState, thirdEditorState, fourthEditorState);
                    }
                    confirmState.setValue(null);
                    break;
                }
                case 3: {
                    k2.f2 keyboardController = (k2.f2) this.bundleDir;
                    p1.l_2 focusManager = (p1.l_2) this.modelFile;
                    MutableState flagState = (MutableState) this.secondaryFile;
                    MutableState firstFieldState = (MutableState) this.stateHolder;
                    MutableState secondFieldState = (MutableState) this.modelEntry;
                    MutableState thirdFieldState = (MutableState) this.primaryRemote;
                    MutableState fourthFieldState = (MutableState) this.modelFiles;
                    MutableState fifthFieldState = (MutableState) this.modelSpec;
                    MutableState sixthFieldState = (MutableState) this.sha256Hint;
                    // Unboxing throws if the flag state holds null. When it is true the keyboard
                    // controller, if present, and the focus manager are called and the flag
                    // cleared; otherwise the six field states go to ChatFormActions.dismiss.
                    if ((Boolean) flagState.getValue()) {
                        if (keyboardController != null) {
                            ((k2.h1_2) keyboardController).a();
                        }
                        ((p1.o_2) focusManager).a(true);
                        flagState.setValue(Boolean.FALSE);
                    } else {
                        ChatFormActions.dismiss(firstFieldState, secondFieldState, thirdFieldState, fourthFieldState, fifthFieldState, sixthFieldState);
                    }
                    return nd.a0_2.a;
                }
                case 4:
                    // Arguments are passed in the same slot order the case-4 constructor filled.
                    ChatFormActions.submit((String) this.sha256Hint, (k2.f2) this.bundleDir, (p1.l_2) this.modelFile, (MutableState) this.secondaryFile,
                            (MutableState) this.stateHolder, (MutableState) this.modelEntry,
                            (MutableState) this.primaryRemote, (MutableState) this.modelFiles,
                            (MutableState) this.modelSpec);
                    break;
                case 5: {
                    MutableState pendingState = (MutableState) this.bundleDir;
                    dsh.pnpm.PnpmRunner action = (dsh.pnpm.PnpmRunner) this.modelFile;
                    String text = (String) this.sha256Hint;
                    dh.a0_2 scope = (dh.a0_2) this.secondaryFile;
                    MutableState busyState = (MutableState) this.stateHolder;
                    MutableState progressState = (MutableState) this.modelEntry;
                    de.a_2 onFinished = (de.a_2) this.primaryRemote;
                    MutableState resultState = (MutableState) this.modelFiles;
                    MutableState errorState = (MutableState) this.modelSpec;
                    // The pending value is cleared before launching, then the runner and text
                    // become a TaskSuspendLambda run by launchTask in the given scope with the
                    // busy, progress, result and error states and onFinished.
                    pendingState.setValue(null);
                    MaintenanceScreenKt.launchTask(scope, busyState, progressState, onFinished, resultState, errorState, new TaskSuspendLambda(action, text, null, 12));
                    break;
                }
                default:
                    // Hands all nine slots to ContentRenderer.resetFields as states, with the
                    // fixed text "Android AI" and false.
                    ContentRenderer.resetFields((MutableState) this.bundleDir, (MutableState) this.modelFile,
                            (MutableState) this.secondaryFile, (MutableState) this.stateHolder,
                            (MutableState) this.modelEntry, (MutableState) this.primaryRemote,
                            (MutableState) this.modelFiles, (MutableState) this.modelSpec,
                            (MutableState) this.sha256Hint, "Android AI", false);
                    break;
            }
            // Cases 1, 2, 4, 5 and the default fall through to this shared return value; case 3
            // returns the same value directly.
            return nd.a0_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The only constructor that can set any caseIndex; arguments follow the slot order with
     * caseIndex last, so cases 0 to 3 and the default rely on it.
     */
    public ImageEngineLambda(Object bundleDir, Object modelFile, Object secondaryFile, Object stateHolder, Object modelEntry, Object primaryRemote, Object modelFiles, Object modelSpec, Object sha256Hint, int caseIndex) {
        this.caseIndex = caseIndex;
        this.bundleDir = bundleDir;
        this.modelFile = modelFile;
        this.secondaryFile = secondaryFile;
        this.stateHolder = stateHolder;
        this.modelEntry = modelEntry;
        this.primaryRemote = primaryRemote;
        this.modelFiles = modelFiles;
        this.modelSpec = modelSpec;
        this.sha256Hint = sha256Hint;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
