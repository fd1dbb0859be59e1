/*
 * Runs one of many bodies behind a single two-argument callback, chosen by switchIndex and fed
 * from four captured fields whose types differ per body. Case 0 drives a native translation pass:
 * it reports stage names to a progress callback, polls a shared cancellation flag between stages,
 * gathers decoded chunks under a length limit, and accepts the text only after the runtime's JSON
 * statistics show a completed run. Cases 1 and 2 commit a textual inversion binding and import a
 * weights file; both read the installed list, verify it and write it back through the store. The
 * other cases are Compose UI bodies that take a Composer and an int of flags.
 */
package com.ralbetro.mca;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shared two-argument callback; {@link #switchIndex} selects which composable content or background task runs.
 */
public final class ProgressCallback implements app.callbacks.BinaryFunction {
    /**
     * Selects the body that invoke runs. It is set once in the constructor, so an instance always
     * runs the same case. Values 0 to 28 have their own cases; any other value, negative ones
     * included, falls to the default branch and renders the inversion screen.
     */
    public final int switchIndex;
    /**
     * First captured value. Its type depends on switchIndex and is only cast inside invoke, so a
     * value of the wrong type for the chosen case is not caught at construction; it fails with
     * ClassCastException on the first call.
     */
    public final Object receiver;
    /**
     * Second captured value; for case 0 it is the AtomicBoolean cancellation flag that every stage
     * polls, and for the UI cases it is usually a state object or a callback.
     */
    public final Object capturedFirst;
    /**
     * Third captured value; for case 0 it is the translation runtime, and for case 2 it is the
     * TextualInversionStore that every file read and write goes through.
     */
    public final Object capturedSecond;
    /**
     * Fourth captured value; for case 0 it is the JSON options object sent to prefill as text, and
     * for case 2 it supplies the InputStream to copy.
     */
    public final Object capturedThird;

    /**
     * The two arguments mean different things per case: case 0 gets the source text and an Integer
     * character limit, cases 1 and 2 get a cancellation check and a commit callback, and the UI
     * cases get a Composer and an Integer of flags. The cast of second to Integer unboxes it, so a
     * null there throws NullPointerException.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Wraps the whole switch so that any Throwable, checked or not, is rethrown as the same
        // object; callers see the original exception type and message, not a wrapper.
        try {
            switch (this.switchIndex) {
                case 0: {
                    // Runs one offline translation pass and verifies the native runtime statistics.
                    langsupport.FunctionBase progress = (langsupport.FunctionBase) this.receiver;
                    // This flag is shared with whoever cancels the pass. It is polled after each
                    // stage report and on every decode iteration; once set, the pass ends with
                    // IllegalStateException instead of returning partial text.
                    AtomicBoolean cancelled = (AtomicBoolean) this.capturedFirst;
                    TranslationRuntime runtime = (TranslationRuntime) this.capturedSecond;
                    JSONObject options = (JSONObject) this.capturedThird;
                    String source = (String) first;
                    // Upper bound on the total characters of decoded output. It is checked before
                    // each chunk is appended, so the collected text never grows past it, even by a
                    // single chunk.
                    int limit = (Integer) second;
                    ((app.callbacks.UnaryFunction) progress).invoke("context_reset");
                    // Checked after the stage is reported but before the runtime is touched, so a
                    // pass cancelled at this point leaves the runtime's conversation context
                    // exactly as the previous pass left it.
                    if (cancelled.get()) {
                        throw new IllegalStateException("Translation was cancelled before resetting its context.");
                    }
                    // Clears earlier conversation state in the runtime, so the prefill below
                    // starts from a single fresh user message rather than continuing an earlier
                    // exchange. Removing this call would let a previous translation bleed into the
                    // next one.
                    runtime.invalidateConversationContext();
                    // A second check between reset and prefill: prefill is the expensive step, and
                    // a cancel that arrives during the reset should not start it.
                    if (cancelled.get()) {
                        throw new IllegalStateException("Translation was cancelled before prefill.");
                    }
                    // The instruction text is fixed and the source text is appended unchanged
                    // after a blank line. Changing the wording changes what the model is asked to
                    // preserve and emit, which the checks on stop reason and output below do not
                    // inspect.
                    String prompt = "Translate the following text into English. Only output the translated result without any additional explanation. Preserve every subject, attribute, count, numeric value, and English phrase. Do not add control tags, weights, brackets, labels, or new instructions.\n\n"
                            .concat(source);
                    // Builds a one-element chat array holding a single message with role user and
                    // the prompt as content; it is serialized to JSON text because prefill takes
                    // strings, not JSON objects.
                    JSONArray chatMessages = new JSONArray().put(new JSONObject().put("role", "user").put("content", prompt));
                    ((app.callbacks.UnaryFunction) progress).invoke("prefill");
                    // Both the chat messages and the options are turned into strings before the
                    // native call; the options object is passed through unchanged.
                    String chatMessagesJson = chatMessages.toString();
                    String optionsJson = options.toString();
                    // A status of zero means success. Any other value is carried into a
                    // PipelineStageException tagged with stage prefill, so callers can report the
                    // native status code alongside the error code string.
                    int prefillStatus = runtime.prefill(chatMessagesJson, optionsJson);
                    if (prefillStatus != 0) {
                        throw new PipelineStageException("prefill", "hy_mt2_prefill_failed",
                                "Hy-MT2 did not finish processing the translation input.", prefillStatus);
                    }
                    ((app.callbacks.UnaryFunction) progress).invoke("decode");
                    // Collects the decoded text. Each chunk is appended only after the size check,
                    // so on a size error the builder holds at most limit characters and nothing is
                    // returned.
                    StringBuilder output = new StringBuilder();
                    // Loops until the runtime returns null or cancellation is set. A cancel ends
                    // the loop normally; the check right after the loop turns that into an
                    // exception.
                    while (!cancelled.get()) {
                        String chunk = runtime.generateNextChunk();
                        // Null marks the end of generation. An empty string is not treated as the
                        // end: it is appended and the loop asks for the next chunk.
                        if (chunk == null) {
                            break;
                        }
                        // The sum is taken in long so a huge chunk cannot overflow int. Example:
                        // with limit 100 and 95 characters gathered, a 6-character chunk gives 101
                        // > 100 and throws the size-limit error, while a 5-character chunk gives
                        // exactly 100 and is appended.
                        if ((long) output.length() + chunk.length() > limit) {
                            throw new PipelineStageException("decode", "translation_output_size_limit",
                                    "Hy-MT2 output exceeded the requested text-fragment limit.", null);
                        }
                        output.append(chunk);
                    }
                    // Needed because a cancel during decode only stops the while loop; without
                    // this check the partial text would go on through validation and could be
                    // returned as a finished translation.
                    if (cancelled.get()) {
                        throw new IllegalStateException("Translation was cancelled during decode.");
                    }
                    // Statistics are read after decode so they describe this pass. All later
                    // checks rely on them rather than on the text alone, because text can be
                    // present even when the native run did not finish cleanly.
                    String runtimeStatsJson = runtime.getRuntimeStatsJson();
                    String translated = output.toString();
                    Object parsedStats;
                    // Produces either the parsed JSONObject or a failure value. Text longer than
                    // 65536 characters and any JSON parse error both end up as a failure, which
                    // the exceptionOrNull check below turns into the invalid-statistics
                    // PipelineStageException, so the raw parse error never reaches the caller.
                    try {
                        if (runtimeStatsJson.length() > 65536) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        parsedStats = new JSONObject(runtimeStatsJson);
                    } catch (Throwable error) {
                        parsedStats = results.ResultFailures.createFailure(error);
                    }
                    // A non-null exception here means parsing failed for any reason, including the
                    // size cap; the original cause is dropped and only the stage error is thrown.
                    if (core.Outcome.exceptionOrNull(parsedStats) != null) {
                        throw new PipelineStageException("decode", "hy_mt2_stats_invalid",
                                "Hy-MT2 returned invalid execution statistics.", null);
                    }
                    // Reached only when parsing produced a JSONObject, so this cast holds.
                    JSONObject stats = (JSONObject) parsedStats;
                    // A non-blank lastError reported by the runtime is checked before every other
                    // field and becomes the exception message as is; optString yields an empty
                    // string when the key is missing, which counts as no error.
                    String lastError = stats.optString("lastError");
                    if (!text.StringOps.isBlank(lastError)) {
                        throw new PipelineStageException("decode", "hy_mt2_decode_failed", lastError, null);
                    }
                    // Read once here and reused in the error message below, so a rejection shows
                    // exactly which backend string the runtime reported, or an empty value when
                    // the key is absent.
                    String backend = stats.optString("backend");
                    // The run must be proven live: loaded must be true, backend must be one of the
                    // two listed names exactly, and neither runtimeStatsDeferred nor
                    // workerSessionLost may be true. Missing booleans count as false, so an empty
                    // stats object fails here because loaded defaults to false.
                    if (!stats.optBoolean("loaded", false)
                            || !collections.ArrayOps.asSet(new String[]{"llama.cpp-cpu", "llama.cpp-gpu"}).contains(backend)
                            || stats.optBoolean("runtimeStatsDeferred", false)
                            || stats.optBoolean("workerSessionLost", false)) {
                        throw new PipelineStageException("decode", "hy_mt2_execution_unverified",
                                helpers.Outlined.wrap("Hy-MT2 did not report a live native llama.cpp execution: backend=", backend,
                                "."), null);
                    }
                    // Read separately so the incomplete-decode error can quote the reason the
                    // runtime gave; a missing key gives an empty string, which is not in the
                    // accepted set.
                    String stopReason = stats.optString("generationStopReason");
                    // Decode counts as finished only when generation is no longer active, no stop
                    // was requested, and the stop reason is stop_token or normal_finished. Any
                    // other reason, such as an empty or unknown string, fails and is quoted in the
                    // message.
                    if (stats.optBoolean("generationActive", false) || stats.optBoolean("stopRequested", false)
                            || !collections.ArrayOps.asSet(new String[]{"stop_token", "normal_finished"}).contains(stopReason)) {
                        throw new PipelineStageException("decode", "hy_mt2_decode_incomplete",
                                helpers.Outlined.wrap("Hy-MT2 did not complete its translation: stopReason=", stopReason, "."), null);
                    }
                    // Rejects a pass with no positive generation sequence, no completion tokens,
                    // or blank text. Both counters default to 0 when absent, so missing counters
                    // fail here even if text was decoded.
                    if (stats.optLong("generationSequence", 0L) <= 0L
                            || stats.optLong("completionTokens", 0L) <= 0L || text.StringOps.isBlank(translated)) {
                        throw new PipelineStageException("decode", "hy_mt2_empty_output",
                                "Hy-MT2 produced no completed native translation text.", null);
                    }
                    // Values are read from stats again for the log line; absent longs print as 0
                    // and absent strings as empty. The line is built by chat.LogText.start and
                    // strings.Concat.appendLong and logged at info level under the
                    // MCAOfflineTranslation tag.
                    String loggedBackend = stats.optString("backend");
                    long promptTokens = stats.optLong("promptTokens");
                    long completionTokens = stats.optLong("completionTokens");
                    String loggedStopReason = stats.optString("generationStopReason");
                    StringBuilder logLine = chat.LogText.start(promptTokens, "stage=decode state=completed backend=", loggedBackend,
                            " promptTokens=");
                    strings.Concat.appendLong(completionTokens, " completionTokens=", " stopReason=", logLine);
                    Log.i("MCAOfflineTranslation", logLine.append(loggedStopReason).toString());
                    ((app.callbacks.UnaryFunction) progress).invoke("output_validation");
                    // The size limit was applied to the untrimmed text, so the trimmed result
                    // returned below also never exceeds limit. Example: output "  Hello \n"
                    // returns "Hello".
                    String result = output.toString();
                    return text.StringOps.trim(result).toString();
                }
                case 1: {
                    // Commits the textual inversion binding once native conditioning has consumed it.
                    ModelVersion request = (ModelVersion) this.receiver;
                    // Phase and evidence describe what native conditioning reported; the commit
                    // proceeds only when phase equals conditioning_consumed exactly, and the check
                    // is case-sensitive.
                    String phase = (String) this.capturedFirst;
                    String evidence = (String) this.capturedSecond;
                    TextualInversionStore textualInversionStore = (TextualInversionStore) this.capturedThird;
                    // first is a cancellation check handed to every read, verification and write
                    // below; second is forwarded to the write step inside a DispatchingTask.
                    functions.NullaryFunction checkCancelled = (functions.NullaryFunction) first;
                    app.callbacks.UnaryFunction markCommitted = (app.callbacks.UnaryFunction) second;
                    // An empty selection list is rejected before any file is read, so nothing is
                    // verified or written for it.
                    if (request.selections.isEmpty()) {
                        throw new IllegalArgumentException("A textual inversion selection is required.");
                    }
                    if (!langsupport.Checks.areEqual(phase, "conditioning_consumed")) {
                        throw new IllegalArgumentException("Textual inversion binding cannot be committed before native conditioning consumption.");
                    }
                    // Evidence is trimmed and lower-cased with Locale.ROOT before comparison, so
                    // case and surrounding whitespace in the native report are ignored, but the
                    // rest must equal request.fingerprint() exactly.
                    String normalizedEvidence = text.StringOps.trim(evidence).toString().toLowerCase(Locale.ROOT);
                    if (!normalizedEvidence.equals(request.fingerprint())) {
                        throw new IllegalArgumentException("Native textual inversion binding evidence does not match the requested selection.");
                    }
                    // Indexes the selections by artifact id. A LinkedHashMap keeps first-seen
                    // order; a later selection with a duplicate id replaces the earlier value but
                    // keeps its position, so only one selection per id is verified and written.
                    ArrayList selected = request.selections;
                    // The initial capacity is whatever capacityFor returns for the selection count
                    // (10 if the count is not available), raised to at least 16.
                    int capacity = collections.MapSizing.capacityFor(collections.CollectionSizes.sizeOrDefault(selected, 10));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    LinkedHashMap selectedById = new LinkedHashMap<>(initialCapacity);
                    for (Object item : selected) {
                        selectedById.put(text.StringOps.trim(((SelectedInversion) item).artifact.id).toString().toLowerCase(Locale.ROOT), item);
                    }
                    // Reads the installed list once; that one snapshot is used both to verify
                    // selections and to build the rewritten list, so the write matches what was
                    // checked.
                    Iterable installed = InversionFiles.readAll(textualInversionStore, checkCancelled);
                    // A request without a binding, or a binding whose previous list is null,
                    // verifies nothing here; otherwise every previously bound entry is verified
                    // before any selection is checked.
                    InversionBinding binding = request.binding;
                    Iterable previous;
                    if (binding != null) {
                        previous = binding.previous;
                    } else {
                        previous = null;
                    }
                    // Iterates previous, or the empty INSTANCE when it is null, so the loop needs
                    // no separate null branch.
                    for (Iterator iterator = (previous == null ? collections.EmptyItems.INSTANCE : previous).iterator(); iterator.hasNext();) {
                        BoundEntry entry = (BoundEntry) iterator.next();
                        InversionChecks.verifyBound(textualInversionStore, entry, checkCancelled);
                    }
                    // For each selection: normalize the id, require the UUID pattern, find the
                    // installed artifact with that id, verify it, and compare it with what was
                    // selected. Any failure throws before the write, so a partial commit never
                    // happens.
                    for (Map.Entry entry : (Set<Map.Entry>) selectedById.entrySet()) {
                        String key = (String) entry.getKey();
                        SelectedInversion value = (SelectedInversion) entry.getValue();
                        // The map key is trimmed and lower-cased before the pattern check and the
                        // lookup; an id with uppercase letters in the selection still matches a
                        // lower-case installed id.
                        String id = text.StringOps.trim(key).toString().toLowerCase(Locale.ROOT);
                        if (!InversionRules.idPattern.matches(id)) {
                            throw new IllegalArgumentException("Textual inversion id must be a UUID.");
                        }
                        // Linear search through the installed snapshot using equals on the
                        // normalized id. Installed ids are compared as stored; case 2 always
                        // stores lower-case ids, which is why lower-casing the key here lets them
                        // match.
                        Iterator iterator = installed.iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!((InversionArtifact) found).id.equals(id));
                        // found is null when the iterator ran out, which means the selected
                        // artifact is no longer installed.
                        InversionArtifact artifact = (InversionArtifact) found;
                        if (artifact == null) {
                            throw new InversionStorageException(null, "Textual inversion artifact is not installed.");
                        }
                        // The installed artifact is verified with its trailing flag set to true
                        // before its fields are compared with the selection.
                        InversionChecks.verifyArtifact(textualInversionStore, artifact, checkCancelled, true);
                        // The artifact must still match what the user selected: sha256 must be
                        // equal, size must be equal, and trigger must match under textEquals with
                        // the true flag. Only when all three hold does the loop move on; any
                        // difference falls through to the exception below.
                        if (langsupport.Checks.areEqual(artifact.sha256, value.artifact.sha256)) {
                            long size = artifact.size;
                            InversionArtifact requested = value.artifact;
                            if (size == requested.size && text.StringCompare.textEquals(artifact.trigger, requested.trigger, true)) {
                                continue;
                            }
                        }
                        // Reached when sha256, size or trigger differs from the selection, meaning
                        // the installed file is not the one that was selected.
                        throw new IllegalArgumentException("Textual inversion artifact changed before the successful binding commit.");
                    }
                    // Rebuilds the whole installed list in its original order. Artifacts whose id
                    // is in the selection get a new record carrying the chosen token and mode; all
                    // other artifacts are copied unchanged, keeping their current token and mode.
                    ArrayList updated = new ArrayList<>(collections.CollectionSizes.sizeOrDefault(installed, 10));
                    for (InversionArtifact artifact : (Iterable<InversionArtifact>) installed) {
                        // Looks up by the installed id as stored; the map keys are the selections'
                        // trimmed, lower-cased ids, matching the lower-case installed ids.
                        SelectedInversion chosen = (SelectedInversion) selectedById.get(artifact.id);
                        if (chosen != null) {
                            String token = chosen.token;
                            Locale locale = Locale.ROOT;
                            // Token and mode are lower-cased with Locale.ROOT so stored values do
                            // not depend on the device locale; every other field is copied from
                            // the installed artifact.
                            String normalizedToken = token.toLowerCase(locale);
                            String normalizedMode = chosen.mode.toLowerCase(locale);
                            artifact = new InversionArtifact(artifact.id, artifact.name, artifact.trigger, artifact.fileName,
                                    artifact.path, artifact.sha256, artifact.size, artifact.format, normalizedToken,
                                    normalizedMode, artifact.createdAt);
                        }
                        updated.add(artifact);
                    }
                    // A final cancellation check before writing, so a cancel that arrives after
                    // verification stops the commit with the store unchanged.
                    checkCancelled.invoke();
                    // Writes the rebuilt list through writeAll; the DispatchingTask created with
                    // index 2 carries markCommitted and the request.
                    InversionFiles.writeAll(textualInversionStore, updated, checkCancelled, new DispatchingTask(2, markCommitted, request));
                    // Returns the same request object that was passed in; nothing in it is changed
                    // by the commit.
                    return request;
                }
                case 2: {
                    // Imports a textual inversion file: streams it to a part file, hashes it and publishes it.
                    String triggerInput = (String) this.receiver;
                    ValueProvider fileNameProvider = (ValueProvider) this.capturedFirst;
                    TextualInversionStore textualInversionStore = (TextualInversionStore) this.capturedSecond;
                    ValueProvider streamProvider = (ValueProvider) this.capturedThird;
                    // first is the cancellation check, polled before parsing, before every read
                    // from the input and before the final list write.
                    functions.NullaryFunction checkCancelled = (functions.NullaryFunction) first;
                    app.callbacks.UnaryFunction markCommitted = (app.callbacks.UnaryFunction) second;
                    checkCancelled.invoke();
                    // The trigger is trimmed before the pattern check, and the trimmed form is
                    // what is stored and compared with installed triggers.
                    String trigger = text.StringOps.trim(triggerInput).toString();
                    if (!InversionRules.triggerPattern.matches(trigger)) {
                        throw new IllegalArgumentException("Textual inversion trigger is invalid.");
                    }
                    // A null-free trim of the provided name; a blank result becomes the default
                    // safetensors name, so an unnamed upload is treated as SAFETENSORS.
                    String fileName = text.StringOps.trim((String) fileNameProvider.get()).toString();
                    if (text.StringOps.isBlank(fileName)) {
                        fileName = null;
                    }
                    if (fileName == null) {
                        fileName = "textual-inversion.safetensors";
                    }
                    // Takes the text after the last dot, or an empty string when there is no dot,
                    // which then fails as unsupported. Example: model.v2.PT gives PT, lowered to
                    // pt, selecting PYTORCH.
                    String extension = text.StringOps.substringAfterLast('.', fileName, "");
                    Locale locale = Locale.ROOT;
                    String lowerExtension = extension.toLowerCase(locale);
                    String normalizedExtension = text.StringOps.trim(lowerExtension).toString().toLowerCase(locale);
                    InversionFormat inversionFormat;
                    // Only these four lower-cased extensions are accepted; the chosen format
                    // decides the stored extension and how the file is validated after copying.
                    switch (normalizedExtension) {
                        case "pt":
                            inversionFormat = InversionFormat.PYTORCH;
                            break;
                        case "bin":
                            inversionFormat = InversionFormat.BINARY;
                            break;
                        case "ckpt":
                            inversionFormat = InversionFormat.CHECKPOINT;
                            break;
                        case "safetensors":
                            inversionFormat = InversionFormat.SAFETENSORS;
                            break;
                        default:
                            throw new IllegalArgumentException("Unsupported textual inversion extension.");
                    }
                    // Makes sure the store root exists before file paths are derived from it and
                    // before the copy starts.
                    textualInversionStore.ensureRoot();
                    // The stored name is a fresh lower-case UUID plus the format's extension,
                    // never the user's name, so user file names cannot clash or choose a path.
                    String randomId = UUID.randomUUID().toString();
                    String id = randomId.toLowerCase(locale);
                    String storedName = helpers.Outlined.concat(id, ".", inversionFormat.extension);
                    File targetFile = InversionFiles.fileFor(textualInversionStore, storedName);
                    // The part file name adds a leading dot and a second random UUID, for example
                    // .<id>.pt.<uuid>.part, so two imports never write the same temporary file.
                    File partFile = InversionFiles.fileFor(textualInversionStore, "." + storedName + "." + UUID.randomUUID() + ".part");
                    // The installed list is read before streaming; it is used for the quota, the
                    // duplicate check and the final list write.
                    List installed = InversionFiles.readAll(textualInversionStore, checkCancelled);
                    long usedBytes = InversionChecks.totalSize(textualInversionStore, installed);
                    // remaining is how many bytes the aggregate quota still allows. Fewer than 16
                    // bytes is rejected at once, because 16 bytes is the smallest file accepted
                    // after copying.
                    long remaining = textualInversionStore.aggregateQuota - usedBytes;
                    if (remaining < 16L) {
                        throw new IllegalArgumentException("Textual inversion library has no remaining aggregate quota.");
                    }
                    // committed is passed to the write callback together with markCommitted. The
                    // finally block deletes both the part file and the target file unless
                    // committed.value is true by then, covering every failure path and the
                    // duplicate return.
                    langsupport.BooleanHolder committed = new langsupport.BooleanHolder(0);
                    try {
                        // The stream is obtained inside the try, so if opening it fails the
                        // finally block still runs and removes any file left from this attempt.
                        InputStream input = (InputStream) streamProvider.get();
                        // The digest is updated with exactly the bytes written to the part file,
                        // so the hash describes the file on disk.
                        MessageDigest digest = MessageDigest.getInstance("SHA-256");
                        long total = 0L;
                        try {
                            FileOutputStream fileOut = new FileOutputStream(partFile);
                            try {
                                BufferedOutputStream out = new BufferedOutputStream(fileOut);
                                try {
                                    // Copies in 64 KiB reads. Each read is checked against the
                                    // remaining aggregate quota, the free space above reserveBytes
                                    // on the store root, and the 104857600-byte (100 MiB) cap on
                                    // this file before it is hashed or written.
                                    byte[] buffer = new byte[65536];
                                    while (true) {
                                        // Polled before every read, so a cancel during a large
                                        // copy stops within one buffer.
                                        checkCancelled.invoke();
                                        int read = input.read(buffer);
                                        if (read < 0) {
                                            break;
                                        }
                                        long count = read;
                                        // remaining minus total is what the quota still allows for
                                        // this file. Example: remaining 1000, total 990, a 20-byte
                                        // read gives 20 > 10 and throws.
                                        if (count > remaining - total) {
                                            throw new InversionStorageException(null,
                                                    "Textual inversion library exceeds the 512 MiB aggregate quota.");
                                        }
                                        TextFormatter freeSpace = textualInversionStore.freeSpace;
                                        File root = textualInversionStore.root;
                                        // Free space is asked for on every read, so space used by
                                        // other writers during the copy is taken into account.
                                        long freeBytes = ((Number) freeSpace.c(root)).longValue();
                                        long reserveBytes = textualInversionStore.reserveBytes;
                                        // Fails when free space is already at or below the
                                        // reserve, or when this read would dip into it. Example:
                                        // free 1000, reserve 900, a 200-byte read gives 200 > 100
                                        // and throws; a 100-byte read passes.
                                        if (freeBytes <= reserveBytes || count > freeBytes - reserveBytes) {
                                            throw new InversionStorageException(null,
                                                    "Textual inversion import must leave 64 MiB of free storage.");
                                        }
                                        // The cap is checked after adding the read, so a file of
                                        // exactly 104857600 bytes passes and one more byte fails.
                                        total += count;
                                        if (total > 104857600L) {
                                            throw new InversionStorageException(null,
                                                    "Textual inversion exceeds the 100 MiB bound.");
                                        }
                                        // The digest is updated before the write, with the same
                                        // offset and length, so both always cover identical bytes.
                                        digest.update(buffer, 0, read);
                                        out.write(buffer, 0, read);
                                    }
                                    // Flushes the buffer and syncs the file descriptor, so the
                                    // bytes are on storage before the file is validated and
                                    // published.
                                    out.flush();
                                    fileOut.getFD().sync();
                                } catch (Throwable error) {
                                    streams.Closeables.closeFinally(out, error);
                                    throw error;
                                }
                                // On success the streams are closed in order: buffered stream,
                                // file stream, then input.
                                out.close();
                            } catch (Throwable error) {
                                streams.Closeables.closeFinally(fileOut, error);
                                throw error;
                            }
                            fileOut.close();
                        } catch (Throwable error) {
                            streams.Closeables.closeFinally(input, error);
                            throw error;
                        }
                        input.close();
                        // Re-checks the size bound after the stream ends. Fewer than 16 bytes, an
                        // empty stream included, is rejected; more than 104857600 bytes is also
                        // rejected here, though the loop has already stopped those.
                        if (16L > total || total >= 104857601L) {
                            throw new IllegalArgumentException("Textual inversion is empty or outside the supported size bound.");
                        }
                        // The copied part file is validated as the chosen format before it can be
                        // published, so a file with the wrong contents for its extension fails
                        // with nothing stored.
                        WeightFiles.validateWeightsFile(partFile, inversionFormat);
                        byte[] hash = digest.digest();
                        // The hash bytes are joined into text with app.localapi.ValueMapper(24) (hex); that same text
                        // is compared with installed sha256 values and stored on a new artifact.
                        String sha256 = collections.ArrayOps.joinToString(hash, new app.localapi.ValueMapper(24));
                        checkCancelled.invoke();
                        // A duplicate is an installed artifact with the same sha256 under
                        // textEquals, the same size, and a trigger matching under textEquals; the
                        // loop keeps going while any of these differ.
                        Iterator iterator = installed.iterator();
                        Object match;
                        InversionArtifact candidate;
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                            candidate = (InversionArtifact) match;
                        } while (!text.StringCompare.textEquals(candidate.sha256, sha256, true) || (candidate.size
                                != total || !text.StringCompare.textEquals(candidate.trigger, trigger, true)));
                        InversionArtifact existing = (InversionArtifact) match;
                        // On a duplicate the part file is deleted and the existing artifact is
                        // returned with the true flag; no new id is stored and the list is not
                        // rewritten.
                        if (existing != null) {
                            partFile.delete();
                            return new InversionImportResult(existing, true);
                        }
                        // Quota is checked again with the final size against the same installed
                        // snapshot before the part file is moved into place.
                        InversionChecks.ensureQuota(textualInversionStore, installed, total);
                        // publish moves the part file to the target name; a false result becomes
                        // IOException, and the finally block then removes both files.
                        if (!InversionFiles.publish(textualInversionStore, partFile, targetFile)) {
                            throw new IOException("Unable to publish textual inversion artifact.");
                        }
                        // The display name is the user's file name without its last extension, cut
                        // to 128 characters, or a fixed default when that part is blank. Example:
                        // a name of .pt leaves an empty base and gets the default.
                        String baseName = text.StringOps.substringBeforeLast('.', fileName, fileName);
                        String displayName = text.StringOps.take(128,
                                text.StringOps.isBlank(baseName) ? "Textual inversion" : baseName);
                        // The stored path is canonical, taken after publish, so it points to the
                        // target file as it now exists.
                        String canonicalPath = targetFile.getCanonicalPath();
                        long currentTimeMillis = System.currentTimeMillis();
                        // Token and mode start as null for a new import; case 1 fills them in when
                        // a binding is committed.
                        InversionArtifact created = new InversionArtifact(id, displayName, trigger, storedName,
                                canonicalPath, sha256, total, inversionFormat, null, null, currentTimeMillis);
                        // Last cancellation check before the list write; past this point,
                        // committed decides in the finally block whether the files are kept.
                        checkCancelled.invoke();
                        InversionImportResult importResult = new InversionImportResult(created, false);
                        // Writes the installed snapshot with the new artifact appended as the
                        // whole list; the callback passed here is built from committed,
                        // markCommitted and the result.
                        InversionFiles.writeAll(textualInversionStore, collections.IterableOps.plus(installed, created), checkCancelled,
                                new androidx.compose.runtime.g0_2(committed, markCommitted, importResult, 11));
                        // The same result object passed to the write callback is returned, with
                        // the flag false for a fresh import.
                        return importResult;
                    } finally {
                        // committed.value is read here, after the write; if it is still false, the
                        // published target and any part file are deleted so no unlisted file stays
                        // in the store.
                        if (!committed.a) {
                            partFile.delete();
                            targetFile.delete();
                        }
                    }
                }
                // Lays out a top-start box around content, with a layout callback that writes into
                // sizeState, then shows indicator with a dismiss action that also captures
                // sizeState.
                case 3: {
                    ui.UiModifier modifier = (ui.UiModifier) this.receiver;
                    androidx.compose.runtime.MutableState sizeState = (androidx.compose.runtime.MutableState) this.capturedFirst;
                    app.agent.ui2.ContentLambda content = (app.agent.ui2.ContentLambda) this.capturedSecond;
                    indicators.Indicator indicator = (indicators.Indicator) this.capturedThird;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int flags = (Integer) second;
                    // The low two bits of flags decide rendering: shouldRender is false only when
                    // they equal 2, and forced is bit 0. Example: flags 2 gives false and 0, flags
                    // 3 gives true and 1. When U returns false for these, the body is skipped with
                    // skipToGroupEnd.
                    boolean shouldRender = (flags & 3) != 2;
                    int forced = flags & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.U(forced, shouldRender)) {
                        // The layout callback is stored through updateRememberedValue and rebuilt
                        // only when the remembered value is l_2.a, so later calls reuse the first
                        // StateSetter and the sizeState it captured.
                        Object onLayout = composerImpl.rememberedValue();
                        androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                        if (onLayout == empty) {
                            onLayout = new app.importer.StateSetter(13, (androidx.compose.runtime.e1_2) sizeState);
                            composerImpl.updateRememberedValue(onLayout);
                        }
                        // Attaches the remembered callback to the captured modifier; the combined
                        // modifier is what gets materialized onto the box node.
                        ui.UiModifier measuredModifier = measure.LayoutCallbacks.onLayout(modifier, (app.callbacks.UnaryFunction) onLayout);
                        layout.MeasureRule boxPolicy = layout.Boxes.measurePolicy(ui.Alignments.topStart, true);
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 locals = composerImpl.m();
                        ui.UiModifier materialized = ui.ModifierMaterializer.materialize(composer, measuredModifier);
                        codec2.NodeFactory factory = node.NodeOps.factory;
                        // inserting decides whether a new node is created from factory or the
                        // existing one is reused; the setters that follow then apply measure
                        // policy, locals, key hash and modifier to that node.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        androidx.compose.runtime.s_2.P(composer, node.NodeOps.setMeasurePolicy, boxPolicy);
                        androidx.compose.runtime.s_2.P(composer, node.NodeOps.setLocals, locals);
                        Integer keyHashValue = keyHash;
                        androidx.compose.runtime.s_2.P(composer, node.NodeOps.setKeyHash, keyHashValue);
                        androidx.compose.runtime.s_2.L(composer, node.NodeOps.applyOnInsert);
                        androidx.compose.runtime.s_2.P(composer, node.NodeOps.setModifier, materialized);
                        // content is emitted inside the box with flags 0, before the indicator is
                        // shown.
                        content.invoke(composer, 0);
                        // The dismiss action is remembered the same way as the layout callback and
                        // captures sizeState, so both callbacks share one state object.
                        Object dismissAction = composerImpl.rememberedValue();
                        if (dismissAction == empty) {
                            dismissAction = new androidx.compose.foundation.lazy.layout.o0(20, sizeState);
                            composerImpl.updateRememberedValue(dismissAction);
                        }
                        indicator.show((functions.NullaryFunction) dismissAction, composer, 6);
                        composerImpl.q(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return core.NoValue.INSTANCE;
                }
                case 4: {
                    // Passes the four captured values to taskCard. second is not read, and the
                    // flags passed on are s_2.R(1).
                    tasks.TaskList taskList = (tasks.TaskList) this.receiver;
                    tasks.TaskActions taskActions = (tasks.TaskActions) this.capturedFirst;
                    functions.NullaryFunction onDismiss = (functions.NullaryFunction) this.capturedSecond;
                    app.callbacks.UnaryFunction onSelect = (app.callbacks.UnaryFunction) this.capturedThird;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    taskui.TaskViews.taskCard(taskList, taskActions, onDismiss, onSelect, composer, androidx.compose.runtime.s_2.R(1));
                    return core.NoValue.INSTANCE;
                }
                case 5: {
                    // Builds one task row: a full-width clickable row holding a weighted column
                    // with title, a status row and subtitle, followed by a chevron icon.
                    u.k_2 interactionSource = (u.k_2) this.receiver;
                    widgets.Feedback feedback = (widgets.Feedback) this.capturedFirst;
                    functions.NullaryFunction onOpen = (functions.NullaryFunction) this.capturedSecond;
                    TaskItem item = (TaskItem) this.capturedThird;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int flags = (Integer) second;
                    boolean shouldRender = (flags & 3) != 2;
                    int forced = flags & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    node.NodeApplier nodeTarget = composerImpl.a;
                    // Same flag rule as the other UI cases: flags 2 skips the body through
                    // skipToGroupEnd when U returns false.
                    if (composerImpl.U(forced, shouldRender)) {
                        ui.EmptyModifier modifierBase = ui.EmptyModifier.INSTANCE;
                        ui.UiModifier fullWidth = layout.Sizes.fillMaxWidth(modifierBase, 1.0F);
                        foundation.IndicationStyle indication = (foundation.IndicationStyle) composerImpl.consume(foundation.IndicationLocals.current);
                        // The open action is rebuilt only when feedback or onOpen changes;
                        // interactionSource and the current indication are passed to clickable
                        // directly on every run.
                        boolean inputsChanged = composerImpl.changed(feedback) | composerImpl.changed(onOpen);
                        Object openAction = composerImpl.rememberedValue();
                        if (inputsChanged || openAction == androidx.compose.runtime.l_2.a) {
                            openAction = new taskui.OpenTaskAction(feedback, onOpen, 0);
                            composerImpl.updateRememberedValue(openAction);
                        }
                        // The clickable gets the escaped label text as its description and the
                        // remembered open action; the height rule is applied on top of the
                        // clickable full-width modifier.
                        ui.UiModifier clickableModifier = layout.Sizes.heightIn(foundation.FoundationKit.clickable(fullWidth, interactionSource, indication, false, "\u6253\u5f00\u4efb\u52a1", null,
                                (functions.NullaryFunction) openAction, 20), 64, 0.0F, 2);
                        float verticalPadding = 10;
                        // Padding is applied outside the clickable modifier, with 16 and 12 as the
                        // horizontal values and verticalPadding for both vertical values.
                        ui.UiModifier rowModifier = layout.LayoutKit.paddingEach(clickableModifier, 16, verticalPadding, 12, verticalPadding);
                        ui.VerticalAlignment centerVertically = ui.Alignments.centerVertically;
                        layout.RowPolicy rowPolicy = layout.Rows.measurePolicy(layout.Arrangements.start, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 locals = composerImpl.m();
                        ui.UiModifier materialized = ui.ModifierMaterializer.materialize(composer, rowModifier);
                        codec2.NodeFactory factory = node.NodeOps.factory;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        codec2.NodeSetter setMeasurePolicy = node.NodeOps.setMeasurePolicy;
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
                        codec2.NodeSetter setLocals = node.NodeOps.setLocals;
                        androidx.compose.runtime.s_2.P(composer, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        codec2.NodeSetter setKeyHash = node.NodeOps.setKeyHash;
                        androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHashValue);
                        codec2.NodeInitializer applyOnInsert = node.NodeOps.applyOnInsert;
                        androidx.compose.runtime.s_2.L(composer, applyOnInsert);
                        codec2.NodeSetter setModifier = node.NodeOps.setModifier;
                        androidx.compose.runtime.s_2.P(composer, setModifier, materialized);
                        if (!(1.0F > 0.0)) {
                            checks.Requirements.fail("invalid weight; must be greater than zero");
                        }
                        // The title column takes weight 1 with the true flag, so it fills the row
                        // space left beside the chevron.
                        layout.WeightModifier weight = new layout.WeightModifier(1.0F, true);
                        layout.ColumnPolicy columnPolicy = layout.Columns.measurePolicy(layout.Arrangements.top, ui.Alignments.start, composer, 0);
                        int columnKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 columnLocals = composerImpl.m();
                        ui.UiModifier columnModifier = ui.ModifierMaterializer.materialize(composer, weight);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocals, columnLocals);
                        helpers.Outlined.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, applyOnInsert);
                        androidx.compose.runtime.s_2.P(composer, setModifier, columnModifier);
                        String title = item.title;
                        androidx.compose.runtime.z2_2 typographyLocal = material.TypographyLocals.current;
                        typography.TextStyleSpec bodyMedium = ((app.animation.AppColors) composerImpl.consume(typographyLocal)).bodyMedium;
                        androidx.compose.runtime.z2_2 colorLocal = material.ColorLocals.current;
                        // The title uses bodyMedium in the palette's primaryText colour; the 2
                        // passed before false and again after it are the line limit and overflow
                        // values for Texts.text.
                        app.animation.TextComposables.text(title, null, ((app.animation.AppColors2) composerImpl.consume(colorLocal)).primaryText, 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
                                bodyMedium, composer, 0, 24960, 110586);
                        layout.LayoutKit.spacer(composer, layout.Sizes.height(modifierBase, 4));
                        // The status row spaces its children 8 apart and centres them vertically.
                        layout.RowPolicy statusPolicy = layout.Rows.measurePolicy(layout.Arrangements.spacedBy(8), centerVertically, composer, 54);
                        int statusKeyHash = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 statusLocals = composerImpl.m();
                        ui.UiModifier statusModifier = ui.ModifierMaterializer.materialize(composer, modifierBase);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, statusPolicy);
                        androidx.compose.runtime.s_2.P(composer, setLocals, statusLocals);
                        helpers.Outlined.applyKeyHash(statusKeyHash, composer, setKeyHash, composer, applyOnInsert);
                        androidx.compose.runtime.s_2.P(composer, setModifier, statusModifier);
                        // A running item shows a progress view from item.progress; otherwise a
                        // badge from item.status is shown.
                        if (item.running) {
                            composerImpl.d0(-1016306138);
                            taskui.StatusViews.progress(item.progress, null, 0L, 0L, composer, 0, 14);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(-1016219989);
                            taskui.StatusViews.badge(item.status, null, composer, 0);
                            composerImpl.q(false);
                        }
                        // The subtitle is drawn after the status row, inside the same column, in
                        // labelSmall with secondaryText colour.
                        String subtitle = item.subtitle;
                        typography.TextStyleSpec labelSmall = ((app.animation.AppColors) composerImpl.consume(typographyLocal)).labelSmall;
                        app.animation.TextComposables.text(subtitle, null, ((app.animation.AppColors2) composerImpl.consume(colorLocal)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                labelSmall, composer, 0, 0, 131066);
                        composerImpl.q(true);
                        composerImpl.q(true);
                        // The chevron icon uses the palette's secondaryText colour and sits after
                        // the weighted column in the row.
                        material.IconViews.icon(widgets.NavIcons.chevron, null, null, ((app.animation.AppColors2) composerImpl.consume(colorLocal)).secondaryText, composer, 48, 4);
                        composerImpl.q(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return core.NoValue.INSTANCE;
                }
                case 6: {
                    // Renders a flow row whose items come from a remembered composable lambda
                    // built from the conversation, both actions and chipState.
                    app.chat3.ChatUiState conversation = (app.chat3.ChatUiState) this.receiver;
                    functions.NullaryFunction onFirstAction = (functions.NullaryFunction) this.capturedFirst;
                    functions.NullaryFunction onSecondAction = (functions.NullaryFunction) this.capturedSecond;
                    androidx.compose.runtime.MutableState chipState = (androidx.compose.runtime.MutableState) this.capturedThird;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int flags = (Integer) second;
                    boolean shouldRender = (flags & 3) != 2;
                    int forced = flags & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.U(forced, shouldRender)) {
                        // The lambda is remembered under a fixed key, so the same ChipContent
                        // instance is reused across recompositions of this body.
                        layout.LayoutKit.flowRow(null, null, null, null, 0, 0,
                                lambdas.ComposableLambdas.remember(-147103817, new app.ui.ComposeContentLambda(conversation, onFirstAction, onSecondAction, chipState, 3), composer), composer, 1572864, 63);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return core.NoValue.INSTANCE;
                }
                case 7:
                    // Cases 7 and 10 to 28 keep their bodies in private methods; each reads the
                    // same four fields and casts them to its own types.
                    return renderMemorySummaries(first, second);
                case 8: {
                    // Shows a picker list at most 420 high whose content callback captures the
                    // options list and three states.
                    List options = (List) this.receiver;
                    androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) this.capturedFirst;
                    androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) this.capturedSecond;
                    androidx.compose.runtime.MutableState thirdState = (androidx.compose.runtime.MutableState) this.capturedThird;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    int flags = (Integer) second;
                    boolean shouldRender = (flags & 3) != 2;
                    int forced = flags & 1;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.U(forced, shouldRender)) {
                        ui.UiModifier listModifier = layout.Sizes.heightIn(ui.EmptyModifier.INSTANCE, 0.0F, 420, 1);
                        // The content callback is rebuilt whenever the options list or any of the
                        // three states changes.
                        boolean inputsChanged = composerImpl.changed(options) | composerImpl.changed(firstState) | composerImpl.changed(secondState) | composerImpl.changed(thirdState);
                        Object pickerContent = composerImpl.rememberedValue();
                        if (inputsChanged || pickerContent == androidx.compose.runtime.l_2.a) {
                            // The states are passed to PickerContent in the order second, first,
                            // third; keep this order when changing the fields.
                            app.ui.DispatchingLambda content = new app.ui.DispatchingLambda(options, secondState, firstState, thirdState, 20);
                            composerImpl.updateRememberedValue(content);
                            pickerContent = content;
                        }
                        // The list receives the remembered content callback; the other parameters
                        // are left at their defaults, as selected by the trailing masks.
                        pickers.Pickers.list(listModifier, null, null, null, null, null, false, null, (app.callbacks.UnaryFunction) pickerContent, composer, 6, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return core.NoValue.INSTANCE;
                }
                case 9: {
                    // Passes a branch point and three actions to branchRow; second is not read.
                    app.chat3.AssistantUiItem branchPoint = (app.chat3.AssistantUiItem) this.receiver;
                    functions.NullaryFunction onFirstAction = (functions.NullaryFunction) this.capturedFirst;
                    functions.NullaryFunction onSecondAction = (functions.NullaryFunction) this.capturedSecond;
                    functions.NullaryFunction onThirdAction = (functions.NullaryFunction) this.capturedThird;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    chat.BranchViews.branchRow(branchPoint, onFirstAction, onSecondAction, onThirdAction, composer, androidx.compose.runtime.s_2.R(1));
                    return core.NoValue.INSTANCE;
                }
                case 10:
                    return renderMessageBody(first, second);
                case 11:
                    return renderImageAttachment(first, second);
                case 12:
                    return renderBranchMessages(first, second);
                case 13:
                    return renderMessageText(first, second);
                case 14:
                    return renderProviderNotice(first, second);
                case 15:
                    return renderModelOptions(first, second);
                case 16:
                    return renderInputHint(first, second);
                case 17:
                    return renderImportOptions(first, second);
                case 18:
                    return renderModelSelector(first, second);
                case 19:
                    return renderSourceList(first, second);
                case 20:
                    return renderSourceGroup(first, second);
                case 21:
                    return renderTaskPanel(first, second);
                case 22:
                    return renderDeploymentPanel(first, second);
                case 23:
                    return renderConditioningPanel(first, second);
                case 24:
                    return renderDashboardHeader(first, second);
                case 25:
                    return renderActionBar(first, second);
                case 26:
                    return renderInversionBinding(first, second);
                case 27:
                    return renderModelStatusSheet(first, second);
                case 28:
                    return renderTextInversionPicker(first, second);
                default: {
                    // Any switchIndex without its own case ends up here, so a wrong index shows up
                    // as a ClassCastException only if receiver is not an InversionState.
                    screens.InversionState inversionState = (screens.InversionState) this.receiver;
                    functions.NullaryFunction onFirstAction = (functions.NullaryFunction) this.capturedFirst;
                    functions.NullaryFunction onSecondAction = (functions.NullaryFunction) this.capturedSecond;
                    functions.NullaryFunction onThirdAction = (functions.NullaryFunction) this.capturedThird;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    // Passes the state and three actions to InversionScreens.render with flags
                    // s_2.R(1); second is not read.
                    screens.InversionScreens.render(inversionState, onFirstAction, onSecondAction, onThirdAction, composer, androidx.compose.runtime.s_2.R(1));
                    return core.NoValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * General constructor. The caller must pair switchIndex with captured values of the types that
     * case casts to; nothing is checked here.
     */
    public ProgressCallback(Object receiver, Object capturedFirst, Object capturedSecond, Object capturedThird, int switchIndex) {
        this.switchIndex = switchIndex;
        this.receiver = receiver;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
    }

    /**
     * Builds a case 0 callback: switchIndex is fixed to 0, and progress, cancelled, runtime and
     * options go into receiver and the three captured fields in the order case 0 reads them.
     */
    public ProgressCallback(app.callbacks.UnaryFunction progress, AtomicBoolean cancelled, TranslationRuntime runtime, translation.TranslationContext context, JSONObject options) {
        this.switchIndex = 0;
        this.receiver = (langsupport.FunctionBase) progress;
        this.capturedFirst = cancelled;
        this.capturedSecond = runtime;
        this.capturedThird = options;
    }

    /**
     * Assigns the same fields as the five-argument constructor; the int before switchIndex does
     * not reach any field.
     */
    public ProgressCallback(Object receiver, Object capturedFirst, Object capturedSecond, Object capturedThird, int unusedMarker, int switchIndex) {
        this.switchIndex = switchIndex;
        this.receiver = receiver;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
        this.capturedThird = capturedThird;
    }

    /**
     * Case 26 body: passes the task section, both layouts and the modifier to renderTaskSection
     * with flags s_2.R(1); second is not read.
     */
    private final Object renderInversionBinding(Object first, Object second) {
        consolestate.TaskSection section = (consolestate.TaskSection) this.receiver;
        consolestate.SectionLayout firstLayout = (consolestate.SectionLayout) this.capturedFirst;
        consolestate.SectionLayout secondLayout = (consolestate.SectionLayout) this.capturedSecond;
        ui.UiModifier modifier = (ui.UiModifier) this.capturedThird;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        console.TaskBlock.renderTaskSection(section, firstLayout, secondLayout, modifier, composer, androidx.compose.runtime.s_2.R(1));
        return core.NoValue.INSTANCE;
    }

    /**
     * Case 27 body: passes the status sheet, its layout, the sheet controller and onDismiss to
     * renderStatusSheet; second is not read.
     */
    private final Object renderModelStatusSheet(Object first, Object second) {
        consolestate.StatusSheet statusSheet = (consolestate.StatusSheet) this.receiver;
        consolestate.SectionLayout sectionLayout = (consolestate.SectionLayout) this.capturedFirst;
        chat.SheetController sheetController = (chat.SheetController) this.capturedSecond;
        functions.NullaryFunction onDismiss = (functions.NullaryFunction) this.capturedThird;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        console.TaskBlock.renderStatusSheet(statusSheet, sectionLayout, sheetController, onDismiss, composer, androidx.compose.runtime.s_2.R(1));
        return core.NoValue.INSTANCE;
    }

    /**
     * Case 28 body: one primary button whose action calls into onPick with the three captured
     * states.
     */
    private final Object renderTextInversionPicker(Object first, Object second) {
        app.callbacks.TernaryFunction onPick = (app.callbacks.TernaryFunction) this.receiver;
        androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) this.capturedFirst;
        androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) this.capturedSecond;
        androidx.compose.runtime.MutableState thirdState = (androidx.compose.runtime.MutableState) this.capturedThird;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        int flags = (Integer) second;
        boolean shouldRender = (flags & 3) != 2;
        int forced = flags & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        // Same flag rule as the other UI bodies; when U returns false the button is not rebuilt
        // and the group is skipped.
        if (composerImpl.U(forced, shouldRender)) {
            app.feedback.ui.ButtonVariant primaryKind = app.feedback.ui.ButtonVariant.Primary;
            boolean inputsChanged = composerImpl.changed(onPick) | composerImpl.changed(firstState) | composerImpl.changed(secondState) | composerImpl.changed(thirdState);
            Object pickAction = composerImpl.rememberedValue();
            // The pick action is rebuilt when onPick or any of the three states changes, so a
            // click always uses the current state objects.
            if (inputsChanged || pickAction == androidx.compose.runtime.l_2.a) {
                pickAction = new screens.PickAction(onPick, firstState, secondState, thirdState, 0);
                composerImpl.updateRememberedValue(pickAction);
            }
            // The button label is the shared pickLabel content from InversionScreens; the trailing
            // numbers are the changed and default masks for Buttons.button.
            widgets.Buttons.button((functions.NullaryFunction) pickAction, null, primaryKind, null, false, false, 0L, 0L, null, null, null, false, false, null, null,
                    null, 0L, screens.InversionScreens.pickLabel, composer, 384, 100663296, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return core.NoValue.INSTANCE;
    }

    /**
     * Case 7 body: a scrollable column at most 420 high with a search field bound to query, the
     * sources matching a non-blank query, and one block per summary version.
     */
    private final Object renderMemorySummaries(Object first, Object second) {
        androidx.compose.runtime.MutableState query = (androidx.compose.runtime.MutableState) this.receiver;
        app.callbacks.UnaryFunction findSources = (app.callbacks.UnaryFunction) this.capturedFirst;
        // summaries is read from the ConversationView on every call, so a new view passed through
        // capturedSecond is picked up on the next call.
        List summaries = ((app.chat3.ChatUiState) this.capturedSecond).summaries;
        // The captured SimpleDateFormat formats every version's createdAt; it is used on the
        // composing thread only within this method.
        DateFormat dateFormat = (SimpleDateFormat) this.capturedThird;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        int flags = (Integer) second;
        boolean shouldRender = (flags & 3) != 2;
        int forced = flags & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        if (composerImpl.U(forced, shouldRender)) {
            ui.EmptyModifier modifierBase = ui.EmptyModifier.INSTANCE;
            // The scroll state is remembered through the composer, so the column keeps its scroll
            // position across recompositions.
            ui.UiModifier columnModifier = foundation.FoundationKit.verticalScroll(layout.Sizes.heightIn(modifierBase, 0.0F, 420, 1), foundation.FoundationKit.rememberScrollState(composer), false, 14);
            // Children are spaced 12 apart and aligned to the start edge.
            layout.ColumnPolicy columnPolicy = layout.Columns.measurePolicy(layout.Arrangements.spacedBy(12), ui.Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 locals = composerImpl.m();
            ui.UiModifier materialized = ui.ModifierMaterializer.materialize(composer, columnModifier);
            codec2.NodeFactory factory = node.NodeOps.factory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.P(composer, node.NodeOps.setMeasurePolicy, columnPolicy);
            androidx.compose.runtime.s_2.P(composer, node.NodeOps.setLocals, locals);
            Integer keyHashValue = keyHash;
            androidx.compose.runtime.s_2.P(composer, node.NodeOps.setKeyHash, keyHashValue);
            androidx.compose.runtime.s_2.L(composer, node.NodeOps.applyOnInsert);
            androidx.compose.runtime.s_2.P(composer, node.NodeOps.setModifier, materialized);
            // The field shows the current query value; typing goes through the remembered
            // StateSetter, which captures query.
            String queryText = (String) query.getValue();
            ui.UiModifier fieldModifier = layout.Sizes.fillMaxWidth(modifierBase, 1.0F);
            // The change callback is rebuilt only when the query state object itself changes, not
            // when its text changes.
            boolean queryChanged = composerImpl.changed(query);
            Object onQueryChange = composerImpl.rememberedValue();
            if (queryChanged || onQueryChange == androidx.compose.runtime.l_2.a) {
                onQueryChange = new app.importer.StateSetter(16, (androidx.compose.runtime.e1_2) query);
                composerImpl.updateRememberedValue(onQueryChange);
            }
            app.composables.ComposableHolder searchLabel = chat.ChatContent.summarySearchLabel;
            material.TextFields.outlined(queryText, (app.callbacks.UnaryFunction) onQueryChange, fieldModifier, false, false, null, searchLabel, null, null, null, null, false, null, null, null, true, 0,
                    0, null, null, composer, 1573248, 12582912, 8257464);
            // Runs findSources on every recomposition while the query is non-blank; the results
            // are not cached in this method.
            if (!text.StringOps.isBlank((String) query.getValue())) {
                composerImpl.d0(775773393);
                List matches = (List) findSources.invoke((String) query.getValue());
                Iterable matchedSources;
                // An empty match list shows a fixed message in bodySmall; a non-empty list shows
                // nothing extra here and goes straight to the loop.
                if (matches.isEmpty()) {
                    composerImpl.d0(775885799);
                    androidx.compose.runtime.z2_2 typographyLocal = material.TypographyLocals.current;
                    typography.TextStyleSpec bodySmall = ((app.animation.AppColors) composerImpl.consume(typographyLocal)).bodySmall;
                    matchedSources = matches;
                    app.animation.TextComposables.text("\u5f53\u524d\u6709\u6548\u6458\u8981\u6ca1\u6709\u5339\u914d\u7684\u6765\u6e90\u3002",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 6, 0, 131070);
                    composerImpl.q(false);
                } else {
                    matchedSources = matches;
                    composerImpl.d0(776003041);
                    composerImpl.q(false);
                }
                composerImpl.d0(994865538);
                // Each matching source is wrapped in a selection container with a remembered
                // ItemContent, so its text can be selected and copied.
                for (app.chat3.ContextSummaryEvidenceUiItem summarySource : (Iterable<app.chat3.ContextSummaryEvidenceUiItem>) matchedSources) {
                    selectable.SelectionArea.container(null, lambdas.ComposableLambdas.remember(258010869, new app.agent.ui2.ContentLambda(summarySource, 15), composer), composer, 48);
                }
                composerImpl.q(false);
                material.Dividers.horizontal(null, 0.0F, 0L, composer, 0, 7);
                composerImpl.q(false);
            } else {
                composerImpl.d0(776803585);
                composerImpl.q(false);
            }
            // An empty summary list shows a fixed message; the version loop below then draws
            // nothing.
            if (summaries.isEmpty()) {
                composerImpl.d0(776870483);
                androidx.compose.runtime.z2_2 typographyLocal = material.TypographyLocals.current;
                app.animation.TextComposables.text("\u5f53\u524d\u5bf9\u8bdd\u5c1a\u65e0\u6458\u8981\u3002", null, 0L, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, ((app.animation.AppColors) composerImpl.consume(typographyLocal)).bodyMedium, composer, 6, 0, 131070);
                composerImpl.q(false);
            } else {
                composerImpl.d0(776976193);
                composerImpl.q(false);
            }
            composerImpl.d0(994901655);
            // Versions are ordered by SortRule(0) before display; each version draws a header, a
            // source line, optional model, diagnostic and coverage notes, its text, its sources
            // and a divider.
            for (app.chat3.ContextSummaryUiItem version : (List<app.chat3.ContextSummaryUiItem>) collections.IterableOps.sortedWith(summaries, new chat.SortRule(0))) {
                long createdAt = version.createdAt;
                List sourceMessages = version.sourceMessageIds;
                String origin = version.source;
                // createdAt is in milliseconds, passed to Date, then formatted with the captured
                // format.
                String formattedDate = dateFormat.format(new Date(createdAt));
                // The header joins the version number, a label chosen by version.active, and the
                // formatted date, separated by the escaped middle-dot text.
                String header = labels.Builders.start(version.version, "\u7248\u672c ", " \u00b7 ",
                        version.active ? "\u751f\u6548\u4e2d" : "\u5df2\u64a4\u9500", " \u00b7 ").append(formattedDate).toString();
                androidx.compose.runtime.z2_2 typographyLocal = material.TypographyLocals.current;
                app.animation.TextComposables.text(header, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((app.animation.AppColors) composerImpl.consume(typographyLocal)).titleSmall, composer, 0,
                        0, 131070);
                // The three known origin codes are replaced with fixed escaped labels; any other
                // origin string is shown unchanged.
                if (origin.equals("DETERMINISTIC")) {
                    origin = "\u89c4\u5219\u6574\u7406";
                } else if (origin.equals("CLOUD_MODEL")) {
                    origin = "\u4e91\u7aef\u6a21\u578b";
                } else if (origin.equals("LOCAL_MODEL")) {
                    origin = "\u672c\u5730\u6a21\u578b";
                }
                // The source line shows the origin label and the number of source messages; an
                // empty sourceMessages list shows a count of 0.
                String sourceLine = strings.Concat.withCount(sourceMessages.size(), "\u6765\u6e90\uff1a", origin, " \u00b7 \u539f\u59cb\u6d88\u606f ",
                        " \u6761");
                typography.TextStyleSpec bodySmall = ((app.animation.AppColors) composerImpl.consume(typographyLocal)).bodySmall;
                androidx.compose.runtime.z2_2 colorLocal = material.ColorLocals.current;
                app.animation.TextComposables.text(sourceLine, null, ((app.animation.AppColors2) composerImpl.consume(colorLocal)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0,
                        0, 131066);
                String modelName = version.modelIdentity;
                // A null modelName draws nothing; otherwise the name is shown after the fixed
                // escaped prefix.
                if (modelName == null) {
                    composerImpl.d0(-330039781);
                } else {
                    composerImpl.d0(-330039780);
                    app.animation.TextComposables.text("\u6a21\u578b\uff1a".concat(modelName), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((app.animation.AppColors) composerImpl.consume(typographyLocal)).bodySmall, composer, 0, 0, 131070);
                }
                composerImpl.q(false);
                String diagnostic = version.diagnostic;
                // A null diagnostic draws nothing; otherwise it is shown after its own fixed
                // prefix.
                if (diagnostic == null) {
                    composerImpl.d0(-329925701);
                } else {
                    composerImpl.d0(-329925700);
                    app.animation.TextComposables.text("\u8bca\u65ad\uff1a".concat(diagnostic), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((app.animation.AppColors) composerImpl.consume(typographyLocal)).bodySmall, composer, 0, 0, 131070);
                }
                composerImpl.q(false);
                // Only versions with coverageLimited draw the note, which combines keptExcerpts,
                // omittedFragments and overflowChars into one line.
                if (version.coverageLimited) {
                    composerImpl.d0(-329756781);
                    int keptExcerpts = version.evidenceCount;
                    int omittedFragments = version.omittedExcerptCount;
                    // Example: with keptExcerpts 3, omittedFragments 2 and overflowChars 500, the
                    // note holds 3, then 2, then 500 in that order between the fixed escaped
                    // fragments.
                    String coverageNote = concat.Finish.append(version.omittedCharacterCount, " \u5b57\u7b26\u8d85\u51fa\u626b\u63cf\u4e0a\u9650\u3002",
                            textbuild.Joins.twoCounts(keptExcerpts, "\u8986\u76d6\u6709\u9650\uff1a\u4fdd\u7559 ",
                            " \u6761\u6765\u6e90\u6458\u5f55\uff0c\u672a\u7eb3\u5165 ",
                            " \u6761\u7247\u6bb5\uff1b\u53e6\u6709 ", omittedFragments));
                    typography.TextStyleSpec noteStyle = ((app.animation.AppColors) composerImpl.consume(typographyLocal)).bodySmall;
                    app.animation.TextComposables.text(coverageNote, null, ((app.animation.AppColors2) composerImpl.consume(colorLocal)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle,
                            composer, 0, 0, 131066);
                    composerImpl.q(false);
                } else {
                    composerImpl.d0(-329285922);
                    composerImpl.q(false);
                }
                // The summary text is always drawn in a selection container from SummaryContent
                // with index 0.
                selectable.SelectionArea.container(null, lambdas.ComposableLambdas.remember(-507650617, new chat.SummaryContent(version, 0), composer), composer, 48);
                // Source excerpts, from SummaryContent with index 1, are drawn only when the
                // version has source messages.
                if (!sourceMessages.isEmpty()) {
                    composerImpl.d0(-329026421);
                    selectable.SelectionArea.container(null, lambdas.ComposableLambdas.remember(1435286425, new chat.SummaryContent(version, 1), composer), composer, 48);
                    composerImpl.q(false);
                } else {
                    composerImpl.d0(-328577634);
                    composerImpl.q(false);
                }
                // Every version ends with a horizontal divider, including the last one.
                material.Dividers.horizontal(null, 0.0F, 0L, composer, 0, 7);
            }
            composerImpl.q(false);
            composerImpl.q(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return core.NoValue.INSTANCE;
    }

    /**
     * Case 10 body: chooses between raw text, an empty-content notice, and the parsed HTML blocks.
     */
    private final Object renderMessageBody(Object first, Object second) {
        app.inference.ChatMessage2 message = (app.inference.ChatMessage2) this.receiver;
        chat.MessageStyle messageStyle = (chat.MessageStyle) this.capturedFirst;
        app.chat3.CharacterHtmlProjection htmlParts = (app.chat3.CharacterHtmlProjection) this.capturedSecond;
        // blocks is read before the flag check and later cast to List; it is only used when
        // showRaw is false.
        Object blocks = htmlParts.blocks;
        androidx.compose.runtime.State showRaw = (androidx.compose.runtime.MutableState) this.capturedThird;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        int flags = (Integer) second;
        boolean shouldRender = (flags & 3) != 2;
        int forced = flags & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        if (composerImpl.U(forced, shouldRender)) {
            // With showRaw true the message text is shown as rich text and the blocks are ignored.
            if ((Boolean) showRaw.getValue()) {
                composerImpl.d0(-1997973783);
                chat.ChatViews.richText(message.text, null, messageStyle, composer, 0, 2);
                composerImpl.q(false);
            } else if (((List) blocks).isEmpty()) {
                composerImpl.d0(-1807398460);
                typography.TextStyleSpec bodySmall = ((app.animation.AppColors) composerImpl.consume(material.TypographyLocals.current)).bodySmall;
                app.animation.TextComposables.text("\u8be5\u6d88\u606f\u53ea\u5305\u542b\u4e0d\u53ef\u663e\u793a\u7684 HTML \u5185\u5bb9", null,
                        ((app.animation.AppColors2) composerImpl.consume(material.ColorLocals.current)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 6, 0,
                        131066);
                composerImpl.q(false);
            } else {
                composerImpl.d0(-1997956054);
                chat.SourceViews.htmlBlocks((List) blocks, htmlParts.source, null, composer, 0, 4);
                composerImpl.q(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return core.NoValue.INSTANCE;
    }

    /**
     * Case 11 body: a column padded 12 with a header row, then a body chosen by the image state.
     */
    private final Object renderImageAttachment(Object first, Object second) {
        chat.ImageState imageState = (chat.ImageState) this.receiver;
        app.inference.ChatImageAttachment attachment = (app.inference.ChatImageAttachment) this.capturedFirst;
        androidx.compose.runtime.MutableState previewToggle = (androidx.compose.runtime.MutableState) this.capturedSecond;
        androidx.compose.runtime.MutableState retryToggle = (androidx.compose.runtime.MutableState) this.capturedThird;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        int flags = (Integer) second;
        boolean shouldRender = (flags & 3) != 2;
        int forced = flags & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        node.NodeApplier nodeTarget = composerImpl.a;
        if (composerImpl.U(forced, shouldRender)) {
            ui.EmptyModifier modifierBase = ui.EmptyModifier.INSTANCE;
            // Everything, header row included, sits inside the 12 padding, and children are spaced
            // 8 apart.
            ui.UiModifier paddedModifier = layout.LayoutKit.padding(modifierBase, 12);
            layout.ColumnPolicy columnPolicy = layout.Columns.measurePolicy(layout.Arrangements.spacedBy(8), ui.Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 locals = composerImpl.m();
            ui.UiModifier materialized = ui.ModifierMaterializer.materialize(composer, paddedModifier);
            codec2.NodeFactory factory = node.NodeOps.factory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            codec2.NodeSetter setMeasurePolicy = node.NodeOps.setMeasurePolicy;
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
            codec2.NodeSetter setLocals = node.NodeOps.setLocals;
            androidx.compose.runtime.s_2.P(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            codec2.NodeSetter setKeyHash = node.NodeOps.setKeyHash;
            androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHashValue);
            codec2.NodeInitializer applyOnInsert = node.NodeOps.applyOnInsert;
            androidx.compose.runtime.s_2.L(composer, applyOnInsert);
            codec2.NodeSetter setModifier = node.NodeOps.setModifier;
            androidx.compose.runtime.s_2.P(composer, setModifier, materialized);
            ui.VerticalAlignment centerVertically = ui.Alignments.centerVertically;
            layout.RowPolicy rowPolicy = layout.Rows.measurePolicy(layout.Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
            ui.UiModifier rowModifier = ui.ModifierMaterializer.materialize(composer, modifierBase);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocals, rowLocals);
            helpers.Outlined.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, applyOnInsert);
            androidx.compose.runtime.s_2.P(composer, setModifier, rowModifier);
            // The size label is width, a multiplication sign, then height. Example: 640 and 480
            // give 640×480.
            String sizeLabel = attachment.width + "\u00d7" + attachment.height;
            if (!(1.0F > 0.0)) {
                checks.Requirements.fail("invalid weight; must be greater than zero");
            }
            layout.WeightModifier weight = new layout.WeightModifier(1.0F, true);
            androidx.compose.runtime.z2_2 typographyLocal = material.TypographyLocals.current;
            typography.TextStyleSpec labelMedium = ((app.animation.AppColors) composerImpl.consume(typographyLocal)).labelMedium;
            app.animation.TextComposables.text(sizeLabel, weight, ((app.animation.AppColors2) composerImpl.consume(material.ColorLocals.current)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelMedium, composer, 0,
                    0, 131064);
            app.feedback.ui.ButtonVariant textKind = app.feedback.ui.ButtonVariant.Text;
            // The preview toggle action is rebuilt only when the previewToggle state object
            // changes.
            boolean previewChanged = composerImpl.changed(previewToggle);
            Object previewAction = composerImpl.rememberedValue();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (previewChanged || previewAction == empty) {
                previewAction = new chat.StateToggle(17, previewToggle);
                composerImpl.updateRememberedValue(previewAction);
            }
            widgets.Buttons.button((functions.NullaryFunction) previewAction, null, textKind, null, false, false, 0L, 0L, null, null, null, false, false, null, null,
                    null, 0L, chat.ChatContent.imageToggleLabel, composer, 384, 100663296, 262138);
            composerImpl.q(true);
            // ImageLoaded draws the bitmap at full width with a maximum height rule of 680, using
            // the attachment description as the content description.
            if (imageState instanceof chat.ImageLoaded) {
                composerImpl.d0(1308708536);
                Bitmap bitmap = ((chat.ImageLoaded) imageState).bitmap;
                foundation.FoundationKit.image(new graphics.BitmapImage(bitmap), attachment.description, layout.Sizes.heightIn(layout.Sizes.fillMaxWidth(modifierBase, 1.0F), 0.0F, 680, 1), measure.ImageScale.standard, composer, 24960);
                composerImpl.q(false);
            } else if (langsupport.Checks.areEqual(imageState, chat.ImageLoading.INSTANCE)) {
                composerImpl.d0(1843345861);
                ui.UiModifier boxModifier = layout.Sizes.heightIn(layout.Sizes.fillMaxWidth(modifierBase, 1.0F), 180, 0.0F, 2);
                layout.MeasureRule boxPolicy = layout.Boxes.measurePolicy(ui.Alignments.center, false);
                int boxKeyHash = Long.hashCode(composerImpl.T);
                androidx.compose.runtime.n1_2 boxLocals = composerImpl.m();
                ui.UiModifier boxMaterialized = ui.ModifierMaterializer.materialize(composer, boxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, boxPolicy);
                androidx.compose.runtime.s_2.P(composer, setLocals, boxLocals);
                helpers.Outlined.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, applyOnInsert);
                androidx.compose.runtime.s_2.P(composer, setModifier, boxMaterialized);
                material.Progress.circular(layout.Sizes.size(modifierBase, 26), 0L, 2, 0L, 0, 0.0F, composer, 390, 58);
                composerImpl.q(true);
                composerImpl.q(false);
            } else {
                // Any state other than the three handled ones throws through noBranchMatched
                // instead of drawing nothing.
                if (!langsupport.Checks.areEqual(imageState, chat.ImageFailed.INSTANCE)) {
                    throw helpers.Outlined.noBranchMatched(composerImpl, 1843330373, false);
                }
                composerImpl.d0(1309583790);
                // The failure column is full width with the same 180 height rule and centres a
                // fixed message above a retry button.
                ui.UiModifier failureModifier = layout.Sizes.heightIn(layout.Sizes.fillMaxWidth(modifierBase, 1.0F), 180, 0.0F, 2);
                ui.HorizontalAlignment centerHorizontally = ui.Alignments.centerHorizontally;
                layout.ColumnPolicy failurePolicy = layout.Columns.measurePolicy(layout.Arrangements.center, centerHorizontally, composer, 54);
                int failureKeyHash = Long.hashCode(composerImpl.T);
                androidx.compose.runtime.n1_2 failureLocals = composerImpl.m();
                ui.UiModifier failureMaterialized = ui.ModifierMaterializer.materialize(composer, failureModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, failurePolicy);
                androidx.compose.runtime.s_2.P(composer, setLocals, failureLocals);
                helpers.Outlined.applyKeyHash(failureKeyHash, composer, setKeyHash, composer, applyOnInsert);
                androidx.compose.runtime.s_2.P(composer, setModifier, failureMaterialized);
                app.animation.TextComposables.text("\u56fe\u7247\u6587\u4ef6\u6682\u65f6\u65e0\u6cd5\u8bfb\u53d6\u3002", null, 0L, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                // The retry action is rebuilt only when the retryToggle state object changes.
                boolean retryChanged = composerImpl.changed(retryToggle);
                Object retryAction = composerImpl.rememberedValue();
                if (retryChanged || retryAction == empty) {
                    retryAction = new chat.StateToggle(18, retryToggle);
                    composerImpl.updateRememberedValue(retryAction);
                }
                widgets.Buttons.button((functions.NullaryFunction) retryAction, null, textKind, null, false, false, 0L, 0L, null, null, null, false, false, null, null,
                        null, 0L, chat.ChatContent.imageRetryLabel, composer, 384, 100663296, 262138);
                composerImpl.q(true);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return core.NoValue.INSTANCE;
    }

    /**
     * Case 12 body: a scrollable column at most 360 high with a fixed note and one full-width text
     * button per branch point.
     */
    private final Object renderBranchMessages(Object first, Object second) {
        app.chat3.ChatUiState conversation = (app.chat3.ChatUiState) this.receiver;
        app.callbacks.BinaryFunction onBranch = (app.callbacks.BinaryFunction) this.capturedFirst;
        app.chat3.ChatHistoryItem branchActions = (app.chat3.ChatHistoryItem) this.capturedSecond;
        androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) this.capturedThird;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        int flags = (Integer) second;
        boolean shouldRender = (flags & 3) != 2;
        int forced = flags & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        if (composerImpl.U(forced, shouldRender)) {
            ui.EmptyModifier modifierBase = ui.EmptyModifier.INSTANCE;
            // The scroll state is remembered through the composer, so the list keeps its position
            // while buttons are rebuilt.
            ui.UiModifier columnModifier = foundation.FoundationKit.verticalScroll(layout.Sizes.heightIn(modifierBase, 0.0F, 360, 1), foundation.FoundationKit.rememberScrollState(composer), false, 14);
            layout.ColumnPolicy columnPolicy = layout.Columns.measurePolicy(layout.Arrangements.spacedBy(4), ui.Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 locals = composerImpl.m();
            ui.UiModifier materialized = ui.ModifierMaterializer.materialize(composer, columnModifier);
            codec2.NodeFactory factory = node.NodeOps.factory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.P(composer, node.NodeOps.setMeasurePolicy, columnPolicy);
            androidx.compose.runtime.s_2.P(composer, node.NodeOps.setLocals, locals);
            Integer keyHashValue = keyHash;
            androidx.compose.runtime.s_2.P(composer, node.NodeOps.setKeyHash, keyHashValue);
            androidx.compose.runtime.s_2.L(composer, node.NodeOps.applyOnInsert);
            androidx.compose.runtime.s_2.P(composer, node.NodeOps.setModifier, materialized);
            // The fixed escaped note is always drawn first, even when there are no branch points.
            app.animation.TextComposables.text("\u539f\u59cb\u8bb0\u5f55\u4fdd\u6301\u53ea\u8bfb\uff0c\u65b0\u5206\u652f\u4ece\u7a7a\u5bf9\u8bdd\u5f00\u59cb\u3002",
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            composerImpl.d0(-211613);
            // One button per entry in conversation.branchPoints, in list order; an empty list
            // draws no buttons.
            for (app.chat3.AssistantUiItem branchPoint : (List<app.chat3.AssistantUiItem>) conversation.branchPoints) {
                app.feedback.ui.ButtonVariant textKind = app.feedback.ui.ButtonVariant.Text;
                ui.UiModifier buttonModifier = layout.Sizes.fillMaxWidth(modifierBase, 1.0F);
                // Each button's action is rebuilt when onBranch, branchActions or this branch
                // point changes; dialogState is captured but not part of the check.
                boolean inputsChanged = composerImpl.changed(onBranch) | composerImpl.changed(branchActions) | composerImpl.changed(branchPoint);
                Object remembered = composerImpl.rememberedValue();
                Object branchAction;
                if (!inputsChanged && remembered != androidx.compose.runtime.l_2.a) {
                    branchAction = remembered;
                } else {
                    branchAction = new CapturedAction(onBranch, branchActions, branchPoint, dialogState, 12);
                    composerImpl.updateRememberedValue(branchAction);
                }
                // The button content is a remembered BranchContent lambda for the same branch
                // point, so its label follows the point.
                widgets.Buttons.button((functions.NullaryFunction) branchAction, buttonModifier, textKind, null, false, false, 0L, 0L, null, null, null, false, false, null, null,
                        null, 0L, lambdas.ComposableLambdas.remember(-642667635, new chat.BranchContent(branchPoint, 4), composer), composer, 432, 100663296, 262136);
            }
            composerImpl.q(false);
            composerImpl.q(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return core.NoValue.INSTANCE;
    }

    /**
     * Case 13 body: one confirm button, enabled only while the draft has non-whitespace text.
     */
    private final Object renderMessageText(Object first, Object second) {
        app.callbacks.BinaryFunction onSubmit = (app.callbacks.BinaryFunction) this.receiver;
        app.chat3.ChatHistoryItem branchActions = (app.chat3.ChatHistoryItem) this.capturedFirst;
        androidx.compose.runtime.State draftText = (androidx.compose.runtime.MutableState) this.capturedSecond;
        androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) this.capturedThird;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        int flags = (Integer) second;
        boolean shouldRender = (flags & 3) != 2;
        int forced = flags & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        if (composerImpl.U(forced, shouldRender)) {
            app.feedback.ui.ButtonVariant textKind = app.feedback.ui.ButtonVariant.Text;
            // Enabled when the trimmed draft is non-empty. Example: "  " gives false, " a " gives
            // true.
            boolean hasText = text.StringOps.trim((String) draftText.getValue()).toString().length() > 0;
            // The action is rebuilt only when onSubmit or branchActions changes; it captures the
            // draftText state object rather than its current value.
            boolean inputsChanged = composerImpl.changed(onSubmit) | composerImpl.changed(branchActions);
            Object submitAction = composerImpl.rememberedValue();
            if (inputsChanged || submitAction == androidx.compose.runtime.l_2.a) {
                submitAction = new CapturedAction(onSubmit, branchActions, draftText, dialogState, 11);
                composerImpl.updateRememberedValue(submitAction);
            }
            // hasText is passed as the button's enabled flag; the label is renameConfirmLabel.
            widgets.Buttons.button((functions.NullaryFunction) submitAction, null, textKind, null, hasText, false, 0L, 0L, null, null, null, false, false, null, null, null,
                    0L, chat.ChatContent.renameConfirmLabel, composer, 384, 100663296, 262122);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return core.NoValue.INSTANCE;
    }

    /**
     * Case 14 body: passes four strings to providerNotice with flags s_2.R(1); second is not read.
     */
    private final Object renderProviderNotice(Object first, Object second) {
        String title = (String) this.receiver;
        String message = (String) this.capturedFirst;
        String detail = (String) this.capturedSecond;
        String footer = (String) this.capturedThird;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        chat.ChatViews.providerNotice(title, message, detail, footer, composer, androidx.compose.runtime.s_2.R(1));
        return core.NoValue.INSTANCE;
    }

    /**
     * Case 15 body: passes the conversation, option, choice and modifier to modelOptions.
     */
    private final Object renderModelOptions(Object first, Object second) {
        app.chat3.ChatUiState conversation = (app.chat3.ChatUiState) this.receiver;
        chat.ModelOption modelOption = (chat.ModelOption) this.capturedFirst;
        chat.ModelChoice modelChoice = (chat.ModelChoice) this.capturedSecond;
        ui.UiModifier modifier = (ui.UiModifier) this.capturedThird;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        // This call uses s_2.R(3073) as its flags, unlike the R(1) used by most delegating bodies.
        chat.ChatViews.modelOptions(conversation, modelOption, modelChoice, modifier, composer, androidx.compose.runtime.s_2.R(3073));
        return core.NoValue.INSTANCE;
    }

    /**
     * Case 16 body: one confirm button enabled while the input text is not blank.
     */
    private final Object renderInputHint(Object first, Object second) {
        app.callbacks.TernaryFunction onConfirm = (app.callbacks.TernaryFunction) this.receiver;
        app.chat3.ChatImageTranslationDraft inputTarget = (app.chat3.ChatImageTranslationDraft) this.capturedFirst;
        androidx.compose.runtime.State inputText = (androidx.compose.runtime.MutableState) this.capturedSecond;
        androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) this.capturedThird;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        int flags = (Integer) second;
        boolean shouldRender = (flags & 3) != 2;
        int forced = flags & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        if (composerImpl.U(forced, shouldRender)) {
            app.feedback.ui.ButtonVariant textKind = app.feedback.ui.ButtonVariant.Text;
            // isBlank is the test here, so text made only of whitespace keeps the button disabled.
            boolean hasText = !text.StringOps.isBlank((String) inputText.getValue());
            // The action is rebuilt when any of the four captured values changes, dialogState
            // included.
            boolean inputsChanged = composerImpl.changed(onConfirm) | composerImpl.changed(inputTarget) | composerImpl.changed(inputText) | composerImpl.changed(dialogState);
            Object confirmAction = composerImpl.rememberedValue();
            if (inputsChanged || confirmAction == androidx.compose.runtime.l_2.a) {
                CapturedAction action = new CapturedAction(onConfirm, inputTarget, inputText, dialogState, 15);
                composerImpl.updateRememberedValue(action);
                confirmAction = action;
            }
            widgets.Buttons.button((functions.NullaryFunction) confirmAction, null, textKind, null, hasText, false, 0L, 0L, null, null, null, false, false, null, null, null,
                    0L, chat.ChatContent.inputConfirmLabel, composer, 384, 100663296, 262122);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return core.NoValue.INSTANCE;
    }

    /**
     * Case 17 body: a scrollable column with an explanatory text, a checkbox row bound to
     * chatOnly, a second note, and buttons for picking a directory or a file.
     */
    private final Object renderImportOptions(Object first, Object second) {
        functions.NullaryFunction onDismiss = (functions.NullaryFunction) this.receiver;
        app.callbacks.UnaryFunction onPickDirectory = (app.callbacks.UnaryFunction) this.capturedFirst;
        androidx.compose.runtime.MutableState chatOnly = (androidx.compose.runtime.MutableState) this.capturedSecond;
        app.callbacks.UnaryFunction onPickFile = (app.callbacks.UnaryFunction) this.capturedThird;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        int flags = (Integer) second;
        boolean shouldRender = (flags & 3) != 2;
        int forced = flags & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        node.NodeApplier nodeTarget = composerImpl.a;
        if (composerImpl.U(forced, shouldRender)) {
            // The scroll state is remembered through the composer, so the column keeps its
            // position across recompositions.
            q.x1_2 scrollState = foundation.FoundationKit.rememberScrollState(composer);
            ui.EmptyModifier modifierBase = ui.EmptyModifier.INSTANCE;
            ui.UiModifier columnModifier = foundation.FoundationKit.verticalScroll(modifierBase, scrollState, false, 14);
            layout.ColumnPolicy columnPolicy = layout.Columns.measurePolicy(layout.Arrangements.top, ui.Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 locals = composerImpl.m();
            ui.UiModifier materialized = ui.ModifierMaterializer.materialize(composer, columnModifier);
            codec2.NodeFactory factory = node.NodeOps.factory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            codec2.NodeSetter setMeasurePolicy = node.NodeOps.setMeasurePolicy;
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
            codec2.NodeSetter setLocals = node.NodeOps.setLocals;
            androidx.compose.runtime.s_2.P(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            codec2.NodeSetter setKeyHash = node.NodeOps.setKeyHash;
            androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHashValue);
            codec2.NodeInitializer applyOnInsert = node.NodeOps.applyOnInsert;
            androidx.compose.runtime.s_2.L(composer, applyOnInsert);
            codec2.NodeSetter setModifier = node.NodeOps.setModifier;
            androidx.compose.runtime.s_2.P(composer, setModifier, materialized);
            // The fixed escaped guidance text always comes first in the column.
            app.animation.TextComposables.text("MNN \u5efa\u8bae\u9009\u62e9\u5b8c\u6574\u6a21\u578b\u76ee\u5f55\u6216 ZIP\uff0c\u4ee5\u4fdd\u7559\u5b50\u76ee\u5f55\u3001\u5206\u8bcd\u5668\u548c\u6743\u91cd\u3002GGUF\u3001LiteRT-LM \u53ef\u76f4\u63a5\u9009\u62e9\u6a21\u578b\u6587\u4ef6\u3002\u5bfc\u5165\u8fdb\u5ea6\u5728\u672c\u5730\u6a21\u578b\u9875\u67e5\u770b\u3002",
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            ui.VerticalAlignment centerVertically = ui.Alignments.centerVertically;
            layout.RowPolicy rowPolicy = layout.Rows.measurePolicy(layout.Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
            ui.UiModifier rowModifier = ui.ModifierMaterializer.materialize(composer, modifierBase);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocals, rowLocals);
            helpers.Outlined.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, applyOnInsert);
            androidx.compose.runtime.s_2.P(composer, setModifier, rowModifier);
            // The checkbox shows the current chatOnly value; clicks go through the remembered
            // CheckToggle built from chatOnly.
            boolean chatOnlyValue = (Boolean) chatOnly.getValue();
            boolean chatOnlyChanged = composerImpl.changed(chatOnly);
            Object toggle = composerImpl.rememberedValue();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (chatOnlyChanged || toggle == empty) {
                toggle = new chat.CheckToggle(11, chatOnly);
                composerImpl.updateRememberedValue(toggle);
            }
            // The checkbox and its escaped label share one row, centred vertically.
            material.Toggles.checkbox(chatOnlyValue, (app.callbacks.UnaryFunction) toggle, null, false, null, composer, 0);
            app.animation.TextComposables.text("\u4ec5\u5bfc\u5165 MNN \u804a\u5929\u7ec4\u4ef6\uff08\u4e0d\u542f\u7528\u89c6\u89c9\u3001\u97f3\u9891\uff09",
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            composerImpl.q(true);
            app.animation.TextComposables.text("\u9ed8\u8ba4\u5b8c\u6574\u5bfc\u5165\u3002\u7eaf\u804a\u5929\u6a21\u5f0f\u9700\u8981\u5b8c\u6574\u7684\u804a\u5929\u6743\u91cd\u548c\u5206\u8bcd\u5668\uff0c\u4e0d\u4f1a\u8865\u9f50\u7f3a\u5931\u6587\u4ef6\u3002",
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            app.feedback.ui.ButtonVariant textKind = app.feedback.ui.ButtonVariant.Text;
            // The directory action, ImportAction index 0, is rebuilt when onDismiss,
            // onPickDirectory or chatOnly changes.
            boolean directoryChanged = composerImpl.changed(onDismiss) | composerImpl.changed(onPickDirectory) | composerImpl.changed(chatOnly);
            Object directoryAction = composerImpl.rememberedValue();
            if (directoryChanged || directoryAction == empty) {
                directoryAction = new chat.ImportAction(onDismiss, onPickDirectory, chatOnly, 0);
                composerImpl.updateRememberedValue(directoryAction);
            }
            widgets.Buttons.button((functions.NullaryFunction) directoryAction, null, textKind, null, false, false, 0L, 0L, null, null, null, false, false, null, null,
                    null, 0L, chat.ChatContent.importDirectoryLabel, composer, 384, 100663296, 262138);
            // The file action, ImportAction index 1, is rebuilt on the same kind of change, with
            // onPickFile in place of the directory picker.
            boolean fileChanged = composerImpl.changed(onDismiss) | composerImpl.changed(onPickFile) | composerImpl.changed(chatOnly);
            Object fileAction = composerImpl.rememberedValue();
            if (fileChanged || fileAction == empty) {
                fileAction = new chat.ImportAction(onDismiss, onPickFile, chatOnly, 1);
                composerImpl.updateRememberedValue(fileAction);
            }
            widgets.Buttons.button((functions.NullaryFunction) fileAction, null, textKind, null, false, false, 0L, 0L, null, null, null, false, false, null, null,
                    null, 0L, chat.ChatContent.importFileLabel, composer, 384, 100663296, 262138);
            composerImpl.q(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return core.NoValue.INSTANCE;
    }

    /**
     * Case 18 body: one text button that opens model selection for a model kind.
     */
    private final Object renderModelSelector(Object first, Object second) {
        app.ui.compose.CoroutineScope scope = (app.ui.compose.CoroutineScope) this.receiver;
        app.chat3.DictionaryViewModel modelPicker = (app.chat3.DictionaryViewModel) this.capturedFirst;
        app.chat3.DictionaryType modelKind = (app.chat3.DictionaryType) this.capturedSecond;
        androidx.compose.runtime.MutableState menuState = (androidx.compose.runtime.MutableState) this.capturedThird;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        int flags = (Integer) second;
        boolean shouldRender = (flags & 3) != 2;
        int forced = flags & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        if (composerImpl.U(forced, shouldRender)) {
            app.feedback.ui.ButtonVariant textKind = app.feedback.ui.ButtonVariant.Text;
            // The button's height rule starts from Dimensions.minButtonHeight.
            float minHeight = chat.Dimensions.minButtonHeight;
            ui.UiModifier buttonModifier = layout.Sizes.heightIn(ui.EmptyModifier.INSTANCE, minHeight, 0.0F, 2);
            // scope is compared with changedInstance and modelKind by its ordinal, so the action
            // is rebuilt when the scope instance, the picker or the kind changes; menuState is
            // captured but not checked.
            boolean inputsChanged = composerImpl.changedInstance(scope) | composerImpl.changed(modelPicker) | composerImpl.changed(modelKind.ordinal());
            Object selectAction = composerImpl.rememberedValue();
            if (inputsChanged || selectAction == androidx.compose.runtime.l_2.a) {
                CapturedAction action = new CapturedAction(scope, menuState, modelPicker, modelKind, 22);
                composerImpl.updateRememberedValue(action);
                selectAction = action;
            }
            widgets.Buttons.button((functions.NullaryFunction) selectAction, buttonModifier, textKind, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null,
                    0L, chat.ModelContent.selectLabel, composer, 432, 100663296, 262136);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return core.NoValue.INSTANCE;
    }

    /**
     * Case 19 body: passes the label, selection callback and two actions to sourceList.
     */
    private final Object renderSourceList(Object first, Object second) {
        String label = (String) this.receiver;
        app.callbacks.UnaryFunction onSelect = (app.callbacks.UnaryFunction) this.capturedFirst;
        functions.NullaryFunction onFirstAction = (functions.NullaryFunction) this.capturedSecond;
        functions.NullaryFunction onSecondAction = (functions.NullaryFunction) this.capturedThird;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        chat.SourceViews.sourceList(label, onSelect, onFirstAction, onSecondAction, composer, androidx.compose.runtime.s_2.R(1));
        return core.NoValue.INSTANCE;
    }

    private final Object renderSourceGroup(Object first, Object second) {
        String label = (String) this.receiver;
        functions.NullaryFunction onFirstAction = (functions.NullaryFunction) this.capturedFirst;
        functions.NullaryFunction onSecondAction = (functions.NullaryFunction) this.capturedSecond;
        functions.NullaryFunction onThirdAction = (functions.NullaryFunction) this.capturedThird;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        int changedFlags = androidx.compose.runtime.s_2.R(1);
        // sourceGroup always receives EmptyModifier.INSTANCE as its modifier.
        chat.SourceViews.sourceGroup(label, onFirstAction, onSecondAction, onThirdAction, ui.EmptyModifier.INSTANCE, composer, changedFlags);
        return core.NoValue.INSTANCE;
    }

    /**
     * Case 21 body: passes the task state and three callbacks to taskPanel.
     */
    private final Object renderTaskPanel(Object first, Object second) {
        deploy.TaskState taskState = (deploy.TaskState) this.receiver;
        functions.NullaryFunction onFirstAction = (functions.NullaryFunction) this.capturedFirst;
        functions.NullaryFunction onSecondAction = (functions.NullaryFunction) this.capturedSecond;
        app.callbacks.UnaryFunction onSelect = (app.callbacks.UnaryFunction) this.capturedThird;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        // This call uses s_2.R(433) as its flags.
        deploy.DeployViews.taskPanel(taskState, onFirstAction, onSecondAction, onSelect, composer, androidx.compose.runtime.s_2.R(433));
        return core.NoValue.INSTANCE;
    }

    /**
     * Case 22 body: passes the deploy state and three callbacks to deploymentPanel with flags
     * s_2.R(49).
     */
    private final Object renderDeploymentPanel(Object first, Object second) {
        deploy.DeployState deployState = (deploy.DeployState) this.receiver;
        app.callbacks.UnaryFunction onSelect = (app.callbacks.UnaryFunction) this.capturedFirst;
        functions.NullaryFunction onAction = (functions.NullaryFunction) this.capturedSecond;
        app.callbacks.UnaryFunction onChange = (app.callbacks.UnaryFunction) this.capturedThird;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        deploy.DeployViews.deploymentPanel(deployState, onSelect, onAction, onChange, composer, androidx.compose.runtime.s_2.R(49));
        return core.NoValue.INSTANCE;
    }

    /**
     * Case 23 body: passes the filter group, the selected set, the toggle callback and the
     * modifier to renderFilterPanel.
     */
    private final Object renderConditioningPanel(Object first, Object second) {
        filters.FilterGroup filterGroup = (filters.FilterGroup) this.receiver;
        Set selected = (Set) this.capturedFirst;
        app.callbacks.UnaryFunction onToggle = (app.callbacks.UnaryFunction) this.capturedSecond;
        ui.UiModifier modifier = (ui.UiModifier) this.capturedThird;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        console.TaskBlock.renderFilterPanel(filterGroup, selected, onToggle, modifier, composer, androidx.compose.runtime.s_2.R(1));
        return core.NoValue.INSTANCE;
    }

    /**
     * Case 24 body: a full-size column with a header row, a divider, then a body chosen by
     * consoleState.
     */
    private final Object renderDashboardHeader(Object first, Object second) {
        app.download.ConsoleUiState consoleState = (app.download.ConsoleUiState) this.receiver;
        app.callbacks.UnaryFunction onRefresh = (app.callbacks.UnaryFunction) this.capturedFirst;
        app.callbacks.TernaryFunction content = (app.callbacks.TernaryFunction) this.capturedSecond;
        functions.NullaryFunction onClose = (functions.NullaryFunction) this.capturedThird;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        int flags = (Integer) second;
        boolean shouldRender = (flags & 3) != 2;
        int forced = flags & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        node.NodeApplier nodeTarget = composerImpl.a;
        if (composerImpl.U(forced, shouldRender)) {
            // The outer column fills the available size; only the loaded body below scrolls.
            layout.FillModifier fillMaxSize = layout.Sizes.fillMaxSizeModifier;
            layout.VerticalArrangement top = layout.Arrangements.top;
            ui.HorizontalAlignment start = ui.Alignments.start;
            layout.ColumnPolicy columnPolicy = layout.Columns.measurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 locals = composerImpl.m();
            ui.UiModifier materialized = ui.ModifierMaterializer.materialize(composer, fillMaxSize);
            codec2.NodeFactory factory = node.NodeOps.factory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            codec2.NodeSetter setMeasurePolicy = node.NodeOps.setMeasurePolicy;
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, columnPolicy);
            codec2.NodeSetter setLocals = node.NodeOps.setLocals;
            androidx.compose.runtime.s_2.P(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            codec2.NodeSetter setKeyHash = node.NodeOps.setKeyHash;
            androidx.compose.runtime.s_2.P(composer, setKeyHash, keyHashValue);
            codec2.NodeInitializer applyOnInsert = node.NodeOps.applyOnInsert;
            androidx.compose.runtime.s_2.L(composer, applyOnInsert);
            codec2.NodeSetter setModifier = node.NodeOps.setModifier;
            androidx.compose.runtime.s_2.P(composer, setModifier, materialized);
            ui.EmptyModifier modifierBase = ui.EmptyModifier.INSTANCE;
            ui.UiModifier fullWidth = layout.Sizes.fillMaxWidth(modifierBase, 1.0F);
            float horizontalPadding = 16;
            float bottomPadding = 4;
            // The header row is full width and padded with 16, 8, 4 and 4.
            ui.UiModifier headerModifier = layout.LayoutKit.paddingEach(fullWidth, horizontalPadding, 8, bottomPadding, bottomPadding);
            ui.VerticalAlignment centerVertically = ui.Alignments.centerVertically;
            layout.RowPolicy rowPolicy = layout.Rows.measurePolicy(layout.Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 rowLocals = composerImpl.m();
            ui.UiModifier rowModifier = ui.ModifierMaterializer.materialize(composer, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, rowPolicy);
            androidx.compose.runtime.s_2.P(composer, setLocals, rowLocals);
            helpers.Outlined.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, applyOnInsert);
            androidx.compose.runtime.s_2.P(composer, setModifier, rowModifier);
            if (!(1.0F > 0.0)) {
                checks.Requirements.fail("invalid weight; must be greater than zero");
            }
            layout.WeightModifier weight = new layout.WeightModifier(1.0F, true);
            androidx.compose.runtime.z2_2 typographyLocal = material.TypographyLocals.current;
            typography.TextStyleSpec titleMedium = ((app.animation.AppColors) composerImpl.consume(typographyLocal)).titleMedium;
            androidx.compose.runtime.z2_2 colorLocal = material.ColorLocals.current;
            // The title takes weight 1, pushing the refresh and close buttons to the row's end.
            app.animation.TextComposables.text("DSH \u63a7\u5236\u53f0", weight, ((app.animation.AppColors2) composerImpl.consume(colorLocal)).titleColor, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, titleMedium, composer, 6, 0, 131064);
            boolean refreshChanged = composerImpl.changed(onRefresh);
            Object refreshAction = composerImpl.rememberedValue();
            // The refresh action, RefreshAction index 22, is rebuilt only when onRefresh changes.
            if (refreshChanged || refreshAction == androidx.compose.runtime.l_2.a) {
                refreshAction = new ReplyDispatcher(22, onRefresh);
                composerImpl.updateRememberedValue(refreshAction);
            }
            // The icon button uses the escaped description, the refresh icon and the remembered
            // action.
            widgets.Buttons.iconButton("\u5237\u65b0\u63a7\u5236\u53f0", (functions.NullaryFunction) refreshAction, null, false, false, 0.0F, widgets.AppIcons.refresh, 0L, 0L, 0L, 0L,
                    0L, null, false, false, null, console.TaskBlock.refreshIcon, composer, 6, 1572864, 65468);
            // onClose is passed straight to the button without remembering, since it already is a
            // callback.
            widgets.Buttons.button(onClose, null, app.feedback.ui.ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null,
                    null, 0L, console.TaskBlock.secondaryActionLabel, composer, 384, 100663296, 262138);
            composerImpl.q(true);
            // The divider uses the palette's dividerColor.
            material.Dividers.horizontal(null, 0.0F, ((app.animation.AppColors2) composerImpl.consume(colorLocal)).dividerColor, composer, 0, 3);
            // The idle console (no load has ended yet) shows only the loading view below the divider.
            if (langsupport.Checks.areEqual(consoleState, app.download.CommitOutcome.IDLE)) {
                composerImpl.d0(-144627646);
                console.TaskBlock.renderLoading(0, composer);
                composerImpl.q(false);
            } else if (consoleState instanceof app.download.SessionReadyState) {
                composerImpl.d0(-188395643);
                console.TaskBlock.renderLoaded((app.download.SessionReadyState) consoleState, onRefresh, composer, 0);
                // fillRemaining, scroll and padding are applied in that order, so the padding sits
                // inside the scrolling area.
                ui.UiModifier bodyModifier = layout.LayoutKit.paddingSymmetric(foundation.FoundationKit.verticalScroll(layout.ColumnArea.fillRemaining(layout.Sizes.fillMaxWidth(modifierBase, 1.0F)), foundation.FoundationKit.rememberScrollState(composer), false, 14), horizontalPadding, 0.0F, 2);
                layout.ColumnPolicy bodyPolicy = layout.Columns.measurePolicy(top, start, composer, 0);
                int bodyKeyHash = Long.hashCode(composerImpl.T);
                androidx.compose.runtime.n1_2 bodyLocals = composerImpl.m();
                ui.UiModifier bodyMaterialized = ui.ModifierMaterializer.materialize(composer, bodyModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                androidx.compose.runtime.s_2.P(composer, setMeasurePolicy, bodyPolicy);
                androidx.compose.runtime.s_2.P(composer, setLocals, bodyLocals);
                helpers.Outlined.applyKeyHash(bodyKeyHash, composer, setKeyHash, composer, applyOnInsert);
                androidx.compose.runtime.s_2.P(composer, setModifier, bodyMaterialized);
                // content is rendered in ColumnArea.INSTANCE with flags 6.
                Integer contentFlags = 6;
                content.apply(layout.ColumnArea.INSTANCE, composer, contentFlags);
                composerImpl.q(true);
                composerImpl.q(false);
            } else {
                // Any state other than loading, loaded or failed throws through noBranchMatched;
                // failed passes the state, onRefresh and content to renderFailed.
                if (!(consoleState instanceof app.download.SnapshotUnavailable)) {
                    throw helpers.Outlined.noBranchMatched(composerImpl, -144628896, false);
                }
                composerImpl.d0(-144595833);
                console.TaskBlock.renderFailed((app.download.SnapshotUnavailable) consoleState, onRefresh, content, composer, 0);
                composerImpl.q(false);
            }
            composerImpl.q(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return core.NoValue.INSTANCE;
    }

    /**
     * Case 25 body: passes the action bar state, label, selection callback and action to
     * renderActionBar.
     */
    private final Object renderActionBar(Object first, Object second) {
        consolestate.ActionBarState actionBarState = (consolestate.ActionBarState) this.receiver;
        String label = (String) this.capturedFirst;
        app.callbacks.UnaryFunction onSelect = (app.callbacks.UnaryFunction) this.capturedSecond;
        functions.NullaryFunction onAction = (functions.NullaryFunction) this.capturedThird;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        console.TaskBlock.renderActionBar(actionBarState, label, onSelect, onAction, composer, androidx.compose.runtime.s_2.R(1));
        return core.NoValue.INSTANCE;
    }

    // Lets checked exceptions from the task bodies propagate without being declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so this always throws the original object
        // unchanged; the RuntimeException return type is never produced and only lets callers
        // write throw rethrowUnchecked(thrown).
        throw (T) thrown;
    }
}
