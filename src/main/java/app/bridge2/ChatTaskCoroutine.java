/*
 * Runs thirty small, independent background jobs through one coroutine class, choosing the job
 * body by caseIndex. The jobs cover clipboard writes, skill listing, settings updates, browser
 * teardown, background-image import and pruning, attachment filtering, authorization removal,
 * model-list fetches, import-preview persistence, local image model selection and removal, preset
 * selection and deletion, backup restore, and checking cloud responses. Each instance carries up
 * to two captured values in state and argument. create copies them into a fresh instance bound to
 * a new continuation, and invoke calls create and then runs invokeSuspend at once. No body returns
 * COROUTINE_SUSPENDED, so each job runs to the end in that single call and either returns a value,
 * returns Unit or throws.
 */
package app.bridge2;

import app.importer.KnowledgeBaseManager;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.PersistableBundle;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.backup.BackupDocument;
import app.backup.Invalid;
import app.backup.ParseError;
import app.backup.ParseResult;
import app.backup.Parsed;
import app.backup.PlanRejected;
import app.backup.PlanResult;
import app.backup.RestoreExecutor;
import app.backup.RestoreFailed;
import app.backup.RestoreOutcome;
import app.backup.RestorePlan;
import app.backup.RestorePlanner;
import app.backup.RestoreTarget;
import app.backup.Restored;
import app.backup.Valid;
import app.backup.ValidationResult;
import app.backup.io.BackupParser;
import app.backup.io.BackupValidator;
import app.browser.BrowserSession;
import app.browser.BrowserTab2;

import com.ralbetro.mca.MainUiState;
import com.ralbetro.mca.AssistantMapper;
import com.ralbetro.mca.AttachmentStateMapper;
import com.ralbetro.mca.AuthorizationGate;
import com.ralbetro.mca.BackgroundImageStore;
import com.ralbetro.mca.BackupCompressionLimits;
import com.ralbetro.mca.BackupStore;
import com.ralbetro.mca.BranchLambda;
import com.ralbetro.mca.CandidateListLoader;
import com.ralbetro.mca.ChatControllerAction;
import com.ralbetro.mca.ChatDelegate;
import com.ralbetro.mca.ChatProfileResolver;
import com.ralbetro.mca.ChatSessionStore;
import com.ralbetro.mca.CloudApiConfig;
import com.ralbetro.mca.ContentImportPreview;
import com.ralbetro.mca.LocalImageLoraStore;
import com.ralbetro.mca.DiagnosticsViewModel;
import com.ralbetro.mca.EventBus;
import com.ralbetro.mca.GenerationProfileStore;
import com.ralbetro.mca.GenerationSession;
import com.ralbetro.mca.GenerationSupport;
import com.ralbetro.mca.ImageAssetRecord;
import com.ralbetro.mca.ImageAssetDirectory;
import com.ralbetro.mca.ImageBackend;
import com.ralbetro.mca.ImageBundleSupport;
import com.ralbetro.mca.ImageGenerationSupportKt;
import com.ralbetro.mca.ImageSupport;
import com.ralbetro.mca.ImportedPreset;
import com.ralbetro.mca.LazyModelState;
import com.ralbetro.mca.LocalImageModelRecord;
import com.ralbetro.mca.LocalImageModelSelector;
import com.ralbetro.mca.LocalImageModelUtils;
import com.ralbetro.mca.LocalImageServices;
import com.ralbetro.mca.LocalImageModelTools;
import com.ralbetro.mca.MainViewModel;
import com.ralbetro.mca.McaApplication;
import com.ralbetro.mca.McaChatCoordinator;
import com.ralbetro.mca.McaServiceHub;
import com.ralbetro.mca.ModelImportUtils;
import com.ralbetro.mca.ModelListApi;
import com.ralbetro.mca.Notifier;
import com.ralbetro.mca.OwnerKey;
import com.ralbetro.mca.LocalImageLoraRecord;
import com.ralbetro.mca.PresetRepository;
import com.ralbetro.mca.ReconciliationRunner;
import com.ralbetro.mca.ResponseDelta;
import agent.lease.ResponseParser;
import com.ralbetro.mca.ScopeKind;
import com.ralbetro.mca.SettingsUpdate;
import com.ralbetro.mca.SourceKind;
import com.ralbetro.mca.StopRefused;
import com.ralbetro.mca.StoredBackgroundImage;
import com.ralbetro.mca.SupportUtils;
import com.ralbetro.mca.TextStreams;
import com.ralbetro.mca.ValueMapper;
import com.ralbetro.mca.ViewModelActionHandler;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.agent4.LoadedSkillItems;
import app.agent4.ListRejection;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONObject;

import ee.Intrinsics;

/**
 * Two-argument suspend lambda. caseIndex, fixed at construction, decides both what create copies
 * into the new instance and which body invokeSuspend runs. Jobs 20 to 28 live in private helper
 * methods; the rest are inline switch cases.
 */
public final class ChatTaskCoroutine extends ud.SuspendLambda implements app.callbacks.Function2 {
    /**
     * Selects the job body, 0 through 28. Any other value runs the cloud-response check in the
     * default branch, and create passes 29 for that job.
     */
    public final int caseIndex;
    /**
     * Holds the first captured value. For jobs built with the single-value constructor it holds
     * the receiver handed to create instead, such as a scope, a list, an exception or an HTTP
     * response. It is not final because create assigns it after construction.
     */
    public Object state;
    /**
     * Holds the job's input, such as a string id, a Uri, a list or a settings update. For
     * single-value jobs it is the only captured value.
     */
    public final Object argument;

    /**
     * Captures a target object in state and an input in argument. create uses this constructor for
     * the jobs whose body needs both.
     */
    public ChatTaskCoroutine(Object obj, Object obj2, sd.Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.state = obj;
        this.argument = obj2;
    }

    /**
     * Captures only the input, so state stays null until create assigns the receiver. Jobs 19, 28
     * and the default job read state in their bodies, so they depend on create having set it
     * before invokeSuspend runs.
     */
    public ChatTaskCoroutine(Object obj, sd.Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.argument = obj;
    }

