package com.ralbetro.mca;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;

/** File helpers of the offline prompt translation and model bundles. */
public final class PromptTranslationManager {
    private PromptTranslationManager() {
    }

    /**
     * A SillyTavern preset's generation parameters as the stored params JSON (LocalImageSupport.toParamsJson,
     * as CoroutineWorker2 does for an MCA preset's). The prompt appendix and regex scripts are not part of
     * the parameters; the import reports the prompt's length beside it.
     */
    public static String toParamsJson(TavernPresetMapping mapping) {
        return LocalImageSupport.toParamsJson(mapping.params);
    }

    /**
     * What a file or folder looks like now: its name, size, creation and modification times and,
     * for a folder, the same for each entry (by name). Two fingerprints are equal only when
     * nothing in them changed, so a stored one tells whether installed assets were touched.
     */
    public static final FileEntry fingerprint(File file) throws IOException {
        BasicFileAttributes attrs = Files.readAttributes(file.toPath(), BasicFileAttributes.class);
        List children = Collections.emptyList();
        long bytes = attrs.size();
        if (attrs.isDirectory()) {
            File[] entries = file.listFiles();
            ArrayList list = new ArrayList();
            bytes = 0L;
            if (entries != null) {
                Arrays.sort(entries, Comparator.comparing(File::getName));
                for (File entry : entries) {
                    FileEntry child = fingerprint(entry);
                    list.add(child);
                    bytes += child.bytes;
                }
            }
            children = list;
        }
        return new FileEntry(file, attrs.isDirectory(), file.getName(), bytes, attrs.creationTime(), attrs.lastModifiedTime(), children);
    }

    /** Every file and folder of a bundle, top down, leaving out hidden folders (".git" and the like). */
    public static final zd.i_2 walkBundle(File root) {
        return new zd.i_2(FilesKt.walk(root, FileWalkDirection.TOP_DOWN).onEnter(dir -> !dir.getName().startsWith(".") || dir.equals(root)));
    }

    /** The most page text a read source carries; the rest of a long page is cut. */
    private static final int SOURCE_CONTENT_CHARS = 4000;

    /** The most text a read source's snippet carries. */
    private static final int SOURCE_SNIPPET_CHARS = 240;

    /**
     * A web page read as a search source (SearchService.createSource, for a URL the user gave and
     * for a search hit whose page text is wanted): the page is fetched with the launcher's HTTP
     * client, its title is the page's title element (the URL when it has none), its content the
     * page's main text (HtmlTextUtils.extractSummary, without scripts, styles, header, navigation
     * and footer) cut to SOURCE_CONTENT_CHARS, and its snippet the start of that text. A page
     * outside 2xx throws (SearchRequests.executeForBody).
     */
    public static final WebSearchDocument buildSource(SearchService launcher, String url, String provider, WebSearchConfig config) {
        ee.l_2.i("launcher", launcher);
        ee.l_2.i("url", url);
        ee.l_2.i("provider", provider);
        uh.p_2 httpClient = launcher.context.httpClient;
        uf.j_2 requestBuilder = SearchRequests.newRequest(url);
        requestBuilder.n("Accept", "text/html,application/xhtml+xml,text/plain;q=0.9,*/*;q=0.5");
        bi.g request = requestBuilder.g();
        String body;
        try {
            body = SearchRequests.executeForBody(new yh.h_2(httpClient, request, false));
        } catch (IOException failure) {
            // SearchService.createSource declares nothing, as the Kotlin callers expect: the
            // failure leaves unchanged.
            throw PromptTranslationManager.<RuntimeException>sneakyThrow(failure);
        }
        String title = HtmlTextUtils.extractTitle(body);
        String text = HtmlTextUtils.extractSummary(body).trim();
        if (text.isEmpty()) {
            text = HtmlTextUtils.toPlainText(body).trim();
        }
        String snippet = HtmlTextUtils.truncate(SOURCE_SNIPPET_CHARS, HtmlTextUtils.collapseWhitespace(text));
        return new WebSearchDocument(title.isEmpty() ? url : title, url, snippet, HtmlTextUtils.truncate(SOURCE_CONTENT_CHARS, text), provider);
    }

    // Re-entry points of saved frames (BootstrapContinuation, GraphContinuation); no first call of
    // these exists in this code, so a frame can only reach them if it was never started, an error.
    public static Object translate(Object a, Object b, Object c, Object d, Object e, Object f, long g, sd.d_2 frame) {
        throw new IllegalStateException("translate was resumed without having been started");
    }

    public static Object execute(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h,
            Object i, sd.d_2 frame) {
        throw new IllegalStateException("execute was resumed without having been started");
    }

    // Re-entry points of saved frames (SuspendResumeContinuation, StageContinuation); no first
    // call of these exists in this code either.
    public static Object translate(Object a, Object b, Object c, sd.d_2 frame) {
        throw new IllegalStateException("translate was resumed without having been started");
    }

