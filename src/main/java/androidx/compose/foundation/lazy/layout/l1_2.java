/*
 * Implements a ValueSupplier whose b() runs one of thirty branches, chosen by the kind field, and
 * casts subject and argument to the types that branch expects. Kinds 0 through 28 do small tasks
 * such as reading or writing UI state, stopping the generation service, releasing a job, opening
 * input streams and deleting a LoRA file. Any other kind validates the built-in tool catalog and
 * builds a ToolPackageManager from it. The three fields are final and set once by a constructor,
 * so each kind must be paired with objects of the matching types or a cast fails with
 * ClassCastException. Any throwable raised by a branch, checked or not, leaves b() unchanged
 * through rethrow.
 */
package androidx.compose.foundation.lazy.layout;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.agent.AgentTaskController;
import app.bridge2.SkillManager;
import app.browser.BrowserSession;
import app.browser.BrowserTab2;
import app.catalog.ToolCatalog;
import app.localapi.LocalApiIdempotencyContext;
import localapi.LocalApiResult;
import app.localapi.Utils;
import app.service.AppServiceHub;
import app.toolpkg.ModelSupport;
import app.runtime3.StringFormatter;
import app.tools.SchemaValidator;

import com.ralbetro.mca.McaApplication;
import com.ralbetro.mca.McaGenerationForegroundService;
import com.ralbetro.mca.RequestFactory;
import com.ralbetro.mca.FileAssetRecord;
import com.ralbetro.mca.OwnerKey;
import com.ralbetro.mca.ServiceCallback;
import com.ralbetro.mca.LazyModelState;
import com.ralbetro.mca.CancellableTask;
import com.ralbetro.mca.McaServiceHub;
import com.ralbetro.mca.ModelRepository;
import com.ralbetro.mca.MainViewModel;
import com.ralbetro.mca.LocalImageServices;
import com.ralbetro.mca.EngineType;
import com.ralbetro.mca.JobHandle;
import com.ralbetro.mca.LocalImageLoraRecord;
import com.ralbetro.mca.LocalImageLoraStore;
import com.ralbetro.mca.TokenBuffer;
import com.ralbetro.mca.RemoteCallbackService;
import com.ralbetro.mca.LazyDependencies;
import com.ralbetro.mca.ViewModelActionHandler;
import com.ralbetro.mca.LocalImageCancelledException;
import com.ralbetro.mca.OfflineModelReleaseException;
import com.ralbetro.mca.MainUiState;
import com.ralbetro.mca.UiGenerationReservation;
import com.ralbetro.mca.ActionDispatcher2;
import com.ralbetro.mca.ChatWorkerUtils;
import com.ralbetro.mca.ServiceSession;
import com.ralbetro.mca.SwitchedFunction;
import com.ralbetro.mca.ModelFilesKt;
import com.ralbetro.mca.GenerationServiceController;
import com.ralbetro.mca.ReducerStore;
import com.ralbetro.mca.SessionState;
import com.ralbetro.mca.SessionGate;
import com.ralbetro.mca.AppUpdateState;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;

import agent.ToolDescriptor;
import agent.Tool;
import agent.AgentToolPackageHostOperation;
import agent.AgentToolPackageHostParameter;
import agent.DataClass;
import agent.HostParameterType;
import agent.ToolSideEffect;

import agent.toolpackage.ArrayValue;
import agent.toolpackage.BooleanValue;
import agent.toolpackage.CanonicalJson;
import agent.toolpackage.ObjectValue;
import agent.toolpackage.PackageIndex;
import agent.toolpackage.PackageValue;
import agent.toolpackage.StringValue;
import agent.toolpackage.ToolPackageConstants;

import app.chat3.FileAssetUiItem;

import app.chat4.AppComponentFactory;

import app.importer.SharedHelpers;
import app.importer.ToolPackageAdminPolicy;
import app.importer.ToolPackageManager;
import app.importer.UiContentAction;

import app.inference.LiteRtSession;
import app.inference.MiscUtils;

import org.json.JSONObject;

// Runs one of several small deferred actions, selected by kind.
public final class l1_2 implements app.callbacks.ValueSupplier {

    /**
     * Selects the branch in b(). Values 0 to 28 have their own case, and every other value,
     * negative ones included, falls to the default branch that builds the tool package manager.
     */
    public final int kind;

    /**
     * First operand of the selected branch. Its runtime type must match the cast in that case, for
     * example an AtomicBoolean for kind 14 or a SkillManager for kind 20.
     */
    public final Object subject;

    /**
     * Second operand of the selected branch, cast in the same way as subject. For kinds 3 and 20
     * it is the String key that is looked up.
     */
    public final Object argument;

    /**
     * General constructor. Nothing checks that kind and the two operands fit together, so a
     * mismatch only shows up as a ClassCastException when b() runs.
     */
    public l1_2(int kind, Object subject, Object argument) {
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
    }

    /**
     * Fixes kind 6 and keeps only the settings item and the host used to start the activity.
     */
    public l1_2(c0.j2_2 uiStateHolder, u2.e_2 settingsItem, k2.o0 adbHost) {
        this.kind = 6;
        this.subject = settingsItem;
        this.argument = adbHost;
    }

    /**
     * Fixes kind 14, the job release path, and keeps the flag that decides whether release is
     * attempted and the job handle to wait on.
     */
    public l1_2(AtomicBoolean atomicBoolean, JobHandle jobHandle, AppServiceHub appServiceHub) {
        this.kind = 14;
        this.subject = atomicBoolean;
        this.argument = jobHandle;
    }