    /**
     * Runs the body chosen by caseIndex, with obj as the resume value that invoke passes in as
     * Unit. Bodies return different kinds of results: a tool error or null, a list, a Pair, an
     * Integer count, a stored image record, an nd.Result, or Unit.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Checked exceptions from the task bodies are rethrown unchanged.
        try {
            Object obj2 = null;
            switch (this.caseIndex) {
                case 0:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.o0(obj);
                    // The clipboard service is read from the handler's tertiary slot. A null there
                    // is reported as a CAPABILITY_UNAVAILABLE tool error saying the system has no
                    // clipboard service, and no clip is built.
                    ClipboardManager clipboardManager = (ClipboardManager) ((app.agent.admin.TaskHandler) this.state).tertiary;
                    if (clipboardManager == null) {
                        obj2 = app.tools.ToolResults.error(RemoteTeardownLambda.CAPABILITY_UNAVAILABLE, "当前系统没有剪贴板服务");
                    } else {
                        // Wraps the argument text as a plain-text clip under a fixed label.
                        ClipData newPlainText = ClipData.newPlainText("DeepSeek Harness", (String) this.argument);
                        ClipDescription description = newPlainText.getDescription();
                        PersistableBundle persistableBundle = new PersistableBundle();
                        // Sets the platform's IS_SENSITIVE extra on the clip description, so the
                        // system may hide the copied text in its clipboard preview.
                        persistableBundle.putBoolean("android.content.extra.IS_SENSITIVE", true);
                        description.setExtras(persistableBundle);
                        // obj2 stays null when the clip is set, so the job returns null on success
                        // and a tool error result otherwise.
                        try {
                            clipboardManager.setPrimaryClip(newPlainText);
                        } catch (SecurityException unused) {
                            // A SecurityException is reported as NOT_ENABLED, with a message that
                            // writing needs the app in the foreground. Any other runtime failure
                            // from setPrimaryClip becomes INTERNAL.
                            obj2 = app.tools.ToolResults.error(RemoteTeardownLambda.NOT_ENABLED, "只有在应用处于前台时才能写入剪贴板");
                        } catch (RuntimeException unused2) {
                            obj2 = app.tools.ToolResults.error(RemoteTeardownLambda.INTERNAL, "写入剪贴板失败");
                        }
                    }
                    return obj2;
                case 1:
                    app.ui.compose.CoroutineScope coroutineScope = (app.ui.compose.CoroutineScope) this.state;
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.o0(obj);
                    app.importer.SkillImporter skillImporter = (app.importer.SkillImporter) this.argument;
                    Object result;
                    try {
                        // Lists every stored skill and sorts the list with SortKeyComparator(4).
                        // Each manifest is then mapped to an import summary in that sorted order,
                        // and the summaries are wrapped in LoadedSkillItems.
                        Iterable iterable = (Iterable) od.p_2.n1(skillImporter.skillManager.skillStore.listSkills(), new app.skill.SortKeyComparator(4));
                        ArrayList arrayList = new ArrayList(od.q_2.t0(iterable, 10));
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            arrayList.add(app.importer.SkillImporter.toImportSummary(skillImporter, (app.skill.SkillManifest) it.next()));
                        }
                        result = new LoadedSkillItems(arrayList);
                    } catch (Throwable th) {
                        result = a.a_2.s(th);
                    }
                    // When a failure is extracted from result, the job returns a ListRejection
                    // instead of throwing. A SkillException keeps its error code name and message;
                    // anything else gets the SKILL_ADMIN_FAILED code with a fixed message.
                    Throwable failure = nd.Result.a(result);
                    if (failure != null) {
                        if (failure instanceof app.skill.SkillException) {
                            app.skill.SkillError skillError = ((app.skill.SkillException) failure).error;
                            result = new ListRejection(skillError.code.name(), skillError.message);
                        } else {
                            result = new ListRejection("SKILL_ADMIN_FAILED", "无法读取 Skills 列表。");
                        }
                    }
                    return result;
                case 2:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.o0(obj);
                    KnowledgeBaseManager knowledgeBaseManager = (KnowledgeBaseManager) this.state;
                    SettingsUpdate settingsUpdate = (SettingsUpdate) this.argument;
                    // Hands the update to the hub's applyUpdate and returns its result. Case 8
                    // does the same directly on a McaServiceHub.
                    return knowledgeBaseManager.hub.applyUpdate(settingsUpdate);
                case 3:
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    app.ui.compose.CoroutineScope coroutineScope2 = (app.ui.compose.CoroutineScope) this.state;
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons4 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.o0(obj);
                    BrowserTab2 browserTab2 = (BrowserTab2) this.argument;
                    // The closed flag makes full teardown happen once. A later call finds the flag
                    // set and returns Unit without touching sessions, views, cookies or storage.
                    if (!browserTab2.closed) {
                        browserTab2.closed = true;
                        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) browserTab2.tabs;
                        // Keys are gathered before the loop, and each session is then removed by
                        // key. A session is torn down only if this call is the one that removed it
                        // from the map.
                        Iterator it2 = od.p_2.u1((Iterable) ((AbstractMap) concurrentHashMap).keySet()).iterator();
                        while (it2.hasNext()) {
                            BrowserSession browserSession = (BrowserSession) concurrentHashMap.remove((String) it2.next());
                            if (browserSession != null) {
                                // Each teardown step has its own catch, so a failing call such as
                                // destroy on one WebView does not skip the later steps or the
                                // other sessions. The order is: release the callback, detach from
                                // the container, stop loading, destroy.
                                try {
                                    dh.p1_2 scope = browserSession.callback;
                                    if (scope != null) {
                                        scope.a(null);
                                    }
                                } catch (Throwable th2) {
                                    a.a_2.s(th2);
                                }
                                try {
                                    // The WebView is removed from the container before stopLoading
                                    // and destroy, so it has left the view hierarchy by the time
                                    // it is destroyed.
                                    if (((FrameLayout) browserTab2.meta) != null) {
                                        ((FrameLayout) browserTab2.meta).removeView(browserSession.webView);
                                    }
                                } catch (Throwable th3) {
                                    a.a_2.s(th3);
                                }
                                try {
                                    browserSession.webView.stopLoading();
                                } catch (Throwable th4) {
                                    a.a_2.s(th4);
                                }
                                try {
                                    browserSession.webView.destroy();
                                } catch (Throwable th5) {
                                    a.a_2.s(th5);
                                }
                            }
                        }
                        try {
                            // Once all sessions are gone, the container itself is taken off the
                            // window with removeViewImmediate. This needs both the container and
                            // the window manager to still be set.
                            if (((FrameLayout) browserTab2.meta) != null && ((WindowManager) browserTab2.client) != null) {
                                ((WindowManager) browserTab2.client).removeViewImmediate((FrameLayout) browserTab2.meta);
                            }
                        } catch (Throwable th6) {
                            a.a_2.s(th6);
                        }
                        // Clearing both references means later code that checks meta or client for
                        // null sees the tab as detached.
                        browserTab2.meta = null;
                        browserTab2.client = null;
                        try {
                            // CookieManager and WebStorage are process-wide singletons, so cookies
                            // and web storage are wiped for every WebView in the app, not only
                            // these tabs. flush pushes the cookie removal to persistent storage,
                            // and each call is guarded separately.
                            CookieManager.getInstance().removeAllCookies(null);
                        } catch (Throwable th7) {
                            a.a_2.s(th7);
                        }
                        try {
                            CookieManager.getInstance().flush();
                        } catch (Throwable th8) {
                            a.a_2.s(th8);
                        }
                        try {
                            WebStorage.getInstance().deleteAllData();
                        } catch (Throwable th9) {
                            a.a_2.s(th9);
                        }
                    }
                    return unit;
                case 4:
                    kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons5 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.o0(obj);
                    BrowserTab2 browserTab22 = (BrowserTab2) this.state;
                    // Removes one session by its id string. An unknown id gives null, and the job
                    // then does nothing.
                    BrowserSession browserSession2 = (BrowserSession) ((ConcurrentHashMap) browserTab22.tabs).remove((String) this.argument);
                    if (browserSession2 != null) {
                        WebView webView = browserSession2.webView;
                        dh.p1_2 scope2 = browserSession2.callback;
                        // Uses the same step order as the full teardown but without guards, so an
                        // exception from the callback, removeView, stopLoading or destroy
                        // propagates out of the job. The closed flag and the container are not
                        // touched.
                        if (scope2 != null) {
                            scope2.a(null);
                        }
                        if (((FrameLayout) browserTab22.meta) != null) {
                            ((FrameLayout) browserTab22.meta).removeView(webView);
                        }
                        webView.stopLoading();
                        webView.destroy();
                    }
                    return unit2;
                case 5:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons6 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.o0(obj);
                    // Saves diagnostics for the application with no exception, then records a
                    // diagnostics-final log entry. The view model argument is only dereferenced by
                    // getClass, which throws if it is null.
                    ImageGenerationSupportKt.saveDiagnostics((McaApplication) this.state, false, null);
                    ((com.ralbetro.mca.GenerationViewModel) this.argument).getClass();
                    com.ralbetro.mca.DiagnosticsLog.record(6, null, "diagnostics-final", null);
                    return kotlin.Unit.INSTANCE;
                case 6:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons7 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.o0(obj);
                    // Saves diagnostics the same way but passes the captured exception, using the
                    // view model's app context, and returns saveDiagnostics' result.
                    return ImageGenerationSupportKt.saveDiagnostics(((com.ralbetro.mca.GenerationViewModel) this.state).appContext(), false, (Exception) this.argument);
                case 7:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons8 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.o0(obj);
                    ((app.service.AppServiceHub) this.state).processBatch((ArrayList) this.argument);
                    return kotlin.Unit.INSTANCE;
                case 8:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons9 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.o0(obj);
                    // Returns applyUpdate's result to the caller through invoke, unlike the
                    // Unit-returning jobs.
                    return ((McaServiceHub) this.state).applyUpdate((SettingsUpdate) this.argument);
                case 9:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons10 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.o0(obj);
                    // The background image store is read from the holder's Y field.
                    BackgroundImageStore store = (BackgroundImageStore) ((com.google.android.play.core.assetpacks.i0_2) this.state).Y;
                    Set set = (Set) this.argument;
                    store.getClass();
                    Intrinsics.i("referencedPaths", set);
                    // Each referenced path is canonicalized so it can be compared with the
                    // canonical paths of files in the directory. A path whose canonicalization
                    // fails is added as null, which matches no file.
                    Iterable<String> iterable2 = set;
                    HashSet hashSet = new HashSet();
                    for (String str3 : iterable2) {
                        try {
                            obj2 = new File(str3).getCanonicalPath();
                        } catch (Throwable th10) {
                            obj2 = a.a_2.s(th10);
                        }
                        if (obj2 instanceof nd.Failure) {
                            obj2 = null;
                        }
                        hashSet.add((String) obj2);
                    }
                    // A null listing, for example when the directory does not exist, is treated as
                    // an empty array, so the job returns 0.
                    File[] listFiles = store.directory.listFiles();
                    if (listFiles == null) {
                        listFiles = new File[0];
                    }
                    int length = listFiles.length;
                    int i2 = 0;
                    for (int i3 = 0; i3 < length; i3++) {
                        File file = listFiles[i3];
                        // Only regular files are considered, so subdirectories are never deleted
                        // here.
                        if (file.isFile()) {
                            String name = file.getName();
                            Intrinsics.h("getName(...)", name);
                            if (!ah.x_2.m0(name, ".", false)) {
                                // The value compared with BackgroundImageStore.EXTENSIONS is
                                // lowercased with Locale.ROOT, so the match ignores case the same
                                // way whatever the device locale is.
                                if (BackgroundImageStore.EXTENSIONS.contains(vk.x_2.l(Locale.ROOT, "ROOT", zd.k_2.F(file), Locale.ROOT, "toLowerCase(...)"))) {
                                    Object fileCanonicalPath;
                                    try {
                                        fileCanonicalPath = file.getCanonicalPath();
                                    } catch (Throwable th11) {
                                        fileCanonicalPath = a.a_2.s(th11);
                                    }
                                    if (fileCanonicalPath instanceof nd.Failure) {
                                        fileCanonicalPath = null;
                                    }
                                    String str4 = (String) fileCanonicalPath;
                                    // A file is deleted only when its canonical path is known and
                                    // no referenced path equals it. The count grows only when
                                    // delete succeeds: with three candidates, one referenced and
                                    // one whose delete fails, the job returns 1.
                                    if (str4 != null && !hashSet.contains(str4) && file.delete()) {
                                        i2++;
                                    }
                                }
                            }
                        }
                    }
                    // Returns the number of files actually deleted, boxed as an Integer.
                    return Integer.valueOf(i2);
                case 10:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons11 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.o0(obj);
                    BackgroundImageStore store2 = (BackgroundImageStore) ((com.google.android.play.core.assetpacks.i0_2) this.state).Y;
                    Uri uri = (Uri) this.argument;
                    store2.getClass();
                    Intrinsics.i("uri", uri);
                    ContentResolver contentResolver = store2.context.getContentResolver();
                    File imageDirectory = store2.directory;
                    // The source is first copied to a dot-prefixed temporary file inside the image
                    // directory, named with a random UUID so concurrent imports do not share a
                    // name. The outer finally deletes it on every path.
                    File file2 = new File(imageDirectory, "." + UUID.randomUUID() + ".tmp");
                    try {
                        InputStream openInputStream = contentResolver.openInputStream(uri);
                        // openInputStream can return null when the provider has nothing to open;
                        // that is turned into an IOException before any file is written.
                        if (openInputStream == null) {
                            throw new IOException("Unable to open image Uri");
                        }
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(file2);
                            try {
                                // Copies in 64 KiB chunks while keeping a running total. An
                                // oversized source fails as soon as the total passes 33554432
                                // bytes (32 MiB), rather than after the whole stream is read. A
                                // source of exactly 32 MiB is accepted.
                                byte[] bArr = new byte[65536];
                                long j = 0L;
                                while (true) {
                                    int read = openInputStream.read(bArr);
                                    if (read < 0) {
                                        break;
                                    }
                                    j += (long) read;
                                    if (j > 33554432L) {
                                        throw new IOException("Background image is larger than 32 MiB");
                                    }
                                    fileOutputStream.write(bArr, 0, read);
                                }
                                // sync forces the copied bytes to the device before the file is
                                // reopened for decoding.
                                fileOutputStream.getFD().sync();
                            } catch (Throwable th) {
                                y0.a_2.e(fileOutputStream, th);
                                throw th;
                            }
                            // The output stream is closed before the input stream, matching the
                            // nesting of the two try blocks.
                            fileOutputStream.close();
                        } catch (Throwable th) {
                            y0.a_2.e(openInputStream, th);
                            throw th;
                        }
                        openInputStream.close();
                        // The first decode reads only the image header (inJustDecodeBounds), so
                        // width and height can be checked without allocating pixel memory.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        FileInputStream fileInputStream = new FileInputStream(file2);
                        try {
                            BitmapFactory.decodeStream(fileInputStream, null, options);
                        } catch (Throwable th) {
                            y0.a_2.e(fileInputStream, th);
                            throw th;
                        }
                        fileInputStream.close();
                        int i4 = options.outWidth;
                        int i5;
                        // A width or height of zero or less means the decoder could not read the
                        // file as an image, and the import fails with an IOException.
                        if (i4 <= 0 || (i5 = options.outHeight) <= 0) {
                            throw new IOException("Selected file is not a supported image");
                        }
                        // The product is computed as a long so large sides cannot overflow int.
                        // The limit is 67108864 pixels: 8192 × 8192 equals it and passes, while
                        // 8193 × 8192 exceeds it and is rejected.
                        if ((long) i4 * i5 > 67108864L) {
                            throw new IOException("Background image has too many pixels");
                        }
                        // Doubles the sample size until both sampled sides are at most 4096. For
                        // 10000 × 6000, a size of 2 still leaves 5000 > 4096, while 4 gives 2500 ×
                        // 1500, so inSampleSize becomes 4. A 4000 × 3000 image keeps 1.
                        int i6 = 1;
                        while (i4 / i6 > 4096 || i5 / i6 > 4096) {
                            i6 *= 2;
                        }
                        BitmapFactory.Options options2 = new BitmapFactory.Options();
                        options2.inSampleSize = i6;
                        // ARGB_8888 keeps an alpha channel, which the hasAlpha check below uses to
                        // choose PNG or JPEG.
                        options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        FileInputStream fileInputStream2 = new FileInputStream(file2);
                        Bitmap decodeStream;
                        try {
                            decodeStream = BitmapFactory.decodeStream(fileInputStream2, null, options2);
                        } catch (Throwable th) {
                            y0.a_2.e(fileInputStream2, th);
                            throw th;
                        }
                        fileInputStream2.close();
                        // A null bitmap from the full decode fails the import with an IOException.
                        if (decodeStream == null) {
                            throw new IOException("Unable to decode selected image");
                        }
                        StoredBackgroundImage storedBackgroundImage;
                        try {
                            Bitmap scaledBitmap;
                            // A second guard caps the longer side of the decoded bitmap at 4096.
                            // When it is larger, both sides are multiplied by 4096 divided by the
                            // longer side and clamped to at least 1 pixel. For 4500 × 3000 the
                            // factor is about 0.9102, giving 4096 × 2730.
                            int max = Math.max(decodeStream.getWidth(), decodeStream.getHeight());
                            if (max <= 4096) {
                                scaledBitmap = decodeStream;
                            } else {
                                float f = 4096.0F / max;
                                int width = (int) (decodeStream.getWidth() * f);
                                if (width < 1) {
                                    width = 1;
                                }
                                int height = (int) (decodeStream.getHeight() * f);
                                scaledBitmap = Bitmap.createScaledBitmap(decodeStream, width, height < 1 ? 1 : height, true);
                                Intrinsics.h("createScaledBitmap(...)", scaledBitmap);
                            }
                            try {
                                boolean hasAlpha = scaledBitmap.hasAlpha();
                                // Bitmaps with alpha are stored as PNG to keep transparency;
                                // opaque ones are stored as JPEG at quality 90, a value PNG
                                // encoding ignores.
                                String str5 = hasAlpha ? "png" : "jpg";
                                // The stored file gets a random UUID name with the chosen
                                // extension, so unlike the temporary copy its name does not start
                                // with a dot.
                                File file3 = new File(imageDirectory, UUID.randomUUID() + "." + str5);
                                FileOutputStream fileOutputStream2 = new FileOutputStream(file3);
                                try {
                                    // compress returning false is raised as an
                                    // IllegalStateException. The stream is closed by the catch
                                    // below before the exception is rethrown.
                                    if (!scaledBitmap.compress(hasAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, fileOutputStream2)) {
                                        throw new IllegalStateException("Unable to encode background image");
                                    }
                                    fileOutputStream2.getFD().sync();
                                } catch (Throwable th) {
                                    y0.a_2.e(fileOutputStream2, th);
                                    throw th;
                                }
                                fileOutputStream2.close();
                                // The SHA-256 fingerprint and the canonical path are taken from
                                // the file as stored, after its stream is closed. They go into
                                // StoredBackgroundImage along with the final dimensions and the
                                // byte length.
                                String fingerprint = BackgroundImageStore.computeSha256(file3);
                                String canonicalPath = file3.getCanonicalPath();
                                Intrinsics.h("getCanonicalPath(...)", canonicalPath);
                                storedBackgroundImage = new StoredBackgroundImage(scaledBitmap.getWidth(), scaledBitmap.getHeight(), file3.length(), canonicalPath, fingerprint);
                            } finally {
                                // The scaled bitmap is recycled here only when it is a separate
                                // object. When no scaling was needed it is the decoded bitmap
                                // itself, which the outer finally recycles.
                                if (scaledBitmap != decodeStream) {
                                    scaledBitmap.recycle();
                                }
                            }
                        } finally {
                            // The decoded bitmap is recycled whether encoding succeeded or threw.
                            decodeStream.recycle();
                        }
                        return storedBackgroundImage;
                    } finally {
                        // Deletes the temporary copy whether the import returned or threw.
                        file2.delete();
                    }
                case 11:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons12 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.o0(obj);
                    // Runs the admitted request's messages through filterInaccessibleAttachments
                    // with AttachmentStateMapper(argument, 0), and returns only the messages field
                    // of the result.
                    return SupportUtils.filterInaccessibleAttachments(((app.inference.ContextWindowAdmission) this.state).request.messages, new AttachmentStateMapper((StopRefused) this.argument, 0)).messages;
                case 12:
                    app.ui.compose.CoroutineScope coroutineScope3 = (app.ui.compose.CoroutineScope) this.state;
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons13 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.o0(obj);
                    List list = (List) this.argument;
                    // Each delete is guarded on its own, so one failure does not stop the rest.
                    // The list is cleared afterwards even if some deletes failed, so the caller's
                    // list stops tracking those files.
                    for (File file4 : (List<File>) list) {
                        try {
                            file4.delete();
                        } catch (Throwable th12) {
                            a.a_2.s(th12);
                        }
                    }
                    list.clear();
                    return kotlin.Unit.INSTANCE;
                case 13:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons14 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.o0(obj);
                    // Uses the same filter as job 11, but with AttachmentStateMapper variant 1
                    // over the captured list, and returns the whole filter result instead of its
                    // messages field.
                    return SupportUtils.filterInaccessibleAttachments((List) this.state, new AttachmentStateMapper((StopRefused) this.argument, 1));
                case 14:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons15 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.o0(obj);
                    StopRefused stopRefused = (StopRefused) this.state;
                    ChatSessionStore chatStore = stopRefused.sessionStore;
                    String str6 = (String) this.argument;
                    // Loads the session's messages and then its attachments from the same store,
                    // for the session id in argument. They are returned as a Pair in that order.
                    List list2 = chatStore.loadMessages(str6);
                    List list3 = stopRefused.sessionStore.loadAttachments(str6);
                    return new Pair(list2, list3);
                case 15:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons16 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.o0(obj);
                    AuthorizationGate gate = (AuthorizationGate) this.state;
                    String str7 = (String) this.argument;
                    gate.getClass();
                    // When normalizeKey returns null, the stored entries are left untouched.
                    String key = AuthorizationGate.normalizeKey(str7);
                    if (key != null) {
                        // Reading, removing and writing all happen inside AuthorizationGate.LOCK,
                        // so another holder of that lock cannot write between this read and this
                        // write.
                        synchronized (AuthorizationGate.LOCK) {
                            LinkedHashMap entries = gate.readAll();
                            boolean removed = entries.remove(key) != null;
                            int storedCount = gate.storedCount();
                            // The map is written back when the key was removed, or when either
                            // read's size differs from storedCount. If nothing was removed and
                            // both reads match storedCount, nothing is written.
                            if (removed || entries.size() != storedCount || gate.readAll().size() != storedCount) {
                                gate.writeAll(entries);
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                case 16:
                    app.ui.compose.CoroutineScope coroutineScope4 = (app.ui.compose.CoroutineScope) this.state;
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons17 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.o0(obj);
                    CloudApiConfig config = (CloudApiConfig) this.argument;
                    Object modelsResult;
                    try {
                        // The config is first resolved with ChatProfileResolver.resolve(config,
                        // false). A null models URL means no base URL is set, and the job fails
                        // with a message asking the user to fill it in before fetching image
                        // models.
                        CloudApiConfig config2 = ChatProfileResolver.resolve(config, false);
                        String modelsUrl = ModelListApi.modelsUrl(config2);
                        if (modelsUrl == null) {
                            throw new IllegalStateException("请先填写 Base URL，再获取图像模型列表。");
                        }
                        // The request targets the models URL, asks for JSON through the Accept
                        // header, and carries the resolved profile's headers added by
                        // applyHeaders.
                        uf.j_2 requestBuilder = new uf.j_2(1);
                        requestBuilder.A(modelsUrl);
                        requestBuilder.e("Accept", "application/json");
                        ChatProfileResolver.applyHeaders(requestBuilder, config2);
                        requestBuilder.i();
                        bi.g request = requestBuilder.g();
                        uh.OkHttpClient client = ModelListApi.CLIENT;
                        client.getClass();
                        // The call is made through a new RealCall on the shared
                        // ModelListApi.CLIENT.
                        uh.Response httpResponse = new yh.RealCall(client, request, false).f();
                        try {
                            uh.ResponseBody body = httpResponse.p0;
                            String responseText = null;
                            // A missing body is treated as an empty string, so both summarizeError
                            // and parseModels get non-null text.
                            if (body != null) {
                                responseText = body.w();
                            }
                            if (responseText == null) {
                                responseText = "";
                            }
                            // A non-success status fails with the status code and a summary of the
                            // body. Otherwise the body is parsed into the model list.
                            if (!httpResponse.b()) {
                                throw new IllegalStateException(("云端接口错误 " + httpResponse.Y + ": " + ModelListApi.summarizeError(responseText)).toString());
                            }
                            modelsResult = ModelListApi.parseModels(responseText);
                        } catch (Throwable th13) {
                            y0.a_2.e(httpResponse, th13);
                            throw th13;
                        }
                        // The response is closed here on the success path; on the failure path the
                        // catch just above handles it before rethrowing.
                        httpResponse.close();
                    } catch (Throwable th14) {
                        // Failures from resolving, building, calling or parsing are caught here,
                        // so the job returns its outcome wrapped in nd.Result instead of throwing.
                        modelsResult = a.a_2.s(th14);
                    }
                    return new nd.Result(modelsResult);
                case 17:
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons18 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.o0(obj);
                    // The preference store is read from the holder's Y field.
                    app.prefs.PreferenceStore preferenceStore = (app.prefs.PreferenceStore) ((bi.g) this.state).Y;
                    ContentImportPreview preview = (ContentImportPreview) this.argument;
                    preferenceStore.getClass();
                    Intrinsics.i("preview", preview);
                    OwnerKey owner = preview.owner;
                    // Serializes every preview property into one JSONObject. owner becomes a
                    // nested object, and fields becomes an array of objects with name and value
                    // keys, in list order.
                    JSONObject previewJson = new JSONObject().put("id", preview.id).put("kind", preview.kind).put("format", preview.format)
                            .put("title", preview.title).put("sourceHash", preview.sourceHash).put("rawSource", preview.rawSource);
                    ScopeKind scopeKind = preview.scope;
                    // A null scope or sourceKind is put as null, and JSONObject.put with a null
                    // value removes the key, so those keys are absent from the saved JSON.
                    JSONObject withScope = previewJson.put("scope", scopeKind != null ? scopeKind.id : null);
                    SourceKind sourceKind = preview.sourceKind;
                    JSONObject withOwner = withScope.put("sourceKind", sourceKind != null ? sourceKind.name() : null)
                            .put("knowledgeBaseId", preview.knowledgeBaseId).put("source", preview.source).put("fallbackName", preview.fallbackName)
                            .put("owner", new JSONObject().put("sessionId", owner.sessionId).put("assistantId", owner.assistantId)
                            .put("selectionRevision", owner.selectionRevision));
                    JSONArray fieldArray = new JSONArray();
                    for (Pair pair : (List<Pair>) preview.fields) {
                        String fieldName = (String) pair.getFirst();
                        String fieldValue = (String) pair.getSecond();
                        fieldArray.put(new JSONObject().put("name", fieldName).put("value", fieldValue));
                    }
                    JSONObject withFields = withOwner.put("fields", fieldArray);
                    List warnings = preview.warnings;
                    // warnings is copied into a JSONArray through its Collection constructor.
                    JSONObject completeJson = withFields.put("warnings", new JSONArray((Collection) warnings));
                    // Stored under the single key "pending" with commit, which writes
                    // synchronously and reports success. A false result throws so the caller knows
                    // the preview was not saved. A later preview replaces an earlier one.
                    if (!preferenceStore.prefs.edit().putString("pending", completeJson.toString()).commit()) {
                        throw new IllegalStateException("Import preview was not persisted.");
                    }
                    return kotlin.Unit.INSTANCE;
                case 18:
                    kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons19 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.o0(obj);
                    app.work.AgentQueries queries = (app.work.AgentQueries) this.state;
                    // Returns at once while SupportUtils.isBusy reports the event bus and the
                    // current generation session as busy; in that case no selection or backend is
                    // changed.
                    if (SupportUtils.isBusy((EventBus) queries.primary, (GenerationSession) queries.tertiary)) {
                        return unit3;
                    }
                    // Finds the first local model in the current snapshot whose id or alias
                    // matches argument.
                    Iterable iterable3 = ((EventBus) ((app.work.AgentQueries) this.state).primary).delegate.getSnapshot().localImageModels;
                    String str8 = (String) this.argument;
                    Iterator it3 = iterable3.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        Object next = it3.next();
                        if (((LocalImageModelRecord) next).matchesIdOrAlias(str8)) {
                            obj2 = next;
                            break;
                        }
                    }
                    LocalImageModelRecord localImageModelRecord = (LocalImageModelRecord) obj2;
                    // No match shows an error that the local image engine was not found, and the
                    // job stops.
                    if (localImageModelRecord == null) {
                        ((EventBus) ((app.work.AgentQueries) this.state).primary).showError("未找到本地图像生成引擎");
                        return unit3;
                    }
                    // Builds a readiness map for this single model, keyed by its id, and passes it
                    // into both possible dispatches below.
                    LinkedHashMap h = AssistantMapper.buildReadinessMap((McaApplication) ((app.work.AgentQueries) this.state).secondary, app.importer.SharedHelpers.singleton(localImageModelRecord));
                    Boolean bool = (Boolean) h.get(localImageModelRecord.id);
                    // A validation error takes precedence; the capability resolver's unsupported
                    // reason is checked only when there is none. Either reason dispatches
                    // StateReducer(20) with the readiness map, and the model is not selected.
                    String blockingIssue = LocalImageModelUtils.getValidationError(localImageModelRecord);
                    if (blockingIssue == null) {
                        blockingIssue = com.ralbetro.mca.LocalImageCapabilityResolver.resolve(localImageModelRecord).unsupportedReason;
                    }
                    if (blockingIssue != null) {
                        ((EventBus) ((app.work.AgentQueries) this.state).primary).dispatch(new com.ralbetro.mca.StateReducer(20, h, blockingIssue));
                        return unit3;
                    }
                    String str9 = LocalImageModelUtils.getRuntimeStatusNote(localImageModelRecord);
                    // The previous model's display name is looked up from the session's current
                    // modelId in the same snapshot. It stays null when the session has no model or
                    // the id matches no record.
                    String str10 = ((GenerationSession) ((app.work.AgentQueries) this.state).tertiary).modelId;
                    String previousModelName = null;
                    if (str10 != null) {
                        Iterator it4 = ((EventBus) ((app.work.AgentQueries) this.state).primary).delegate.getSnapshot().localImageModels.iterator();
                        while (true) {
                            if (!it4.hasNext()) {
                                obj2 = null;
                                break;
                            }
                            Object next2 = it4.next();
                            if (((LocalImageModelRecord) next2).matchesIdOrAlias(str10)) {
                                obj2 = next2;
                                break;
                            }
                        }
                        LocalImageModelRecord localImageModelRecord2 = (LocalImageModelRecord) obj2;
                        if (localImageModelRecord2 != null) {
                            previousModelName = localImageModelRecord2.displayName;
                        }
                    }
                    // The selected id is written before the backend is set to LOCAL, and both
                    // writes happen before the UI update is dispatched.
                    ReconciliationRunner.setSelectedModelId((McaServiceHub) ((app.work.AgentQueries) this.state).backing, localImageModelRecord.id);
                    ReconciliationRunner.setBackend((McaServiceHub) ((app.work.AgentQueries) this.state).backing, ImageBackend.LOCAL);
                    // hasMetadata is true when the session has a metadata path. It is dispatched
                    // together with the readiness map, the new record, the previous name and the
                    // runtime status note.
                    boolean hasMetadata = ((GenerationSession) ((app.work.AgentQueries) this.state).tertiary).metadataPath != null;
                    ((EventBus) ((app.work.AgentQueries) this.state).primary).dispatch(new com.ralbetro.mca.StateUpdateLambda(h, localImageModelRecord, hasMetadata, previousModelName, str9, 2));
                    return unit3;
                case 19:
                    Iterable iterable4 = (List) this.state;
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons20 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.o0(obj);
                    LocalImageServices localImageServices = (LocalImageServices) this.argument;
                    // Each asset record in state, the list given to create as receiver, deletes
                    // its own file against the services' image asset directory reference.
                    Iterator it5 = iterable4.iterator();
                    while (it5.hasNext()) {
                        ((ImageAssetRecord) it5.next()).deleteOwnedFile(localImageServices.imageAssetDirectoryRef);
                    }
                    return kotlin.Unit.INSTANCE;
                case 20:
                    return purgeUnreferencedAssets(obj);
                case 21:
                    return loadCandidates(obj);
                case 22:
                    return refreshContextLimits(obj);
                case 23:
                    return removeLocalModel(obj);
                case 24:
                    return selectPreset(obj);
                case 25:
                    return runCleanUp(obj);
                case 26:
                    return restoreBackup(obj);
                case 27:
                    return deletePreset(obj);
                case 28:
                    return reportRefreshFailure(obj);
                default:
                    // Checks a cloud reply: the HTTP response arrives as the receiver in state,
                    // and the job returns Unit when the reply is usable or throws otherwise.
                    uh.Response httpResponse2 = (uh.Response) this.state;
                    kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons21 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.o0(obj);
                    uh.ResponseBody body2 = httpResponse2.p0;
                    String bodyText = null;
                    if (body2 != null) {
                        // The body is read through a BufferedReader, wrapping the reader with an
                        // 8192-character buffer only if it is not already buffered. A missing body
                        // counts as empty text.
                        Reader reader = body2.b();
                        bodyText = TextStreams.readText(reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader, 8192));
                    }
                    if (bodyText == null) {
                        bodyText = "";
                    }
                    // For a non-success status, the error detail comes from extractError on the
                    // body parsed as JSON. If parsing or extraction fails, bodyPreview, built from
                    // the body and 300, is used instead. Either way an IOException with the status
                    // code is thrown.
                    if (!httpResponse2.b()) {
                        int statusCode = httpResponse2.Y;
                        Object errorDetail;
                        try {
                            errorDetail = DiagnosticsViewModel.extractError(new JSONObject(bodyText));
                        } catch (Throwable th15) {
                            errorDetail = a.a_2.s(th15);
                        }
                        String bodyPreview = ah.q_2.j1(300, bodyText);
                        throw new IOException("云端接口错误 " + statusCode + ": " + String.valueOf(errorDetail instanceof nd.Failure ? bodyPreview : errorDetail));
                    }
                    // A reply whose incompleteReason is max_output_tokens is accepted without
                    // checking errorMessage or delta text.
                    ResponseParser responseParser = new ResponseParser();
                    List deltas = responseParser.parse(new JSONObject(bodyText), "");
                    if (!Intrinsics.e(responseParser.incompleteReason, "max_output_tokens")) {
                        // A parser error message becomes an IOException carrying that message.
                        String str11 = responseParser.errorMessage;
                        if (str11 != null) {
                            throw new IOException(str11);
                        }
                        // Returns as soon as one delta's text fails the ah.q_2.J0 check. If the
                        // list is empty or every delta passes that check, the job throws an
                        // IllegalArgumentException asking the user to check the selected protocol.
                        if (deltas == null || !deltas.isEmpty()) {
                            Iterator it6 = deltas.iterator();
                            while (it6.hasNext()) {
                                if (!ah.q_2.J0(((ResponseDelta) it6.next()).text)) {
                                    return kotlin.Unit.INSTANCE;
                                }
                            }
                        }
                        throw new IllegalArgumentException("接口未返回有效的 Responses 正文，请检查所选协议。");
                    }
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sweeps the image asset directory in two phases. It first deletes leftovers of backup
     * imports, then deletes files that the records listed in argument do not reference.
     */
    private final Object purgeUnreferencedAssets(Object obj) throws IOException {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.o0(obj);
        File filesDir = ((BackupStore) this.state).context.getFilesDir();
        Intrinsics.h("getFilesDir(...)", filesDir);
        // The asset directory is created if missing and then canonicalized, so later comparisons
        // with parent directories use the resolved path.
        File assetDirectory = ImageAssetDirectory.resolveImageAssetDirectory(filesDir);
        assetDirectory.mkdirs();
        File canonicalFile = assetDirectory.getCanonicalFile();
        Intrinsics.f(canonicalFile);
        // Phase one collects every entry whose name passes the ".backup-import-" test and deletes
        // each through deleteAssetIfInside, bounded by the canonical directory.
        File[] listFiles = canonicalFile.listFiles();
        if (listFiles != null) {
            ArrayList arrayList = new ArrayList();
            for (File file : listFiles) {
                String name = file.getName();
                Intrinsics.h("getName(...)", name);
                if (ah.x_2.m0(name, ".backup-import-", false)) {
                    arrayList.add(file);
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                File stagedFile = (File) it.next();
                Intrinsics.f(stagedFile);
                ImageAssetDirectory.deleteAssetIfInside(canonicalFile, stagedFile);
            }
        }
        // Phase two records canonical paths only for file-scheme URIs whose canonical file sits
        // directly in the asset directory. For example, a file URI in a subfolder of the directory
        // or any content URI adds nothing, and neither does a parse failure.
        Collection referencedPaths = new LinkedHashSet();
        Iterator it2 = ((List) this.argument).iterator();
        while (it2.hasNext()) {
            String uriString = ((ImageAssetRecord) it2.next()).uriString;
            Object path;
            try {
                Uri uri = Uri.parse(uriString);
                if (ah.x_2.d0(uri.getScheme(), "file", true)) {
                    String rawPath = uri.getPath();
                    if (rawPath == null) {
                        // A file URI without a path throws here; the catch below turns that into
                        // no entry.
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    File canonicalAsset = new File(rawPath).getCanonicalFile();
                    path = canonicalAsset.getPath();
                    if (!Intrinsics.e(canonicalAsset.getParentFile(), canonicalFile)) {
                        path = null;
                    }
                } else {
                    path = null;
                }
            } catch (Throwable th) {
                path = a.a_2.s(th);
            }
            if (path instanceof nd.Failure) {
                path = null;
            }
            String referencedPath = (String) path;
            if (referencedPath != null) {
                referencedPaths.add(referencedPath);
            }
        }
        ah.o_2 namePattern = BackupCompressionLimits.NAME_PATTERN;
        Object canonicalDirectory;
        // The directory is canonicalized again. If that fails, the stale set is empty and phase
        // two deletes nothing.
        try {
            canonicalDirectory = canonicalFile.getCanonicalFile();
        } catch (Throwable th) {
            canonicalDirectory = a.a_2.s(th);
        }
        File scanDirectory = (File) (!(canonicalDirectory instanceof nd.Failure) ? canonicalDirectory : null);
        Iterable staleFiles;
        if (scanDirectory == null) {
            staleFiles = od.w_2.a;
        } else {
            File[] listFiles2 = scanDirectory.listFiles();
            // The stale set is the directory listing passed through ValueMapper(11),
            // ValueMapper(12) and a StateReducer(22) built with the directory and the referenced
            // paths.
            staleFiles = zg.l_2.t0(zg.l_2.f0(zg.l_2.o0(zg.l_2.f0(od.l_2.x0(listFiles2 == null ? new File[0] : listFiles2), new ValueMapper(11)),
                    new ValueMapper(12)), new com.ralbetro.mca.StateReducer(22, scanDirectory, referencedPaths)));
        }
        // Each delete is caught on its own, so one failing file does not stop the sweep.
        for (File staleFile : (Iterable<File>) staleFiles) {
            try {
                staleFile.delete();
            } catch (Throwable th) {
                a.a_2.s(th);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Loads the candidates from the session store through CandidateListLoader and converts them
     * with toDisplayList. The result is dispatched as ListUpdateLambda(…, 5) on the event bus
     * passed as argument.
     */
    private final Object loadCandidates(Object obj) throws InterruptedException {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.o0(obj);
        ChatSessionStore chatSessionStore = (ChatSessionStore) this.state;
        chatSessionStore.getClass();
        kh.e_2 ioDispatcher = dh.m0_2.a;
        List candidates = ImageGenerationSupportKt.toDisplayList((List) dh.c0_2.o(kh.d_2.X, new CandidateListLoader(chatSessionStore, null, 1)));
        ((EventBus) this.argument).dispatch(new app.importer.ListUpdateLambda(candidates, 5));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Runs a task built from the manager and the id in argument, holding skillManager.lock only
     * while that task runs. It then loads the LoRA records from the registry and dispatches both
     * as StateReducer(27) on the manager's event bus.
     */
    private final Object refreshContextLimits(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.o0(obj);
        SkillManager skillManager = (SkillManager) this.state;
        String str = (String) this.argument;
        androidx.compose.foundation.lazy.layout.l1_2 task = new androidx.compose.foundation.lazy.layout.l1_2(20, skillManager, str);
        Object taskResult;
        // Only the task runs under the lock; loadLoras and the dispatch happen after it is
        // released.
        synchronized (skillManager.lock) {
            taskResult = task.b();
        }
        Pair pair = (Pair) taskResult;
        // The task's result is cast to Pair, so a task returning anything else fails here with a
        // ClassCastException.
        List contextLimits = ((LocalImageLoraStore) ((SkillManager) this.state).registry).loadLoras();
        SkillManager currentManager = (SkillManager) this.state;
        com.ralbetro.mca.StateReducer update = new com.ralbetro.mca.StateReducer(27, pair, contextLimits);
        ((EventBus) currentManager.events).dispatch(update);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Removes a local image model's catalog record but leaves its files on disk. It refuses while
     * the model is in use and publishes a status message either way.
     */
    private final Object removeLocalModel(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.o0(obj);
        LocalImageModelSelector localImageModelSelector = (LocalImageModelSelector) this.state;
        String str = (String) this.argument;
        // If the ready state or the loading state currently holds this id, a message is shown that
        // an image task is using the model, and the job ends without changing anything.
        if (Intrinsics.e(localImageModelSelector.readyState.currentModelId(), str) || Intrinsics.e(localImageModelSelector.loadingState.currentModelId(), str)) {
            localImageModelSelector.tertiaryModelCache.showMessage("当前图片任务正在使用该模型，请结束后再移除记录。");
            return kotlin.Unit.INSTANCE;
        }
        // The UI-state record is looked up only to name the model in the message; the removal
        // itself works on the list freshly loaded under the lock.
        Iterator it = ((MainUiState) localImageModelSelector.settingsStore.delegate.getState().getValue()).localImageModels.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (((LocalImageModelRecord) found).matchesIdOrAlias(str)) {
                break;
            }
        }
        LocalImageModelRecord localImageModelRecord = (LocalImageModelRecord) found;
        McaServiceHub modelStore = localImageModelSelector.localImageModelStore;
        Intrinsics.i("<this>", modelStore);
        Intrinsics.i("id", str);
        boolean removed;
        // Loading, filtering and persisting run under ModelImportUtils.LOCK, so another holder of
        // that lock cannot write the list in between.
        synchronized (ModelImportUtils.LOCK) {
            removed = true;
            Iterable models = modelStore.loadLocalImageModels(true);
            Iterator it2 = models.iterator();
            Object target;
            while (true) {
                if (!it2.hasNext()) {
                    target = null;
                    break;
                }
                target = it2.next();
                if (((LocalImageModelRecord) target).matchesIdOrAlias(str)) {
                    break;
                }
            }
            LocalImageModelRecord targetRecord = (LocalImageModelRecord) target;
            // When no stored record matches, removed becomes false, nothing is persisted, and a
            // not-found message is published.
            if (targetRecord == null) {
                removed = false;
            } else {
                // Drops every record whose id equals the target's id. Matching here is by id only,
                // while the lookup above also accepted an alias.
                ArrayList remaining = new ArrayList();
                for (Object model : models) {
                    if (!Intrinsics.e(((LocalImageModelRecord) model).id, targetRecord.id)) {
                        remaining.add(model);
                    }
                }
                String nextSelectedId = null;
                // If the removed record was the selected one, the first ready record left becomes
                // the selection, or null if none is ready; otherwise the current selection is
                // kept. Example: with A selected and [B not ready, C ready] left, C is selected.
                if (targetRecord.matches(ReconciliationRunner.selectedModelId(modelStore))) {
                    Iterator it3 = remaining.iterator();
                    Object replacement;
                    while (true) {
                        if (!it3.hasNext()) {
                            replacement = null;
                            break;
                        }
                        replacement = it3.next();
                        if (LocalImageModelUtils.isReady((LocalImageModelRecord) replacement)) {
                            break;
                        }
                    }
                    LocalImageModelRecord replacementRecord = (LocalImageModelRecord) replacement;
                    if (replacementRecord != null) {
                        nextSelectedId = replacementRecord.id;
                    }
                } else {
                    nextSelectedId = ReconciliationRunner.selectedModelId(modelStore);
                }
                // Persists the remaining records and the chosen selection, and adds the removed
                // model's path key to the existing set of suppressed paths.
                ImageBundleSupport.persistLocalImageModels(modelStore, remaining, od.h0_2.N(ImageBundleSupport.suppressedLocalImageModelPaths(modelStore), java.util.Collections.singleton(LocalImageModelTools.pathKey(targetRecord))), nextSelectedId, null, null);
            }
        }
        EventBus eventBus = (EventBus) localImageModelSelector.fileStore;
        McaServiceHub mcaServiceHub = localImageModelSelector.localImageModelStore;
        Application application = localImageModelSelector.application;
        Notifier notifier = localImageModelSelector.managedRuntimeReadinessRefreshGate;
        String message;
        // On success the message names the model and says its files are kept, falling back to a
        // generic word when the UI state had no record or no display name. It is published with
        // the event bus, hub, application and notifier.
        if (removed) {
            String modelName;
            if (localImageModelRecord == null || (modelName = localImageModelRecord.displayName) == null) {
                modelName = "模型";
            }
            message = s.z_2.j("已移除目录记录：", modelName, "；文件仍保留。");
        } else {
            message = "未找到本地图像模型记录。";
        }
        LocalImageModelUtils.publishImageModelStatus(eventBus, mcaServiceHub, application, notifier, message);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Reloads the preset list and settles on one selected id, then saves that choice and
     * dispatches the outcome.
     */
    private final Object selectPreset(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.o0(obj);
        app.agent.admin.AgentRuntimeHolder agentRuntimeHolder = (app.agent.admin.AgentRuntimeHolder) this.state;
        String str = (String) this.argument;
        BranchLambda mutationAvailable = new BranchLambda(1, agentRuntimeHolder, str);
        // The label comes from withLoadedState on the lazily loaded model state, using
        // BranchLambda(1) bound to the holder and argument.
        String label = (String) ((LazyModelState) ((ChatControllerAction) agentRuntimeHolder.quaternary).get()).withLoadedState(mutationAvailable);
        List presets = ((PresetRepository) agentRuntimeHolder.secondary).all();
        EventBus eventBus = (EventBus) agentRuntimeHolder.primary;
        String currentId = eventBus.delegate.getSnapshot().selectedLocalImageUpscalerId;
        // The current selection is kept only while a preset with exactly that id still exists.
        // Otherwise the first preset's id is used, and with no presets the selection becomes null.
        String selectedId = null;
        if (currentId != null) {
            boolean present = false;
            if (!presets.isEmpty()) {
                Iterator it = presets.iterator();
                while (it.hasNext()) {
                    if (((LocalImageLoraRecord) it.next()).id.equals(currentId)) {
                        present = true;
                        break;
                    }
                }
            }
            if (present) {
                selectedId = currentId;
            }
        }
        if (selectedId == null) {
            LocalImageLoraRecord firstPreset = (LocalImageLoraRecord) od.p_2.O0(presets);
            if (firstPreset != null) {
                selectedId = firstPreset.id;
            }
        }
        // commit writes synchronously. Its success flag is dispatched with the label, the
        // selection and the full list, so listeners can tell whether the choice was saved.
        boolean committed = ((SharedPreferences) agentRuntimeHolder.tertiary).edit().putString("selected_id", selectedId).commit();
        eventBus.dispatch(new app.work.DispatchingFunction(label, selectedId, presets, committed));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Purges the view model's temporary files in the background.
     */
    private final Object runCleanUp(Object obj) {
        app.ui.compose.CoroutineScope coroutineScope = (app.ui.compose.CoroutineScope) this.state;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.o0(obj);
        MainViewModel viewModel = (MainViewModel) this.argument;
        try {
            // Any failure from purgeTemporary is caught and dropped, so cleanup never fails the
            // job.
            ImageBundleSupport.purgeTemporary(viewModel);
        } catch (Throwable th) {
            a.a_2.s(th);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Restores database tables from the backup file at argument. Success shows a message and
     * reloads sessions; any other end posts a status string to the view model.
     */
    private final Object restoreBackup(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.o0(obj);
        MainViewModel viewModel = (MainViewModel) this.state;
        app.work.AgentQueries restoreDependencies = ImageSupport.restoreDependencies(viewModel);
        Uri uri = (Uri) this.argument;
        ViewModelActionHandler messages = (ViewModelActionHandler) restoreDependencies.quaternary;
        Intrinsics.i("uri", uri);
        Object outcome;
        // Each early exit stores a status string in outcome and breaks out of this labeled block.
        // A null outcome means success, whose message was already shown; a caught throwable is
        // turned into a failure message below.
        restore:
        try {
            // Without a restore target, the job stops with a message that this build has no
            // database restore target wired in.
            RestoreTarget target = (RestoreTarget) ((de.a_2) restoreDependencies.backing).b();
            if (target == null) {
                outcome = "当前版本未接入数据库恢复目标，无法恢复";
                break restore;
            }
            InputStream input = ((Application) restoreDependencies.primary).getContentResolver().openInputStream(uri);
            if (input == null) {
                outcome = "无法读取所选文件。";
                break restore;
            }
            String backupText;
            // Reads the stream in 8 KiB chunks with a cap of 4194304 bytes, and going past the cap
            // leaves backupText null. Example: 512 full chunks make exactly 4194304 bytes and
            // pass; one more byte does not.
            try {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int total = 0;
                while (true) {
                    int read = input.read(chunk);
                    if (read < 0) {
                        // The bytes are decoded as UTF-8 only once the whole file has been read
                        // within the cap.
                        backupText = buffer.toString("UTF-8");
                        break;
                    }
                    total += read;
                    if (total > 4194304) {
                        backupText = null;
                        break;
                    }
                    buffer.write(chunk, 0, read);
                }
            } catch (Throwable th) {
                y0.a_2.e(input, th);
                throw th;
            }
            // The input is closed here on the success path; the catch above handles it when
            // reading throws.
            input.close();
            if (backupText == null) {
                outcome = "备份文件超过 4 MB 上限。";
                break restore;
            }
            // Parsing, validation and planning each return a typed result. A parse error, an
            // invalid document or a rejected plan ends the job with its message, and a result of
            // any other type throws.
            ParseResult parsed = BackupParser.parse(backupText);
            if (parsed instanceof ParseError) {
                outcome = ((ParseError) parsed).message;
                break restore;
            }
            if (!(parsed instanceof Parsed)) {
                throw new androidx.media3.exoplayer.q0(false);
            }
            BackupDocument document = ((Parsed) parsed).document;
            ValidationResult validation = BackupValidator.validate(document);
            if (validation instanceof Invalid) {
                outcome = BackupValidator.describe(validation);
                break restore;
            }
            if (!(validation instanceof Valid)) {
                throw new androidx.media3.exoplayer.q0(false);
            }
            Object planner = RestorePlanner.INSTANCE;
            // Plans the restore from the document and its tables, which the validator has already
            // accepted.
            PlanResult plan = RestorePlanner.plan(document, document.tables);
            if (plan instanceof PlanRejected) {
                outcome = ((PlanRejected) plan).message;
                break restore;
            }
            if (!(plan instanceof RestorePlan)) {
                throw new androidx.media3.exoplayer.q0(false);
            }
            // Executes the plan against the target, passing a callback built from the dependencies
            // with od.n_2.
            RestoreOutcome restoreOutcome = new RestoreExecutor(target, new od.n_2(restoreDependencies, 21)).execute((RestorePlan) plan);
            // On success, the table and row counts, plus an optional note after a separator, are
            // shown as a message and the restored sessions are reloaded. No status is posted in
            // that case.
            if (restoreOutcome instanceof Restored) {
                int tableCount = ((Restored) restoreOutcome).tableCount;
                int rowCount = ((Restored) restoreOutcome).rowCount;
                String note = ((Restored) restoreOutcome).note;
                String suffix = note == null ? "" : "；" + note;
                messages.showMessage("已恢复：" + tableCount + " 张表 / " + rowCount + " 行" + suffix);
                com.ralbetro.mca.RestoredSessions.reload(viewModel);
                outcome = null;
                break restore;
            }
            if (!(restoreOutcome instanceof RestoreFailed)) {
                throw new androidx.media3.exoplayer.q0(false);
            }
            RestoreFailed failed = (RestoreFailed) restoreOutcome;
            // A failure names the table by display name and internal name together with the
            // reason. The message is both shown and posted as status.
            String failureMessage = "恢复失败：" + failed.table.displayName + "（" + failed.table.name + "）：" + failed.reason;
            outcome = failureMessage;
            messages.showMessage(failureMessage);
        } catch (Throwable th) {
            outcome = a.a_2.s(th);
        }
        // A thrown error becomes a failure message using the error's message, or its simple class
        // name when the message is null.
        Throwable error = nd.Result.a(outcome);
        if (error != null) {
            String message = error.getMessage();
            outcome = "恢复失败：".concat(message == null ? error.getClass().getSimpleName() : message);
        }
        String status = (String) outcome;
        // A status is posted only when outcome holds a string, which is every path except success.
        if (status != null) {
            GenerationSupport.postStatus(viewModel, status);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Deletes a preset by exact id: it keeps every other preset, saves the list and dispatches
     * NodeLambda(3) with it. An unknown id saves the list unchanged and still dispatches.
     */
    private final Object deletePreset(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.o0(obj);
        MainViewModel viewModel = (MainViewModel) this.state;
        EventBus uiStateWriter = viewModel.uiStateWriter;
        GenerationProfileStore presetStore = viewModel.presetStore;
        String str = (String) this.argument;
        Intrinsics.i("uiStateWriter", uiStateWriter);
        Intrinsics.i("presetStore", presetStore);
        Intrinsics.i("presetId", str);
        Iterable presets = presetStore.load();
        ArrayList arrayList = new ArrayList();
        // Comparison uses equals on the id, so ids differing only in case are treated as different
        // presets.
        for (Object preset : presets) {
            if (!((ImportedPreset) preset).id.equals(str)) {
                arrayList.add(preset);
            }
        }
        // The save happens before the dispatch, so the UI is given the list that was just written.
        presetStore.save(arrayList);
        uiStateWriter.dispatch(new app.ui.NodeLambda(3, arrayList));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Shows a message that the model files were kept but refreshing the list failed, with the
     * exception's message in it and a hint to free storage and refresh. The exception is the
     * receiver passed to create.
     */
    private final Object reportRefreshFailure(Object obj) {
        Throwable exception = (Exception) this.state;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.o0(obj);
        ((McaChatCoordinator) this.argument).statusSink.showMessage("模型文件已保留，但刷新列表失败：" + exception.getMessage() + "。请释放存储空间后刷新本地模型。");
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Builds a fresh instance for the same caseIndex, bound to the given continuation. Two-value
     * jobs copy state and argument; single-value jobs copy argument and put obj, the receiver,
     * into state.
     */
    @Override
    public final sd.Continuation create(Object obj, sd.Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new ChatTaskCoroutine((app.agent.admin.TaskHandler) this.state, (String) this.argument, continuation, 0);
            case 1:
                // For single-value jobs the receiver must be set after construction, because their
                // constructor leaves state empty.
                ChatTaskCoroutine chatTaskCoroutine = new ChatTaskCoroutine((app.importer.SkillImporter) this.argument, continuation, 1);
                chatTaskCoroutine.state = obj;
                return chatTaskCoroutine;
            case 2:
                return new ChatTaskCoroutine((KnowledgeBaseManager) this.state, (SettingsUpdate) this.argument, continuation, 2);
            case 3:
                ChatTaskCoroutine chatTaskCoroutine2 = new ChatTaskCoroutine((BrowserTab2) this.argument, continuation, 3);
                chatTaskCoroutine2.state = obj;
                return chatTaskCoroutine2;
            case 4:
                return new ChatTaskCoroutine((BrowserTab2) this.state, (String) this.argument, continuation, 4);
            case 5:
                return new ChatTaskCoroutine((McaApplication) this.state, (com.ralbetro.mca.GenerationViewModel) this.argument, continuation, 5);
            case 6:
                return new ChatTaskCoroutine((com.ralbetro.mca.GenerationViewModel) this.state, (Exception) this.argument, continuation, 6);
            case 7:
                return new ChatTaskCoroutine((app.service.AppServiceHub) this.state, (ArrayList) this.argument, continuation, 7);
            case 8:
                return new ChatTaskCoroutine((McaServiceHub) this.state, (SettingsUpdate) this.argument, continuation, 8);
            case 9:
                return new ChatTaskCoroutine((com.google.android.play.core.assetpacks.i0_2) this.state, (Set) this.argument, continuation, 9);
            case 10:
                return new ChatTaskCoroutine((com.google.android.play.core.assetpacks.i0_2) this.state, (Uri) this.argument, continuation, 10);
            case 11:
                return new ChatTaskCoroutine((app.inference.ContextWindowAdmission) this.state, (StopRefused) this.argument, continuation, 11);
            case 12:
                ChatTaskCoroutine chatTaskCoroutine3 = new ChatTaskCoroutine((List) this.argument, continuation, 12);
                chatTaskCoroutine3.state = obj;
                return chatTaskCoroutine3;
            case 13:
                return new ChatTaskCoroutine((List) this.state, (StopRefused) this.argument, continuation, 13);
            case 14:
                return new ChatTaskCoroutine((StopRefused) this.state, (String) this.argument, continuation, 14);
            case 15:
                return new ChatTaskCoroutine((AuthorizationGate) this.state, (String) this.argument, continuation, 15);
            case 16:
                ChatTaskCoroutine chatTaskCoroutine4 = new ChatTaskCoroutine((CloudApiConfig) this.argument, continuation, 16);
                chatTaskCoroutine4.state = obj;
                return chatTaskCoroutine4;
            case 17:
                return new ChatTaskCoroutine((bi.g) this.state, (ContentImportPreview) this.argument, continuation, 17);
            case 18:
                return new ChatTaskCoroutine((app.work.AgentQueries) this.state, (String) this.argument, continuation, 18);
            case 19:
                ChatTaskCoroutine chatTaskCoroutine5 = new ChatTaskCoroutine((LocalImageServices) this.argument, continuation, 19);
                chatTaskCoroutine5.state = obj;
                return chatTaskCoroutine5;
            case 20:
                return new ChatTaskCoroutine((BackupStore) this.state, (List) this.argument, continuation, 20);
            case 21:
                return new ChatTaskCoroutine((ChatSessionStore) this.state, (EventBus) this.argument, continuation, 21);
            case 22:
                return new ChatTaskCoroutine((SkillManager) this.state, (String) this.argument, continuation, 22);
            case 23:
                return new ChatTaskCoroutine((LocalImageModelSelector) this.state, (String) this.argument, continuation, 23);
            case 24:
                return new ChatTaskCoroutine((app.agent.admin.AgentRuntimeHolder) this.state, (String) this.argument, continuation, 24);
            case 25:
                ChatTaskCoroutine chatTaskCoroutine6 = new ChatTaskCoroutine((MainViewModel) this.argument, continuation, 25);
                chatTaskCoroutine6.state = obj;
                return chatTaskCoroutine6;
            case 26:
                return new ChatTaskCoroutine((MainViewModel) this.state, (Uri) this.argument, continuation, 26);
            case 27:
                return new ChatTaskCoroutine((MainViewModel) this.state, (String) this.argument, continuation, 27);
            case 28:
                ChatTaskCoroutine chatTaskCoroutine7 = new ChatTaskCoroutine((McaChatCoordinator) this.argument, continuation, 28);
                chatTaskCoroutine7.state = obj;
                return chatTaskCoroutine7;
            default:
                ChatTaskCoroutine chatTaskCoroutine8 = new ChatTaskCoroutine((app.ui.compose.CoroutineScope) this.argument, continuation, 29);
                chatTaskCoroutine8.state = obj;
                return chatTaskCoroutine8;
        }
    }

    /**
     * Starts a job by calling create with the receiver and continuation, then running
     * invokeSuspend with Unit. Cases 0, 1, 2, 6, 8, 9, 10, 11, 13, 14, 16 and 23 return the body's
     * result; every other case drops it and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return ((ChatTaskCoroutine) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 1:
                return ((ChatTaskCoroutine) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 2:
                return ((ChatTaskCoroutine) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 3:
                ChatTaskCoroutine chatTaskCoroutine = (ChatTaskCoroutine) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                chatTaskCoroutine.invokeSuspend(unit);
                return unit;
            case 4:
                ChatTaskCoroutine chatTaskCoroutine2 = (ChatTaskCoroutine) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                chatTaskCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 5:
                ChatTaskCoroutine chatTaskCoroutine3 = (ChatTaskCoroutine) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2);
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                chatTaskCoroutine3.invokeSuspend(unit3);
                return unit3;
            case 6:
                return ((ChatTaskCoroutine) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 7:
                ChatTaskCoroutine chatTaskCoroutine4 = (ChatTaskCoroutine) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2);
                kotlin.Unit unit4 = kotlin.Unit.INSTANCE;
                chatTaskCoroutine4.invokeSuspend(unit4);
                return unit4;
            case 8:
                return ((ChatTaskCoroutine) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 9:
                return ((ChatTaskCoroutine) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 10:
                return ((ChatTaskCoroutine) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 11:
                return ((ChatTaskCoroutine) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 12:
                ChatTaskCoroutine chatTaskCoroutine5 = (ChatTaskCoroutine) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2);
                kotlin.Unit unit5 = kotlin.Unit.INSTANCE;
                chatTaskCoroutine5.invokeSuspend(unit5);
                return unit5;
            case 13:
                return ((ChatTaskCoroutine) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 14:
                return ((ChatTaskCoroutine) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 15:
                ChatTaskCoroutine chatTaskCoroutine6 = (ChatTaskCoroutine) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2);
                kotlin.Unit unit6 = kotlin.Unit.INSTANCE;
                chatTaskCoroutine6.invokeSuspend(unit6);
                return unit6;
            case 16:
                return ((ChatTaskCoroutine) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 17:
                ChatTaskCoroutine chatTaskCoroutine7 = (ChatTaskCoroutine) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2);
                kotlin.Unit unit7 = kotlin.Unit.INSTANCE;
                chatTaskCoroutine7.invokeSuspend(unit7);
                return unit7;
            case 18:
                ChatTaskCoroutine chatTaskCoroutine8 = (ChatTaskCoroutine) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2);
                kotlin.Unit unit8 = kotlin.Unit.INSTANCE;
                chatTaskCoroutine8.invokeSuspend(unit8);
                return unit8;
            case 19:
                // Job 19 receives the asset record list as its receiver instead of a scope, and
                // its body iterates that list.
                ChatTaskCoroutine chatTaskCoroutine9 = (ChatTaskCoroutine) create((List) obj, (sd.Continuation) obj2);
                kotlin.Unit unit9 = kotlin.Unit.INSTANCE;
                chatTaskCoroutine9.invokeSuspend(unit9);
                return unit9;
            case 20:
                ChatTaskCoroutine chatTaskCoroutine10 = (ChatTaskCoroutine) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2);
                kotlin.Unit unit10 = kotlin.Unit.INSTANCE;
                chatTaskCoroutine10.invokeSuspend(unit10);
                return unit10;
            case 21:
                ChatTaskCoroutine chatTaskCoroutine11 = (ChatTaskCoroutine) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2);
                kotlin.Unit unit11 = kotlin.Unit.INSTANCE;
                chatTaskCoroutine11.invokeSuspend(unit11);
                return unit11;
            case 22:
                ChatTaskCoroutine chatTaskCoroutine12 = (ChatTaskCoroutine) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2);
                kotlin.Unit unit12 = kotlin.Unit.INSTANCE;
                chatTaskCoroutine12.invokeSuspend(unit12);
                return unit12;
            case 23:
                return ((ChatTaskCoroutine) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 24:
                ChatTaskCoroutine chatTaskCoroutine13 = (ChatTaskCoroutine) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2);
                kotlin.Unit unit13 = kotlin.Unit.INSTANCE;
                chatTaskCoroutine13.invokeSuspend(unit13);
                return unit13;
            case 25:
                ChatTaskCoroutine chatTaskCoroutine14 = (ChatTaskCoroutine) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2);
                kotlin.Unit unit14 = kotlin.Unit.INSTANCE;
                chatTaskCoroutine14.invokeSuspend(unit14);
                return unit14;
            case 26:
                ChatTaskCoroutine chatTaskCoroutine15 = (ChatTaskCoroutine) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2);
                kotlin.Unit unit15 = kotlin.Unit.INSTANCE;
                chatTaskCoroutine15.invokeSuspend(unit15);
                return unit15;
            case 27:
                ChatTaskCoroutine chatTaskCoroutine16 = (ChatTaskCoroutine) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2);
                kotlin.Unit unit16 = kotlin.Unit.INSTANCE;
                chatTaskCoroutine16.invokeSuspend(unit16);
                return unit16;
            case 28:
                // Job 28 receives the exception to report as its receiver.
                ChatTaskCoroutine chatTaskCoroutine17 = (ChatTaskCoroutine) create((Exception) obj, (sd.Continuation) obj2);
                kotlin.Unit unit17 = kotlin.Unit.INSTANCE;
                chatTaskCoroutine17.invokeSuspend(unit17);
                return unit17;
            default:
                // The default job receives the HTTP response to check as its receiver.
                ChatTaskCoroutine chatTaskCoroutine18 = (ChatTaskCoroutine) create((uh.Response) obj, (sd.Continuation) obj2);
                kotlin.Unit unit18 = kotlin.Unit.INSTANCE;
                chatTaskCoroutine18.invokeSuspend(unit18);
                return unit18;
        }
    }

    /**
     * The cast to T is unchecked because of erasure, so the original Throwable is thrown as
     * itself, checked or not, without the caller having to declare it. The RuntimeException return
     * type only lets callers write throw rethrow(...); that throw is never reached.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
