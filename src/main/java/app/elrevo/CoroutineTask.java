/*
 * Bundles seventeen small coroutine bodies into one SuspendLambda, and the label field picks which
 * body a given instance runs. create() builds a fresh instance that carries the two captured
 * values (L$0, L$1) and the same label. invoke() calls create() and then invokeSuspend(Unit). No
 * body ever suspends: each runs straight through in one call and returns its result. The bodies
 * cover tool-package garbage collection, reading small text from a content URI, a bounded HTTP
 * GET, UI state nudges, building a skill run snapshot, dispatching a maintenance console action,
 * and grabbing display frames and video thumbnails.
 */
package app.elrevo;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.s2_2;

import com.ralbetro.mca.AssetRedirectResolver;
import com.ralbetro.mca.RuntimeStore;

import app.agent6.AgentUtils;
import app.browser2.FileChooserRequest;
import app.browser2.FileChooserState;
import app.browser2.SaveFileRequest;
import app.chat4.AgentStartup;
import app.chat4.AgentStateSets;
import app.chat4.DshMaintenanceGateway;
import app.chat4.MaintenanceManager;
import app.chat4.ServiceWiring;
import app.console.AbandonClosureUpgrade;
import app.console.ApplyConsolePatch;
import app.console.Applied;
import app.console.ConsoleAction;
import app.console.ConsoleActionKind;
import app.console.Confirmable;
import app.console.CreateBackupCommand;
import app.console.EnterSafeModeCommand;
import app.console.ErrorKind;
import app.console.ExitSafeModeCommand;
import app.console.ExportDiagnosticsCommand;
import app.console.Failed;
import app.console.Health;
import app.console.ImportMcpDeclarationCommand;
import app.console.ImportThemeCommand;
import app.console.ListBackupsCommand;
import app.console.ListSessionsCommand;
import app.console.PurgeTrashedSession;
import app.console.Refused;
import app.console.RepairManagedFiles;
import app.console.RepairSession;
import app.console.ResetTheme;
import app.console.ResumeClosureUpgrade;
import app.console.RestoreBackup;
import app.console.RestoreTrashedSession;
import app.console.RollbackConsolePatch;
import app.console.RunClosureUpgrade;
import app.console.RunSelfCheck;
import app.console.SelfCheckSummary;
import app.console.TrashSession;
import app.download.PairingViewModel;
import app.download.WebState;
import app.inference.LiteRtSession;
import app.inference.LoadedModelSession;
import app.inference.PreparedPersistentPrefix;
import app.inference.RuntimeManager;
import app.mcp.config.DiagnosticCode;
import app.mcp.config.ImportOutcome;
import app.mcp.config.ImportedServers;
import app.mcp.config.IoFailure;
import app.mcp.config.McpConfigDiagnostic;
import app.mcp.config.McpDeclarationWriter;
import app.mcp.config.ImportRefused;
import app.memory.SemanticsLabels;
import app.recovery.MaintenanceController;
import app.recovery.Healthy;
import app.recovery.MaintenanceRequester;
import app.recovery.NeedsRepair;
import app.recovery.QuiescenceEvidence;
import app.recovery.RequiresAttention;
import app.recovery.UpgradeOutcome;
import app.recovery.UpgradeTransaction;
import app.recovery2.PayloadHolder;
import app.runtime3.StringFormatter;
import app.skill.SkillErrorCode;
import app.skill.SkillInstaller;
import app.skill.SkillManifest;
import app.skill.SkillSnapshot;
import app.skill.SnapshotSkill;
import app.skill.SortKeyComparator;
import app.tasks.Formatter;
import app.tools.Failure;
import app.tools.HttpGetRequest;
import app.tools.HttpResponse;
import app.trial.TrialController;
import app.trial.TrialSession;
import app.video3.ComfyRemoteEndpointScreens;
import agent.AgentRunState;
import agent.AgentSnapshot;
import dsh.vscreen.DisplayHandle;
import codec.CancelHandler;
import dsh.model.RuntimePhase;
import dsh.model.RuntimeSnapshot;
import errors.ToolExecutor;
import launch.ClickHandler;
import toolkey.IdentityUtils;
import toolkey.ToolKeyCanonicalizer;
import video.model.VideoMediaProjection;
import workflow4.WorkflowLauncher;
import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import ee.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class CoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * First captured value. It is not final because create() for labels 8, 9 and 12 stores the
     * invoke argument here after construction, so each call sees its own snapshot, set or scope.
     */
    public Object L$0;
    /**
     * Second captured value, set once by either constructor and only read afterwards.
     */
    public final Object L$1;
    // Selects which coroutine body this instance runs.
    public final int label;

    /**
     * Two-value constructor for labels whose bodies need both captures; the arity 2 passed to
     * super matches the Function2 contract.
     */
    public CoroutineTask(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.L$0 = obj;
        this.L$1 = obj2;
    }

    /**
     * One-value constructor that leaves L$0 null until create() fills it with the call argument
     * (labels 8, 9 and 12).
     */
    public CoroutineTask(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.L$1 = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Casts the captures back to the types each body expects, so a wrong object in L$0 or L$1
        // fails here with ClassCastException rather than deeper inside the body. Label 2 keeps L$0
        // uncast because its body only tests it for null.
        switch (this.label) {
            case 0:
                return new CoroutineTask((PackageStore) this.L$0, (Set) this.L$1, continuation, 0);
            case 1:
                return new CoroutineTask((PackageStore) this.L$0, (String) this.L$1, continuation, 1);
            case 2:
                return new CoroutineTask(this.L$0, (PairingViewModel) this.L$1, continuation, 2);
            case 3:
                return new CoroutineTask((Context) this.L$0, (Uri) this.L$1, continuation, 3);
            case 4:
                return new CoroutineTask((HttpGetRequest) this.L$0, (AssetRedirectResolver) this.L$1, continuation, 4);
            case 5:
                return new CoroutineTask((FileChooserState) this.L$0, (ClickHandler) this.L$1, continuation, 5);
            case 6:
                return new CoroutineTask((ClickHandler) this.L$0, (MutableState) this.L$1, continuation, 6);
            case 7:
                return new CoroutineTask((MutableState) this.L$0, (WebState) this.L$1, continuation, 7);
            case 8:
                // For labels 8, 9 and 12 the first value comes from the create() argument rather
                // than from this template instance.
                CoroutineTask coroutineTask = new CoroutineTask((WorkflowLauncher) this.L$1, continuation, 8);
                coroutineTask.L$0 = obj;
                return coroutineTask;
            case 9:
                CoroutineTask coroutineTask2 = new CoroutineTask((AgentStartup) this.L$1, continuation, 9);
                coroutineTask2.L$0 = obj;
                return coroutineTask2;
            case 10:
                return new CoroutineTask((MaintenanceManager) this.L$0, (ConsoleAction) this.L$1, continuation, 10);
            case 11:
                return new CoroutineTask((TrialSession) this.L$0, (TrialController) this.L$1, continuation, 11);
            case 12:
                CoroutineTask coroutineTask3 = new CoroutineTask((DisplayHandle) this.L$1, continuation, 12);
                coroutineTask3.L$0 = obj;
                return coroutineTask3;
            case 13:
                return new CoroutineTask((LiteRtSession) this.L$0, (LoadedModelSession) this.L$1, continuation, 13);
            case 14:
                return new CoroutineTask((Ref.ObjectRef) this.L$0, (RuntimeManager) this.L$1, continuation, 14);
            case 15:
                return new CoroutineTask((Context) this.L$0, (VideoMediaProjection) this.L$1, continuation, 15);
            // Any label other than 0 to 15 lands here and is rebuilt as label 16, the
            // string-to-state copy body.
            default:
                return new CoroutineTask((String) this.L$0, (MutableState) this.L$1, continuation, 16);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.label;
        // Labels 2, 5, 6, 7, 14 and the default discard the body's return and hand back Unit; all
        // other labels pass the body's result through to the caller.
        switch (i) {
            case 0:
                return ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                return ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                // Label 8 is called with an AgentSnapshot and yields the Boolean its body
                // computes.
                return ((CoroutineTask) create((AgentSnapshot) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                // Label 9 is called with the set of available tool keys, which becomes L$0 for the
                // snapshot build.
                return ((CoroutineTask) create((Set) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                return ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                ((CoroutineTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each case first rethrows any failure in the incoming result and then runs to completion
        // without a suspension point.
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                // Package garbage collection: collect live content hashes from records and the
                // caller, expand them through manifest dependencies, delete unreferenced content
                // directories, then delete records whose content is gone.
                PackageStore packageStore = (PackageStore) this.L$0;
                Set<String> set = (Set) this.L$1;
                // ensureLayout runs first so the record and content directories scanned below
                // exist before they are listed.
                packageStore.ensureLayout();
                HashSet hashSet = new HashSet();
                List<File> listRecordFiles = packageStore.listRecordFiles();
                ArrayList arrayList = new ArrayList();
                for (File recordFile : listRecordFiles) {
                    // Records that cannot be read come back null and are skipped, so they pin no
                    // content; the final pass removes their files.
                    ToolPackageInstalledRecord toolPackageInstalledRecord = PackageStore.readPackageRecord(recordFile);
                    if (toolPackageInstalledRecord != null) {
                        arrayList.add(toolPackageInstalledRecord);
                    }
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ToolPackageInstalledRecord toolPackageInstalledRecord2 = (ToolPackageInstalledRecord) it.next();
                    // A record keeps both its content hash and its previous content hash (when it has
                    // one: P0 drops nulls) alive.
                    hashSet.addAll(od.p_2.H0(od.l_2.P0(new String[]{toolPackageInstalledRecord2.contentHash, toolPackageInstalledRecord2.previousContentHash})));
                }
                // Hashes handed in through L$1 are treated as roots alongside the hashes taken
                // from installed records.
                hashSet.addAll(set);
                ArrayDeque stringQueue = new ArrayDeque();
                Iterator it2 = hashSet.iterator();
                while (it2.hasNext()) {
                    stringQueue.addLast((String) it2.next());
                }
                // hashSet2 records which hashes have been expanded. hashSet stays the full keep
                // set and grows as new dependencies are found, so anything added there is
                // protected from deletion.
                HashSet hashSet2 = new HashSet();
                // The budget counts dequeues. A hash still queued when it hits zero is kept, since
                // it is already in hashSet, but its own manifest is never read, so its
                // dependencies are not added.
                int i = 1024;
                // Walks the dependency graph of the reachable packages, bounded to 1024 visits.
                while (!stringQueue.isEmpty() && i > 0) {
                    i--;
                    String str3 = (String) stringQueue.removeFirst();
                    if (hashSet2.add(str3)) {
                        ExecutableToolPackageManifest manifest;
                        // A dependency list is read only for names that pass CONTENT_HASH_PATTERN
                        // before a directory path is built from them; other names stay kept but
                        // contribute no dependencies.
                        if (PackageStore.CONTENT_HASH_PATTERN.f(str3)) {
                            File contentDirectoryFor = packageStore.contentDirectoryFor(str3);
                            File file = new File(contentDirectoryFor, "manifest.json");
                            // A manifest that is missing, is not a regular file, exceeds 131072
                            // bytes (128 KiB) or fails to parse is ignored. Its package directory
                            // is still kept, but none of its dependencies are added.
                            if (!file.isFile() || file.length() > 131072) {
                                manifest = null;
                            } else {
                                try {
                                    manifest = ManifestParser.parse(zd.k_2.J(file));
                                } catch (Exception unused) {
                                    manifest = null;
                                }
                            }
                        } else {
                            manifest = null;
                        }
                        if (manifest != null) {
                            Iterator it3 = manifest.dependencies.iterator();
                            while (it3.hasNext()) {
                                ToolPackageDependency next = (ToolPackageDependency) it3.next();
                                // A false result from hashSet.add means the hash is already kept
                                // or queued, which stops re-queuing in diamond-shaped or cyclic
                                // dependency graphs.
                                if (hashSet.add(next.contentHash)) {
                                    stringQueue.addLast(next.contentHash);
                                }
                            }
                        }
                    }
                }
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = new ArrayList();
                // File.listFiles returns null when contentDir is not a directory or cannot be
                // read; then no content is deleted.
                File[] listFiles = packageStore.contentDir.listFiles();
                if (listFiles != null) {
                    for (File file2 : listFiles) {
                        if (file2.isDirectory()) {
                            String name = file2.getName();
                            // Only directories whose names are absent from the keep set are
                            // deleted, and a name is reported only when deleteRecursively reports
                            // success.
                            if (!hashSet.contains(name) && PackageStore.deleteRecursively(file2)) {
                                arrayList2.add(name);
                            }
                        }
                    }
                }
                // This record pass runs after content deletion, so records whose directories were
                // just removed are cleaned up in the same run.
                for (File file3 : packageStore.listRecordFiles()) {
                    ToolPackageInstalledRecord readPackageRecord = PackageStore.readPackageRecord(file3);
                    // A record file goes when it cannot be read or its content directory no longer
                    // exists; a delete that returns false is not reported.
                    if ((readPackageRecord == null || !packageStore.contentDirectoryFor(readPackageRecord.contentHash).isDirectory()) && file3.delete()) {
                        arrayList3.add(file3.getName());
                    }
                }
                // The report holds, in order, the deleted content names, the deleted record file
                // names and the final keep set.
                return new ToolPackageGcReport(od.p_2.m1(arrayList2), od.p_2.m1(arrayList3), od.p_2.m1(hashSet));
            }
            case 1:
                ResultKt.throwOnFailure(obj);
                // Reads one package state record for the key in L$1 and returns it unchanged.
                return ((PackageStore) this.L$0).readStateRecord((String) this.L$1);
            case 2: {
                ResultKt.throwOnFailure(obj);
                // Pairing restarts only when a non-null value was captured in L$0 and the view
                // model has resumeRequested set; startPairing then gets false.
                if (this.L$0 != null) {
                    PairingViewModel pairingViewModel = (PairingViewModel) this.L$1;
                    if (pairingViewModel.resumeRequested) {
                        pairingViewModel.startPairing(false);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure(obj);
                // Reads a text document from a content URI. It returns null on any open, read or
                // close error, on a stream over 1048576 bytes, on empty content, on text the
                // emptiness check rejects, or on text longer than 524288 chars.
                Context context = (Context) this.L$0;
                Uri uri = (Uri) this.L$1;
                Intrinsics.i("context", context);
                Intrinsics.i("uri", uri);
                byte[] bArr = null;
                try {
                    // A null stream leaves bArr null, so the body returns null without reading.
                    InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                    if (openInputStream != null) {
                        try {
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            // Uses a 64 KiB read buffer; the total is checked against the limit
                            // before each chunk is written.
                            byte[] bArr2 = new byte[65536];
                            while (true) {
                                int read = openInputStream.read(bArr2);
                                if (read < 0) {
                                    bArr = byteArrayOutputStream.toByteArray();
                                    break;
                                }
                                // The limit is tested before writing, so a stream of exactly
                                // 1048576 bytes is accepted, while one byte more returns null
                                // rather than a cut-off prefix. Example: sixteen full 65536-byte
                                // reads reach 1048576; any further positive read exceeds it.
                                if (byteArrayOutputStream.size() + read > 1048576) {
                                    bArr = null;
                                    break;
                                }
                                byteArrayOutputStream.write(bArr2, 0, read);
                            }
                        } catch (Throwable th) {
                            // Closes the stream while keeping the original throwable, then
                            // rethrows it to the outer handler.
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                CloseableKt.closeFinally(openInputStream, th);
                                throw th2;
                            }
                        }
                        openInputStream.close();
                    }
                } catch (Throwable th3) {
                    // Errors from opening, reading or closing are swallowed here; what comes back
                    // then depends only on the value bArr already had.
                    ResultKt.createFailure(th3);
                }
                if (bArr != null) {
                    if (bArr.length == 0) {
                        bArr = null;
                    }
                    if (bArr != null) {
                        Object obj2;
                        try {
                            // The String(byte[], Charset) constructor replaces malformed bytes
                            // instead of throwing, so ordinary input does not take the failure
                            // branch.
                            obj2 = new String(bArr, Charsets.UTF_8);
                        } catch (Throwable th4) {
                            obj2 = ResultKt.createFailure(th4);
                        }
                        String str4 = (String) (obj2 instanceof Result.Failure ? null : obj2);
                        // Two size limits apply: 1 MiB of bytes and 524288 chars of text. UTF-8
                        // needs at least one byte per char, so a 1 MiB input of ASCII decodes to
                        // 1048576 chars and is rejected here.
                        if (str4 != null && ah.q_2.l1(str4).toString().length() != 0 && str4.length() <= 524288) {
                            return str4;
                        }
                    }
                }
                return null;
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                // One tool HTTP GET: it builds a request from httpGetRequest.url and a
                // text-leaning Accept header, applies timeoutMillis, runs the call, and maps the
                // outcome to an HttpResponse or a Failure with a stable code.
                uf.j_2 builder = new uf.j_2(1);
                HttpGetRequest httpGetRequest = (HttpGetRequest) this.L$0;
                builder.A(httpGetRequest.url);
                builder.i();
                builder.n("Accept", "text/plain, application/json, text/html;q=0.9, */*;q=0.5");
                bi.g request = builder.g();
                yh.h_2 h_2Var = new yh.h_2(((AssetRedirectResolver) this.L$1).httpClient, request, false);
                // timeoutMillis is handed to the call object with TimeUnit.MILLISECONDS.
                h_2Var.Z.g(httpGetRequest.timeoutMillis, TimeUnit.MILLISECONDS);
                // When the coroutine context has a Job, a CancelHandler holding the call is
                // registered for job completion; with no Job nothing is registered and f0 stays
                // null.
                Job job = getContext().get(Job.Key);
                DisposableHandle f0 = job != null ? job.invokeOnCompletion(new CancelHandler(h_2Var, 2)) : null;
                Object result;
                try {
                    try {
                        uh.s_2 execute = h_2Var.f();
                        try {
                            int i3 = execute.Y;
                            // 3xx answers fail with TOOL_HTTP_REDIRECT_DENIED, 2xx answers read
                            // the body, and every other code fails with TOOL_HTTP_STATUS without
                            // reading it. Example: 204 goes to the body branch; 404 gives "The
                            // server answered HTTP 404; ...".
                            if (300 <= i3 && i3 < 400) {
                                result = new Failure("TOOL_HTTP_REDIRECT_DENIED", "The server answered with a redirect; redirects are not followed.");
                            } else if (200 <= i3 && i3 < 300) {
                                uh.u_2 responseBody = execute.p0;
                                if (responseBody == null) {
                                    result = new Failure("TOOL_HTTP_EMPTY_BODY", "The server returned an empty body.");
                                } else {
                                    InputStream byteStream = responseBody.a();
                                    int i4 = httpGetRequest.maxBytes;
                                    // The initial buffer capacity is capped at 16384, so a large
                                    // maxBytes does not preallocate the whole limit.
                                    ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream(Math.min(i4, 16384));
                                    byte[] bArr3 = new byte[8192];
                                    int i5 = 0;
                                    boolean z;
                                    // Reads up to maxBytes; z records whether the body was cut off.
                                    while (true) {
                                        int read2 = byteStream.read(bArr3);
                                        if (read2 < 0) {
                                            z = false;
                                            break;
                                        }
                                        // i6 is the room left under maxBytes. Example with
                                        // maxBytes 10000 and 8192-byte reads: the first read keeps
                                        // 8192 and leaves 1808; a second full read writes only
                                        // 1808 and sets z. A body of exactly 10000 bytes ends with
                                        // read −1, so z stays false.
                                        int i6 = i4 - i5;
                                        if (i6 > 0) {
                                            if (read2 <= i6) {
                                                byteArrayOutputStream2.write(bArr3, 0, read2);
                                                i5 += read2;
                                                continue;
                                            }
                                            byteArrayOutputStream2.write(bArr3, 0, i6);
                                        }
                                        z = true;
                                        break;
                                    }
                                    byte[] byteArray = byteArrayOutputStream2.toByteArray();
                                    Intrinsics.h("toByteArray(...)", byteArray);
                                    String decodedText = null;
                                    try {
                                        // REPORT makes invalid UTF-8 throw instead of inserting
                                        // replacement chars, so decodedText stays null while
                                        // status, byte count and content type are still returned.
                                        // A body cut in the middle of a multi-byte char fails this
                                        // way too.
                                        CharsetDecoder decoder = Charsets.UTF_8.newDecoder();
                                        CodingErrorAction action = CodingErrorAction.REPORT;
                                        decodedText = decoder.onMalformedInput(action)
                                                .onUnmappableCharacter(action)
                                                .decode(ByteBuffer.wrap(byteArray)).toString();
                                    } catch (CharacterCodingException unused) {
                                    }
                                    String header = uh.s_2.a("Content-Type", execute);
                                    String j1 = header != null ? ah.q_2.j1(256, header) : null;
                                    // When z is true, length is the number of bytes kept, not the
                                    // full body size.
                                    int length = byteArray.length;
                                    result = new HttpResponse(i3, length, j1, decodedText, z);
                                }
                            } else {
                                String str5 = "The server answered HTTP " + i3 + "; no body was returned to the model.";
                                result = new Failure("TOOL_HTTP_STATUS", str5);
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                CloseableKt.closeFinally(execute, th);
                                throw th2;
                            }
                        }
                        // The response is closed on the normal path, and closeFinally closes it on
                        // any throwable thrown while reading.
                        execute.close();
                    } catch (CancellationException e) {
                        throw e;
                    } catch (SocketTimeoutException unused3) {
                        result = new Failure("TOOL_TIMEOUT", "The HTTP request did not finish before the deadline.");
                    } catch (IOException unused4) {
                        result = new Failure("TOOL_HTTP_IO", "The HTTP request failed before a complete response was read.");
                    }
                } finally {
                    // The completion handler is disposed on every exit. ensureActive then throws
                    // if the job was cancelled meanwhile, so a result produced during cancellation
                    // is dropped in favour of the cancellation.
                    if (f0 != null) {
                        f0.dispose();
                    }
                    JobKt.ensureActive(getContext());
                }
                return result;
            }
            case 5: {
                ResultKt.throwOnFailure(obj);
                // Reads the pending file chooser request from uploadState and, if one is set,
                // hands its intent to the click handler; with no request nothing happens.
                FileChooserRequest fileChooserRequest = (FileChooserRequest) ((s2_2) ((FileChooserState) this.L$0).uploadState).getValue();
                if (fileChooserRequest != null) {
                    ((ClickHandler) this.L$1).handle(fileChooserRequest.intent);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ResultKt.throwOnFailure(obj);
                // Hands the pending save request to the handler in L$0, or does nothing when the
                // state is null.
                SaveFileRequest saveFileRequest = (SaveFileRequest) ((MutableState) this.L$1).getValue();
                if (saveFileRequest != null) {
                    ((ClickHandler) this.L$0).handle(saveFileRequest);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ResultKt.throwOnFailure(obj);
                // Loads WebState.loadUrl into the WebView held in the state, if it holds one.
                WebView webView = (WebView) ((MutableState) this.L$0).getValue();
                if (webView != null) {
                    webView.loadUrl(((WebState) this.L$1).loadUrl);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                AgentSnapshot agentSnapshot = (AgentSnapshot) this.L$0;
                ResultKt.throwOnFailure(obj);
                WorkflowLauncher workflowLauncher = (WorkflowLauncher) this.L$1;
                // Returns true when the run state reports isBlocking or is WAITING_APPROVAL,
                // PAUSED, NEEDS_REVIEW or INTERRUPTED; any other state gives false.
                AgentRunState agentRunState = agentSnapshot.run.state;
                workflowLauncher.getClass();
                return Boolean.valueOf(agentRunState.isBlocking() || agentRunState == AgentRunState.WAITING_APPROVAL || agentRunState == AgentRunState.PAUSED || agentRunState == AgentRunState.NEEDS_REVIEW || agentRunState == AgentRunState.INTERRUPTED);
            }
            case 9: {
                Set set2 = (Set) this.L$0;
                ResultKt.throwOnFailure(obj);
                // Builds a skill run snapshot: the installer comes from the lazy provider, enabled
                // manifests are sorted, each must have a private snapshot directory, and a text
                // fingerprint of skills and tool keys is assembled.
                SkillInstaller skillInstaller = (SkillInstaller) ((Lazy) ((AgentStartup) this.L$1).modelCatalogProvider).getValue();
                skillInstaller.getClass();
                Intrinsics.i("availableToolKeys", set2);
                Iterable listSkills = skillInstaller.skillStore.listSkills();
                ArrayList enabledSkills = new ArrayList();
                for (Object skill : listSkills) {
                    if (((SkillManifest) skill).enabled) {
                        enabledSkills.add(skill);
                    }
                }
                // Sorting with SortKeyComparator(3) makes the order of the fingerprint lines
                // follow that comparator rather than the order listSkills returns.
                List m1 = od.p_2.n1(enabledSkills, new SortKeyComparator(3));
                // More than 4 enabled skills fails the whole snapshot. failWith$default is
                // followed by throw null, so if it ever returned, a NullPointerException would be
                // raised instead.
                if (m1.size() > 4) {
                    ToolExecutor.failWith$default(SkillErrorCode.TOO_MANY_ENABLED_SKILLS, "more than 4 Skills are enabled", null, null, 12);
                    throw null;
                }
                ArrayList arrayList4 = new ArrayList(od.q_2.t0(m1, 10));
                for (SkillManifest skillManifest : (List<SkillManifest>) m1) {
                    RuntimeStore runtimeStore = skillInstaller.snapshotStore;
                    String str7 = skillManifest.snapshotId;
                    String str8 = skillManifest.skillId;
                    runtimeStore.getClass();
                    // snapshotId must be 1 to 80 chars of lowercase letters, digits, dot,
                    // underscore or hyphen, start with a letter or digit, and name an existing
                    // directory under runtimeStore.root. Example: "a1.b_c" passes; "-a", "A1" and
                    // ".." fail.
                    if (Pattern.compile("^[a-z0-9][a-z0-9._-]{0,79}$").matcher(str7).matches() && new File(runtimeStore.root, str7).isDirectory()) {
                        Iterable declaredToolPatterns = skillManifest.declaredToolPatterns;
                        ArrayList toolPatterns = new ArrayList(od.q_2.t0(declaredToolPatterns, 10));
                        for (String toolPattern : (Iterable<String>) declaredToolPatterns) {
                            // Each declared tool pattern is canonicalized, so the snapshot holds
                            // only canonical forms.
                            toolPatterns.add(ToolKeyCanonicalizer.canonicalize(toolPattern));
                        }
                        // SnapshotSkill keeps the id, the version (printed as skillId@version below), the
                        // sha256 and the matchers; its third, fifth and sixth strings are only passed.
                        arrayList4.add(new SnapshotSkill(str8, skillManifest.version, skillManifest.name, skillManifest.sha256, skillManifest.packageVersion, skillManifest.entryPath, toolPatterns, skillManifest.source.fingerprint));
                        continue;
                    }
                    // A single enabled skill without a snapshot directory aborts the whole build
                    // with STORE_FAILURE.
                    ToolExecutor.failWith$default(SkillErrorCode.STORE_FAILURE, StringFormatter.concat("enabled Skill '", str8, "' has no private snapshot"), null, null, 12);
                    throw null;
                }
                Set collectIdentities = IdentityUtils.collectIdentities(arrayList4, set2);
                // The fingerprint text is a header line, then one line per skill as
                // skillId@version:sha256: followed by its files rendered with a "," separator and
                // SemanticsLabels(2). Example: skill "web" at version 2 with sha "ab" starts
                // "web@2:ab:".
                StringBuilder sb = new StringBuilder("MCA-SKILL-RUN-SNAPSHOT\n");
                Iterator it5 = arrayList4.iterator();
                while (it5.hasNext()) {
                    SnapshotSkill snapshotSkill = (SnapshotSkill) it5.next();
                    sb.append(snapshotSkill.skillId);
                    sb.append('@');
                    sb.append(snapshotSkill.version);
                    sb.append(':');
                    sb.append(snapshotSkill.sha256);
                    sb.append(':');
                    sb.append(od.p_2.T0(snapshotSkill.files, ",", null, null, new SemanticsLabels(2), 30));
                    sb.append('\n');
                }
                // One "tool:" line per available tool key follows all skill lines, so changing the
                // key set changes the text.
                for (String str6 : (List<String>) od.p_2.m1(set2)) {
                    sb.append("tool:");
                    sb.append(str6);
                    sb.append('\n');
                }
                // The snapshot gets the k_2.C0 result over the text rather than the text itself,
                // plus the skills, the identities, the current cache value and the number of tool
                // keys.
                return new SkillSnapshot(androidx.media3.common.audio.k_2.C0(sb.toString()), arrayList4, collectIdentities, ((Number) skillInstaller.cache.invoke()).longValue(), set2.size());
            }
            case 10:
                return runMaintenanceAction(obj);
            case 11:
                ResultKt.throwOnFailure(obj);
                // Stops the trial host's tree using the controller's grace and kill timeouts and
                // returns whatever stopTree returns.
                return ((TrialSession) this.L$0).host.stopTree(((TrialController) this.L$1).config.stopGraceMillis, ((TrialController) this.L$1).config.stopKillMillis);
            case 12: {
                CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                ResultKt.throwOnFailure(obj);
                DisplayHandle displayHandle = (DisplayHandle) this.L$1;
                Object frame = null;
                // Grabs the newest display frame. It returns null when the handle is closed, when
                // no image is ready, or when acquiring or reading throws a RuntimeException.
                if (!displayHandle.closed.get()) {
                    Image image = null;
                    try {
                        // ImageReader.acquireLatestImage throws IllegalStateException when too
                        // many images are held; that is a RuntimeException and yields null here.
                        image = displayHandle.imageReader.acquireLatestImage();
                    } catch (RuntimeException unused5) {
                    }
                    if (image != null) {
                        // Once acquired, the image is closed on every path, and errors from close
                        // are swallowed. A RuntimeException from readFrame gives null; any other
                        // throwable is rethrown after the close.
                        try {
                            frame = DisplayHandle.readFrame(displayHandle, image);
                        } catch (RuntimeException unused6) {
                        } catch (Throwable th6) {
                            try {
                                image.close();
                            } catch (Throwable th7) {
                                ResultKt.createFailure(th7);
                            }
                            throw th6;
                        }
                        try {
                            image.close();
                        } catch (Throwable th8) {
                            ResultKt.createFailure(th8);
                        }
                    }
                }
                return frame;
            }
            case 13:
                ResultKt.throwOnFailure(obj);
                // Runs the prompt with the loaded model's path and native load params JSON and
                // boxes the int result.
                return new Integer(((LiteRtSession) this.L$0).runPrompt(((LoadedModelSession) this.L$1).modelPath, ((LoadedModelSession) this.L$1).nativeLoadParamsJson));
            case 14: {
                ResultKt.throwOnFailure(obj);
                Ref.ObjectRef objectRef = (Ref.ObjectRef) this.L$0;
                // Releases the prepared prefix held in the shared ObjectRef, then clears the ref
                // so the holder no longer points at a released prefix.
                PreparedPersistentPrefix preparedPersistentPrefix = (PreparedPersistentPrefix) objectRef.element;
                if (preparedPersistentPrefix != null) {
                    AgentUtils.releasePrefix((RuntimeManager) this.L$1, preparedPersistentPrefix);
                }
                if (objectRef.element != null) {
                    objectRef.element = null;
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ResultKt.throwOnFailure(obj);
                Context context2 = (Context) this.L$0;
                // Makes a video thumbnail. Only a reference that parses as a URI and passes the
                // "content" scheme check is tried; anything else gives null.
                String str9 = ((VideoMediaProjection) this.L$1).reference;
                Object s;
                try {
                    s = Uri.parse(str9);
                } catch (Throwable th9) {
                    s = ResultKt.createFailure(th9);
                }
                Uri uri2 = (Uri) (s instanceof Result.Failure ? null : s);
                Bitmap thumbnail = null;
                if (uri2 != null && ah.x_2.d0(uri2.getScheme(), "content", true)) {
                    // A retriever failure leaves thumbnail null. release() runs after success,
                    // after a caught Exception, and before any other throwable is rethrown, and
                    // its own errors are swallowed.
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    try {
                        mediaMetadataRetriever.setDataSource(context2, uri2);
                        // Tries the frame at 0 first. If that frame or its scaled copy is null, it
                        // tries 1000000 microseconds (one second). Both calls pass option 2,
                        // MediaMetadataRetriever.OPTION_CLOSEST_SYNC.
                        Bitmap frameAtTime = mediaMetadataRetriever.getFrameAtTime(0L, 2);
                        Bitmap scaleBitmap = frameAtTime != null ? ComfyRemoteEndpointScreens.scaleThumbnail(frameAtTime) : null;
                        if (scaleBitmap == null) {
                            Bitmap frameAtTime2 = mediaMetadataRetriever.getFrameAtTime(1000000L, 2);
                            if (frameAtTime2 != null) {
                                thumbnail = ComfyRemoteEndpointScreens.scaleThumbnail(frameAtTime2);
                            }
                        } else {
                            thumbnail = scaleBitmap;
                        }
                    } catch (Exception unused7) {
                    } catch (Throwable th10) {
                        try {
                            mediaMetadataRetriever.release();
                        } catch (Throwable th11) {
                            ResultKt.createFailure(th11);
                        }
                        throw th10;
                    }
                    try {
                        mediaMetadataRetriever.release();
                    } catch (Throwable th12) {
                        ResultKt.createFailure(th12);
                    }
                }
                return thumbnail;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                MutableState mutableState = (MutableState) this.L$1;
                // Copies the text in L$0 into the state only when it differs and is non-empty, so
                // an empty string never clears what the state holds.
                String str10 = (String) mutableState.getValue();
                String str11 = (String) this.L$0;
                if (!Intrinsics.areEqual(str10, str11) && str11.length() > 0) {
                    mutableState.setValue(str11);
                }
                return Unit.INSTANCE;
            }
        }
    }

    // Runs one DSH maintenance console action and maps it to an Applied, Refused or Failed result.
    private final Object runMaintenanceAction(Object obj) {
        // Checks run in order. Unconfirmed confirmable actions are refused first; the two list
        // commands and the self-check follow without needing the runtime stopped. Every other
        // action needs the STOPPED phase before the declaration import or the opened maintenance
        // controller handles it.
        ResultKt.throwOnFailure(obj);
        MaintenanceManager maintenanceManager = (MaintenanceManager) this.L$0;
        ConsoleAction consoleAction = (ConsoleAction) this.L$1;
        maintenanceManager.getClass();
        consoleAction.getClass();
        // Any Confirmable action that is not confirmed is refused with CONFIRMATION_REQUIRED
        // before anything is opened or checked; non-Confirmable actions pass.
        if ((consoleAction instanceof Confirmable) && (!(consoleAction instanceof Confirmable) || !((Confirmable) consoleAction).isConfirmed())) {
            return new Refused(consoleAction.kind(), ErrorKind.CONFIRMATION_REQUIRED, "该操作会修改用户数据，需要显式确认");
        }
        // Both list commands return Applied with a null message; no listing is built in this
        // method.
        if (consoleAction instanceof ListBackupsCommand) {
            return new Applied(consoleAction.kind(), null);
        }
        if (consoleAction instanceof ListSessionsCommand) {
            return new Applied(consoleAction.kind(), null);
        }
        if (consoleAction instanceof RunSelfCheck) {
            Object b2;
            // A throw from sessionStore.open becomes a null controller, reported as UNAVAILABLE
            // instead of propagating.
            try {
                b2 = maintenanceManager.sessionStore.open();
            } catch (Throwable th) {
                b2 = ResultKt.createFailure(th);
            }
            MaintenanceController homeStore2 = (MaintenanceController) (b2 instanceof Result.Failure ? null : b2);
            if (homeStore2 == null) {
                return ServiceWiring.refuse(consoleAction, ErrorKind.UNAVAILABLE, "维护接口不可用");
            }
            RunSelfCheck runSelfCheck = (RunSelfCheck) consoleAction;
            Object diagnose;
            try {
                diagnose = homeStore2.diagnose();
            } catch (Throwable th2) {
                diagnose = ResultKt.createFailure(th2);
            }
            // A throwing diagnose is treated like a missing probe and refused with UNAVAILABLE.
            UpgradeOutcome upgradeOutcome = (UpgradeOutcome) (diagnose instanceof Result.Failure ? null : diagnose);
            if (upgradeOutcome == null) {
                return ServiceWiring.refuse(runSelfCheck, ErrorKind.UNAVAILABLE, "本构建未接入自检探针");
            }
            // Each of the three outcomes stores a SelfCheckSummary (health, total checks, problem
            // count, clock time, note) on the manager before returning; Healthy records 0
            // problems.
            if (upgradeOutcome instanceof Healthy) {
                Health health = Health.HEALTHY;
                Healthy healthy = (Healthy) upgradeOutcome;
                int size2 = healthy.report.checks.size();
                long longValue = ((Number) maintenanceManager.clock.nowMillis()).longValue();
                maintenanceManager.selfCheckSummary = new SelfCheckSummary(health, size2, 0, longValue, "自检通过");
                return new Applied(RunSelfCheck.action, Formatter.wrapCount(healthy.report.checks.size(), "自检通过（", " 项）"));
            }
            if (upgradeOutcome instanceof NeedsRepair) {
                Health health2 = Health.NEEDS_REPAIR;
                NeedsRepair needsRepair = (NeedsRepair) upgradeOutcome;
                int size5 = needsRepair.report.checks.size();
                // The stored problem count is capped at the number of checks. Example: 5
                // mismatched files with 3 checks stores 3, while the returned message still
                // reports 5.
                int min = Math.min(needsRepair.mismatched.size(), needsRepair.report.checks.size());
                long longValue2 = ((Number) maintenanceManager.clock.nowMillis()).longValue();
                maintenanceManager.selfCheckSummary = new SelfCheckSummary(health2, size5, min, longValue2, "受管文件需要修复");
                return new Applied(RunSelfCheck.action, Formatter.wrapCount(needsRepair.mismatched.size(), "自检发现 ", " 个受管文件需修复"));
            }
            // An outcome that is none of Healthy, NeedsRepair or RequiresAttention throws rather
            // than being reported.
            if (!(upgradeOutcome instanceof RequiresAttention)) {
                throw new androidx.media3.exoplayer.q0(false);
            }
            RequiresAttention requiresAttention = (RequiresAttention) upgradeOutcome;
            // Only the first reason is shown, with a fixed fallback when the list is empty; it is
            // bounded with 100 for the summary and, inside the message, with 180.
            String str = (String) od.p_2.O0(requiresAttention.reasons);
            if (str == null) {
                str = "未通过";
            }
            Health health3 = Health.ATTENTION;
            int size6 = requiresAttention.report.checks.size();
            int min2 = Math.min(requiresAttention.reasons.size(), requiresAttention.report.checks.size());
            long longValue3 = ((Number) maintenanceManager.clock.nowMillis()).longValue();
            maintenanceManager.selfCheckSummary = new SelfCheckSummary(health3, size6, min2, longValue3, ah.q_2.j1(100, str));
            // A count suffix is added only when there are at least two reasons; a single reason is
            // shown alone.
            String str2 = requiresAttention.reasons.size() > 1 ? Formatter.wrapCount(requiresAttention.reasons.size(), "（共 ", " 项）") : "";
            return new Applied(RunSelfCheck.action, ah.q_2.j1(180, "自检发现问题：" + str + str2));
        }
        // Every action past this point is refused with BUSY unless the runtime phase is exactly
        // STOPPED.
        if (maintenanceManager.runtime.state().getValue().phase != RuntimePhase.STOPPED) {
            return ServiceWiring.refuse(consoleAction, ErrorKind.BUSY, "请先停止 DSH 运行时再执行维护操作");
        }
        if (consoleAction instanceof ImportMcpDeclarationCommand) {
            ImportMcpDeclarationCommand importMcpDeclarationCommand = (ImportMcpDeclarationCommand) consoleAction;
            McpDeclarationWriter mcpDeclarationWriter = maintenanceManager.logger;
            if (mcpDeclarationWriter == null) {
                return ServiceWiring.refuse(importMcpDeclarationCommand, ErrorKind.NOT_ELIGIBLE, "当前构建没有接入 MCP 声明写入端口");
            }
            String str3 = importMcpDeclarationCommand.payload;
            ConsoleActionKind actionKind = importMcpDeclarationCommand.actionKind;
            // A null payload, or one that ah.q_2.J0 flags, counts as no file chosen and is refused
            // with NOT_ELIGIBLE.
            if (!(str3 != null && !ah.q_2.J0(str3))) {
                str3 = null;
            }
            if (str3 == null) {
                return ServiceWiring.refuse(importMcpDeclarationCommand, ErrorKind.NOT_ELIGIBLE, "请先选择 MCP 声明文件再导入");
            }
            Object write;
            try {
                write = mcpDeclarationWriter.write(str3);
            } catch (Throwable th3) {
                write = ResultKt.createFailure(th3);
            }
            // A throw from write gives Failed with code MCP_DECLARATION_IO and flag true, and
            // names only the exception's simple class.
            Throwable exception = nd.m_2.exceptionOf(write);
            if (exception != null) {
                return new Failed(actionKind, "MCP_DECLARATION_IO", true, "MCP 声明导入失败：".concat(exception.getClass().getSimpleName()));
            }
            ImportOutcome importOutcome = (ImportOutcome) write;
            // Outcome mapping: ImportedServers gives Applied with the server count; ImportRefused
            // gives MCP_DECLARATION_INVALID with flag false; IoFailure gives MCP_DECLARATION_IO
            // with flag true; any other kind throws.
            if (importOutcome instanceof ImportedServers) {
                return new Applied(actionKind, Formatter.wrapCount(((ImportedServers) importOutcome).serverCount, "已导入 ", " 个 MCP 服务器；重启 DSH 运行时后生效"));
            }
            if (importOutcome instanceof ImportRefused) {
                McpConfigDiagnostic mcpConfigDiagnostic = (McpConfigDiagnostic) od.p_2.O0(((ImportRefused) importOutcome).diagnostics);
                DiagnosticCode code;
                String name;
                // Uses the first diagnostic's code name, or "SCHEMA" when there is no diagnostic
                // or code, and appends its field in parentheses when present. Example: code X with
                // field "command" gives "X (command)".
                if (mcpConfigDiagnostic == null || (code = mcpConfigDiagnostic.code) == null || (name = code.name()) == null) {
                    name = "SCHEMA";
                }
                String suffix = "";
                if (mcpConfigDiagnostic != null) {
                    String str4 = mcpConfigDiagnostic.field;
                    if (str4 != null) {
                        String detail = StringFormatter.concat(" (", str4, ")");
                        if (detail != null) {
                            suffix = detail;
                        }
                    }
                }
                return new Failed(actionKind, "MCP_DECLARATION_INVALID", false, StringFormatter.concat("MCP 声明未通过校验：", name, suffix));
            }
            if (!(importOutcome instanceof IoFailure)) {
                throw new androidx.media3.exoplayer.q0(false);
            }
            return new Failed(actionKind, "MCP_DECLARATION_IO", true, "MCP 声明写入失败：".concat(ah.q_2.j1(120, ((IoFailure) importOutcome).detail)));
        }
        Object b3;
        try {
            b3 = maintenanceManager.sessionStore.open();
        } catch (Throwable th4) {
            b3 = ResultKt.createFailure(th4);
        }
        MaintenanceController homeStore3 = (MaintenanceController) (b3 instanceof Result.Failure ? null : b3);
        if (homeStore3 == null) {
            return ServiceWiring.refuse(consoleAction, ErrorKind.UNAVAILABLE, "维护接口不可用");
        }
        String j = Formatter.append("console-", maintenanceManager.clock.nowMillis());
        // Every dispatched operation gets the same requester, with an id built from "console-" and
        // the clock value, and a quiescence note that the check for STOPPED above backs.
        MaintenanceRequester maintenanceRequester2 = new MaintenanceRequester("dsh-console", j, "user-requested console maintenance");
        QuiescenceEvidence quiescenceEvidence2 = new QuiescenceEvidence("DSH host confirmed stopped from the console");
        try {
            // Dispatch is by concrete action type, so if an action matches more than one branch,
            // the first match wins.
            if (consoleAction instanceof CreateBackupCommand) {
                return maintenanceManager.createBackup(homeStore3, (CreateBackupCommand) consoleAction, maintenanceRequester2, quiescenceEvidence2);
            } else if (consoleAction instanceof RestoreBackup) {
                return maintenanceManager.restoreBackup(homeStore3, (RestoreBackup) consoleAction, maintenanceRequester2, quiescenceEvidence2);
            } else if (consoleAction instanceof TrashSession) {
                return MaintenanceManager.trashSession(homeStore3, (TrashSession) consoleAction, maintenanceRequester2, quiescenceEvidence2);
            } else if (consoleAction instanceof RestoreTrashedSession) {
                return MaintenanceManager.restoreTrashedSession(homeStore3, (RestoreTrashedSession) consoleAction, maintenanceRequester2, quiescenceEvidence2);
            } else if (consoleAction instanceof PurgeTrashedSession) {
                return MaintenanceManager.purgeTrashedSession(homeStore3, (PurgeTrashedSession) consoleAction, maintenanceRequester2, quiescenceEvidence2);
            } else if (consoleAction instanceof EnterSafeModeCommand) {
                return MaintenanceManager.setSafeMode(homeStore3, consoleAction, maintenanceRequester2, quiescenceEvidence2, true);
            } else if (consoleAction instanceof ExitSafeModeCommand) {
                return MaintenanceManager.setSafeMode(homeStore3, consoleAction, maintenanceRequester2, quiescenceEvidence2, false);
            } else if (consoleAction instanceof RollbackConsolePatch) {
                return MaintenanceManager.rollbackPatch(homeStore3, (RollbackConsolePatch) consoleAction, maintenanceRequester2, quiescenceEvidence2);
            } else if (consoleAction instanceof ResetTheme) {
                return MaintenanceManager.resetTheme(homeStore3, (ResetTheme) consoleAction, maintenanceRequester2, quiescenceEvidence2);
            } else if (consoleAction instanceof ExportDiagnosticsCommand) {
                return maintenanceManager.exportDiagnostics(homeStore3, (ExportDiagnosticsCommand) consoleAction, maintenanceRequester2, quiescenceEvidence2);
            } else if (consoleAction instanceof RepairSession) {
                return MaintenanceManager.repairSession(homeStore3, (RepairSession) consoleAction, maintenanceRequester2, quiescenceEvidence2);
            } else if (consoleAction instanceof RepairManagedFiles) {
                return maintenanceManager.repairTracker.repairManagedFiles((RepairManagedFiles) consoleAction, maintenanceRequester2, quiescenceEvidence2);
            } else if (consoleAction instanceof ApplyConsolePatch) {
                DshMaintenanceGateway dshMaintenanceGateway = maintenanceManager.repairTracker;
                ApplyConsolePatch applyConsolePatch = (ApplyConsolePatch) consoleAction;
                dshMaintenanceGateway.getClass();
                return DshMaintenanceGateway.applyPatch(homeStore3, applyConsolePatch, maintenanceRequester2, quiescenceEvidence2);
            } else if (consoleAction instanceof ImportThemeCommand) {
                DshMaintenanceGateway dshMaintenanceGateway2 = maintenanceManager.repairTracker;
                ImportThemeCommand importThemeCommand = (ImportThemeCommand) consoleAction;
                dshMaintenanceGateway2.getClass();
                return DshMaintenanceGateway.importTheme(homeStore3, importThemeCommand, maintenanceRequester2, quiescenceEvidence2);
            } else if (consoleAction instanceof RunClosureUpgrade) {
                return maintenanceManager.backupRotator.startUpgrade(homeStore3, (RunClosureUpgrade) consoleAction, maintenanceRequester2, quiescenceEvidence2);
            } else if (consoleAction instanceof ResumeClosureUpgrade) {
                maintenanceManager.backupRotator.getClass();
                ResumeClosureUpgrade resumeClosureUpgrade = ResumeClosureUpgrade.INSTANCE;
                Set activeStates = AgentStateSets.activeStates;
                UpgradeTransaction upgradeTransaction = homeStore3.gatewayServer;
                // Resume is refused with NO_ACTIVE_UPGRADE unless the stored rollback phase is in
                // AgentStateSets.activeStates; otherwise the resumed result goes through
                // mapHealthResult.
                if (!activeStates.contains(((RuntimeStore) upgradeTransaction.upgradeStore).loadRollbackState().phase)) {
                    ConsoleActionKind kind3 = ResumeClosureUpgrade.action;
                    return new Refused(kind3, ErrorKind.NO_ACTIVE_UPGRADE, "没有需要恢复的闭包升级");
                }
                return PayloadHolder.mapHealthResult(resumeClosureUpgrade, upgradeTransaction.resumeUpgrade(maintenanceRequester2, quiescenceEvidence2));
            } else if (consoleAction instanceof AbandonClosureUpgrade) {
                PayloadHolder backupRotator = maintenanceManager.backupRotator;
                AbandonClosureUpgrade abandonClosureUpgrade = (AbandonClosureUpgrade) consoleAction;
                backupRotator.getClass();
                return PayloadHolder.abandonUpgrade(homeStore3, abandonClosureUpgrade, maintenanceRequester2, quiescenceEvidence2);
            } else {
                // Action types with no branch here are refused as UNAVAILABLE rather than thrown.
                return ServiceWiring.refuse(consoleAction, ErrorKind.UNAVAILABLE, "该维护操作尚未接入");
            }
        } catch (Throwable th) {
            // A throwable from any dispatched operation is logged with only the action name and
            // exception class, then returned as Failed with code INTERNAL_ plus the upper-cased
            // class name. Example: IllegalStateException gives INTERNAL_ILLEGALSTATEEXCEPTION.
            Log.w("McaDshMaintenanceConsole", "maintenance console " + consoleAction.kind().name() + " failed: " + th.getClass().getSimpleName());
            ConsoleActionKind kind4 = consoleAction.kind();
            // Locale.ROOT keeps the upper-casing independent of the device language, so the code
            // text is the same on every device.
            String upperCase = th.getClass().getSimpleName().toUpperCase(Locale.ROOT);
            Intrinsics.h("toUpperCase(...)", upperCase);
            return new Failed(kind4, "INTERNAL_".concat(upperCase));
        }
    }
}