    public static Object process(Object a, Object b, sd.d_2 frame) {
        throw new IllegalStateException("process was resumed without having been started");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Hands a local image request's progress to its client (app.ui.DispatchingLambda kinds 13 and 14):
     * LocalImageWorkerCallbacks.sendProgress, false when the client cannot be reached.
     */
    public static boolean tryDeliver(LocalImageWorkerService service, RemoteCallback callback, String requestId, LocalImageProgress progress) {
        return LocalImageWorkerCallbacks.sendProgress(service, callback, requestId, progress);
    }

    /**
     * The textual inversion counterpart of ModelImportUtils.resolveLoraSelections (LambdaDispatch kinds 0 and 1
     * read the state's LoRAs and textual inversions side by side): the selected ids matched to the installed
     * textual inversions, in selection order, as a Result: the list, or a failure when a selected one no longer
     * exists.
     */
    public static final Object selectTextualInversions(java.util.List selectedIds, java.util.List installed) {
        try {
            java.util.ArrayList selected = new java.util.ArrayList();
            for (Object id : selectedIds) {
                InversionArtifact match = null;
                for (Object candidate : installed) {
                    if (((InversionArtifact) candidate).id.equals(id)) {
                        match = (InversionArtifact) candidate;
                        break;
                    }
                }
                if (match == null) {
                    throw new IllegalStateException("Textual inversion not found: " + id);
                }
                selected.add(match);
            }
            return selected;
        } catch (RuntimeException e) {
            return result.ResultUtils.failure(e);
        }
    }

    /**
     * What is known of the loaded model's tuning capabilities when the agent scan (AgentScanCoroutine) refreshes
     * its runtime profile: the runtime the identity names and, for a QAIRT model (the scan's flag), whether it
     * passed admission - read as the model being verified, as the managed chat catalogue lists QAIRT models only
     * when verified. No metadata reader or measurement feeds this scan, so the knowledge level is UNKNOWN and no
     * optional capability is claimed.
     */
    public static app.diagnostics.ModelTuningCapabilities resolveRuntimeOption(RuntimeDependencies dependencies,
            app.models.ModelConfig model, app.inference.ModelRuntimeIdentity identity, boolean qairt) {
        ee.l_2.i("model", model);
        ee.l_2.i("identity", identity);
        return new app.diagnostics.ModelTuningCapabilities(identity.runtime, app.diagnostics.KnowledgeLevel.UNKNOWN, false,
                identity.templateFingerprint != null, null, false, false, false, false, false, false, qairt && model.verified,
                identity.runtime.id);
    }

    /**
     * The adaptive tuning recommendation of the loaded model (AgentScanCoroutine stores it through FieldSetter kind 9
     * as AppContainerState.tuningRecommendation; ViewModelActionDispatcher 19 and ProviderSelector read it). Every
     * reader takes null as "no adaptive recommendation" (19 then applies the agent recommendation's profile). A
     * recommendation needs a TuningExecutionProfile, whose kind (ChatSession2) has no value in this code and whose
     * engine profile comes only from a measured candidate (BackendAdapter): none is built by the scan, so the
     * result is null.
     */
    public static app.diagnostics.AdaptiveTuningRecommendation buildRuntimeProfile(RuntimeDependencies dependencies,
            app.models.ModelConfig model, app.inference.ModelRuntimeIdentity identity, app.npu.qnn.DeviceProfile deviceProfile,
            app.diagnostics.ModelTuningCapabilities capabilities, app.diagnostics.UserPreference preference) {
        ee.l_2.i("model", model);
        ee.l_2.i("identity", identity);
        return null;
    }

    /**
     * Starts the generation preset import of the picked files (MainViewModelActionReference 28 with one file, its
     * default kind with a list; GenerationSettingsContent's PresetFunctionReference 28 / 29): the first commit's
     * import worker, CoroutineWorker2 kind 5 (each URI read through the application's ContentResolver and named by
     * its display name - ChatHistoryRepository kind 0 -, the imported presets appended to presetStore, the result
     * shown through uiStateWriter), launched on the view model's scope on the IO dispatcher, as the other view model
     * workers are.
     */
    public static void startPromptTranslation(Object scope, android.app.Application application, ReducerStore uiStateWriter,
            GenerationProfileStore presetStore, java.util.List uris) {
        CoroutineWorker2 worker = new CoroutineWorker2(uris, new ChatHistoryRepository(application, 0), presetStore, (EventBus) uiStateWriter,
                application, null, 5);
        dh.c0_2.l((kotlinx.coroutines.CoroutineScope) scope, kh.d_2.X, null, worker, 2);
    }

    /** downloadOfflinePromptTranslationBundle (ChatActionLambda kind 17, the settings page's Hy-MT2 download): see CacheEntryTask.kt. */
    public static final void reset(MainViewModel viewModel) {
        CacheEntryTaskKt.downloadOfflinePromptTranslationBundle(viewModel);
    }
}
