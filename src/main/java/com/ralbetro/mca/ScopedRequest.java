/*
 * Packs thirty coroutine bodies, numbered 0 to 29, into one SuspendLambda whose instance captures
 * a subject, an argument and the body number. invoke calls create to copy those captured values
 * onto a fresh instance for the given continuation, then runs invokeSuspend with Unit.
 * invokeSuspend either runs the numbered body inline or hands it to one of the private helpers.
 * The bodies are unrelated: preparing and deduplicating chat image attachments, a web search
 * network preflight, importing a task package through staging files, reading and writing cleanup
 * retry records, applying tool package state commands, probing image sizes, and small UI state
 * updates such as drawer, tab and selection resets. Any exception leaves invokeSuspend through
 * rethrowUnchecked, unchanged and unwrapped.
 */
package com.ralbetro.mca;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;

import org.json.JSONObject;

import androidx.compose.runtime.MutableState;
import archives.ArchiveReader;
import awaiting.AwaitLambda;
import builders.GrowableList;
import calls.HttpCall;
import cancellation.CancellationCheck;
import app.chat3.AssistantEditor;
import app.chat3.AssistantSettingsKt;
import app.chat3.CanvasZoomUtils;
import chat.BlockingTask;
import app.chat3.ChatBackground;
import app.chat3.ChatImageDecodeKey;
import app.chat3.ChatModelChoice;
import app.chat3.ErrorMessages;
import app.chat3.ExifOrientationTransform;
import app.chat3.GenerationImageDimensions;
import app.chat3.ImageAssetUiItem;
import app.chat3.ImageGenerationState;
import app.chat3.ImageInputUtils;
import app.chat3.ImageLoraUiItem;
import app.chat3.ImageTextualInversionUiItem;
import app.chat3.MarkdownProjectionRequest;
import app.chat3.EntryLoader;
import app.chat3.ChatMessageIdentity;
import app.chat3.TrimmableImageCache;
import app.chat3.UploadMarkerParser;
import app.inference.ChatImageAttachment;
import app.inference.ChatMessage2;
import checks.Flag;
import checks.RuntimeChecks;
import closeables.Closeables;
import collections.ArrayHelpers;
import collections.CollectionHelpers;
import collections.IterableSizes;
import collections.MapSizing;
import concat.StringConcat;
import app.console.ConsoleOpenResult;
import app.console.RefusedResult;
import app.console.SessionOpened;
import core.ResultFailure;
import results.Results;
import kotlin.Unit;
import coroutinecontext.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import coroutinecontext.InterceptorKey;
import coroutines.CompletableResult;
import coroutines.CoroutineBuilders;
import app.ui.compose.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.GlobalScope;
import coroutines.InterruptibleState;
import app.ui.compose.Job;
import app.coroutines.JobKey;
import coroutines.JobSupportHelpers;
import datasource.DataSource;
import datasource.DataSources;
import drawer.DrawerAnimation;
import app.animation.DrawerStateHolder;
import app.animation.DrawerValue;
import files.FileText;
import functions.Function2;
import functions.ValueProvider;
import gates.RestartGate;
import guards.Guards;
import holders.ValueHolder;
import http.HttpClient;
import http.HttpResponse;
import net.ParsedUrl;
import httprequests.HttpRequest;
import immutable.ImmutableLists;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import joins.StringJoins;
import jsonkit.PendingJobLambda;
import jsonkit.TextBuilders;
import labelbuilders.IndexedLabelBuilder;
import labels.IndexedLabel;
import lambdas.SuspendLambda;
import listutil.ListHelpers;
import mcp.McpTransport;
import mcp.ScopedHandle;
import messages.MessageJoin;
import app.download.LastPathStore;
import app.download.UrlValidator;
import agent.packaging.AgentFailure;
import agent.packaging.AgentImportedTaskPackage;
import agent.packaging.AgentPackageArtifactEntry;
import agent.packaging.AgentPackageException;
import agent.packaging.AgentPackageZipEntry;
import agent.packaging.AgentTaskDisplaySummary;
import agent.packaging.AgentTaskPackageLimits;
import agent.packaging.AgentTaskPackageManifest;
import agent.packaging.CopiedArchive;
import agent.packaging.ExportErrorCode;
import agent.packaging.ImportSuccess;
import agent.packaging.PackageResult;
import agent.packaging.TaskPackageCodec;
import agent.packaging.ImportStaging;
import ports.AppPort;
import ranges.IndexRange;
import progressions.IndexSpan;
import queries.SourceQuery;
import ranges.RangeHelpers;
import remote.RemoteClient;
import remoterequests.RemoteRequest;
import results.ResultHelpers;
import app.memory.SemanticsLabels;
import sequences.SequenceHelpers;
import app.chat4.PtyShellLauncher;
import agent.TaskDisplay;
import agent.TaskLifecycle;
import app.terminal.TerminalTab;
import app.terminal.TerminalTabs;
import text.RegexMatch;
import text.RegexMatchImpl;
import text.RegexPattern;
import text.StringHelpers;
import text.StringPrefixes;
import text.TextCharsets;
import app.elrevo.ActivationSuccess;
import app.elrevo.ClearRevocation;
import app.elrevo.Disable;
import app.elrevo.EnablePackage;
import app.elrevo.Labeled;
import app.elrevo.PackageStore;
import app.elrevo.RejectedMessage;
import app.elrevo.RemovePackage;
import app.elrevo.RevokePackage;
import app.elrevo.Rollback;
import app.elrevo.ToolPackageInstalledRecord;
import app.dispatch.ToolHelper;
import video.model.DownloadError;
import toolspec.ToolRequest;
import app.elrevo.ToolSpec;
import app.metrics.UrlBuilder;
import text.IdValidator;
import validation.InvalidIdentifierException;
import codec.ParsedResult;
import codec.RemoteRequestException;
import agent.workspace.AgentFileCleanupRetryRecord;
import workspace.CleanupRetryStore;
import agent.workspace.DiskSpaceInsufficient;
import agent.workspace.ResourceLimit;
import quota.QuotaAllowed;
import agent.workspace.SoftLimitExceeded;
import app.work.dao.WorkSpecQuery;

/**
 * Suspend lambda shared by several call sites; {@code variant} selects which body runs.
 */
public final class ScopedRequest extends SuspendLambda implements Function2 {
    /**
     * Picks the body that invokeSuspend runs and the casts that create applies; create turns any
     * number it does not list, including anything above 28, into 29, the package state command
     * body.
     */
    public final int variant;
    /**
     * Left non-final because create assigns it after construction for variants 3, 7, 8, 14, 17 and
     * 19, whose subject is the first value passed to invoke rather than a value copied from this
     * instance. Its runtime type depends on the variant: an EntryLoader for 20, a LastPathStore
     * for 26, a CoroutineScope for 8, and so on.
     */
    public Object subject;
    /**
     * Holds the second captured value, again typed by variant, e.g. the InputStream to import for
     * 4 or the MutableState selection for 23 and 24; create hands it unchanged to the new
     * instance, so it belongs to the caller rather than to this lambda.
     */
    public final Object argument;

    /**
     * Captures both values and the body number; the arity 2 given to SuspendLambda matches the two
     * parameters of invoke, a receiver value and a continuation.
     */
    public ScopedRequest(Object subject, Object argument, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.subject = subject;
        this.argument = argument;
    }

    /**
     * Stamps the incoming projection request with the loader's next version, records it as the
     * last entry and queues it. The loader's version is updated before the request is offered, so
     * by the time a consumer takes the request the loader already reports its sequence as the
     * latest; e.g. a loader at version 41 sends sequence 42 and then reports 42.
     */
    private final Object publishProjection(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed result is a failure, as the other bodies do before touching
        // their captured values.
        ResultHelpers.throwOnFailure(result);
        EntryLoader projector = (EntryLoader) this.subject;
        MarkdownProjectionRequest request = (MarkdownProjectionRequest) argument;
        // getClass() is there only to fail with NullPointerException on a null loader before any
        // of its fields are read.
        projector.getClass();
        RuntimeChecks.requireParameter("request", request);
        long sequence = projector.getLastVersion() + 1L;
        ChatMessageIdentity source = request.owner;
        int start = request.visibleCharacters;
        int end = request.contentLength;
        String displayContent = request.displayContent;
        String key = request.fullContent;
        long createdAt = request.displayRevision;
        long updatedAt = request.fullRevision;
        RuntimeChecks.requireParameter("displayContent", displayContent);
        // The copy keeps every field of the incoming request and only fills in the sequence;
        // displayContent is checked non-null first, so a null text fails here rather than after
        // the request has been queued.
        MarkdownProjectionRequest next = new MarkdownProjectionRequest(source, start, end, displayContent, key, createdAt, updatedAt, sequence);
        projector.setLastVersion(sequence);
        projector.setLastEntry(next);
        projector.getRequests().offer(next);
        return Unit.INSTANCE;
    }

    /**
     * Removes attachments of one chat message whose URIs reduce to the same normalised key,
     * keeping the first occurrence of each and the original order, and returns the resulting list.
     * Lists with fewer than two attachments are returned as given, because nothing in them can
     * repeat.
     */
    private final Object dedupeAttachments(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelpers.throwOnFailure(result);
        List attachments = ((ChatMessage2) this.subject).imageAttachments;
        Context context = (Context) argument;
        UriKeyResolver resolver = new UriKeyResolver(context, 2);
        RegexPattern markerPattern = UploadMarkerParser.MARKER_PATTERN;
        RuntimeChecks.requireParameter("attachments", attachments);
        if (attachments.size() < 2) {
            return attachments;
        }
        // LinkedHashSet.add returns false for a key already present, which is how later copies are
        // recognised; e.g. attachments with keys k1, k2, k1 give a two-element result holding the
        // first and the second attachment.
        AbstractCollection seen = new LinkedHashSet<>(attachments.size());
        ArrayList unique = new ArrayList<>();
        Iterator iterator = attachments.iterator();
        while (iterator.hasNext()) {
            Object attachment = iterator.next();
            if (seen.add(UploadMarkerParser.normalizedKey(resolver, ((ChatImageAttachment) attachment).uriString))) {
                unique.add(attachment);
            }
        }
        return unique;
    }

    /**
     * Deletes from the text each upload marker whose URI, regex group 2, normalises to a key that
     * an earlier marker already used, so each distinct image stays referenced once while all
     * surrounding text is kept. With fewer than two markers, or with no repeats, the same string
     * instance is returned.
     */
    private final Object removeDuplicateUploadMarkers(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelpers.throwOnFailure(result);
        String text = (String) argument;
        Context context = (Context) this.subject;
        UriKeyResolver resolver = new UriKeyResolver(context, 3);
        RegexPattern markerPattern = UploadMarkerParser.MARKER_PATTERN;
        int cursor = 0;
        // All matches are collected up front in left-to-right order; the removal loop further down
        // depends on that order to copy the text with a single forward cursor.
        List matches = SequenceHelpers.toList(markerPattern.findAll(text, 0));
        if (matches.size() >= 2) {
            AbstractCollection seen = new LinkedHashSet<>(matches.size());
            ArrayList duplicates = new ArrayList<>();
            Iterator iterator = matches.iterator();
            while (iterator.hasNext()) {
                Object match = iterator.next();
                // A match without a second group is treated as an empty marker; after trimming,
                // blank markers are never collected, so they stay in the text however often they
                // occur.
                String marker = (String) CollectionHelpers.getOrNull(((RegexMatchImpl) match).groupValues(), 2);
                if (marker == null) {
                    marker = "";
                }
                String trimmed = StringHelpers.trim(marker).toString();
                // The short-circuit matters: a blank marker is kept without touching the set, and
                // a first-seen key is added and kept, so only a repeated non-blank key reaches the
                // duplicates list.
                if (StringHelpers.isBlank(trimmed) || seen.add(UploadMarkerParser.normalizedKey(resolver, trimmed))) {
                    continue;
                }
                duplicates.add(match);
            }
            ArrayList ranges = new ArrayList<>(IterableSizes.sizeOrDefault(duplicates, 10));
            for (RegexMatch match : (ArrayList<RegexMatch>) duplicates) {
                ranges.add(((RegexMatchImpl) match).range());
            }
            if (!ranges.isEmpty()) {
                int length = text.length();
                StringBuilder builder = new StringBuilder(length);
                Iterator rangeIterator = ranges.iterator();
                while (rangeIterator.hasNext()) {
                    // Each step copies the text between the previous cut and the start of this
                    // match, then moves the cursor just past the match, whose last index is
                    // inclusive. E.g. a 50-character text with repeats at 10..19 and 30..39 keeps
                    // 0..9, 20..29 and 40..49.
                    IndexRange range = (IndexSpan) rangeIterator.next();
                    builder.append(text, cursor, range.first);
                    cursor = range.last + 1;
                }
                // The tail after the last removed marker is appended here; without this step
                // everything after the last duplicate would be lost.
                return builder.append(text, cursor, text.length()).toString();
            }
        }
        return text;
    }

