package com.ralbetro.mca;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.ralbetro.core.dsh.runtime.service.DshRuntimeService;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Drives the app as a user would in the tests: starts MainActivity under McaApplication (the test class carries
 * {@code @Config(application = McaApplication.class)} and {@code @LooperMode(PAUSED)}), runs the main looper and the
 * background work, finds views by tag, description, hint or text, clicks and types.
 */
public final class AppDriver {
    public final org.robolectric.android.controller.ActivityController<MainActivity> controller;
    public final MainActivity activity;

    private AppDriver(org.robolectric.android.controller.ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    private static android.app.Application freshFor;

    /** Starts the app as a device would (a device always gives it its native library folder and its key store) and lets the start run to the chat. */
    public static AppDriver start() {
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    public static AppDriver start(Intent intent) {
        freshProcess();
        android.app.Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        if (info.nativeLibraryDir == null) info.nativeLibraryDir = new File(info.dataDir, "lib").getPath();
        keystore.DeviceKeyStore.install();
        // As the system does for a bindService: the DSH runtime host is created and its binder handed to the client.
        android.content.ComponentName dsh = new android.content.ComponentName(app, DshRuntimeService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(dsh,
                Robolectric.buildService(DshRuntimeService.class).create().get().onBind(new Intent().setComponent(dsh)));
        AppDriver driver = new AppDriver(Robolectric.buildActivity(MainActivity.class, intent).setup());
        // The start runs to its end (the chat's editor), so that no start of one test goes on into the next.
        driver.await("@chat.editor", 20000);
        return driver.idle(500);
    }

    /**
     * The tests start the app many times in one JVM: what the app keeps process-wide (the view model factory androidx
     * keeps with its application, the databases and singletons made once from an application, the local API's
     * registry and its listening socket, the screen's and the services' flags, the Compose stand-in's hosts and the
     * defaults it read from the first activity) is put back as a new process has it, once
     * for each test's application: start() does it, and a test whose set-up uses the app's database before the start
     * does it first.
     */
    static void freshProcess() {
        if (RuntimeEnvironment.getApplication() == freshFor) return;
        freshFor = RuntimeEnvironment.getApplication();
        reset(androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
        reset(McaRoomDatabase.class, "instance");
        reset(ModelRuntimeProfileDatabase.class, "instance");
        reset(app.startup2.AppInitializer.class, "instance");
        reset(refresh.RefreshCoordinator.class, "instance");
        reset(app.agent2.ImageCacheHolder.class, "cache");
        reset(app.overlay.OverlayHelper.class, "instance");
        reset(app.overlay.OverlayManager.helper, "instance");
        app.overlay.OverlayUi.cachedSettings = app.overlay.SharedBuffer.EMPTY;
        reset(app.maintenance.AssetPackServiceKt.class, "assetPackService");
        reset(app.startup.ViewUtils.class, "timing", "firstFrameReported", "inputReadyReported", "ttfdReported", "initialized");
        reset(localapi.LocalApiRegistry.class, "owner", "onReplaced", "engineReader", "chatHandler", "auxTask", "portTask",
                "stateReader", "providerList", "providerDetails", "providerSave", "providerDelete", "providerModels",
                "providerSelect", "providerLookup", "providerFetch", "providerRefresh", "providerSync", "providerImport", "apiSettings");
        localapi.LocalApiRegistry.setRoutes(java.util.Collections.emptyMap());
        reset(LocalApiServer.class, "currentOwner");
        LocalApiForegroundService.stopAll();
        reset(LocalApiForegroundService.class, "running");
        reset(app.localapi.ConfigProvider.class, "diagnosticMapper", "controlPlane");
        reset(app.video.VideoGenerationJob.class, "runtime");
        reset(app.chat4.ConsentGate.class, "consentEnabled", "pendingDecision", "session");
        app.chat4.ConsentGate.INSTANCE.getPendingPrompt().setValue(null);
        reset(app.chat4.CaptureGuard.class, "active", "pendingLink", "deadlineMillis");
        reset(com.ralbetro.mca.dsh.overlay.DshBackgroundService.class, "instance");
        reset(com.ralbetro.mca.dsh.overlay.DshOverlayService.class, "instance");
        reset(com.ralbetro.core.dsh.vscreen.DshVscreenCaptureService.class, "foreground");
        reset(app.runtime2.SharedHelpers.class, "accessibilityServiceRef");
        reset(McaGenerationForegroundService.class, "wakeLock", "agentStopActionHandler");
        reset(ManagedModelDownloadWorker.class, "isDownloadActive");
        // FileProvider's path roots, read once from the first application's files dir (the video media's Uris).
        reset(androidx.core.content.FileProvider.class, "sCache");
        // WorkManager, made on demand from the application that is its Configuration.Provider.
        reset(androidx.work.impl.WorkManagerImpl.class, "sDelegatedInstance", "sDefaultInstance");
        // The Compose stand-in: the hosts it recomposes, and the defaults read once from the first ComposeView.
        reset(androidx.compose.runtime.Recomposer.class, "HOSTS");
        for (Object local : new Object[] {k2.h0_2.b, k2.h0_2.f, app.lifecycleowner.LifecycleOwnerLocal.localLifecycleOwner}) {
            reset(local, "made", "defaultValue");
        }
    }

    /** Sets the named fields (static ones when {@code owner} is a class) back to null, false or 0; a final collection or map is emptied. */
    private static void reset(Object owner, String... fields) {
        Object target = owner instanceof Class ? null : owner;
        try {
            for (String name : fields) {
                Class<?> k = owner instanceof Class ? (Class<?>) owner : owner.getClass();
                while (k.getSuperclass() != null && java.util.Arrays.stream(k.getDeclaredFields()).noneMatch(d -> d.getName().equals(name))) {
                    k = k.getSuperclass();
                }
                java.lang.reflect.Field f = k.getDeclaredField(name);
                f.setAccessible(true);
                Class<?> t = f.getType();
                if (java.lang.reflect.Modifier.isFinal(f.getModifiers())) {
                    Object kept = f.get(target);
                    if (kept instanceof java.util.Map) ((java.util.Map<?, ?>) kept).clear(); else ((java.util.Collection<?>) kept).clear();
                } else {
                    f.set(target, t == boolean.class ? Boolean.FALSE : t == long.class ? (Object) 0L : t == int.class ? (Object) 0 : null);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper and lets background work go on for about {@code ms} milliseconds. */
    public AppDriver idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    /** Idles until a view matches {@code selector}, at most {@code ms} milliseconds; the view or null. */
    public View await(String selector, long ms) {
        long end = System.currentTimeMillis() + ms;
        View v;
        while ((v = find(selector)) == null && System.currentTimeMillis() < end) idle(100);
        return v;
    }

    public View root() {
        return activity.getWindow().getDecorView();
    }

    /** "@tag", "#description", "~hint", "=exact text", else text contained; "N|selector" takes the N-th match. */
    public View find(String selector) {
        int nth = 0;
        int bar = selector.indexOf('|');
        if (bar > 0 && selector.substring(0, bar).matches("\\d+")) {
            nth = Integer.parseInt(selector.substring(0, bar));
            selector = selector.substring(bar + 1);
        }
        List<View> out = new ArrayList<>();
        collect(root(), selector, out);
        return out.size() > nth ? out.get(nth) : null;
    }

    /** Clicks the nearest clickable view at or above the match; fails when nothing matches. */
    public AppDriver click(String selector) {
        View v = find(selector);
        if (v == null) throw new AssertionError("not on the screen: " + selector + "\n" + screenText());
        View c = v;
        while (c != null && !c.isClickable()) c = c.getParent() instanceof View ? (View) c.getParent() : null;
        (c == null ? v : c).performClick();
        return idle(300);
    }

    /** Types into the field that matches (or the first field inside it). */
    public AppDriver type(String selector, String text) {
        View v = find(selector);
        EditText e = firstEdit(v);
        if (e == null) throw new AssertionError("no field: " + selector + "\n" + screenText());
        e.setText(text);
        return idle(300);
    }

    /** Opens a tab the way the app's chat menu does: MainContentLambda's selectTab (ModelActionDispatcher 15) with the tab. */
    public AppDriver open(LoadState tab) {
        new app.ui.ModelActionDispatcher(1, activity.getActiveSession(), SettingsSerializer.class, "selectTab",
                "selectTab(Lcom/ralbetro/mca/MainViewModel;Lcom/ralbetro/mca/AppTab;)V", 1, 0, 15).invoke(tab);
        return idle(1000);
    }

    /** Types into the chat's input field and taps its send button (发送). */
    public AppDriver send(String text) {
        type("@chat.editor", text);
        return click("#发送");
    }

    /** Answers the picker the last click started (the activity's start for a result) with a document. */
    public AppDriver pick(android.net.Uri document) {
        return pick(new Intent().setData(document));
    }

    /** Answers the picker the last click started with {@code result}. */
    public AppDriver pick(Intent result) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        if (started == null) throw new AssertionError("no picker was started\n" + screenText());
        shadowOf(activity).receiveResult(started.intent, android.app.Activity.RESULT_OK, result);
        return idle(300);
    }

    /**
     * Saves the cloud chat model "loop" ("Loopback", model "loop-model", key "key"; the Models tab's cloud settings, as
     * CloudApiStore keeps them) at {@code baseUrl}; the store.
     */
    public static CloudApiStore cloudChatModel(String baseUrl, ApiProtocol format) {
        CloudApiStore store = new CloudApiStore(RuntimeEnvironment.getApplication());
        store.saveModels(Collections.singletonList(new CloudModelRecord("loop", DecodeContext.CHAT, format,
                "loop", "Loopback", baseUrl, "key", "loop-model", false, false, false, true,
                ProviderProtocol.OPENAI_IMAGES, "", "1024x1024", 1L, 1L)));
        return store;
    }

    /** {@link #cloudChatModel} made the chat's model (the cloud backend selected). */
    public static CloudApiStore selectCloudChatModel(String baseUrl, ApiProtocol format) {
        CloudApiStore store = cloudChatModel(baseUrl, format);
        store.setSelectedModelId("loop");
        store.setSelectedBackend(ChatBackend.CLOUD);
        return store;
    }

    /** A small server on the loopback (a free port) that hands the requests under {@code path} to {@code handler}; started. */
    public static HttpServer serve(String path, HttpHandler handler) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(path, handler);
        server.start();
        return server;
    }

    /** The loopback URL of {@code path} on the server. */
    public static String url(HttpServer server, String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Answers the exchange with {@code status} and {@code body} (UTF-8) of the content type. */
    public static void reply(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Every visible text, hint and description on the screen, one a line. */
    public String screenText() {
        StringBuilder b = new StringBuilder();
        texts(root(), b);
        return b.toString();
    }

    private static void texts(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) b.append(t).append('\n');
            CharSequence h = ((TextView) v).getHint();
            if (h != null && h.length() > 0) b.append(h).append('\n');
        }
        if (v.getContentDescription() != null) b.append(v.getContentDescription()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), b);
        }
    }

    private static EditText firstEdit(View v) {
        if (v == null) return null;
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    private static void collect(View v, String sel, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        boolean m;
        if (sel.startsWith("@")) m = v.getTag() != null && sel.substring(1).equals(String.valueOf(v.getTag()));
        else if (sel.startsWith("#")) m = v.getContentDescription() != null && sel.substring(1).contentEquals(v.getContentDescription());
        else if (sel.startsWith("~")) m = v instanceof TextView && ((TextView) v).getHint() != null && ((TextView) v).getHint().toString().contains(sel.substring(1));
        else if (sel.startsWith("=")) m = v instanceof TextView && sel.substring(1).contentEquals(((TextView) v).getText());
        else m = v instanceof TextView && ((TextView) v).getText().toString().contains(sel);
        if (m) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sel, out);
        }
    }
}