    /**
     * Runs the branch for kind and returns its value. Branches that only perform a side effect
     * return Unit.INSTANCE.
     */
    @Override
    public final Object b() {
        try {
            switch (this.kind) {
                case 0: {
                    // Builds a k1_2 from subject and argument, passing od.x_2.a between them as
                    // the middle constructor argument.
                    h1.f_2 first = (h1.f_2) this.subject;
                    h1.b_2 second = (h1.b_2) this.argument;
                    od.x_2 emptyList = od.x_2.a;
                    return new k1_2(first, emptyList, second);
                }
                case 1: {
                    a6.y_2 taskHandler = (a6.y_2) this.subject;
                    androidx.compose.runtime.u1_2 deferredInvoker = (androidx.compose.runtime.u1_2) this.argument;
                    // Calls deferredInvoker.b() only when the value read from taskHandler.s_3 is
                    // 0. Otherwise the branch does nothing and returns Unit.
                    if (((e1.a_2) taskHandler.s_3).get() == 0) {
                        deferredInvoker.b();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    l.n0_2 objectSet = (l.n0_2) this.subject;
                    androidx.compose.runtime.r_2 mutableElementSet = (androidx.compose.runtime.r_2) this.argument;
                    Object[] objArr = objectSet.b;
                    long[] jArr = objectSet.a;
                    // length is the index of the last group that is scanned. An array of 2 or
                    // fewer metadata words gives a negative length, and then no slot is visited.
                    int length = jArr.length - 2;
                    // Visits every occupied slot of the set's metadata groups.
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long j = jArr[i];
                            // Groups that fail this mask test hold no occupied slot and are
                            // skipped whole. Their eight slots are never looked at.
                            if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 slots for every group before the last one. For i ==
                                // length, i - length is 0, ~0 is -1, and -1 >>> 31 is 1, so only 7
                                // slots are scanned there.
                                int i2 = 8 - ((~(i - length)) >>> 31);
                                for (int i3 = 0; i3 < i2; i3++) {
                                    // Each byte of j is one slot's metadata, lowest byte first. A
                                    // byte below 128 marks a slot whose element in objArr, at
                                    // index i*8 + i3, is passed to mutableElementSet.z.
                                    if ((j & 255) < 128) {
                                        mutableElementSet.z(objArr[(i << 3) + i3]);
                                    }
                                    j >>= 8;
                                }
                                // A short count means the last group was just scanned, so the loop
                                // stops.
                                if (i2 != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    // Looks up the browser session under the tab key. ConcurrentHashMap.get
                    // returns null for an unknown key and throws NullPointerException for a null
                    // one.
                    return (BrowserSession) ((ConcurrentHashMap) ((BrowserTab2) this.subject).tabs).get((String) this.argument);
                }
                case 4: {
                    z2.v_2 modelState = (z2.v_2) this.subject;
                    androidx.compose.runtime.e1_2 mutableState = (androidx.compose.runtime.e1_2) this.argument;
                    // The state is written only when either check between the fields b and c of
                    // the new model state and the current one fails. If both checks pass, no write
                    // happens.
                    if (!u2.l0_2.b(modelState.b, ((z2.v_2) mutableState.getValue()).b) || !ee.l_2.e(modelState.c, ((z2.v_2) mutableState.getValue()).c)) {
                        mutableState.setValue(modelState);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    c0.j2_2 uiStateHolder = (c0.j2_2) this.subject;
                    u2.g settingsSnapshot = (u2.g) this.argument;
                    // For a null holder the branch returns the snapshot it was given, untouched.
                    if (uiStateHolder != null) {
                        SnapshotStateList snapshotStateList = uiStateHolder.c;
                        u2.g updatedSnapshot;
                        // With no pending entries the holder keeps its current snapshot. Otherwise
                        // every entry, in list order, applies c to one shared updater seeded with
                        // that snapshot, and the updater's final b becomes the new snapshot.
                        if (snapshotStateList.isEmpty()) {
                            updatedSnapshot = uiStateHolder.b;
                        } else {
                            u2.g settingsSnapshot2 = uiStateHolder.b;
                            c0.k1_2 uiStateUpdater = new c0.k1_2(settingsSnapshot2);
                            int size = snapshotStateList.size();
                            for (int i4 = 0; i4 < size; i4++) {
                                ((de.k_2) snapshotStateList.get(i4)).c(uiStateUpdater);
                            }
                            updatedSnapshot = uiStateUpdater.b;
                        }
                        // The result is stored back in the holder, so later calls start from it.
                        uiStateHolder.b = updatedSnapshot;
                        // A null result falls back to the snapshot passed as argument, so a
                        // non-null argument is never replaced by null.
                        if (updatedSnapshot != null) {
                            settingsSnapshot = updatedSnapshot;
                        }
                    }
                    return settingsSnapshot;
                }
                case 6: {
                    u2.e_2 settingsItem = (u2.e_2) this.subject;
                    k2.o0 adbHost = (k2.o0) this.argument;
                    u2.m_2 settingsEntry = (u2.m_2) settingsItem.a;
                    // Only a u2.l_2 entry carries a string to open. Other entries return Unit with
                    // no effect.
                    if (settingsEntry instanceof u2.l_2) {
                        try {
                            String str = ((u2.l_2) settingsEntry).a;
                            // getClass() on a null host throws NullPointerException. That
                            // exception is not an IllegalArgumentException, so it escapes the
                            // inner catch and goes through rethrow.
                            adbHost.getClass();
                            try {
                                // The entry's string is opened as an ACTION_VIEW URI through the
                                // host's a field.
                                adbHost.a.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                            } catch (ActivityNotFoundException e) {
                                // A device with no activity for the URI ends up here. The wrapped
                                // IllegalArgumentException is caught by the enclosing handler, so
                                // the failure is swallowed and the branch returns Unit.
                                throw new IllegalArgumentException(d2.y_2.c('.', "Can't open ", str), e);
                            }
                        } catch (IllegalArgumentException unused) {
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    ((Context) this.subject).getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("MCA 启动诊断", ((SessionState) this.argument).copyText));
                    return Unit.INSTANCE;
                }
                case 8: {
                    SessionGate sessionGate = (SessionGate) this.subject;
                    // Resolves the owner key against the store's current snapshot, read at call
                    // time rather than when this object was built.
                    return sessionGate.resolve((OwnerKey) this.argument, sessionGate.store.delegate.getSnapshot());
                }
                case 9: {
                    Long l = (Long) this.subject;
                    // True when no id was given, or when the buffer's currentId equals the given
                    // id. For example, a subject of 7 with a currentId of 7 gives true, and a
                    // currentId of 8 gives false.
                    return Boolean.valueOf((l == null || ((Number) ((TokenBuffer) this.argument).currentId.get()).longValue() == l.longValue()) ? true : false);
                }
                case 10: {
                    MainUiState mainUiState = (MainUiState) this.subject;
                    Locale locale = (Locale) this.argument;
                    ee.l_2.i("state", mainUiState);
                    ee.l_2.i("timestampLocale", locale);
                    // One formatter serves every file in the list. The pattern shows month, day,
                    // hour and minute in the given locale, without the year or seconds.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm", locale);
                    Iterable iterable = mainUiState.files;
                    ArrayList arrayList = new ArrayList(od.q_2.t0(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        FileAssetRecord fileAssetRecord = (FileAssetRecord) it.next();
                        String str2 = fileAssetRecord.id;
                        String str3 = fileAssetRecord.name;
                        String str4 = fileAssetRecord.mimeType;
                        String str5 = fileAssetRecord.preview;
                        String format = simpleDateFormat.format(new Date(fileAssetRecord.createdAt));
                        ee.l_2.h("format(...)", format);
                        // Each record becomes a UI item, in the order of the files list. The size
                        // goes through formatByteSize and the truncated flag is copied as is.
                        arrayList.add(new FileAssetUiItem(str2, str3, str4, str5, format, MiscUtils.formatByteSize(fileAssetRecord.sizeBytes), fileAssetRecord.truncated));
                    }
                    return arrayList;
                }
                case 11: {
                    AgentTaskController agentTaskController = (AgentTaskController) this.subject;
                    MainUiState mainUiState2 = (MainUiState) this.argument;
                    // Compares the store's current snapshot with the state captured by the caller.
                    MainUiState snapshot = ((ReducerStore) agentTaskController.source).delegate.getSnapshot();
                    // True only when all five active fields match. activeTarget, activeSession and
                    // activeOptions go through ee.l_2.e, while activeMode and activeFlag are
                    // compared with != directly.
                    return Boolean.valueOf(!ee.l_2.e(snapshot.activeTarget, mainUiState2.activeTarget) || !ee.l_2.e(snapshot.activeSession, mainUiState2.activeSession) || !ee.l_2.e(snapshot.activeOptions, mainUiState2.activeOptions) || snapshot.activeMode != mainUiState2.activeMode || snapshot.activeFlag != mainUiState2.activeFlag ? false : true);
                }
                case 12: {
                    ((ViewModelActionHandler) this.subject).invoke((UiGenerationReservation) this.argument);
                    return Unit.INSTANCE;
                }
                case 13: {
                    ((ViewModelActionHandler) this.subject).invoke((UiGenerationReservation) this.argument);
                    return Unit.INSTANCE;
                }
                case 14: {
                    AtomicBoolean atomicBoolean = (AtomicBoolean) this.subject;
                    JobHandle jobHandle = (JobHandle) this.argument;
                    Unit unit = Unit.INSTANCE;
                    Throwable releaseFailure;
                    try {
                        // Release is attempted only when the flag is set and the job is not
                        // already closed. Otherwise releaseFailure stays null.
                        if (atomicBoolean.get() && !jobHandle.isClosed()) {
                            Object result;
                            try {
                                ChatWorkerUtils.release(jobHandle);
                                result = unit;
                            } catch (Throwable e) {
                                // A throwable from release is caught here and kept in result
                                // instead of aborting. This way the finally block and the wait
                                // below still run.
                                result = a.a_2.s(e);
                            }
                            releaseFailure = nd.n_2.a(result);
                        } else {
                            releaseFailure = null;
                        }
                    } finally {
                        // Runs even if the flag read or the release throws, so the job is always
                        // marked as closing before the wait.
                        jobHandle.markClosing(true);
                    }
                    // Waits up to ten seconds for the job to report that it has closed.
                    long startNanos = System.nanoTime();
                    // 10000 ms becomes 10,000,000,000 ns. With 25 ms sleeps, the loop makes about
                    // 400 polls at most before it gives up.
                    long timeoutNanos = TimeUnit.MILLISECONDS.toNanos(10000L);
                    while (!jobHandle.isClosed() && System.nanoTime() - startNanos < timeoutNanos) {
                        // Thread.sleep can throw InterruptedException, which leaves b() through
                        // rethrow and skips the final closed check.
                        Thread.sleep(25L);
                    }
                    if (!jobHandle.isClosed()) {
                        // A job still open after the wait raises OfflineModelReleaseException,
                        // built from the release failure, or from null when no release was
                        // attempted.
                        throw new OfflineModelReleaseException(releaseFailure);
                    }
                    return unit;
                }
                case 15: {
                    AppServiceHub appServiceHub = (AppServiceHub) this.subject;
                    JobHandle jobHandle2 = (JobHandle) this.argument;
                    AppServiceHub innerHub = (AppServiceHub) appServiceHub.secondary;
                    innerHub.getClass();
                    // The reference is touched only when the switched function's c check returns
                    // true for this job.
                    if ((Boolean) ((SwitchedFunction) innerHub.primary).c(jobHandle2)) {
                        AtomicReference reference = (AtomicReference) innerHub.secondary;
                        // Clears the reference only while it still holds this job.
                        while (!reference.compareAndSet(jobHandle2, null) && reference.get() == jobHandle2) {
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    AppServiceHub appServiceHub2 = (AppServiceHub) this.subject;
                    ServiceCallback serviceCallback = (ServiceCallback) this.argument;
                    GenerationServiceController controller = McaGenerationForegroundService.Companion;
                    // Stops the foreground service with the application taken from the
                    // LocalImageServices held in the hub's primary field.
                    McaApplication application = ((LocalImageServices) appServiceHub2.primary).appContext;
                    controller.getClass();
                    // Kinds 16 and 17 make the same stop call and differ only in where the
                    // application object comes from.
                    GenerationServiceController.stop(application, serviceCallback);
                    return Unit.INSTANCE;
                }
                case 17: {
                    // TwoArgFunctionReference builds kind 17 with the upscaler that started the foreground service.
                    com.ralbetro.mca.ImageUpscaler lazyModelState = (com.ralbetro.mca.ImageUpscaler) this.subject;
                    ServiceCallback serviceCallback2 = (ServiceCallback) this.argument;
                    GenerationServiceController controller2 = McaGenerationForegroundService.Companion;
                    McaApplication application3 = lazyModelState.deps.application;
                    controller2.getClass();
                    GenerationServiceController.stop(application3, serviceCallback2);
                    return Unit.INSTANCE;
                }
                case 18: {
                    workflow.McpRunCoordinator localApiServer = (workflow.McpRunCoordinator) this.subject;
                    LocalApiIdempotencyContext localApiIdempotencyContext = (LocalApiIdempotencyContext) this.argument;
                    // The idempotency key is the lookup key. The result of c on the pending runs
                    // is cast to LocalApiResult and returned as is.
                    String key = localApiIdempotencyContext.key;
                    localApiServer.getClass();
                    return (LocalApiResult) ((ActionDispatcher2) localApiServer.getPendingRuns()).c(key);
                }
                case 19: {
                    ((LiteRtSession) this.subject).setConfig((String) this.argument);
                    return Unit.INSTANCE;
                }
                case 20: {
                    SkillManager skillManager = (SkillManager) this.subject;
                    String str6 = (String) this.argument;
                    // An id in enabledIds is refused at once with a failure pair. No record or
                    // file is touched.
                    if (skillManager.getSettings().enabledIds.contains(str6)) {
                        return new Pair(Boolean.FALSE, "\u8be5 LoRA \u6b63\u88ab\u5f53\u524d\u56fe\u7247\u4efb\u52a1\u4f7f\u7528\uff0c\u4efb\u52a1\u7ed3\u675f\u540e\u624d\u80fd\u5220\u9664\u3002");
                    }
                    // The settings records are searched first. If the id is not there, a failure
                    // pair is returned before the store is locked.
                    LocalImageLoraRecord loraRecord = null;
                    Iterator it2 = skillManager.getSettings().records.iterator();
                    while (it2.hasNext()) {
                        LocalImageLoraRecord candidate = (LocalImageLoraRecord) it2.next();
                        if (candidate.id.equals(str6)) {
                            loraRecord = candidate;
                            break;
                        }
                    }
                    if (loraRecord == null) {
                        return new Pair(Boolean.FALSE, "LoRA \u5df2\u4e0d\u5b58\u5728\u3002");
                    }
                    LocalImageLoraStore localLoraStore = (LocalImageLoraStore) skillManager.cache;
                    boolean deleted = false;
                    // Locking the store keeps the re-read of the records, the file delete and the
                    // rewrite together as one step against other code that synchronizes on the
                    // same store.
                    synchronized (localLoraStore) {
                        ee.l_2.i("id", str6);
                        // Records are read again under the lock, so the decision uses the store's
                        // own index and not the settings copy checked above.
                        Iterable storedRecords = localLoraStore.readRecords();
                        LocalImageLoraRecord storedRecord = null;
                        Iterator it3 = storedRecords.iterator();
                        while (it3.hasNext()) {
                            LocalImageLoraRecord candidate2 = (LocalImageLoraRecord) it3.next();
                            if (candidate2.id.equals(str6)) {
                                storedRecord = candidate2;
                                break;
                            }
                        }
                        if (storedRecord != null) {
                            Object canonicalFile;
                            try {
                                // A path that cannot be made canonical is caught, and loraFile
                                // becomes null.
                                canonicalFile = new File(storedRecord.path).getCanonicalFile();
                            } catch (Throwable e) {
                                canonicalFile = a.a_2.s(e);
                            }
                            File loraFile = (File) (canonicalFile instanceof nd.m_2 ? null : canonicalFile);
                            // Only a file that sits directly in the store directory is removed.
                            if (loraFile != null && (ee.l_2.e(loraFile.getParentFile(), localLoraStore.directory.getCanonicalFile())
                                    && (!loraFile.exists() || loraFile.delete() || !loraFile.exists()))) {
                                ArrayList remaining = new ArrayList();
                                for (Object record : storedRecords) {
                                    if (!((LocalImageLoraRecord) record).id.equals(str6)) {
                                        remaining.add(record);
                                    }
                                }
                                // The index is rewritten without the deleted id only after the
                                // file check passed. On failure both the index and the file are
                                // kept.
                                localLoraStore.writeRecords(remaining);
                                deleted = true;
                            }
                        }
                    }
                    // Four outcomes are possible: in use, unknown id, failed delete, or success.
                    // Each is returned as a Boolean and message pair, and only success carries
                    // TRUE with the record's name added.
                    if (!deleted) {
                        return new Pair(Boolean.FALSE, "LoRA \u6587\u4ef6\u5220\u9664\u5931\u8d25\uff0c\u7d22\u5f15\u548c\u6587\u4ef6\u5747\u5df2\u4fdd\u7559\u3002");
                    }
                    return new Pair(Boolean.TRUE, "\u5df2\u5220\u9664 LoRA\uff1a".concat(loraRecord.name));
                }
                case 21: {
                    McaServiceHub agentClient = (McaServiceHub) this.subject;
                    Uri uri = (Uri) this.argument;
                    Set set = ModelFilesKt.MODEL_EXTENSIONS;
                    ee.l_2.i("<this>", agentClient);
                    ee.l_2.i("uri", uri);
                    // A URI whose scheme does not pass the ah.x_2.d0 check against "file" is
                    // opened through the content resolver. A file URI is opened directly from its
                    // path.
                    if (!ah.x_2.d0(uri.getScheme(), "file", true)) {
                        InputStream openInputStream = ((Context) agentClient.primary).getContentResolver().openInputStream(uri);
                        // openInputStream may return null, and that case becomes an
                        // IllegalArgumentException. The caller owns the returned stream and must
                        // close it.
                        if (openInputStream != null) {
                            return openInputStream;
                        }
                        throw new IllegalArgumentException("无法读取图像生成引擎文件。");
                    }
                    String path = uri.getPath();
                    // A file URI with no path raises IllegalStateException instead of opening
                    // anything.
                    if (path != null) {
                        return new FileInputStream(new File(path));
                    }
                    throw new IllegalStateException("无法读取图像生成引擎文件。");
                }
                case 22: {
                    dh.a0_2 coroutineScope = (dh.a0_2) this.subject;
                    AtomicBoolean atomicBoolean2 = (AtomicBoolean) this.argument;
                    // The coroutine context check runs first, then the cancel flag. A set flag
                    // raises LocalImageCancelledException even when the context check passes.
                    dh.h1_2.g(coroutineScope.getCoroutineContext());
                    if (atomicBoolean2.get()) {
                        throw new LocalImageCancelledException();
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    LocalImageLoraStore localLoraStore2 = (LocalImageLoraStore) this.subject;
                    Uri uri2 = (Uri) this.argument;
                    InputStream openInputStream2 = localLoraStore2.context.getContentResolver().openInputStream(uri2);
                    // A null stream from the resolver becomes an IOException. The caller must
                    // close a stream that is returned.
                    if (openInputStream2 != null) {
                        return openInputStream2;
                    }
                    throw new IOException("无法读取 LoRA 文件");
                }
                case 24: {
                    sd.i_2 coroutineContextHolder = (sd.i_2) this.subject;
                    AtomicBoolean atomicBoolean3 = (AtomicBoolean) this.argument;
                    // Same check as kind 22, but it takes a context directly instead of reading it
                    // from a coroutine scope.
                    dh.h1_2.g(coroutineContextHolder);
                    if (atomicBoolean3.get()) {
                        throw new LocalImageCancelledException();
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    ServiceSession serviceSession = (ServiceSession) this.subject;
                    EngineType engineType = (EngineType) this.argument;
                    RemoteCallbackService service = serviceSession.service;
                    Set keys = RequestFactory.KEYS;
                    ee.l_2.i("runtime", engineType);
                    // Builds a two-key JSON object whose version is fixed at 5 and whose runtime
                    // is the enum constant's name. It is serialized and sent through the session's
                    // service.
                    String payload = new JSONObject().put("version", 5).put("runtime", engineType.name()).toString();
                    ee.l_2.h("toString(...)", payload);
                    service.send(payload);
                    return Unit.INSTANCE;
                }
                case 26: {
                    CancellableTask cancellableTask = (CancellableTask) this.subject;
                    sd.i_2 coroutineContext = (sd.i_2) this.argument;
                    // Starts as true. It turns false only when the task is not cancelled and the
                    // job found in the context is non-null and passes its b() check.
                    boolean result = true;
                    if (!cancellableTask.isCancelled()) {
                        dh.e1_2 job = (dh.e1_2) coroutineContext.w(dh.x_2.s);
                        if (job != null && job.b()) {
                            result = false;
                        }
                    }
                    return Boolean.valueOf(result);
                }
                case 27: {
                    AppUpdateState appUpdateState = (AppUpdateState) this.subject;
                    ((androidx.compose.runtime.e1_2) this.argument).setValue(appUpdateState != null ? appUpdateState.latestVersionName : null);
                    return Unit.INSTANCE;
                }
                case 28: {
                    Application application4 = (Application) this.subject;
                    MainViewModel modelRepository = (MainViewModel) this.argument; // MainViewModel.kt builds kind 28 with itself
                    AppComponentFactory appComponentFactory = modelRepository.generationHub;
                    // Gathers the application, the generation hub's coordinator and engine, and
                    // the store's flow into one LazyDependencies. The default branch later reads
                    // its host.lazyValue.
                    return new LazyDependencies(application4, appComponentFactory.coordinator, appComponentFactory.engine, modelRepository.store.flow);
                }
                default: {
                    Application application2 = (Application) this.subject;
                    LazyDependencies lazyDependencies = (LazyDependencies) this.argument;
                    int initialState = ToolPackageManager.INITIAL_STATE;
                    // Forces the lazy value before any validation, so its creation runs even if
                    // the catalog checks below throw.
                    app.elrevo.ToolPackageManager value = (app.elrevo.ToolPackageManager) ((nd.i_2) lazyDependencies.host.lazyValue).getValue();
                    ee.l_2.i("context", application2);
                    Context applicationContext = application2.getApplicationContext();
                    // Packages are stored in agent/toolpackages under the app's files directory,
                    // joined with the platform separator.
                    File file = new File(applicationContext.getFilesDir(), StringFormatter.join("agent", File.separator, "toolpackages"));
                    Set set2 = PackageIndex.VISIBILITIES;
                    List buildCatalog = ToolCatalog.buildCatalog(ToolPackageAdminPolicy.INSTANCE);
                    // An empty catalog is rejected before any map is built.
                    if (buildCatalog.isEmpty()) {
                        throw new IllegalArgumentException("built-in tool catalog must not be empty");
                    }
                    LinkedHashMap linkedHashMap = new LinkedHashMap(buildCatalog.size());
                    Iterator it3 = buildCatalog.iterator();
                    while (it3.hasNext()) {
                        Tool tool = (Tool) it3.next();
                        ToolDescriptor descriptor = tool.descriptor();
                        String str7 = descriptor.toolKey;
                        String str8 = descriptor.schemaJson;
                        // Tool keys must be unique. The second tool with a key already in the map
                        // fails the whole build.
                        if (linkedHashMap.containsKey(str7)) {
                            throw new IllegalArgumentException(Utils.concatTwo("duplicate built-in tool key: ", str7).toString());
                        }
                        Set set3 = SchemaValidator.SUPPORTED_KEYWORDS;
                        ee.l_2.i("schemaJson", str8);
                        SchemaValidator.validate(str8);
                        // Serializing the parsed schema must give back the exact same text, so
                        // spacing or key order that differs from canonical form is rejected.
                        if (!ModelSupport.toJsonString(new JSONObject(str8)).equals(str8)) {
                            throw new IllegalArgumentException(Utils.concatTwo("built-in tool schema must be canonical JSON: ", str7).toString());
                        }
                        // The stored schemaHash must equal ModelSupport.encodeBase64 of the schema
                        // text. Any edit to the schema without updating the hash fails here.
                        if (!ModelSupport.encodeBase64(str8).equals(descriptor.schemaHash)) {
                            throw new IllegalArgumentException(Utils.concatTwo("built-in tool schema hash is stale: ", str7).toString());
                        }
                        // The root additionalProperties must be the Boolean false. A missing key
                        // or true fails.
                        if (!ee.l_2.e(new JSONObject(str8).opt("additionalProperties"), Boolean.FALSE)) {
                            throw new IllegalArgumentException(Utils.concatTwo("built-in tool schema root must forbid additional properties: ", str7).toString());
                        }
                        linkedHashMap.put(str7, tool);
                    }
                    Set keys = linkedHashMap.keySet();
                    ee.l_2.h("<get-keys>(...)", keys);
                    Iterable sortedKeys = od.p_2.m1((Iterable) keys);
                    ArrayList arrayList2 = new ArrayList(od.q_2.t0(sortedKeys, 10));
                    Iterator it4 = sortedKeys.iterator();
                    while (it4.hasNext()) {
                        // The descriptor list follows the key order produced by od.p_2.m1, not the
                        // catalog order. Each key is read back from the map built above.
                        arrayList2.add(((Tool) od.c0_2.P((String) it4.next(), linkedHashMap)).descriptor());
                    }
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    Iterator it5 = arrayList2.iterator();
                    while (it5.hasNext()) {
                        ToolDescriptor toolDescriptor = (ToolDescriptor) it5.next();
                        List list = ToolPackageConstants.workspaceTools;
                        String str9 = toolDescriptor.toolKey;
                        // Only tools listed in workspaceTools become host operations. All other
                        // validated tools are left out of the package index.
                        if (list.contains(str9)) {
                            ee.l_2.i("toolKey", str9);
                            Tool tool2 = (Tool) linkedHashMap.get(str9);
                            if (tool2 == null) {
                                throw new IllegalArgumentException(("built-in catalog is missing its own descriptor: " + str9).toString());
                            }
                            // The map entry's current descriptor must pass the ee.l_2.e check
                            // against the one taken earlier. Both come from descriptor() calls
                            // made at different times.
                            if (!ee.l_2.e(tool2.descriptor(), toolDescriptor)) {
                                throw new IllegalArgumentException(("built-in catalog descriptor identity changed while reading it: " + str9).toString());
                            }
                            if (toolDescriptor.sideEffect != ToolSideEffect.READ_ONLY) {
                                throw new IllegalArgumentException(("package host operation must be read-only: " + str9).toString());
                            }
                            Set set4 = PackageIndex.VISIBILITIES;
                            // A read-only tool whose dataClass is not in VISIBILITIES is skipped
                            // without an error.
                            if (!set4.contains(toolDescriptor.dataClass)) {
                                continue;
                            } else {
                                long j2 = toolDescriptor.timeoutMillis;
                                // Accepts timeouts from 1 to 300000 ms inclusive. For example
                                // 300000 passes, while 0 and 300001 fail.
                                if (1 > j2 || j2 >= 300001) {
                                    throw new IllegalArgumentException(("host operation timeout is outside the bounded range: " + str9).toString());
                                }
                                String str10 = toolDescriptor.toolKey;
                                String str11 = toolDescriptor.description;
                                ToolSideEffect toolSideEffect = toolDescriptor.sideEffect;
                                DataClass dataClass = toolDescriptor.dataClass;
                                PackageValue parse = CanonicalJson.parse(toolDescriptor.schemaJson);
                                ObjectValue objectValue = parse instanceof ObjectValue ? (ObjectValue) parse : null;
                                if (objectValue == null) {
                                    // Each throwHostIncompatible call is followed by throw null,
                                    // so that path never falls through to the later checks.
                                    SharedHelpers.throwHostIncompatible(str10, "schema root is not an object");
                                    throw null;
                                }
                                Map map = objectValue.fields;
                                Object obj2 = map.get("type");
                                StringValue stringValue = obj2 instanceof StringValue ? (StringValue) obj2 : null;
                                // The root type must be the string "object". A missing or
                                // non-string type fails.
                                if (!ee.l_2.e(stringValue != null ? stringValue.value : null, "object")) {
                                    SharedHelpers.throwHostIncompatible(str10, "schema root type is not object");
                                    throw null;
                                }
                                // This is the same rule as the earlier check, now applied to the
                                // parsed CanonicalJson tree, with the literal BooleanValue(false)
                                // as the value expected.
                                if (!ee.l_2.e(map.get("additionalProperties"), new BooleanValue(false))) {
                                    SharedHelpers.throwHostIncompatible(str10, "schema root must forbid additional properties");
                                    throw null;
                                }
                                Object obj3 = map.get("properties");
                                ObjectValue objectValue2 = obj3 instanceof ObjectValue ? (ObjectValue) obj3 : null;
                                if (objectValue2 == null) {
                                    SharedHelpers.throwHostIncompatible(str10, "schema properties are missing");
                                    throw null;
                                }
                                Map map2 = objectValue2.fields;
                                PackageValue packageValue = (PackageValue) map.get("required");
                                Set setCopy;
                                // No required key means no required parameters. An empty array has
                                // the same effect.
                                if (packageValue == null) {
                                    setCopy = od.y_2.a;
                                } else {
                                    if (!(packageValue instanceof ArrayValue)) {
                                        SharedHelpers.throwHostIncompatible(str10, "schema required list is malformed");
                                        throw null;
                                    }
                                    ArrayList requiredItems = ((ArrayValue) packageValue).items;
                                    ArrayList requiredNames = new ArrayList(od.q_2.t0(requiredItems, 10));
                                    Iterator it6 = requiredItems.iterator();
                                    while (it6.hasNext()) {
                                        PackageValue requiredItem = (PackageValue) it6.next();
                                        StringValue requiredString = requiredItem instanceof StringValue ? (StringValue) requiredItem : null;
                                        // Any non-string entry in required, or a string with a
                                        // null value, fails the whole operation.
                                        if (requiredString != null && requiredString.value != null) {
                                            requiredNames.add(requiredString.value);
                                            continue;
                                        }
                                        Set set6 = PackageIndex.VISIBILITIES;
                                        SharedHelpers.throwHostIncompatible(str10, "schema required list must contain strings");
                                        throw null;
                                    }
                                    setCopy = od.p_2.z1(requiredNames);
                                }
                                Iterable iterable2 = setCopy;
                                if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                                    Iterator it7 = iterable2.iterator();
                                    while (it7.hasNext()) {
                                        // Every required name must be a key of properties. For
                                        // example, required ["path"] with properties {"query"}
                                        // fails.
                                        if (!map2.keySet().contains((String) it7.next())) {
                                            SharedHelpers.throwHostIncompatible(str10, "schema required names an undeclared property");
                                            throw null;
                                        }
                                    }
                                }
                                // Parameters are built in the order of od.p_2.m1 over the property
                                // names.
                                Iterable iterable3 = od.p_2.m1((Iterable) map2.keySet());
                                ArrayList arrayList3 = new ArrayList(od.q_2.t0(iterable3, 10));
                                Iterator it8 = iterable3.iterator();
                                while (it8.hasNext()) {
                                    String str12 = (String) it8.next();
                                    Object value2 = od.c0_2.P(str12, map2);
                                    ObjectValue obj4 = value2 instanceof ObjectValue ? (ObjectValue) value2 : null;
                                    if (obj4 == null) {
                                        Set set7 = PackageIndex.VISIBILITIES;
                                        SharedHelpers.throwHostIncompatible(str10, "parameter schema is not an object");
                                        throw null;
                                    }
                                    Set set5 = PackageIndex.VISIBILITIES;
                                    PackageValue packageValue2 = (PackageValue) obj4.fields.get("type");
                                    if (packageValue2 == null) {
                                        SharedHelpers.throwHostIncompatible(str10, "parameter '" + str12 + "' has no type");
                                        throw null;
                                    }
                                    List typeNames;
                                    // A single string type becomes a one-item list, so the checks
                                    // below handle it the same way as an array.
                                    if (packageValue2 instanceof StringValue) {
                                        typeNames = SharedHelpers.singletonListOf(((StringValue) packageValue2).value);
                                    } else {
                                        if (!(packageValue2 instanceof ArrayValue)) {
                                            SharedHelpers.throwHostIncompatible(str10, "parameter '" + str12 + "' type is malformed");
                                            throw null;
                                        }
                                        ArrayList typeItems = ((ArrayValue) packageValue2).items;
                                        ArrayList typeList = new ArrayList(od.q_2.t0(typeItems, 10));
                                        Iterator it9 = typeItems.iterator();
                                        while (it9.hasNext()) {
                                            PackageValue typeItem = (PackageValue) it9.next();
                                            StringValue typeString = typeItem instanceof StringValue ? (StringValue) typeItem : null;
                                            if (typeString != null && typeString.value != null) {
                                                typeList.add(typeString.value);
                                                continue;
                                            }
                                            Set set8 = PackageIndex.VISIBILITIES;
                                            SharedHelpers.throwHostIncompatible(str10, "parameter '" + str12 + "' type array must contain strings");
                                            throw null;
                                        }
                                        typeNames = typeList;
                                    }
                                    // Rejects an empty type list, more than two entries, or a list
                                    // whose size differs from od.p_2.z1 of it. For example
                                    // ["string","string"] fails this test.
                                    if (typeNames.isEmpty() || typeNames.size() > 2 || od.p_2.z1(typeNames).size() != typeNames.size()) {
                                        SharedHelpers.throwHostIncompatible(str10, "parameter '" + str12 + "' type union is unsupported");
                                        throw null;
                                    }
                                    boolean contains = typeNames.contains("null");
                                    // "null" is allowed only beside exactly one other type.
                                    // ["null"] fails here, while ["integer","null"] gives a
                                    // nullable INTEGER.
                                    if (contains && typeNames.size() != 2) {
                                        SharedHelpers.throwHostIncompatible(str10, "parameter '" + str12 + "' nullability is malformed");
                                        throw null;
                                    }
                                    String str13 = null;
                                    Iterator it10 = typeNames.iterator();
                                    // Takes the first non-null name. With ["string","boolean"] the
                                    // parameter is a STRING and the boolean entry is ignored.
                                    while (it10.hasNext()) {
                                        String typeName = (String) it10.next();
                                        if (!ee.l_2.e(typeName, "null")) {
                                            str13 = typeName;
                                            break;
                                        }
                                    }
                                    if (str13 == null) {
                                        SharedHelpers.throwHostIncompatible(str10, "parameter '" + str12 + "' has no concrete type");
                                        throw null;
                                    }
                                    HostParameterType hostParameterType;
                                    // Only the names string, boolean and integer map to a host
                                    // type. Names such as number or array fail.
                                    switch (str13) {
                                        case "string":
                                            hostParameterType = HostParameterType.STRING;
                                            break;
                                        case "boolean":
                                            hostParameterType = HostParameterType.BOOLEAN;
                                            break;
                                        case "integer":
                                            hostParameterType = HostParameterType.INTEGER;
                                            break;
                                        default:
                                            SharedHelpers.throwHostIncompatible(str10, "parameter '" + str12 + "' type is outside the package subset");
                                            throw null;
                                    }
                                    // A parameter is required only when its name is in the
                                    // required set, and nullable only when its type list includes
                                    // "null".
                                    boolean required = setCopy.contains(str12);
                                    Set set9 = PackageIndex.VISIBILITIES;
                                    Long minLength = SharedHelpers.boundIntegerParameter(str10, str12, obj4, "minLength");
                                    // The length bounds are narrowed from long to int by a cast,
                                    // while minimum and maximum stay as Long. A null bound means
                                    // the schema did not set it.
                                    Integer minLengthValue = minLength != null ? Integer.valueOf((int) minLength.longValue()) : null;
                                    Long maxLength = SharedHelpers.boundIntegerParameter(str10, str12, obj4, "maxLength");
                                    Integer maxLengthValue = maxLength != null ? Integer.valueOf((int) maxLength.longValue()) : null;
                                    Long minimum = SharedHelpers.boundIntegerParameter(str10, str12, obj4, "minimum");
                                    Long maximum = SharedHelpers.boundIntegerParameter(str10, str12, obj4, "maximum");
                                    arrayList3.add(new AgentToolPackageHostParameter(str12, hostParameterType, required, contains, minLengthValue, maxLengthValue, minimum, maximum));
                                }
                                // One host operation is stored per accepted tool key, together
                                // with its description, side effect, data class, parameters and
                                // timeout.
                                linkedHashMap2.put(str10, new AgentToolPackageHostOperation(str10, str11, toolSideEffect, dataClass, arrayList3, toolDescriptor.timeoutMillis));
                            }
                        }
                    }
                    PackageIndex packageIndex = new PackageIndex(linkedHashMap2);
                    // The store pairs the package directory with the index of host operations
                    // built above.
                    androidx.media3.common.util.h0_2 toolPackageStore = new androidx.media3.common.util.h0_2(file, packageIndex);
                    kh.e_2 defaultDispatcher = dh.m0_2.a;
                    kh.d_2 dispatchers = kh.d_2.X;
                    File cacheDir = applicationContext.getCacheDir();
                    ee.l_2.h("getCacheDir(...)", cacheDir);
                    UiContentAction contentAction = new UiContentAction(applicationContext, 0);
                    // The manager receives the store, the dispatchers, the cache directory, a
                    // content action on the application context, and the lazy value forced
                    // earlier.
                    return new ToolPackageManager(toolPackageStore, dispatchers, cacheDir, contentAction, value);
                }
            }
        } catch (Throwable thrown) {
            // Exceptions such as IOException from kinds 21 and 23, or InterruptedException from
            // the sleep in kind 14, leave b() unchanged even though it declares no checked
            // exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the cases without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime and does not check anything, so the original
        // throwable is thrown as is. The return type only lets callers write throw before the
        // call.
        throw (T) thrown;
    }
}
