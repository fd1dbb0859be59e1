package com.ralbetro.mca;

import app.inference.GeneratedImageRequest;
import app.inference.GenerationStatus;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.stream.Stream;

/**
 * File and record checks the shrinker merged under one name. Worked out from their callers:
 * CacheCleanupFilter (isRemovable), ImageActionHandler (fileExists on a folder's manifest.json),
 * LocalImageModelUtils (findComponentFile for a bundle's controlnet.bin) and
 * AssistantImageToolController (isTerminal before a generated-image result is reported),
 * RuntimeProfileLoader and MultiStepContinuation (currentInstallationId), RetryDelayCoroutine (lookup).
 */
public final class CacheOps {

    private CacheOps() {
    }

    /**
     * The local API's runtime profile description (RuntimeStatusSupplier's default kind, the supplier the tuning
     * controller's status reads): FileAccess.describeProfile over the same three values (the UI snapshot, the engine
     * and the loaded runtime identity), as ActionDispatcher2's preflight rejection builds its "profile".
     */
    public static final String keyFor(MainUiState state, app.inference.RuntimeManager engine, app.inference.ModelRuntimeIdentity identity) {
        try {
            return FileAccess.describeProfile(state, engine, identity);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The runtime profile report of the engine for the UI snapshot (ApiModelsTask kinds 0 / 1, the local
     * API's runtime slots: the RuntimeService's secondary is the engine, its dependency the UI state source):
     * the same description as keyFor, without a loaded-runtime identity, which those callers do not hold.
     */
    public static final RuntimeProfileReport resolve(app.inference.RuntimeManager engine, MainUiState state) {
        return new RuntimeProfileReport(keyFor(state, engine, null));
    }

    /** Whether a result started at generation version still belongs to the tracker's current generation. */
    public static final boolean isCurrent(GenerationTracker tracker, long version) {
        return tracker.generation.get() == version;
    }

    /**
     * A folder a cleanup may take away along with the file it held: a real directory (not a
     * symbolic link) with nothing left in it.
     */
    public static final boolean isRemovable(File directory) {
        if (directory == null || !directory.isDirectory() || Files.isSymbolicLink(directory.toPath())) {
            return false;
        }
        String[] entries = directory.list();
        return entries != null && entries.length == 0;
    }

    /** True when the path names an existing regular file. */
    public static final boolean fileExists(File file) {
        return file != null && file.isFile();
    }

    /**
     * The first non-empty regular file named {@code name} in the bundle directory or below it, or
     * null when the bundle has none (a missing or empty component). Symbolic links are not followed.
     */
    public static final File findComponentFile(File directory, String name) {
        ee.l_2.i("directory", directory);
        ee.l_2.i("name", name);
        File direct = new File(directory, name);
        if (direct.isFile() && direct.length() > 0) {
            return direct;
        }
        if (!directory.isDirectory()) {
            return null;
        }
        try (Stream<Path> walk = Files.walk(directory.toPath())) {
            Iterator<Path> paths = walk.iterator();
            while (paths.hasNext()) {
                Path path = paths.next();
                Path fileName = path.getFileName();
                if (fileName != null && name.equals(fileName.toString()) && Files.isRegularFile(path)) {
                    File candidate = path.toFile();
                    if (candidate.length() > 0) {
                        return candidate;
                    }
                }
            }
        } catch (IOException | java.io.UncheckedIOException e) {
            return null;
        }
        return null;
    }

    /**
     * True once the generated-image request has finished one way or another: completed, done,
     * failed, cancelled or interrupted. Idle, queued, awaiting approval, running and generating
     * records are still open.
     */
    public static final boolean isTerminal(GeneratedImageRequest request) {
        ee.l_2.i("request", request);
        GenerationStatus status = request.status;
        return status == GenerationStatus.COMPLETED || status == GenerationStatus.DONE
                || status == GenerationStatus.FAILED || status == GenerationStatus.CANCELLED
                || status == GenerationStatus.INTERRUPTED;
    }

    /**
     * This installation's runtime scope id (RuntimeProfileLoader and MultiStepContinuation compare a
     * stored identity with it); hands on to RuntimeInstallationScope.kt.
     */
    public static String currentInstallationId(RuntimeProfileStore repository, long now) {
        return RuntimeInstallationScopeKt.currentInstallationId(repository, now);
    }

    /**
     * Prunes the runtime-profile store (RetryDelayCoroutine.lookup): rejected profiles last updated
     * before cutoffMillis that nothing names any more, then the measurements and resource bindings
     * of profiles that are gone; each in its own transaction, in that order.
     */
    public static Object lookup(RuntimeProfileStore store, long cutoffMillis) {
        app.inference.ModelUtils.runInTransaction(store.dao.database, false, true, new androidx.compose.runtime.b_2(5, cutoffMillis));
        app.inference.ModelUtils.runInTransaction(store.dao.database, false, true, new McaStepFunction(24));
        app.inference.ModelUtils.runInTransaction(store.dao.database, false, true, new McaStepFunction(25));
        return kotlin.Unit.INSTANCE;
    }

    // Re-entry point of ReconcileAssetsContinuation's saved frame; no first call of it exists in this code, so a
    // frame can only reach it if it was never started, which is an error.
    public static Object reconcile(Object a, Object b, Object c, Object d, Object e, sd.d_2 frame) {
        throw new IllegalStateException("reconcile was resumed without having been started");
    }

    // Re-entry point of PromptTranslationContinuation's saved frame; no first call of it exists in this code, so a
    // frame can only reach it if it was never started, which is an error.
    public static Object translatePrompt(Object a, Object b, Object c, sd.d_2 frame) {
        throw new IllegalStateException("translatePrompt was resumed without having been started");
    }

    // Re-entry point of SuspendingSyncContinuation's saved frame; no first call of it exists in this code, so a
    // frame can only reach it if it was never started, which is an error.
    public static Object sync(Object a, Object b, sd.d_2 frame) {
        throw new IllegalStateException("sync was resumed without having been started");
    }

    /**
     * Re-entry point of ImageWorkerContinuation's saved frame: no first call of runImageJob exists
     * in this code, so a frame can only reach it if it was never started, which is an error.
     */
    public static Object runImageJob(Object a, Object b, Object c, Object d, Object e, Object f, sd.d_2 frame) {
        throw new IllegalStateException("runImageJob was resumed without having been started");
    }

    private static final java.util.regex.Pattern PLAN_URL =
            java.util.regex.Pattern.compile("https?://[^\\s<>\"'\u3000\uFF08\uFF09\u3010\u3011\uFF0C\u3002]+", java.util.regex.Pattern.CASE_INSENSITIVE);

    /**
     * The search plan for one prompt (worked out from its users: WebSearchLoopTask and WebSearchTask
     * build it, WebSearchService.search and WebSearchTurnCoroutine read it). The links in the prompt
     * (http or https, trailing punctuation dropped, each once, at most five) are read directly; the
     * rest of the prompt, whitespace collapsed, is the question. A standard plan searches the
     * question; a deep one (reason "research") also searches each of its clauses, up to five
     * queries. explicitSearchRequested is set when the prompt asks for a web search in words, and
     * the trigger reasons say why the turn searches.
     */
    public static final WebSearchPlan buildSearchPlan(String prompt, WebSearchResearchMode researchMode) {
        ee.l_2.i("prompt", prompt);
        ee.l_2.i("researchMode", researchMode);
        java.util.LinkedHashSet<String> urls = new java.util.LinkedHashSet<>();
        java.util.regex.Matcher matcher = PLAN_URL.matcher(prompt);
        StringBuilder rest = new StringBuilder();
        int last = 0;
        while (matcher.find()) {
            String url = matcher.group();
            while (!url.isEmpty() && ".,;:!?)]}>".indexOf(url.charAt(url.length() - 1)) >= 0) {
                url = url.substring(0, url.length() - 1);
            }
            if (urls.size() < 5 && url.length() > "https://".length()) {
                urls.add(url);
            }
            rest.append(prompt, last, matcher.start()).append(' ');
            last = matcher.end();
        }
        rest.append(prompt.substring(last));
        String question = rest.toString().replaceAll("\\s+", " ").trim();
        boolean deep = researchMode == WebSearchResearchMode.DEEP;
        java.util.ArrayList<String> queries = new java.util.ArrayList<>();
        if (!question.isEmpty()) {
            queries.add(question);
            if (deep) {
                for (String clause : question.split("[\u3002\uFF1B\uFF1F\uFF01;?!\\n]+")) {
                    String part = clause.trim();
                    if (queries.size() >= 5) {
                        break;
                    }
                    if (part.length() >= 2 && !queries.contains(part)) {
                        queries.add(part);
                    }
                }
            }
        }
        String lower = question.toLowerCase(java.util.Locale.ROOT);
        boolean explicit = false;
        for (String word : new String[]{"\u641c\u7d22", "\u8054\u7f51", "\u4e0a\u7f51", "\u67e5\u4e00\u4e0b", "\u67e5\u67e5", "search", "google", "look up"}) {
            if (lower.contains(word)) {
                explicit = true;
                break;
            }
        }
        java.util.ArrayList<String> reasons = new java.util.ArrayList<>();
        if (explicit) {
            reasons.add("\u7528\u6237\u660e\u786e\u8981\u6c42\u8054\u7f51\u68c0\u7d22");
        }
        if (!urls.isEmpty()) {
            reasons.add("\u5305\u542b\u7f51\u9875\u94fe\u63a5");
        }
        for (String word : new String[]{"\u6700\u65b0", "\u4eca\u5929", "\u4eca\u5e74", "\u73b0\u5728", "\u65b0\u95fb", "latest", "today", "news"}) {
            if (lower.contains(word)) {
                reasons.add("\u6d89\u53ca\u65f6\u6548\u4fe1\u606f");
                break;
            }
        }
        if (deep) {
            reasons.add("\u6df1\u5ea6\u7814\u7a76\uff1a\u591a\u6e90\u68c0\u7d22");
        }
        String reason = deep ? "research" : (question.isEmpty() && !urls.isEmpty() ? "direct_url" : "search");
        return new WebSearchPlan(question, queries, new java.util.ArrayList<>(urls), reason, explicit, reasons);
    }

    /**
     * Whether a turn runs the plan's search queries or only reads its links (WebSearchService.search
     * asks before searching, WebSearchTurnCoroutine before listing its targets): only with an active
     * search config and a question to search; a plan that brings links searches as well only when
     * the prompt asked for a search or the trigger mode is ALWAYS.
     */
    public static final boolean shouldSearchWeb(WebSearchPlan plan, WebSearchConfig config) {
        ee.l_2.i("plan", plan);
        ee.l_2.i("config", config);
        if (!config.isActive() || plan.userQuestion == null || ah.q_2.J0(plan.userQuestion)) {
            return false;
        }
        return plan.directUrls.isEmpty() || plan.explicitSearchRequested || config.triggerMode == SmartMode.ALWAYS;
    }

    /**
     * Whether a character memory summary may still be written back (summarizeCharacterMemoryFor's
     * check, CharacterMemorySummaryTask kinds 0 and 1): the request is the caller's current one for
     * that character, as its isCurrent check answers. The state holds no summary-request record,
     * so the check is the caller's own; a missing character or request id is never current.
     */
    public static final boolean stillCurrent(ReducerStore uiStateWriter, ChatBackend chatBackend, String characterId,
            de.a_2 isCurrent, String requestId) {
        if (characterId == null || requestId == null || isCurrent == null) {
            return false;
        }
        return Boolean.TRUE.equals(isCurrent.invoke());
    }
    /**
     * Starts the summary job for key (LazyListContent case 0 reruns it when the key was queued again
     * while the job ran). The job is made lazy so that it stands in ref and in map before it can
     * finish: the completion handler needs both (it throws without the job, and removes the map entry
     * only when it is still this job). The job calls summarize(key, backend, genParams, cloudApi, name).
     */
    /**
     * Starts a character memory summary (AppendAssistantRef kind 0): while a summary for the same key
     * runs, the key is only queued in pending, and the running job's completion handler
     * (LazyListContent case 0) starts it once more; otherwise it is scheduled now.
     */
    public static final void launchSummary(app.storage.AppStorage scope, java.util.Map running, java.util.Set pending,
            ConnectorRepository summarize, String key, ChatBackend backend, app.inference.GenerationParams genParams,
            CloudApiConfig cloudApi, String name) {
        synchronized (running) {
            if (running.containsKey(key)) {
                pending.add(key);
                return;
            }
            schedule(scope, running, pending, summarize, key, backend, genParams, cloudApi, name);
        }
    }

    public static final void schedule(app.storage.AppStorage storage, java.util.Map map, java.util.Set set,
            ConnectorRepository summarize, String key, ChatBackend backend, app.inference.GenerationParams genParams,
            CloudApiConfig cloudApi, String name) {
        ee.x_2 ref = new ee.x_2();
        dh.x1_2 job = app.ui.compose.CoroutineLauncher.launch(storage, null, kotlinx.coroutines.CoroutineStart.LAZY,
                (kotlin.jvm.functions.Function2) (scope, continuation) -> summarize.invoke(key, backend, genParams, cloudApi, name, continuation), 1);
        synchronized (map) {
            ref.a = job;
            map.put(key, job);
        }
        job.invokeOnCompletion(new LazyListContent(map, storage, set, summarize, key, backend, genParams, cloudApi, name, ref));
        job.start();
    }
}