    /**
     * Clears a selected LoRA id unless the list contains an item with that id whose inUse flag is
     * false. A null selection is left alone, and an empty list clears any selection, since no item
     * can match.
     */
    private final Object clearMissingLora(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelpers.throwOnFailure(result);
        MutableState selection = (MutableState) argument;
        String value = (String) selection.getValue();
        Unit unit = Unit.INSTANCE;
        if (value != null) {
            List items = (List) this.subject;
            if (items == null || !items.isEmpty()) {
                Iterator iterator = items.iterator();
                ImageLoraUiItem item;
                do {
                    if (!iterator.hasNext()) {
                        selection.setValue(null);
                        return unit;
                    }
                    item = (ImageLoraUiItem) iterator.next();
                } while (!item.id.equals(value) || item.inUse);
                return unit;
            }
            selection.setValue(null);
            return unit;
        }
        return unit;
    }

    /**
     * Applies the same rule to the textual inversion selection: it survives only if the list has
     * an item with that id marked compatibleWithSelectedModel. A selection whose only matching
     * item is incompatible is cleared to null; a null selection is left as it is.
     */
    private final Object clearMissingTextualInversion(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelpers.throwOnFailure(result);
        MutableState selection = (MutableState) argument;
        String value = (String) selection.getValue();
        Unit unit = Unit.INSTANCE;
        if (value != null) {
            ArrayList items = (ArrayList) this.subject;
            if (!items.isEmpty()) {
                Iterator iterator = items.iterator();
                ImageTextualInversionUiItem item;
                do {
                    if (!iterator.hasNext()) {
                        selection.setValue(null);
                        return unit;
                    }
                    item = (ImageTextualInversionUiItem) iterator.next();
                } while (!item.id.equals(value) || !item.compatibleWithSelectedModel);
                return unit;
            }
            selection.setValue(null);
            return unit;
        }
        return unit;
    }

    /**
     * Deletes each image asset and returns, boxed as an Integer, how many deletions failed. An
     * exception thrown by ErrorMessages.deleteImage is caught and counted exactly like a returned
     * failure, so one bad asset does not stop the rest; an empty list gives 0.
     */
    private final Object deleteImageAssets(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelpers.throwOnFailure(result);
        ArrayList assets = (ArrayList) this.subject;
        Context context = (Context) argument;
        boolean empty = assets.isEmpty();
        int failures = 0;
        if (!empty) {
            for (ImageAssetUiItem asset : (ArrayList<ImageAssetUiItem>) assets) {
                RuntimeChecks.requireParameter("context", context);
                RuntimeChecks.requireParameter("image", asset);
                Object outcome;
                try {
                    outcome = ErrorMessages.deleteImage(context, asset).result;
                } catch (Throwable t) {
                    outcome = ResultHelpers.createFailure(t);
                }
                // The pre-increment happens before the sign test; a count pushed past
                // Integer.MAX_VALUE wraps to a negative value, which is reported through
                // throwCountOverflow instead of being returned.
                if (outcome instanceof ResultFailure && ++failures < 0) {
                    ListHelpers.throwCountOverflow();
                    throw null;
                }
            }
        }
        return new Integer(failures);
    }

    /**
     * Stores a navigation path in the store's last path file after passing it through
     * UrlValidator.safePath; a null from safePath means nothing is written. The text goes to a
     * temporary file first and is renamed onto the target; if the rename fails, the target is
     * written directly and the temporary file deleted.
     */
    private final Object saveLastPath(Object result) {
        Unit unit = Unit.INSTANCE;
        LastPathStore store = (LastPathStore) this.subject;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelpers.throwOnFailure(result);
        try {
            String normalized = UrlValidator.safePath((String) argument);
            String content;
            if (normalized == null) {
                content = null;
            } else {
                // The stored text is a fixed header line, then the path, then a trailing newline;
                // e.g. for path p the file holds the header, a line break, p and a line break.
                content = "dsh-nav-v1\n" + normalized + "\n";
            }
            if (content != null) {
                File directory = store.dir;
                File target = store.lastPathFile;
                File temporary = store.lastPathTmpFile;
                // The directory is created on demand; if it neither exists nor can be created, the
                // write is skipped without an error.
                if (directory.isDirectory() || store.dir.mkdirs()) {
                    Charset charset = TextCharsets.UTF_8;
                    FileText.writeText(temporary, content, charset);
                    if (!temporary.renameTo(target)) {
                        FileText.writeText(target, content, charset);
                        temporary.delete();
                    }
                }
            }
        } catch (Exception e) { // writeText's IOException comes undeclared (Kotlin); anything else but SecurityException goes on
            if (!(e instanceof IOException || e instanceof SecurityException)) throw e;
        }
        return unit;
    }

    /**
     * When the drawer reports Closed, marks the animation visible and snaps both offset and
     * progress to 0 without animating; in any other drawer state nothing changes.
     */
    private final Object resetDrawer(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelpers.throwOnFailure(result);
        if (((DrawerStateHolder) subject).getCurrentState() == DrawerValue.Closed) {
            DrawerAnimation animation = (DrawerAnimation) argument;
            MutableState visible = animation.visible;
            Boolean value = Boolean.TRUE;
            ((androidx.compose.runtime.s2_2) visible).setValue(value);
            animation.offset.snapTo(0.0F);
            animation.progress.snapTo(0.0F);
        }
        return Unit.INSTANCE;
    }

    /**
     * When the terminal has no tabs, creates the minimum tab set, publishes it, opens a shell for
     * the selected tab and publishes the set again with either the new session attached or the
     * refusal detail recorded on that tab. With existing tabs, or with no selected tab after
     * ensureMinimumTabs, the state is left as it was.
     */
    private final Object openFirstTab(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelpers.throwOnFailure(result);
        MutableState state = (MutableState) argument;
        boolean empty = ((TerminalTabs) state.getValue()).tabs.isEmpty();
        Unit unit = Unit.INSTANCE;
        if (empty) {
            TerminalTabs tabs = TerminalTabs.ensureMinimumTabs((TerminalTabs) state.getValue());
            TerminalTab tab = tabs.selectedTab();
            if (tab != null) {
                String tabId = tab.id;
                // The new tab set is stored before openShell runs, so the state already holds the
                // tab if opening the shell throws; the second setValue below replaces it with the
                // updated set.
                state.setValue(tabs);
                ConsoleOpenResult opened = PtyShellLauncher.openShell((PtyShellLauncher) subject, tab.config);
                TerminalTabs updated;
                if (opened instanceof SessionOpened) {
                    updated = tabs.attachSession(tabId, ((SessionOpened) opened).sessionId);
                } else {
                    if (!(opened instanceof RefusedResult)) {
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    String detail = ((RefusedResult) opened).detail;
                    // On a refusal the tab id and the detail text are both required non-null
                    // before updateTab records the detail against that tab.
                    RuntimeChecks.requireParameter("id", tabId);
                    RuntimeChecks.requireParameter("detail", detail);
                    updated = tabs.updateTab(new WorkSpecQuery(detail, 26), tabId);
                }
                state.setValue(updated);
                return unit;
            }
        }
        return unit;
    }

    /**
     * Imports a task package from the captured stream: copies it to a uniquely named .zip.part
     * file while hashing it, lists the entries, reads and parses manifest.json, checks that
     * payload entries and manifest artifacts agree in count, path and size, checks quota for the
     * total uncompressed size, extracts into a fresh staging directory and returns ImportSuccess
     * wrapping an AgentImportedTaskPackage. Expected failures at any step come back as results
     * rather than exceptions.
     */
    private final Object importTaskPackage(Object result) throws NoSuchAlgorithmException {
        try {
            ImportStaging importer = (ImportStaging) this.subject;
            app.callbacks.ValueSupplier idProvider = importer.idGenerator;
            AgentTaskPackageLimits limits = importer.limits;
            Guards.check();
            ResultHelpers.throwOnFailure(result);
            File archive = null;
            File staging = null;
            try {
                File stagingRoot = ImportStaging.ensureStagingRoot(importer);
                IdValidator validator = IdValidator.INSTANCE;
                // Two ids are drawn from the same provider, task id first, and each is validated
                // before any file is created; an InvalidIdentifierException raised by these checks
                // ends up as an INVALID_ARCHIVE failure in the handler below.
                String taskId = (String) idProvider.get();
                IdValidator.requireValid(taskId, "taskId");
                String workspaceId = (String) idProvider.get();
                IdValidator.requireValid(workspaceId, "workspaceId");
                // The random UUID keeps concurrent imports from writing the same archive file; the
                // finally block removes the file once it has been assigned, whatever the outcome.
                String archiveName = "import-" + UUID.randomUUID() + ".zip.part";
                archive = new File(stagingRoot, archiveName);
                CopiedArchive copied = ImportStaging.copyAndHash(importer, (InputStream) argument, archive);
                PackageResult entriesResult = ArchiveReader.listEntries(archive, limits);
                // An AgentFailure from listing the entries is returned unchanged; the manifest
                // read, the manifest parse and the extraction below follow the same pattern.
                if (!(entriesResult instanceof ImportSuccess)) {
                    if (!(entriesResult instanceof AgentFailure)) {
                        throw new androidx.media3.exoplayer.q0(6);
                    }
                    return entriesResult;
                }
                List entries = (List) ((ImportSuccess) entriesResult).value;
                PackageResult manifestBytesResult = ArchiveReader.readManifest(archive, entries, limits);
                if (!(manifestBytesResult instanceof ImportSuccess)) {
                    if (!(manifestBytesResult instanceof AgentFailure)) {
                        throw new androidx.media3.exoplayer.q0(6);
                    }
                    return manifestBytesResult;
                }
                byte[] manifestBytes = (byte[]) ((ImportSuccess) manifestBytesResult).value;
                Set knownValues = TaskPackageCodec.reservedKeys;
                PackageResult manifestResult = TaskPackageCodec.parse(manifestBytes, limits);
                if (!(manifestResult instanceof ImportSuccess)) {
                    if (!(manifestResult instanceof AgentFailure)) {
                        throw new androidx.media3.exoplayer.q0(6);
                    }
                    return manifestResult;
                }
                AgentTaskPackageManifest manifest = (AgentTaskPackageManifest) ((ImportSuccess) manifestResult).value;
                ArrayList payloadEntries = new ArrayList<>();
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Object entry = iterator.next();
                    // Only manifest.json is left out; every other archive entry counts as payload
                    // and has to be declared as a manifest artifact.
                    if (!RuntimeChecks.areEqual(((AgentPackageZipEntry) entry).name, "manifest.json")) {
                        payloadEntries.add(entry);
                    }
                }
                int size = payloadEntries.size();
                List artifacts = manifest.artifacts;
                AgentTaskDisplaySummary display = manifest.task;
                // Counts are compared first, so an extra undeclared file or a missing one fails
                // with MANIFEST_PATH_MISMATCH before any path lookup; e.g. three payload entries
                // against two artifacts stop here.
                if (size != artifacts.size()) {
                    return ImportStaging.failure(importer, ExportErrorCode.MANIFEST_PATH_MISMATCH,
                            "manifest artifact count does not match the archive");
                }
                // Sized from the payload count with a floor of 16, so even a small archive gets a
                // map of at least that capacity.
                int capacity = RangeHelpers.coerceAtLeast(MapSizing.capacityFor(IterableSizes.sizeOrDefault(payloadEntries, 10)), 16);
                LinkedHashMap entriesByPath = new LinkedHashMap<>(capacity);
                Iterator entryIterator = payloadEntries.iterator();
                while (entryIterator.hasNext()) {
                    Object entry = entryIterator.next();
                    // Entries are keyed by name; if two entries share a name, the later one
                    // replaces the earlier in this map.
                    entriesByPath.put(((AgentPackageZipEntry) entry).name, entry);
                }
                Iterator artifactIterator = manifest.artifacts.iterator();
                while (artifactIterator.hasNext()) {
                    AgentPackageArtifactEntry artifact = (AgentPackageArtifactEntry) artifactIterator.next();
                    AgentPackageZipEntry entry = (AgentPackageZipEntry) entriesByPath.get(artifact.getRelativePath());
                    if (entry == null) {
                        return ImportStaging.failure(importer, ExportErrorCode.MANIFEST_PATH_MISMATCH,
                                "archive entry is missing for a manifest artifact");
                    }
                    // Sizes are compared against the uncompressed size recorded in the zip entry;
                    // e.g. an artifact declaring 1024 bytes whose entry expands to 1000 fails with
                    // SIZE_MISMATCH.
                    if (entry.uncompressedSize != artifact.getSizeBytes()) {
                        return ImportStaging.failure(importer, ExportErrorCode.SIZE_MISMATCH,
                                "manifest artifact size does not match the archive");
                    }
                }
                Iterator sizeIterator = payloadEntries.iterator();
                // The sum covers payload entries only, not the manifest, and is what the quota
                // check receives together with the two new ids.
                long totalSize = 0L;
                while (sizeIterator.hasNext()) {
                    totalSize += ((AgentPackageZipEntry) sizeIterator.next()).uncompressedSize;
                }
                McaServiceHub runtime = ImportStaging.getStore(importer);
                // Without a store the quota check is skipped and the import continues to
                // extraction.
                if (runtime != null) {
                    ResourceLimit check = runtime.checkQuota(totalSize, workspaceId, taskId);
                    if (!RuntimeChecks.areEqual(check, QuotaAllowed.INSTANCE)) {
                        // A soft limit names its scope in the failure message, while a lack of
                        // free disk space gets DISK_SPACE_INSUFFICIENT; either stops the import
                        // before anything is extracted.
                        if (check instanceof SoftLimitExceeded) {
                            ExportErrorCode code = ExportErrorCode.QUOTA_EXCEEDED;
                            // The scope's enum name is lower-cased with Locale.ROOT so the message
                            // does not change with the device locale, as the Turkish dotted and
                            // dotless i would otherwise do.
                            String limitName = ((SoftLimitExceeded) check).getScope().name().toLowerCase(Locale.ROOT);
                            RuntimeChecks.requireExpression("toLowerCase(...)", limitName);
                            return ImportStaging.failure(importer, code,
                                    "import would exceed the " + limitName + " quota");
                        }
                        if (!(check instanceof DiskSpaceInsufficient)) {
                            throw new androidx.media3.exoplayer.q0(6);
                        }
                        return ImportStaging.failure(importer, ExportErrorCode.DISK_SPACE_INSUFFICIENT,
                                "not enough free space for the imported package");
                    }
                }
                // A second UUID names the staging directory. mkdirs returns false both on failure
                // and when the directory already exists, and either case returns IO_FAILURE.
                String stagingName = "import-" + UUID.randomUUID();
                staging = new File(stagingRoot, stagingName);
                if (!staging.mkdirs()) {
                    return ImportStaging.failure(importer, ExportErrorCode.IO_FAILURE,
                            "cannot create import staging directory");
                }
                PackageResult extracted = ArchiveReader.extract(archive, manifest, staging, limits);
                if (extracted instanceof ImportSuccess) {
                    List files = (List) ((ImportSuccess) extracted).value;
                    TaskLifecycle lifecycle = TaskLifecycle.ACTIVE;
                    String title = display.getDisplayTitle();
                    TaskDisplay status = display.getDisplayStatus();
                    long createdAt = display.getCreatedAtMillis();
                    long updatedAt = display.getUpdatedAtMillis();
                    // The hash and byte count come from the copy step, so they describe the
                    // archive bytes as received rather than the extracted files.
                    String digest = copied.getSha256();
                    long archiveSize = copied.getSizeBytes();
                    String checksum = manifest.getUnknownFieldsJson();
                    AgentImportedTaskPackage imported = new AgentImportedTaskPackage(taskId, workspaceId, title, status,
                            createdAt, updatedAt, files, staging, digest, archiveSize, checksum);
                    // The imported package now owns the staging directory.
                    staging = null;
                    return new ImportSuccess(imported);
                }
                if (!(extracted instanceof AgentFailure)) {
                    throw new androidx.media3.exoplayer.q0(6);
                }
                return extracted;
            } catch (AgentPackageException e) {
                ExportErrorCode code = e.code;
                String message = e.getMessage();
                return ImportStaging.failure(importer, code, message == null ? "task package rejected" : message);
            } catch (InvalidIdentifierException e) {
                String message = e.getMessage();
                return ImportStaging.failure(importer, ExportErrorCode.INVALID_ARCHIVE,
                        message == null ? "invalid import arguments" : message);
            } catch (IOException e) {
                return ImportStaging.failure(importer, ExportErrorCode.IO_FAILURE, "cannot import the task package");
            } catch (IllegalArgumentException e) {
                return ImportStaging.failure(importer, ExportErrorCode.INVALID_ARCHIVE, "invalid import arguments");
            } finally {
                // Cleanup runs on success and failure alike: the .part archive is deleted if it
                // was created, and the staging directory is deleted unless it was handed to the
                // imported package.
                try {
                    if (archive != null && archive.exists()) {
                        archive.delete();
                    }
                } catch (Throwable e) {
                    // A throw while deleting the archive is wrapped and discarded, so it cannot
                    // replace the method's own result or exception.
                    ResultHelpers.createFailure(e);
                }
                // staging is null before it is assigned and again after a successful import, so
                // only exits after the staging directory was named reach this recursive delete.
                if (staging != null) {
                    ImportStaging.deleteRecursively(staging);
                }
            }
        } catch (Throwable unchecked) {
            // Anything that escaped the handlers above, checked or not, is rethrown unchanged.
            throw rethrowUnchecked(unchecked);
        }
    }

    /**
     * Returns the newest last known location across enabled providers, comparing
     * Location.getTime(). Providers without a cached location are skipped; when none has one, or
     * any call throws, such as a SecurityException without location permission, the result is
     * null.
     */
    private final Object lastKnownLocation(Object result) {
        CoroutineScope scope = (CoroutineScope) this.subject;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelpers.throwOnFailure(result);
        LocationManager manager = (LocationManager) argument;
        Object latest;
        try {
            Iterable providers = manager.getProviders(true);
            RuntimeChecks.requireExpression("getProviders(...)", providers);
            ArrayList locations = new ArrayList<>();
            for (String provider : (Iterable<String>) providers) {
                Location lastKnownLocation = manager.getLastKnownLocation(provider);
                if (lastKnownLocation != null) {
                    locations.add(lastKnownLocation);
                }
            }
            Iterator iterator = locations.iterator();
            Object newest;
            if (!iterator.hasNext()) {
                newest = null;
            } else {
                newest = iterator.next();
                // Only a strictly newer time replaces the current choice, so ties keep the earlier
                // provider's location; e.g. times 100, 250, 250 select the second location.
                if (iterator.hasNext()) {
                    long time = ((Location) newest).getTime();
                    do {
                        Object candidate = iterator.next();
                        long candidateTime = ((Location) candidate).getTime();
                        if (time < candidateTime) {
                            newest = candidate;
                            time = candidateTime;
                        }
                    } while (iterator.hasNext());
                }
            }
            latest = (Location) newest;
        } catch (Throwable t) {
            latest = ResultHelpers.createFailure(t);
        }
        // Exceptions were captured as a ResultFailure above; that value is mapped to null, so
        // callers see no location instead of an error.
        return !(latest instanceof ResultFailure) ? latest : null;
    }

    /**
     * Cancels both captured jobs without a cause, the subject before the argument; invoke returns
     * Unit for this variant.
     */
    private final Object cancelJobs(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelpers.throwOnFailure(result);
        ((Job) subject).cancel(null);
        ((Job) argument).cancel(null);
        return Unit.INSTANCE;
    }

    /**
     * Sends the captured request once through the transport's HTTP client and returns true only
     * for status 200 or 204. An IOException, such as a refused connection, gives false, and any
     * other exception propagates. The response is closed on both the normal and the failing path.
     */
    private final Object probeEndpoint(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultHelpers.throwOnFailure(result);
            McpTransport transport = (McpTransport) this.subject;
            HttpClient client = transport.client;
            HttpRequest request = (HttpRequest) argument;
            // getClass() fails fast with NullPointerException on a null client.
            client.getClass();
            HttpCall call = new HttpCall(client, request, false);
            // The handle is opened with this coroutine's context around the call and is closed in
            // the finally block below whatever the outcome.
            ScopedHandle scope = McpTransport.openScope(transport, getContext(), call);
            try {
                HttpResponse response = call.execute();
                int code;
                try {
                    code = response.code;
                } catch (Throwable t) {
                    Closeables.closeFinally(response, t);
                    throw t;
                }
                // The status is read inside its own try so that a throw still closes the response;
                // e.g. a 301 or a 401 gives false.
                boolean reachable = code == 200 || code == 204;
                response.close();
                return reachable;
            } catch (Exception e) {
                if (e instanceof IOException) {
                    return false;
                }
                throw e;
            } finally {
                // An AutoCloseable handle is closed directly; any other handle has to be an
                // ExecutorService or IllegalArgumentException is thrown. The common ForkJoinPool
                // is left running because it cannot be shut down.
                if (scope instanceof AutoCloseable) {
                    scope.close();
                } else {
                    if (!((Object) scope instanceof ExecutorService)) {
                        throw new IllegalArgumentException();
                    }
                    ExecutorService service = (ExecutorService) (Object) scope;
                    if (service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                            service.shutdown();
                            boolean interrupted = false;
                            // Waits in one-day steps until the service terminates. The first
                            // interrupt escalates to shutdownNow and later interrupts are ignored;
                            // the thread's interrupt flag is set again afterwards so the caller
                            // still sees the interrupt.
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (!interrupted) {
                                        service.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                }
            }
        } catch (Throwable unchecked) {
            throw rethrowUnchecked(unchecked);
        }
    }

    /**
     * Reads the query's key from the captured data source and returns whatever DataSources.read
     * returns.
     */
    private final Object readSource(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelpers.throwOnFailure(result);
        return DataSources.read((DataSource) subject, ((SourceQuery) argument).key, new SemanticsLabels(5), 4);
    }

    /**
     * Launches a replacement for the gate's pending job and returns true if the replacement was
     * stored in the gate's slot, false if another job took the slot first.
     */
    private final Object restartPending(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelpers.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.subject;
        RestartGate gate = (RestartGate) argument;
        // The previous pending job is taken out atomically and handed to the new job, so only one
        // caller ever receives it.
        // The slot holds the kotlinx Job the launch below gives (not the app's Job name).
        kotlinx.coroutines.Job previous = (kotlinx.coroutines.Job) gate.pending.getAndSet(null);
        AtomicReference pending = gate.pending;
        kotlinx.coroutines.Job job = CoroutineBuilders.launchDefault(scope, null, null, new PendingJobLambda(previous, gate, null, 14), 3);
        while (true) {
            boolean stored;
            // The new job is launched before it is stored. If another job filled the slot in the
            // meantime, this returns false and the launched job is cancelled, together with the
            // previous job it was handed. If the slot reads null again after a failed CAS, the
            // store is retried.
            if (pending.compareAndSet(null, job)) {
                stored = true;
            } else {
                if (pending.get() == null) {
                    continue;
                }
                job.cancel((CancellationException) null);
                if (previous != null) {
                    previous.cancel((CancellationException) null);
                }
                stored = false;
            }
            return stored;
        }
    }

    /**
     * Reads a long from the helper's value provider, then runs the tool spec through the agent
     * runtime as a blocking task and returns its result cast to String. The value is read once,
     * before the task is built, so the task works with the provider's value at the time of the
     * call.
     */
    private final Object runToolCall(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelpers.throwOnFailure(result);
        ToolHelper helper = (ToolHelper) this.subject;
        AgentRuntime runtime = (AgentRuntime) helper.runtime;
        ToolSpec spec = ((ToolRequest) argument).spec;
        long value = ((Number) ((ValueProvider) helper.valueProvider).get()).longValue();
        // getClass() fails fast with NullPointerException on a null runtime.
        runtime.getClass();
        return (String) AgentRuntime.runBlockingTask(new ToolInvocation(spec, runtime, value, 1));
    }

    /**
     * Decodes the chat background image in two passes: bounds only, then the pixels with a
     * power-of-two sample size so that neither side exceeds 2048 px. A null or blank URI,
     * unreadable bounds, a missing stream or any exception gives null instead of an error.
     */
    private final Object loadBackgroundBitmap(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelpers.throwOnFailure(result);
        String imageUri = ((ChatBackground) subject).imageUri;
        String trimmed;
        if (imageUri != null) {
            trimmed = StringHelpers.trim(imageUri).toString();
        } else {
            trimmed = null;
        }
        if (trimmed == null) {
            trimmed = "";
        }
        if (StringHelpers.isBlank(trimmed)) {
            return null;
        }
        Context context = (Context) argument;
        Object decoded;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            int sampleSize = 1;
            bounds.inJustDecodeBounds = true;
            InputStream boundsStream = AssistantEditor.openStream(context, trimmed);
            // A null stream skips bounds decoding, leaving outWidth and outHeight at 0, which the
            // size check below turns into a null result.
            if (boundsStream != null) {
                try {
                    BitmapFactory.decodeStream(boundsStream, null, bounds);
                } catch (Throwable t) {
                    Closeables.closeFinally(boundsStream, t);
                    throw t;
                }
                boundsStream.close();
            }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                decoded = null;
            } else {
                // Halve the resolution until both sides fit within 2048 pixels.
                while (bounds.outWidth / sampleSize > 2048 || bounds.outHeight / sampleSize > 2048) {
                    // E.g. a 5000 by 3000 image: at sample size 2 the width is still 2500, at 4 it
                    // is 1250 by 750, so the decode uses 4.
                    sampleSize *= 2;
                }
                // A separate Options object is used for the pixel decode; reusing the bounds
                // object would keep inJustDecodeBounds set and return no bitmap.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = sampleSize;
                InputStream stream = AssistantEditor.openStream(context, trimmed);
                if (stream == null) {
                    decoded = null;
                } else {
                    try {
                        decoded = BitmapFactory.decodeStream(stream, null, options);
                    } catch (Throwable t) {
                        Closeables.closeFinally(stream, t);
                        throw t;
                    }
                    stream.close();
                }
            }
        } catch (Throwable t) {
            decoded = ResultHelpers.createFailure(t);
        }
        return (Bitmap) (!(decoded instanceof ResultFailure) ? decoded : null);
    }

    /**
     * Decodes the image for the key from its resource id, capped at the key's maximum dimension,
     * and returns it only while the source's current signature equals the key's sourceRevision; a
     * failed decode or a changed source gives null. invoke passes the key in place of a scope, and
     * create makes it the subject.
     */
    private final Object loadCachedImage(Object result) {
        ChatImageDecodeKey key = (ChatImageDecodeKey) this.subject;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelpers.throwOnFailure(result);
        TrimmableImageCache cache = (TrimmableImageCache) argument;
        Bitmap bitmap = ErrorMessages.decodeCached(cache.context, key.resourceId, key.maxDimensionPx);
        if (bitmap != null) {
            Context context = cache.context;
            Uri uri = Uri.parse(key.resourceId);
            RuntimeChecks.requireExpression("parse(...)", uri);
            if (RuntimeChecks.areEqual(AssistantSettingsKt.signatureOf(context, uri), key.sourceRevision)) {
                return bitmap;
            }
        }
        return null;
    }

    /**
     * Copies the image behind the content URI into a temporary file under the cache's
     * image_generation_editor directory, reads its bounds and EXIF orientation, and returns the
     * width and height as displayed. The temporary file is deleted on each path once it exists,
     * and cancellation is checked before opening, before decoding and after reading EXIF.
     */
    private final Object probeImageDimensions(Object result) throws IOException {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultHelpers.throwOnFailure(result);
            // The coroutine's Job backs the cancellation check, which is also passed into the
            // copy, so cancelling the caller stops the probe between steps.
            kotlinx.coroutines.Job job = getContext().get(JobKey.KEY);
            Context context = ((ImageGenerationState) subject).context;
            String source = (String) argument;
            CancellationCheck cancellation = new CancellationCheck(job, 18);
            RuntimeChecks.requireParameter("context", context);
            Uri uri = ImageInputUtils.parseContentUri(source);
            Context applicationContext = context.getApplicationContext();
            File cacheDir = applicationContext.getCacheDir();
            File directory = new File(cacheDir, "image_generation_editor");
            // mkdirs also returns false for an existing directory, so success is judged by
            // isDirectory afterwards.
            directory.mkdirs();
            if (!directory.isDirectory()) {
                throw new IllegalStateException("\u65e0\u6cd5\u521b\u5efa\u56fe\u7247\u7f16\u8f91\u4e34\u65f6\u76ee\u5f55\u3002");
            }
            File probe = File.createTempFile("probe-", ".image", directory);
            InputStream input;
            try {
                cancellation.ensureActive();
                // A null stream from the resolver becomes an exception; the catch deletes the
                // freshly created temporary file before rethrowing.
                input = applicationContext.getContentResolver().openInputStream(uri);
                if (input == null) {
                    throw new IllegalStateException("\u65e0\u6cd5\u8bfb\u53d6\u56fe\u7247\u3002");
                }
            } catch (Throwable t) {
                probe.delete();
                throw t;
            }
            long copied;
            try {
                FileOutputStream output = new FileOutputStream(probe);
                try {
                    copied = ImageInputUtils.copyLimited(input, output, cancellation);
                    output.flush();
                    // Flushing and syncing the descriptor put the copied bytes on disk before the
                    // file is decoded by path.
                    output.getFD().sync();
                } catch (Throwable t) {
                    Closeables.closeFinally(output, t);
                    throw t;
                }
                output.close();
            } catch (Throwable t) {
                try {
                    Closeables.closeFinally(input, t);
                } finally {
                    probe.delete();
                }
                throw t;
            }
            GenerationImageDimensions dimensions;
            try {
                input.close();
                // The copied byte count has to pass isValidByteCount, otherwise
                // IllegalArgumentException stops the probe before any decode.
                if (!ImageInputUtils.isValidByteCount(copied)) {
                    throw new IllegalArgumentException("\u56fe\u7247\u6587\u4ef6\u5fc5\u987b\u4e3a 1 \u5b57\u8282\u5230 32 MiB\u3002");
                }
                cancellation.ensureActive();
                BitmapFactory.Options options = new BitmapFactory.Options();
                int orientation = 1;
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(probe.getAbsolutePath(), options);
                // Bounds-only decoding fills outWidth and outHeight without allocating pixels; a
                // non-positive value means the file could not be read as an image.
                if (options.outWidth <= 0 || options.outHeight <= 0) {
                    throw new IllegalArgumentException("\u65e0\u6cd5\u8bc6\u522b\u56fe\u7247\u5c3a\u5bf8\u3002");
                }
                try {
                    String absolutePath = probe.getAbsolutePath();
                    // An unreadable or missing EXIF block falls back to ORIENTATION_NORMAL, the
                    // EXIF value for no transformation.
                    orientation = new ExifInterface(absolutePath).getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL);
                } catch (Exception ignored) {}
                cancellation.ensureActive();
                ExifOrientationTransform transform = ImageInputUtils.orientationFor(orientation);
                int outWidth = options.outWidth;
                int outHeight = options.outHeight;
                int rotation = transform.rotationDegrees;
                // A quarter turn swaps the reported width and height.
                int width = rotation != 90 && rotation != -90 ? outWidth : outHeight;
                // E.g. a file reported as 4000 by 3000 whose transform rotates by 90 or -90
                // degrees yields 3000 by 4000; any other rotation keeps the reported order.
                int height = rotation != 90 && rotation != -90 ? outHeight : outWidth;
                dimensions = new GenerationImageDimensions(width, height);
            } catch (Throwable t) {
                probe.delete();
                throw t;
            }
            probe.delete();
            return dimensions;
        } catch (Throwable unchecked) {
            throw rethrowUnchecked(unchecked);
        }
    }

    /**
     * When getImageUltraFixEnabled is on and the dimension probe has finished for the current
     * input URI, recomputes the width and height texts from the source size and the chosen model's
     * limits. A source without positive dimensions, or a fit that returns null, switches the
     * option off; a missing model or one without supportsImageUltraFix leaves everything
     * unchanged.
     */
    private final Object syncUpscaleDimensions(Object result) {
        CoroutineScope scope = (CoroutineScope) this.subject;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelpers.throwOnFailure(result);
        ImageGenerationState state = (ImageGenerationState) argument;
        boolean enabled = state.getImageUltraFixEnabled();
        Unit unit = Unit.INSTANCE;
        // Acts only when the probed dimensions belong to the current input URI and no probe is
        // running, so sizes measured for an earlier image are not applied to a new one.
        if (enabled && state.getImageInputUri() != null && RuntimeChecks.areEqual(state.getImageInputDimensionsUri(), state.getImageInputUri()) && !state.getImageInputDimensionsProbing()) {
            if (state.sourceWidth() > 0 && state.sourceHeight() > 0) {
                ChatModelChoice upscaler = state.modelChoice;
                if (upscaler != null) {
                    if (!upscaler.supportsImageUltraFix) {
                        upscaler = null;
                    }
                    if (upscaler != null) {
                        // fitSourceDimensions gives the fitted width and height for this model; a
                        // null pair means the source cannot be fitted and the option is switched
                        // off.
                        Pair pair = CanvasZoomUtils.fitSourceDimensions(upscaler, state.sourceWidth(), state.sourceHeight());
                        if (pair == null) {
                            state.setImageUltraFixEnabled(false);
                            return unit;
                        }
                        // Each side's lower bound is the largest of the fitted size, this resolved
                        // minimum and the model's own minimum for that side; e.g. fitted width
                        // 768, minimum 1024 and model minimum 512 pass 1024 to formatDimension,
                        // which also gets the maximum, the multiple and the user's target text.
                        int minimum = CanvasZoomUtils.resolveSizeSetting(upscaler, state.getImageUltraFixMinSizeText2(), state.getImageUltraFixSizeModeText2(), 10).size;
                        String widthInput = state.getImageUltraFixTargetWidthText();
                        state.setImageWidthText(CanvasZoomUtils.formatDimension(upscaler.imageDefaultWidth, Math.max(((Number) pair.getFirst()).intValue(), Math.max(minimum, upscaler.imageUltraFixMinWidth)), upscaler.imageUltraFixMaxWidth, upscaler.imageUltraFixWidthMultiple, widthInput));
                        String heightInput = state.getImageUltraFixTargetHeightText();
                        state.setImageHeightText(CanvasZoomUtils.formatDimension(upscaler.imageDefaultHeight, Math.max(((Number) pair.getSecond()).intValue(), Math.max(minimum, upscaler.imageUltraFixMinHeight)), upscaler.imageUltraFixMaxHeight, upscaler.imageUltraFixHeightMultiple, heightInput));
                    }
                }
                return unit;
            }
            state.setImageUltraFixEnabled(false);
        }
        return unit;
    }

    /**
     * Makes a fresh instance with the same body number and captured values for the given
     * continuation. For variants 3, 7, 8, 14, 17 and 19 the value passed in becomes the subject;
     * the other variants ignore value and copy the existing subject. A number not listed here
     * becomes 29.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (variant) {
            case 0:
                return new ScopedRequest((IAssetService) this.subject, (String) argument, continuation, 0);
            case 1:
                return new ScopedRequest((List) this.subject, (AppPort) argument, continuation, 1);
            case 2:
                return new ScopedRequest((WebSearchConfig) this.subject, (ValueHolder) argument, continuation, 2);
            case 3:
                {
                    ScopedRequest request = new ScopedRequest((BlockingTask) argument, continuation, 3);
                    request.subject = value;
                    return request;
                }
            case 4:
                return new ScopedRequest((ImportStaging) this.subject, (InputStream) argument, continuation, 4);
            // For 5, 22 and 26 the String-first constructor puts the string in argument and the
            // other value in subject, matching the casts those bodies make.
            case 5:
                return new ScopedRequest((String) argument, (CleanupRetryStore) this.subject, continuation, 5);
            case 6:
                return new ScopedRequest((CleanupRetryStore) this.subject, (AgentFileCleanupRetryRecord) argument, continuation, 6);
            case 7:
                {
                    ScopedRequest request = new ScopedRequest(continuation, (Function2) (SuspendLambda) argument);
                    request.subject = value;
                    return request;
                }
            case 8:
                {
                    ScopedRequest request = new ScopedRequest((LocationManager) argument, continuation, 8);
                    request.subject = value;
                    return request;
                }
            case 9:
                return new ScopedRequest((ParsedResult) this.subject, (String) argument, continuation, 9);
            case 10:
                return new ScopedRequest((ValueHolder) this.subject, (RemoteRequest) argument, continuation, 10);
            case 11:
                return new ScopedRequest((Job) this.subject, (Job) argument, continuation, 11);
            case 12:
                return new ScopedRequest((McpTransport) this.subject, (HttpRequest) argument, continuation, 12);
            case 13:
                return new ScopedRequest((DataSource) this.subject, (SourceQuery) argument, continuation, 13);
            case 14:
                {
                    ScopedRequest request = new ScopedRequest((RestartGate) argument, continuation, 14);
                    request.subject = value;
                    return request;
                }
            case 15:
                return new ScopedRequest((ToolHelper) this.subject, (ToolRequest) argument, continuation, 15);
            case 16:
                return new ScopedRequest((ChatBackground) this.subject, (Context) argument, continuation, 16);
            case 17:
                {
                    ScopedRequest request = new ScopedRequest((TrimmableImageCache) argument, continuation, 17);
                    request.subject = value;
                    return request;
                }
            case 18:
                return new ScopedRequest((ImageGenerationState) this.subject, (String) argument, continuation, 18);
            case 19:
                {
                    ScopedRequest request = new ScopedRequest((ImageGenerationState) argument, continuation, 19);
                    request.subject = value;
                    return request;
                }
            case 20:
                return new ScopedRequest((EntryLoader) this.subject, (MarkdownProjectionRequest) argument, continuation, 20);
            case 21:
                return new ScopedRequest((ChatMessage2) this.subject, (Context) argument, continuation, 21);
            case 22:
                return new ScopedRequest((String) argument, (Context) this.subject, continuation, 22);
            case 23:
                return new ScopedRequest((List) this.subject, (MutableState) argument, continuation, 23);
            case 24:
                return new ScopedRequest((ArrayList) this.subject, (MutableState) argument, continuation, 24);
            case 25:
                return new ScopedRequest((ArrayList) this.subject, (Context) argument, continuation, 25);
            case 26:
                return new ScopedRequest((String) argument, (LastPathStore) this.subject, continuation, 26);
            case 27:
                return new ScopedRequest((DrawerStateHolder) this.subject, (DrawerAnimation) argument, continuation, 27);
            case 28:
                return new ScopedRequest((PtyShellLauncher) this.subject, (MutableState) argument, continuation, 28);
            default:
                return new ScopedRequest((PackageStore) this.subject, (Labeled) argument, continuation, 29);
        }
    }

    /**
     * Runs one body per call: create builds the instance and invokeSuspend runs it with Unit as
     * the resumed result. Variants 6, 11, 20, 23, 24, 26, 27 and 28 return Unit whatever the body
     * returns, and variant 17 expects a ChatImageDecodeKey in place of a scope.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (variant) {
            case 3:
                {
                    ((ScopedRequest) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                    throw null;
                }
            case 6:
            case 11:
            case 20:
            case 23:
            case 24:
            case 26:
            case 27:
            case 28:
                {
                    ScopedRequest request = (ScopedRequest) create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    request.invokeSuspend(unit);
                    return unit;
                }
            case 17:
                return ((ScopedRequest) create((ChatImageDecodeKey) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ScopedRequest) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Dispatches on the body number; larger bodies stay inline here and the rest live in the
     * private helpers above. Every throwable leaves through rethrowUnchecked, so checked
     * exceptions propagate without being declared or wrapped.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int variant = this.variant;
            Object captured = argument;
            switch (variant) {
                // Variant 0 asks the asset service whether the named asset is ready and returns
                // the answer boxed.
                case 0:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultHelpers.throwOnFailure(result);
                        // A RemoteException leaves the answer false, so a failed query reports the
                        // asset as not ready.
                        boolean ready = false;
                        try {
                            ready = ((IAssetService) this.subject).isReady((String) captured);
                        } catch (RemoteException ignored) {}
                        return ready;
                    }
                // Variant 1 prepares chat messages for sending by turning up to four image
                // attachments per message into inline JPEG data. Attachments that already have
                // data are kept as they are, and messages without attachments pass through
                // unchanged; a decoding failure throws and stops the whole list.
                case 1:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultHelpers.throwOnFailure(result);
                        Iterable messages = (List) this.subject;
                        AppPort port = (AppPort) captured;
                        int capacity = IterableSizes.sizeOrDefault(messages, 10);
                        ArrayList prepared = new ArrayList<>(capacity);
                        for (ChatMessage2 message : (Iterable<ChatMessage2>) messages) {
                            if (!message.imageAttachments.isEmpty()) {
                                // Only the first four attachments of each message are kept; a
                                // fifth and later ones are dropped from the copied message, not
                                // just left unencoded.
                                Iterable limited = CollectionHelpers.take(ImmutableLists.copyOf(message.imageAttachments), 4);
                                int limitedCapacity = IterableSizes.sizeOrDefault(limited, 10);
                                ArrayList attachments = new ArrayList<>(limitedCapacity);
                                for (ChatImageAttachment attachment : (Iterable<ChatImageAttachment>) limited) {
                                    if (!attachment.hasData()) {
                                        String name = attachment.name;
                                        RuntimeChecks.requireParameter("port", port);
                                        String uriText = attachment.uriString;
                                        Uri uri = Uri.parse(uriText);
                                        ContentResolver contentResolver = ((McaApplication) port.application)
                                                .getContentResolver();
                                        // The first pass reads only the bounds through a stream
                                        // from the application's content resolver; a missing
                                        // stream or an undecodable header leaves the bounds
                                        // non-positive, which throws IllegalArgumentException
                                        // naming the attachment, or its URI when the name is
                                        // blank.
                                        BitmapFactory.Options bounds = new BitmapFactory.Options();
                                        bounds.inJustDecodeBounds = true;
                                        InputStream stream = contentResolver.openInputStream(uri);
                                        if (stream != null) {
                                            try {
                                                BitmapFactory.decodeStream(stream, null, bounds);
                                            } catch (Throwable t) {
                                                Closeables.closeFinally(stream, t);
                                                throw t;
                                            }
                                            stream.close();
                                        }
                                        int outWidth = bounds.outWidth;
                                        int outHeight = bounds.outHeight;
                                        if (outWidth <= 0 || outHeight <= 0) {
                                            String message1 = MessageJoin.of("\u56fe\u7247\u6ca1\u6709\u53ef\u8bc6\u522b\u7684\u5c3a\u5bf8\uff1a",
                                                    StringHelpers.isBlank(name) ? uriText : name).toString();
                                            throw new IllegalArgumentException(message1);
                                        }
                                        // Double the sample size until the image fits 2560 px per side and 4 MP in total.
                                        int sampleSize = 1;
                                        // E.g. 4000 by 3000: at 1 the long side exceeds 2560, at 2
                                        // it is 2000 by 1500 with 3,000,000 pixels, so 2 is used.
                                        // A 2500 by 2500 image passes the side limit but has
                                        // 6,250,000 pixels, so it also ends at 2. Doubling stops
                                        // at 536870912, 2 to the 29th.
                                        while ((Math.max(outWidth / sampleSize, outHeight / sampleSize) > 2560
                                                || (long) outHeight / sampleSize * ((long) outWidth / sampleSize) > 4000000L)
                                                && sampleSize < 536870912) {
                                            sampleSize *= 2;
                                        }
                                        if (sampleSize < 1) {
                                            sampleSize = 1;
                                        }
                                        InputStream decodeStream = contentResolver.openInputStream(uri);
                                        Bitmap bitmap = null;
                                        if (decodeStream != null) {
                                            try {
                                                bitmap = BitmapFactory.decodeStream(decodeStream, null,
                                                        BitmapScaling.sampledOptions(sampleSize));
                                            } catch (Throwable t) {
                                                Closeables.closeFinally(decodeStream, t);
                                                throw t;
                                            }
                                            decodeStream.close();
                                        }
                                        if (bitmap == null) {
                                            String message1 = MessageJoin.of("\u65e0\u6cd5\u8bfb\u53d6\u56fe\u7247\uff1a",
                                                    StringHelpers.isBlank(name) ? uriText : name).toString();
                                            throw new IllegalStateException(message1);
                                        }
                                        // normalize may return the same bitmap or a new one; the
                                        // finally block recycles both after the bytes are copied
                                        // out, without recycling one object twice.
                                        Bitmap normalized = BitmapScaling.normalize(bitmap);
                                        int width = normalized.getWidth();
                                        int height = normalized.getHeight();
                                        byte[] bytes;
                                        try {
                                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                                            try {
                                                // Encodes as JPEG at quality 86; compress returning
                                                // false throws IllegalStateException naming the
                                                // attachment, or a fixed fallback name when the name
                                                // is blank.
                                                if (!normalized.compress(Bitmap.CompressFormat.JPEG, 86, output)) {
                                                    String message1 = "\u65e0\u6cd5\u538b\u7f29\u56fe\u7247\uff1a"
                                                            + String.valueOf(StringHelpers.isBlank(name) ? "image" : name);
                                                    throw new IllegalStateException(message1);
                                                }
                                                bytes = output.toByteArray();
                                            } catch (Throwable t) {
                                                Closeables.closeFinally(output, t);
                                                throw t;
                                            }
                                            output.close();
                                        } finally {
                                            if (normalized != bitmap && !normalized.isRecycled()) {
                                                normalized.recycle();
                                            }
                                            if (!bitmap.isRecycled()) {
                                                bitmap.recycle();
                                            }
                                        }
                                        // The encoded text contains no line breaks.
                                        String encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);
                                        RuntimeChecks.requireExpression("encodeToString(...)", encoded);
                                        // The attachment is replaced by a copy carrying the
                                        // image/jpeg type, the Base64 data, the decoded width and
                                        // height and the byte length; the remaining arguments are
                                        // passed as given.
                                        attachment = ChatImageAttachment.copy(attachment, null, "image/jpeg", encoded, width, height,
                                                bytes.length, 3);
                                    }
                                    attachments.add(attachment);
                                }
                                // Only the attachment list changes in the copied message; all
                                // other fields are passed as given.
                                message = ChatMessage2.copy(message, null, null, null, 0L, ImmutableLists.copyOf(attachments), null, null, null, null, false,
                                        null, 16319);
                            }
                            prepared.add(message);
                        }
                        return prepared;
                    }
                // Variant 2 builds a web search preflight report from system network notes, a
                // public DNS lookup of example.com, checks on the main search endpoint, the API
                // key and up to three enabled backup providers. Each line goes through
                // PreflightReport helpers that receive the shared allPassed flag, and the summary,
                // the line list and the flag are returned together.
                case 2:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultHelpers.throwOnFailure(result);
                        WebSearchConfig settings = (WebSearchConfig) this.subject;
                        // The provider supplies the default base URL used when the endpoint is
                        // blank and whether an API key is required.
                        SearchProvider provider = settings.provider;
                        Context context = (McaApplication) ((ValueHolder) captured).value;
                        ArrayList networkNotes = new ArrayList<>();
                        List notes = networkNotes;
                        // A missing ConnectivityManager replaces all network notes with one fixed
                        // note; notes then points to a separate one-element list and networkNotes
                        // stays empty.
                        Object systemService = context.getSystemService("connectivity");
                        ConnectivityManager manager;
                        if (systemService instanceof ConnectivityManager) {
                            manager = (ConnectivityManager) systemService;
                        } else {
                            manager = null;
                        }
                        if (manager == null) {
                            notes = ListHelpers.listOf("\u9700\u68c0\u67e5\uff1a\u7cfb\u7edf\u7f51\u7edc\u72b6\u6001\u670d\u52a1\u4e0d\u53ef\u7528\uff0c\u65e0\u6cd5\u786e\u8ba4\u5f53\u524d\u624b\u673a\u8054\u7f51\u73af\u5883\u3002");
                        } else {
                            // The whitelisted and the enabled restriction statuses each add a
                            // different note before the active network is examined.
                            int restrictBackgroundStatus = manager.getRestrictBackgroundStatus();
                            // The disabled status adds no note.
                            if (restrictBackgroundStatus != ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED) {
                                if (restrictBackgroundStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED) {
                                    networkNotes.add("\u9700\u68c0\u67e5\uff1a\u7cfb\u7edf\u6d41\u91cf\u8282\u7701\u6b63\u5728\u9650\u5236\u540e\u53f0\u8054\u7f51\uff1b\u8bf7\u5141\u8bb8 MCA \u4f7f\u7528\u7f51\u7edc\u540e\u518d\u6d4b\u8bd5\u3002");
                                }
                            } else {
                                networkNotes.add("\u901a\u8fc7\uff1a\u7cfb\u7edf\u6d41\u91cf\u8282\u7701\u672a\u9650\u5236 MCA \u8054\u7f51\u3002");
                            }
                            // No active network adds two notes and skips the capability, proxy and
                            // private DNS checks.
                            Network activeNetwork = manager.getActiveNetwork();
                            if (activeNetwork == null) {
                                networkNotes.add("\u9700\u68c0\u67e5\uff1a\u624b\u673a\u5f53\u524d\u6ca1\u6709\u6d3b\u52a8\u7f51\u7edc\uff0c\u8bf7\u5148\u8fde\u63a5 Wi-Fi \u6216\u79fb\u52a8\u6570\u636e\u3002");
                                networkNotes.add("\u9700\u68c0\u67e5\uff1a\u5982\u679c\u7cfb\u7edf\u6d4f\u89c8\u5668\u53ef\u4ee5\u8054\u7f51\uff0c\u8bf7\u68c0\u67e5\u7cfb\u7edf\u8bbe\u7f6e\u6216\u5b89\u5168\u4e2d\u5fc3\u662f\u5426\u7981\u6b62 MCA \u4f7f\u7528 WLAN/\u79fb\u52a8\u6570\u636e\uff0c\u5e76\u6392\u67e5 VPN\u3001\u79c1\u4eba DNS\u3001\u4ee3\u7406\u6216\u7701\u7535\u7b56\u7565\u3002");
                            } else {
                                NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(activeNetwork);
                                // Capabilities are null for a network the system no longer knows;
                                // that case adds one note and skips the remaining checks.
                                if (networkCapabilities == null) {
                                    networkNotes.add("\u9700\u68c0\u67e5\uff1a\u65e0\u6cd5\u8bfb\u53d6\u5f53\u524d\u7f51\u7edc\u80fd\u529b\uff0c\u8bf7\u68c0\u67e5\u7cfb\u7edf\u7f51\u7edc\u6743\u9650\u6216\u91cd\u65b0\u8fde\u63a5\u7f51\u7edc\u3002");
                                } else {
                                    GrowableList transports = ListHelpers.newBuilder();
                                    // A network with none of these transports is listed under a
                                    // fallback label.
                                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                                        transports.add("Wi-Fi");
                                    }
                                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                                        transports.add("\u79fb\u52a8\u6570\u636e");
                                    }
                                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                                        transports.add("\u4ee5\u592a\u7f51");
                                    }
                                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                                        transports.add("VPN");
                                    }
                                    // The transport names found are joined with " / " into a
                                    // single note, in the order Wi-Fi, cellular, Ethernet, VPN.
                                    GrowableList builtTransports = ListHelpers.build(transports);
                                    networkNotes.add("\u901a\u8fc7\uff1a\u5f53\u524d\u6d3b\u52a8\u7f51\u7edc\uff1a"
                                            + CollectionHelpers.joinToString(builtTransports.isEmpty() ? ListHelpers.listOf("\u672a\u77e5\u7f51\u7edc") : builtTransports,
                                            " / ", null, null, null, 62) + "\u3002");
                                    // INTERNET and VALIDATED each choose between two notes;
                                    // VALIDATED is the system's own check that the network
                                    // actually reached the internet, which INTERNET alone does not
                                    // promise.
                                    if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                                        networkNotes.add("\u901a\u8fc7\uff1a\u7cfb\u7edf\u62a5\u544a\u5f53\u524d\u7f51\u7edc\u5177\u5907 Internet \u80fd\u529b\u3002");
                                    } else {
                                        networkNotes.add("\u9700\u68c0\u67e5\uff1a\u7cfb\u7edf\u62a5\u544a\u5f53\u524d\u7f51\u7edc\u4e0d\u5177\u5907 Internet \u80fd\u529b\uff0c\u641c\u7d22\u8bf7\u6c42\u53ef\u80fd\u65e0\u6cd5\u53d1\u51fa\u3002");
                                    }
                                    if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                                        networkNotes.add("\u901a\u8fc7\uff1a\u7cfb\u7edf\u5df2\u9a8c\u8bc1\u5f53\u524d\u7f51\u7edc\u53ef\u8bbf\u95ee\u516c\u7f51\u3002");
                                    } else {
                                        networkNotes.add("\u9700\u68c0\u67e5\uff1a\u7cfb\u7edf\u5c1a\u672a\u9a8c\u8bc1\u5f53\u524d\u7f51\u7edc\u53ef\u8bbf\u95ee\u516c\u7f51\uff0c\u53ef\u80fd\u662f\u672a\u767b\u5f55 Wi-Fi\u3001DNS \u5f02\u5e38\u3001\u7f51\u7edc\u53d7\u9650\u6216\u4ee3\u7406/VPN \u95ee\u9898\u3002");
                                    }
                                    // Either the absence of NOT_VPN or a VPN transport adds the VPN
                                    // hint.
                                    if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                                        networkNotes.add("\u63d0\u793a\uff1a\u5f53\u524d\u7f51\u7edc\u53ef\u80fd\u7ecf\u8fc7 VPN\uff1b\u5982\u679c DNS \u5931\u8d25\uff0c\u8bf7\u4f18\u5148\u68c0\u67e5 VPN \u6216\u4ee3\u7406\u89c4\u5219\u3002");
                                    }
                                    // System proxy hosts are read from the standard JVM
                                    // properties; blank values count as absent, and any remaining
                                    // hosts are listed together in one note.
                                    String property = System.getProperty("http.proxyHost");
                                    String httpProxy = property == null || StringHelpers.isBlank(property) ? null : property;
                                    String property1 = System.getProperty("https.proxyHost");
                                    Collection proxies = CollectionHelpers.toList(ArrayHelpers.filterNotNull(new String[]{httpProxy,
                                            property1 == null || StringHelpers.isBlank(property1) ? null : property1}));
                                    if (!proxies.isEmpty()) {
                                        networkNotes.add("\u63d0\u793a\uff1a\u68c0\u6d4b\u5230\u7cfb\u7edf\u4ee3\u7406 "
                                                + CollectionHelpers.joinToString(proxies, " / ", null, null, null, 62)
                                                + "\uff1b\u641c\u7d22\u63a5\u53e3\u4f1a\u53d7\u4ee3\u7406\u53ef\u8fbe\u6027\u5f71\u54cd\u3002");
                                    }
                                    // Private DNS mode and host come from global settings; a mode
                                    // other than blank or off adds a note, with the host in
                                    // brackets when it is set. Any exception here is wrapped and
                                    // dropped, so unreadable settings only omit the note.
                                    try {
                                        ContentResolver contentResolver = context.getContentResolver();
                                        String mode = Settings.Global.getString(contentResolver, "private_dns_mode");
                                        if (mode == null) {
                                            mode = "";
                                        }
                                        String specifier = Settings.Global.getString(contentResolver,
                                                "private_dns_specifier");
                                        if (specifier == null) {
                                            specifier = "";
                                        }
                                        if (!StringHelpers.isBlank(mode) && !mode.equals("off")) {
                                            StringBuilder builder = new StringBuilder("\u63d0\u793a\uff1a\u79c1\u4eba DNS \u6a21\u5f0f\u4e3a ");
                                            builder.append(mode);
                                            if (!StringHelpers.isBlank(specifier)) {
                                                builder.append("\uff08" + specifier + "\uff09");
                                            }
                                            networkNotes.add(builder.append("\uff1b\u5982\u57df\u540d\u89e3\u6790\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u8be5 DNS \u670d\u52a1\u3002")
                                                    .toString());
                                        }
                                    } catch (Throwable t) {
                                        ResultHelpers.createFailure(t);
                                    }
                                }
                            }
                        }
                        // One resolver serves the public lookup, the main host lookup and every
                        // backup host lookup.
                        DnsResolver resolver = new DnsResolver(12);
                        ArrayList report = new ArrayList<>();
                        // allPassed starts true and is handed to every report helper; the summary
                        // and the returned flag read its final value.
                        Flag allPassed = new Flag(0);
                        allPassed.value = true;
                        // A disabled search still runs every other check; it only contributes one
                        // issue line at the top.
                        if (!settings.enabled) {
                            PreflightReport.addIssue(report, allPassed,
                                    "\u8054\u7f51\u68c0\u7d22\u672a\u542f\u7528\uff0c\u804a\u5929\u9875\u4e0d\u4f1a\u81ea\u52a8\u8bfb\u53d6\u7f51\u9875\u6216\u641c\u7d22\u5173\u952e\u8bcd\u3002");
                        } else {
                            PreflightReport.addPass(report, allPassed, "\u8054\u7f51\u68c0\u7d22\u5df2\u542f\u7528\u3002");
                        }
                        // Network notes follow the enabled line in the order they were found, each
                        // added through addLine.
                        Iterator iterator = notes.iterator();
                        while (iterator.hasNext()) {
                            PreflightReport.addLine(report, allPassed, (String) iterator.next());
                        }
                        Object publicLookup;
                        try {
                            // A failed public lookup is caught and reported with the exception
                            // message appended; a successful one shows the first address after an
                            // arrow, or nothing when the list is empty.
                            publicLookup = resolver.resolve("example.com");
                        } catch (Throwable t) {
                            publicLookup = ResultHelpers.createFailure(t);
                        }
                        Throwable publicFailure = Results.exceptionOf(publicLookup);
                        if (publicFailure == null) {
                            String firstAddress = (String) CollectionHelpers.firstOrNull((List) publicLookup);
                            String suffix;
                            if (firstAddress != null) {
                                suffix = " -> ".concat(firstAddress);
                            } else {
                                suffix = null;
                            }
                            PreflightReport.addPass(report, allPassed,
                                    "\u516c\u7f51 DNS \u53ef\u89e3\u6790 example.com" + (suffix == null ? "" : suffix)
                                    + "\u3002");
                        } else {
                            String message = publicFailure.getMessage();
                            PreflightReport.addIssue(report, allPassed,
                                    "\u8bbe\u5907\u65e0\u6cd5\u89e3\u6790\u516c\u7f51\u57df\u540d example.com\uff0c\u8bf7\u68c0\u67e5\u624b\u673a\u7f51\u7edc\u3001DNS\u3001VPN \u6216\u4ee3\u7406\u8bbe\u7f6e\u3002"
                                    .concat(message == null ? "" : message));
                        }
                        // normalizedBase is the configured endpoint, or the provider's default
                        // when that is blank, with trailing slashes removed; it is compared with
                        // the resolved endpoint further down to report that a path was added.
                        String baseUrl = StringHelpers.trim(settings.endpoint).toString();
                        String normalizedBase = StringHelpers.trimEnd(StringHelpers.isBlank(baseUrl) ? provider.defaultBaseUrl : baseUrl, '/');
                        // resolveEndpointUrl gives the full search URL the settings would use; a
                        // blank result marks the endpoint as not configured.
                        String endpoint = settings.resolveEndpointUrl();
                        String endpointOrNull;
                        if (!StringHelpers.isBlank(endpoint)) {
                            endpointOrNull = endpoint;
                        } else {
                            endpointOrNull = null;
                        }
                        ParsedUrl url;
                        // A resolved endpoint that UrlBuilder cannot parse leaves url null, which
                        // the block below reports as not a valid HTTP or HTTPS address.
                        if (endpointOrNull != null) {
                            try {
                                UrlBuilder urlBuilder = new UrlBuilder();
                                urlBuilder.parse(null, endpointOrNull);
                                url = urlBuilder.build();
                            } catch (IllegalArgumentException e) {
                                url = null;
                            }
                        } else {
                            url = null;
                        }
                        // The labelled block lets each outcome break out once recorded; reaching
                        // its end means the endpoint was set but did not parse or used another
                        // scheme.
                        endpointChecked: {
                            if (StringHelpers.isBlank(endpoint)) {
                                PreflightReport.addIssue(report, allPassed,
                                        settings.getLabel()
                                        + " \u641c\u7d22\u63a5\u53e3\u5730\u5740\u4e3a\u7a7a\uff1b\u76f4\u63a5 URL \u8bfb\u53d6\u4ecd\u53ef\u7528\uff0c\u4f46\u5173\u952e\u8bcd\u641c\u7d22\u4e0d\u53ef\u7528\u3002");
                            } else {
                                if (url != null) {
                                    String host = url.host;
                                    String scheme = url.scheme;
                                    // Only http and https pass; e.g. an ftp address parses but
                                    // falls through to the invalid-address issue.
                                    if (ListHelpers.collectionOf(new String[]{"http", "https"}).contains(scheme)) {
                                        PreflightReport.addPass(report, allPassed,
                                                StringJoins.join5(settings.getLabel(),
                                                " \u641c\u7d22\u63a5\u53e3\u683c\u5f0f\u6709\u6548\uff1a", scheme, "://",
                                                host));
                                        // A pass line is added when the resolved endpoint differs
                                        // from the trimmed base, which happens when resolution
                                        // appended a path to the base.
                                        if (!StringHelpers.isBlank(normalizedBase) && !normalizedBase.equals(endpoint)) {
                                            PreflightReport.addPass(report, allPassed,
                                                    settings.getLabel()
                                                    + " \u5df2\u81ea\u52a8\u8865\u5168\u63a5\u53e3\u8def\u5f84\uff1a"
                                                    + endpoint);
                                        }
                                        // Each endpoint check becomes a pass line or an issue line
                                        // according to its passed flag, keeping the checks' order.
                                        ListIterator checks = PreflightReport.endpointChecks(settings, url).listIterator(0);
                                        while (checks.hasNext()) {
                                            EndpointCheck check = (EndpointCheck) checks.next();
                                            boolean passed = check.passed;
                                            String message = check.message;
                                            if (passed) {
                                                PreflightReport.addPass(report, allPassed, message);
                                                continue;
                                            }
                                            PreflightReport.addIssue(report, allPassed, message);
                                        }
                                        // Host resolution is the last endpoint check; success or
                                        // failure both leave the labelled block, so only an
                                        // unusable URL reaches the invalid-address issue.
                                        Object hostLookup;
                                        try {
                                            hostLookup = resolver.resolve(host);
                                        } catch (Throwable t) {
                                            hostLookup = ResultHelpers.createFailure(t);
                                        }
                                        Throwable hostFailure = Results.exceptionOf(hostLookup);
                                        if (hostFailure == null) {
                                            List addresses = (List) hostLookup;
                                            String displayName = settings.getLabel();
                                            String firstAddress = (String) CollectionHelpers.firstOrNull(addresses);
                                            String arrow;
                                            if (firstAddress != null) {
                                                arrow = " -> ".concat(firstAddress);
                                            } else {
                                                arrow = null;
                                            }
                                            PreflightReport.addPass(report, allPassed,
                                                    StringConcat.join4(displayName, " \u57df\u540d\u53ef\u89e3\u6790", arrow == null ? "" : arrow,
                                                    "\u3002"));
                                            break endpointChecked;
                                        }
                                        String displayName = settings.getLabel();
                                        String message = hostFailure.getMessage();
                                        PreflightReport.addIssue(report, allPassed,
                                                displayName
                                                + " \u57df\u540d\u65e0\u6cd5\u89e3\u6790\uff0c\u8bf7\u68c0\u67e5 Base URL\u3001\u7f51\u7edc\u3001DNS\u3001VPN \u6216\u4ee3\u7406\u8bbe\u7f6e\u3002"
                                                + (message == null ? "" : message));
                                        break endpointChecked;
                                    }
                                }
                                PreflightReport.addIssue(report, allPassed,
                                        settings.getLabel()
                                        + " \u641c\u7d22\u63a5\u53e3\u5730\u5740\u4e0d\u662f\u6709\u6548 HTTP/HTTPS URL\uff1a"
                                        + endpoint);
                            }
                        }
                        // A provider that requires a key gets an issue when the key is blank and a
                        // pass when it is set; a provider without that requirement always gets a
                        // pass line.
                        if (provider.requiresApiKey) {
                            if (StringHelpers.isBlank(settings.apiKey)) {
                                PreflightReport.addIssue(report, allPassed,
                                        settings.getLabel() + " \u9700\u8981 API Key\uff0c\u5f53\u524d\u672a\u586b\u5199\u3002");
                            } else {
                                PreflightReport.addPass(report, allPassed, settings.getLabel() + " API Key \u5df2\u586b\u5199\u3002");
                            }
                        } else {
                            PreflightReport.addPass(report, allPassed, settings.getLabel() + " \u4e0d\u5f3a\u5236\u8981\u6c42 API Key\u3002");
                        }
                        Iterable fallbacks = settings.backupProviders;
                        ArrayList enabledFallbacks = new ArrayList<>();
                        for (Object item : fallbacks) {
                            if (((WebSearchBackupProviderConfig) item).enabled) {
                                enabledFallbacks.add(item);
                            }
                        }
                        // Only enabled backups count, and only the first three of those are
                        // checked, numbered from 1 in every line about them.
                        Iterator fallbackIterator = CollectionHelpers.take(enabledFallbacks, 3).iterator();
                        int index = 0;
                        while (fallbackIterator.hasNext()) {
                            Object item = fallbackIterator.next();
                            int number = index + 1;
                            if (index < 0) {
                                ListHelpers.throwIndexOverflow();
                                throw null;
                            }
                            WebSearchBackupProviderConfig fallback = (WebSearchBackupProviderConfig) item;
                            // normalizedFallback is the trimmed base, or the provider default when
                            // blank, without trailing slashes; fallbackEndpoint comes from
                            // ChatProfileResolver.resolveEndpoint on the same base, so the two
                            // differ when a path is added.
                            String fallbackBase = fallback.endpoint;
                            SearchProvider fallbackProvider = fallback.provider;
                            String trimmedBase = StringHelpers.trim(fallbackBase).toString();
                            if (StringHelpers.isBlank(trimmedBase)) {
                                trimmedBase = fallbackProvider.defaultBaseUrl;
                            }
                            String normalizedFallback = StringHelpers.trimEnd(trimmedBase, '/');
                            String resolvedBase = StringHelpers.trim(fallback.endpoint).toString();
                            if (StringHelpers.isBlank(resolvedBase)) {
                                resolvedBase = fallbackProvider.defaultBaseUrl;
                            }
                            String fallbackEndpoint = ChatProfileResolver.resolveEndpoint(fallbackProvider, StringHelpers.trimEnd(resolvedBase, '/'));
                            String fallbackEndpointOrNull;
                            if (!StringHelpers.isBlank(fallbackEndpoint)) {
                                fallbackEndpointOrNull = fallbackEndpoint;
                            } else {
                                fallbackEndpointOrNull = null;
                            }
                            ParsedUrl fallbackUrl;
                            if (fallbackEndpointOrNull != null) {
                                try {
                                    UrlBuilder urlBuilder = new UrlBuilder();
                                    urlBuilder.parse(null, fallbackEndpointOrNull);
                                    fallbackUrl = urlBuilder.build();
                                } catch (IllegalArgumentException e) {
                                    fallbackUrl = null;
                                }
                            } else {
                                fallbackUrl = null;
                            }
                            // An unparsable or blank backup endpoint produces a single
                            // invalid-address issue and skips that backup's checks and lookup.
                            if (fallbackUrl != null) {
                                String host = fallbackUrl.host;
                                String label = fallback.sourceLabel();
                                String scheme = fallbackUrl.scheme;
                                PreflightReport.addPass(report, allPassed,
                                        StringJoins.appendAndBuild(IndexedLabelBuilder.start(number, "\u5907\u7528 ", " ", label,
                                        " \u5730\u5740\u683c\u5f0f\u6709\u6548\uff1a"), scheme, "://", host));
                                if (!StringHelpers.isBlank(normalizedFallback) && !normalizedFallback.equals(fallbackEndpoint)) {
                                    PreflightReport.addPass(report, allPassed,
                                            IndexedLabelBuilder.start(number, "\u5907\u7528 ", " ", fallback.sourceLabel(),
                                            " \u5df2\u81ea\u52a8\u8865\u5168\u63a5\u53e3\u8def\u5f84\uff1a").append(fallbackEndpoint)
                                            .toString());
                                }
                                // Endpoint checks run against the main settings with this backup
                                // applied, and each resulting line carries the backup's number
                                // prefix.
                                ListIterator fallbackChecks = PreflightReport.endpointChecks(fallback.applyTo(settings), fallbackUrl).listIterator(0);
                                while (fallbackChecks.hasNext()) {
                                    EndpointCheck check = (EndpointCheck) fallbackChecks.next();
                                    boolean passed = check.passed;
                                    String message = check.message;
                                    if (passed) {
                                        PreflightReport.addPass(report, allPassed, IndexedLabel.of(number, "\u5907\u7528 ", " ", message));
                                        continue;
                                    }
                                    PreflightReport.addIssue(report, allPassed, IndexedLabel.of(number, "\u5907\u7528 ", " ", message));
                                }
                                Object fallbackLookup;
                                try {
                                    fallbackLookup = resolver.resolve(host);
                                } catch (Throwable t) {
                                    fallbackLookup = ResultHelpers.createFailure(t);
                                }
                                Throwable fallbackFailure = Results.exceptionOf(fallbackLookup);
                                // Only a failed lookup adds a line for a backup; unlike the main
                                // endpoint, a successful one adds nothing.
                                if (fallbackFailure != null) {
                                    String failedLabel = fallback.sourceLabel();
                                    String message = fallbackFailure.getMessage();
                                    if (message == null) {
                                        message = "";
                                    }
                                    PreflightReport.addIssue(report, allPassed,
                                            IndexedLabelBuilder.start(number, "\u5907\u7528 ", " ", failedLabel,
                                            " \u57df\u540d\u65e0\u6cd5\u89e3\u6790\u3002").append(message).toString());
                                }
                            } else {
                                PreflightReport.addIssue(report, allPassed,
                                        IndexedLabel.ofWithSuffix(number, "\u5907\u7528 ", " ", fallback.sourceLabel(),
                                        " \u5730\u5740\u65e0\u6548\u6216\u4e3a\u7a7a\u3002"));
                            }
                            // A blank key is an issue only when the backup's provider requires
                            // one; no pass line is added in the other cases.
                            if (fallbackProvider.requiresApiKey && StringHelpers.isBlank(fallback.apiKey)) {
                                PreflightReport.addIssue(report, allPassed,
                                        IndexedLabel.ofWithSuffix(number, "\u5907\u7528 ", " ", fallback.sourceLabel(),
                                        " \u9700\u8981 API Key\uff0c\u5f53\u524d\u672a\u586b\u5199\u3002"));
                            }
                            index = number;
                        }
                        String summary;
                        if (allPassed.value) {
                            summary = "\u7f51\u7edc\u9884\u68c0\u901a\u8fc7\uff1a\u624b\u673a\u7f51\u7edc\u3001DNS\u3001\u63a5\u53e3\u5730\u5740\u548c\u5fc5\u8981 Key \u521d\u6b65\u53ef\u7528\u3002";
                        } else {
                            // Issue lines are picked by a fixed leading marker and stripped of
                            // that marker and its colon; only the first two are joined into the
                            // summary, so e.g. five such lines yield a summary naming the first
                            // two.
                            ArrayList issues = new ArrayList<>();
                            for (Object line : report) {
                                if (StringPrefixes.startsWith((String) line, "\u9700\u68c0\u67e5", false)) {
                                    issues.add(line);
                                }
                            }
                            int issueCapacity = IterableSizes.sizeOrDefault(issues, 10);
                            ArrayList stripped = new ArrayList<>(issueCapacity);
                            for (String line : (ArrayList<String>) issues) {
                                stripped.add(StringHelpers.removePrefix("\u9700\u68c0\u67e5\uff1a", line));
                            }
                            summary = TextBuilders.concat("\u7f51\u7edc\u9884\u68c0\u9700\u68c0\u67e5\uff1a",
                                    CollectionHelpers.joinToString(CollectionHelpers.take(stripped, 2), "\uff1b", null, null, null, 62));
                        }
                        boolean passed = allPassed.value;
                        // The report is copied into a new list for the returned object.
                        List lines = CollectionHelpers.toList(report);
                        return new WebSearchPreflightReport(summary, lines, passed);
                    }
                // Variant 3 runs the blocking task on the current thread with an
                // InterruptibleState registered as a completion handler on the coroutine's Job, so
                // cancelling the Job can reach the running thread. An InterruptedException raised
                // on the way becomes a CancellationException carrying it as the cause.
                case 3:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultHelpers.throwOnFailure(result);
                        CoroutineContext coroutineContext = ((CoroutineScope) this.subject).getCoroutineContext();
                        BlockingTask task = (BlockingTask) captured;
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            InterruptibleState state = new InterruptibleState();
                            state.handle = JobSupportHelpers.invokeOnCompletion(JobSupportHelpers.jobOf(coroutineContext), true, state);
                            AtomicIntegerFieldUpdater updater = InterruptibleState.STATE;
                            while (true) {
                                int current = updater.get(state);
                                if (current != 0) {
                                    if (current != 2 && current != 3) {
                                        InterruptibleState.invalidState(current);
                                        throw null;
                                    }
                                } else if (!updater.compareAndSet(state, current, 0)) {
                                    continue;
                                }
                                try {
                                    task.run();
                                    throw null;
                                } catch (Throwable t) {
                                    AtomicIntegerFieldUpdater exitUpdater = InterruptibleState.STATE;
                                    while (true) {
                                        // On exit the state decides cleanup: 0 is moved to 1 by
                                        // compare-and-set and the completion handler disposed, 2
                                        // is spun on until it changes, and 3 clears the thread's
                                        // interrupt flag. The task's throwable then propagates.
                                        int exitState = exitUpdater.get(state);
                                        if (exitState != 0) {
                                            if (exitState == 2) {
                                                continue;
                                            }
                                            if (exitState != 3) {
                                                InterruptibleState.invalidState(exitState);
                                                throw null;
                                            }
                                            Thread.interrupted();
                                        } else {
                                            if (!exitUpdater.compareAndSet(state, exitState, 1)) {
                                                continue;
                                            }
                                            DisposableHandle handle = state.handle;
                                            if (handle != null) {
                                                handle.dispose();
                                            }
                                        }
                                        throw t;
                                    }
                                }
                            }
                        } catch (InterruptedException e) {
                            throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                    .initCause(e);
                        }
                    }
                case 4:
                    return importTaskPackage(result);
                // Variant 5 reads the cleanup retry record stored as the task id plus .json under
                // maintenance/cleanup-retry in the store root, the same place variant 6 writes it.
                case 5:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultHelpers.throwOnFailure(result);
                        IdValidator validator = IdValidator.INSTANCE;
                        String taskId = (String) captured;
                        // The task id is validated before it becomes part of a file name.
                        IdValidator.requireValid(taskId, "taskId");
                        CleanupRetryStore store = (CleanupRetryStore) this.subject;
                        store.getClass();
                        File root = store.root;
                        File directory = new File(root, "maintenance/cleanup-retry");
                        String fileName = taskId.concat(".json");
                        File file = new File(directory, fileName);
                        Object record = null;
                        // A missing file gives null; a file that exists but cannot be read or
                        // parsed, including one lacking any required key, for which getString,
                        // getInt or getLong throws, also gives null because the failure is
                        // captured and dropped.
                        if (file.isFile()) {
                            Object parsed;
                            try {
                                String json = FileText.readText(file, TextCharsets.UTF_8);
                                JSONObject object = new JSONObject(json);
                                String storedTaskId = object.getString("taskId");
                                RuntimeChecks.requireExpression("getString(...)", storedTaskId);
                                String workspaceId = object.getString("workspaceId");
                                RuntimeChecks.requireExpression("getString(...)", workspaceId);
                                int attempts = object.getInt("attempts");
                                long firstFailedAt = object.getLong("firstFailedAt");
                                long lastFailedAt = object.getLong("lastFailedAt");
                                long nextAttemptAt = object.getLong("nextAttemptAt");
                                String reasonCode = object.getString("reasonCode");
                                RuntimeChecks.requireExpression("getString(...)", reasonCode);
                                parsed = new AgentFileCleanupRetryRecord(storedTaskId, workspaceId, attempts, firstFailedAt, lastFailedAt, nextAttemptAt, reasonCode);
                            } catch (Throwable t) {
                                parsed = ResultHelpers.createFailure(t);
                            }
                            if (!(parsed instanceof ResultFailure)) {
                                record = parsed;
                            }
                            record = (AgentFileCleanupRetryRecord) record;
                        }
                        return record;
                    }
                // Variant 6 writes the retry record as JSON to the task id plus .json through a
                // uniquely named .part file that is renamed into place; when the directory cannot
                // be created nothing is written.
                case 6:
                    {
                        AgentFileCleanupRetryRecord record = (AgentFileCleanupRetryRecord) captured;
                        String taskId = record.taskId;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultHelpers.throwOnFailure(result);
                        CleanupRetryStore store = (CleanupRetryStore) this.subject;
                        store.getClass();
                        File root = store.root;
                        File directory = new File(root, "maintenance/cleanup-retry");
                        if (directory.exists() || directory.mkdirs()) {
                            String fileName = StringJoins.join2(taskId, ".json");
                            File file = new File(directory, fileName);
                            String partName = taskId + "." + UUID.randomUUID() + ".part";
                            File part = new File(directory, partName);
                            // The JSON keys have to match the ones variant 5 reads; the record's
                            // millisecond fields are stored under names without the Millis suffix,
                            // e.g. firstFailedAtMillis goes to firstFailedAt.
                            String json = TextBuilders.jsonObjectWith("taskId", taskId).put("workspaceId", record.workspaceId).put("attempts", record.attempts)
                                    .put("firstFailedAt", record.firstFailedAtMillis).put("lastFailedAt", record.lastFailedAtMillis).put("nextAttemptAt", record.nextAttemptAtMillis)
                                    .put("reasonCode", record.reasonCode).toString();
                            RuntimeChecks.requireExpression("toString(...)", json);
                            try {
                                FileText.writeUtf8(part, json);
                                // If the rename fails, an existing target is deleted and the
                                // rename tried once more; when that also fails the part file is
                                // deleted.
                                if (!part.renameTo(file)) {
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                    if (!part.renameTo(file)) {
                                        part.delete();
                                    }
                                }
                            } finally {
                                // A leftover part file is removed whatever happened above,
                                // including when writing it threw.
                                if (part.exists()) {
                                    part.delete();
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                // Variant 7 runs the captured suspend block to completion while blocking the
                // current thread and returns its value. The block starts undispatched in
                // GlobalScope on the scope's interceptor and completes a CompletableResult; if
                // that is not done right after starting, runBlocking awaits it on the same
                // interceptor.
                case 7:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultHelpers.throwOnFailure(result);
                        kotlin.coroutines.CoroutineContext.Element element = ((CoroutineScope) this.subject).getCoroutineContext().get(InterceptorKey.INSTANCE);
                        // The scope's context has to carry a ContinuationInterceptor;
                        // requireNonNull fails otherwise.
                        RuntimeChecks.requireNonNull(element);
                        ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
                        Object outcome = interceptor;
                        CompletableResult deferred = new CompletableResult();
                        CoroutineStart start = CoroutineStart.UNDISPATCHED;
                        SuspendLambda block = (SuspendLambda) captured;
                        DeferredRunner runner = new DeferredRunner(deferred, (Function2) block, null);
                        CoroutineBuilders.launch(GlobalScope.INSTANCE, interceptor, start, runner);
                        // An interrupt during runBlocking is ignored and the wait retried; when
                        // the block finished during its undispatched start, getCompleted returns
                        // its value without blocking.
                        while (!deferred.isCompleted()) {
                            try {
                                if (false) {
                                    throw (InterruptedException) null;
                                }
                                outcome = CoroutineBuilders.runBlocking(interceptor, new AwaitLambda(deferred, null, 5));
                            } catch (InterruptedException e) {
                                continue;
                            }
                            return outcome;
                        }
                        outcome = deferred.getCompleted();
                        return outcome;
                    }
                case 8:
                    return lastKnownLocation(result);
                // Variant 9 builds a JSON body holding the workflow JSON under prompt and the
                // client id under client_id and returns its UTF-8 bytes.
                case 9:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultHelpers.throwOnFailure(result);
                        ParsedResult workflow = (ParsedResult) this.subject;
                        String clientId = (String) captured;
                        RuntimeChecks.requireParameter("workflow", workflow);
                        RuntimeChecks.requireParameter("clientId", clientId);
                        String body = new JSONObject().put("prompt", workflow.json).put("client_id", clientId).toString();
                        RuntimeChecks.requireExpression("toString(...)", body);
                        byte[] bytes = body.getBytes(TextCharsets.UTF_8);
                        RuntimeChecks.requireExpression("getBytes(...)", bytes);
                        // 4194304 bytes is 4 MiB; e.g. a 4,200,000-byte body throws
                        // RemoteRequestException with INPUT_TOO_LARGE, while a body of exactly
                        // 4194304 bytes passes.
                        if (bytes.length > 4194304) {
                            DownloadError kind = DownloadError.INPUT_TOO_LARGE;
                            throw new RemoteRequestException(kind, "\u8fdc\u7aef\u63d0\u4ea4\u4f53\u8d85\u8fc7 4 MiB \u4e0a\u9650");
                        }
                        return bytes;
                    }
                // Variant 10 fetches the request payload with the RemoteClient held in the value
                // holder and returns the client's result as is.
                case 10:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultHelpers.throwOnFailure(result);
                        return ((RemoteClient) ((ValueHolder) this.subject).value).fetch(((RemoteRequest) captured).payload);
                    }
                case 11:
                    return cancelJobs(result);
                case 12:
                    return probeEndpoint(result);
                case 13:
                    return readSource(result);
                case 14:
                    return restartPending(result);
                case 15:
                    return runToolCall(result);
                case 16:
                    return loadBackgroundBitmap(result);
                case 17:
                    return loadCachedImage(result);
                case 18:
                    return probeImageDimensions(result);
                case 19:
                    return syncUpscaleDimensions(result);
                case 20:
                    return publishProjection(result);
                case 21:
                    return dedupeAttachments(result);
                case 22:
                    return removeDuplicateUploadMarkers(result);
                case 23:
                    return clearMissingLora(result);
                case 24:
                    return clearMissingTextualInversion(result);
                case 25:
                    return deleteImageAssets(result);
                case 26:
                    return saveLastPath(result);
                case 27:
                    return resetDrawer(result);
                case 28:
                    return openFirstTab(result);
                // Variant 29, and any number create does not list, applies a package state command
                // to the installed record found by the command's label; no record gives
                // ELREVO_NOT_INSTALLED. Each state change writes a copy with the revision
                // increased by one, remove deletes the state file, and a write failure comes back
                // as ELREVO_STATE_WRITE_FAILED rather than an exception.
                default:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultHelpers.throwOnFailure(result);
                        PackageStore store = (PackageStore) this.subject;
                        Labeled command = (Labeled) captured;
                        String packageId = command.label();
                        RegexPattern idPattern = PackageStore.ID_PATTERN;
                        ToolPackageInstalledRecord record = store.readStateRecord(packageId);
                        Object outcome;
                        if (record == null) {
                            outcome = new RejectedMessage("ELREVO_NOT_INSTALLED", "No installed package matches this id.");
                        } else {
                            long revision = record.revision;
                            ToolPackageInstalledRecord updated;
                            if (command instanceof EnablePackage) {
                                // Enabling is refused for a revoked record and when the record's
                                // content directory is missing, so an enabled record is only
                                // written while its content directory exists.
                                if (record.isRevoked()) {
                                    return new RejectedMessage("ELREVO_REVOKED",
                                            "This package was revoked; clear the revocation before enabling it again.");
                                }
                                if (!store.contentDirectoryFor(record.contentHash).isDirectory()) {
                                    return new RejectedMessage("ELREVO_NOT_INSTALLED",
                                            "The installed content for this package is missing.");
                                }
                                // E.g. an enable on revision 7 writes revision 8 with the flag
                                // argument true; disable below writes the same copy with false.
                                updated = ToolPackageInstalledRecord.copy(record, null, true, 1L + revision, null, null, 215);
                            } else if (command instanceof Disable) {
                                updated = ToolPackageInstalledRecord.copy(record, null, false, 1L + revision, null, null, 215);
                            } else if (command instanceof RevokePackage) {
                                long revokedAt = ((RevokePackage) command).atMillis;
                                // Revoking passes false and the command's timestamp;
                                // ClearRevocation passes false with no timestamp.
                                updated = ToolPackageInstalledRecord.copy(record, null, false, 1L + revision, null, new Long(revokedAt), 87);
                            } else if (command instanceof ClearRevocation) {
                                updated = ToolPackageInstalledRecord.copy(record, null, false, 1L + revision, null, null, 95);
                            } else if (command instanceof Rollback) {
                                // Rollback is refused when there is no previous hash or its
                                // content directory is gone; otherwise the copy is given the
                                // previous hash, false, the next revision and the current hash.
                                String previousVersion = record.previousContentHash;
                                if (previousVersion == null) {
                                    return new RejectedMessage("ELREVO_NO_ROLLBACK_TARGET",
                                            "This package has no previous version to roll back to.");
                                }
                                if (!store.contentDirectoryFor(previousVersion).isDirectory()) {
                                    return new RejectedMessage("ELREVO_ROLLBACK_CONTENT_MISSING",
                                            "The previous version's content is no longer stored.");
                                }
                                updated = ToolPackageInstalledRecord.copy(record, previousVersion, false, 1L + revision, record.contentHash, null, 155);
                            } else {
                                if (!(command instanceof RemovePackage)) {
                                    throw new androidx.media3.exoplayer.q0(false);
                                }
                                updated = null;
                            }
                            try {
                                // A null update stands for removal: the state file named after the
                                // package id is deleted and the success result carries no record.
                                if (updated == null) {
                                    File stateDirectory = store.stateDir;
                                    String fileName = record.packageId.concat(".json");
                                    new File(stateDirectory, fileName).delete();
                                    outcome = new ActivationSuccess(null);
                                } else {
                                    store.writeRecord(updated);
                                    outcome = new ActivationSuccess(updated);
                                }
                            } catch (Exception e) {
                                outcome = new RejectedMessage("ELREVO_STATE_WRITE_FAILED",
                                        "The activation pointer could not be written; the previous state was kept.");
                            }
                        }
                        return outcome;
                    }
            }
        } catch (Throwable unchecked) {
            throw rethrowUnchecked(unchecked);
        }
    }

    /**
     * Leaves subject unset, to be filled in by create for the variants whose subject comes from
     * invoke.
     */
    public ScopedRequest(Object argument, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.argument = argument;
    }

    /**
     * Takes the String first for variants 5, 22 and 26, where the string is the argument and the
     * other value the subject.
     */
    public ScopedRequest(String argument, Object subject, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.argument = argument;
        this.subject = subject;
    }

    /**
     * Fixes the body number at 7 and stores the block as argument; create sets the subject to the
     * scope afterwards.
     */
    public ScopedRequest(Continuation continuation, Function2 block) {
        super(2, continuation);
        this.variant = 7;
        this.argument = (SuspendLambda) block;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged even
        // when it is checked; callers write throw rethrowUnchecked(...) so the compiler sees the
        // statement end in a throw, and no return value is ever produced.
        throw (T) thrown;
    }
}
