package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a11y.gesture.Node;
import a11y.gesture.TreeSnapshot;
import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import com.ralbetro.core.dsh.browser.DshBrowserService;
import com.ralbetro.core.dsh.runtime.service.DshRuntimeService;
import java.util.ArrayList;
import android.app.Notification;
import app.overlay.OverlayManager;
import com.ralbetro.mca.dsh.overlay.DshBackgroundService;
import com.ralbetro.mca.dsh.overlay.DshOverlayService;
import org.robolectric.shadows.ShadowSettings;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import app.console.ConsentState;
import app.console.WriteResult;
import app.importer.CaptureConsentManager;
import com.ralbetro.core.dsh.vscreen.DshVscreenCaptureService;
import java.lang.reflect.Proxy;
import androidx.activity.result.ActivityResult;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import app.a11y.DshRuntime;
import app.runtime2.SharedHelpers;
import com.ralbetro.core.dsh.a11y.android.DshA11yService;
import com.ralbetro.mca.agent.device.AgentAccessibilityService;
import java.lang.reflect.Method;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;
import workflow4.ValueHolder;

/** The device control and DSH services, each started the way the system or the app's own caller starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceServicesJobsTest {

    @Test
    public void theDshAccessibilityServiceOnceConnectedReadsTheActiveWindowUntilItChanges() throws Exception {
        assertTrue(grantsWindowContent(DshA11yService.class));
        ServiceController<DshA11yService> controller = Robolectric.buildService(DshA11yService.class).create();
        DshA11yService service = controller.get();
        connect(service);
        shadowOf(service).setRootInActiveWindow(window("com.example.mail", "Inbox"));

        TreeSnapshot first = (TreeSnapshot) ((ValueHolder) DshRuntime.get().snapshot()).data;
        assertEquals("com.example.mail", first.windowPackage);
        assertEquals("Inbox", ((Node) first.nodes.get(0)).text);
        // The same window gives the cached snapshot; a window change gives a new one.
        shadowOf(service).setRootInActiveWindow(window("com.example.mail", "Compose"));
        assertSame(first, ((ValueHolder) DshRuntime.get().snapshot()).data);
        AccessibilityEvent changed = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        service.onAccessibilityEvent(changed);
        TreeSnapshot second = (TreeSnapshot) ((ValueHolder) DshRuntime.get().snapshot()).data;
        assertEquals("Compose", ((Node) second.nodes.get(0)).text);
        assertNotEquals(first.captureId, second.captureId);

        controller.destroy();
        assertNull(DshRuntime.get().snapshot());
    }

    @Test
    public void theAgentAccessibilityServiceHandsItselfOverWhileConnected() throws Exception {
        assertTrue(grantsWindowContent(AgentAccessibilityService.class));
        ServiceController<AgentAccessibilityService> controller = Robolectric.buildService(AgentAccessibilityService.class).create();
        connect(controller.get());
        assertSame(controller.get(), SharedHelpers.accessibilityServiceRef.get());
        controller.destroy();
        assertNull(SharedHelpers.accessibilityServiceRef);
    }

    @Test
    public void theScreenCaptureConsentLeavesTheCaptureServiceHoldingItsProjection() throws Exception {
        AppDriver app = AppDriver.start();
        MainViewModel viewModel = app.activity.getActiveSession();
        CaptureConsentManager consent = viewModel.platform.screen.projection.consentManager;
        // The system consent dialog is up for the DSH console's request (MainActivityCallback moved it to AWAITING_USER).
        ((gh.c1_2) consent.state).setValue(new ConsentState(WriteResult.AWAITING_USER, 1L, null, null));

        // The user allows it: the system hands the consent result, with its projection, to the activity's result callback.
        new UriResultHandler(app.activity, 9).onActivityResult(new ActivityResult(Activity.RESULT_OK,
                new Intent().putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", systemProjection())));
        // The system starts the capture service the app asks for, in the foreground.
        DshVscreenCaptureService service = Robolectric.buildService(DshVscreenCaptureService.class,
                nextStartedService(app, DshVscreenCaptureService.class)).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        for (long end = System.currentTimeMillis() + 5000;
                ((ConsentState) ((gh.c1_2) consent.state).getValue()).getStatus() == WriteResult.AWAITING_USER && System.currentTimeMillis() < end; ) {
            app.idle(50);
        }
        assertEquals(WriteResult.GRANTED, ((ConsentState) ((gh.c1_2) consent.state).getValue()).getStatus());
        assertTrue(viewModel.generationHub.runtimeAssembly.getBridgeProvider().projectionController.isCapturing());
    }

    @Test
    public void theOverlayShowsOverTheAppAndKeepsItRunningWithItsWorkspaceNotification() throws Exception {
        AppDriver app = AppDriver.start();
        ShadowSettings.setCanDrawOverlays(true);
        OverlayManager overlay = OverlayManager.helper.from(app.activity);
        // The overlay switch; the system starts the overlay service the app asks for.
        assertNull(overlay.toggle(true));
        ServiceController<DshOverlayService> shown = Robolectric.buildService(DshOverlayService.class,
                nextStartedService(app, DshOverlayService.class)).create().startCommand(0, 1);
        assertTrue(overlay.status().active);
        // Once it shows, the app asks for its background keep-alive, whose notification returns to the workspace.
        DshBackgroundService keepAlive = Robolectric.buildService(DshBackgroundService.class,
                nextStartedService(app, DshBackgroundService.class)).create().startCommand(0, 1).get();
        Notification notification = shadowOf(keepAlive).getLastForegroundNotification();
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("com.ralbetro.mca.dsh.overlay.OPEN_WORKSPACE", false));
        shown.destroy();
    }

    /** The DSH page's 悬浮窗外观 opens the floating-ball settings; their overlay switch shows the ball over other apps. */
    @Test
    public void theFloatingBallSettingsSwitchShowsTheFloatingBall() throws Exception {
        AppDriver app = AppDriver.start();
        ShadowSettings.setCanDrawOverlays(true);
        app.click("@ImageVector(Rounded.Menu)").click("=DSH").idle(3000);
        app.click("=悬浮窗外观");
        android.view.View label = app.find("=在其他应用上层显示 DSH");
        assertNotNull(app.screenText(), label);
        android.view.ViewGroup row = (android.view.ViewGroup) label.getParent().getParent();
        switchOf(row).performClick();
        // The system starts the overlay service the app asks for; its floating ball goes over other apps.
        ServiceController<DshOverlayService> shown = Robolectric.buildService(DshOverlayService.class,
                nextStartedService(app, DshOverlayService.class)).create().startCommand(0, 1);
        app.idle(500);
        assertTrue(overlayText(shown), overlayText(shown).contains("DSH 悬浮球"));
        // Shown, it starts the background keep-alive, whose notification says so.
        ServiceController<DshBackgroundService> keepAlive = Robolectric.buildService(DshBackgroundService.class,
                nextStartedService(app, DshBackgroundService.class)).create().startCommand(0, 1);
        assertNotNull(keepAliveNotification());
        shown.destroy();
        // Switched off, the app stops it and its keep-alive (the system then destroys both), and the notification goes.
        switchOf(row).performClick();
        assertEquals(List.of(DshBackgroundService.class.getName(), DshOverlayService.class.getName()), stoppedServices());
        keepAlive.destroy();
        assertNull(keepAliveNotification());
        // The menu's App 外显示 turns it on again, and off: the keep-alive stops with it.
        app.click("2|=关闭").click("=App 外显示：已关闭");
        shown = Robolectric.buildService(DshOverlayService.class, nextStartedService(app, DshOverlayService.class)).create().startCommand(0, 1);
        keepAlive = Robolectric.buildService(DshBackgroundService.class, nextStartedService(app, DshBackgroundService.class)).create().startCommand(0, 1);
        assertNotNull(app.screenText(), app.find("=App 外显示：已开启"));
        app.click("=App 外显示：已开启").idle(500);
        assertEquals(List.of(DshBackgroundService.class.getName(), DshOverlayService.class.getName()), stoppedServices());
        shown.destroy();
        keepAlive.destroy();
        assertNull(keepAliveNotification());
        // On once more, the notification's 停止后台运行 sends the keep-alive its stop action, which stops both.
        app.click("=App 外显示：已关闭");
        shown = Robolectric.buildService(DshOverlayService.class, nextStartedService(app, DshOverlayService.class)).create().startCommand(0, 1);
        keepAlive = Robolectric.buildService(DshBackgroundService.class, nextStartedService(app, DshBackgroundService.class)).create().startCommand(0, 1);
        Notification.Action stop = keepAliveNotification().actions[0];
        assertEquals("停止后台运行", stop.title.toString());
        stop.actionIntent.send();
        keepAlive.withIntent(nextStartedService(app, DshBackgroundService.class)).startCommand(0, 2);
        assertEquals(List.of(DshBackgroundService.class.getName(), DshOverlayService.class.getName()), stoppedServices());
        shown.destroy();
        keepAlive.destroy();
        assertNull(keepAliveNotification());
        assertEquals(Boolean.FALSE, OverlayManager.helper.from(app.activity).state().value);
        // The page's item follows the overlay: it reads 已关闭, and one click shows the ball again.
        app.idle(300).click("=App 外显示：已关闭");
        shown = Robolectric.buildService(DshOverlayService.class, nextStartedService(app, DshOverlayService.class)).create().startCommand(0, 1);
        app.idle(500);
        assertTrue(overlayText(shown), overlayText(shown).contains("DSH 悬浮球"));
        shown.destroy();
    }

    /** The content descriptions of the views the overlay service put over other apps. */
    private static String overlayText(ServiceController<DshOverlayService> shown) {
        StringBuilder overlay = new StringBuilder();
        for (android.view.View view : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(
                shown.get().getSystemService(android.content.Context.WINDOW_SERVICE))).getViews()) {
            descriptions(view, overlay);
        }
        return overlay.toString();
    }

    /** The keep-alive's notification as posted, or null when none shows. */
    private static Notification keepAliveNotification() {
        android.app.NotificationManager notifications = (android.app.NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            if ("DSH 正在后台运行".contentEquals(notification.extras.getCharSequence(Notification.EXTRA_TITLE))) return notification;
        }
        return null;
    }

    /** The services the app asked to stop since the last call, by class name. */
    private static List<String> stoppedServices() {
        List<String> stopped = new ArrayList<>();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null; ) {
            stopped.add(next.getComponent().getClassName());
        }
        return stopped;
    }

    private static android.view.View switchOf(android.view.ViewGroup row) {
        return row.getChildAt(row.getChildCount() - 1);
    }

    private static void descriptions(android.view.View view, StringBuilder out) {
        if (view.getContentDescription() != null) out.append(view.getContentDescription()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) descriptions(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void theDshRuntimeHostAnswersThatItsNodePayloadIsMissing() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        context.getApplicationInfo().nativeLibraryDir = new java.io.File(context.getApplicationInfo().dataDir, "lib").getPath();
        // As DshClient does: start the host service and bind it; the host answers on its Messenger.
        ServiceController<DshRuntimeService> controller = Robolectric.buildService(DshRuntimeService.class).create();
        Messenger host = new Messenger(controller.get().onBind(new Intent(context, DshRuntimeService.class)));
        List<Message> replies = new ArrayList<>();
        Messenger client = new Messenger(new Handler(Looper.getMainLooper(), message -> replies.add(Message.obtain(message))));

        Message start = Message.obtain(null, 2);
        start.replyTo = client;
        start.getData().putLong("req", 7L);
        host.send(start);
        Bundle snapshot = awaitReply(replies, 10).getData();
        assertEquals("FAILED", snapshot.getString("phase"));
        assertEquals("PAYLOAD_MISSING", snapshot.getString("failureCode"));

        // A trial generation of a staged candidate goes to the launch core, which finds no Node library to run it with.
        String root = context.getFilesDir().getPath();
        java.io.File entry = new java.io.File(root + "/candidate/payload/dshroot/lib/node_modules/@deepseek-ai/dsh/lib/bin.js");
        entry.getParentFile().mkdirs();
        java.nio.file.Files.write(entry.toPath(), "main()".getBytes());
        Bundle trialSnapshot = trial(host, client, replies, root);
        assertEquals("FAILED", trialSnapshot.getString("trialPhase"));
        assertTrue(trialSnapshot.getString("trialDetail"), trialSnapshot.getString("trialDetail").contains("no Node runtime"));
        // A candidate whose payload lacks its kernel entry is refused before any launch.
        entry.delete();
        Bundle refused = trial(host, client, replies, root);
        assertEquals("STOPPED", refused.getString("trialPhase"));
        assertEquals("the staged candidate payload kernel entry is missing", refused.getString("trialDetail"));
        // Stopping the trial finds no trial process left (no journal, an empty payload process scan).
        Message stop = Message.obtain(null, 13);
        stop.replyTo = client;
        host.send(stop);
        assertEquals("no isolated trial generation is running", awaitReply(replies, 16).getData().getString("trialDetail"));
        controller.destroy();
    }

    @Test
    public void theDshPaneStartsTheCapabilityBridgeWhichAnswersOnlyItsToken() throws Exception {
        AppDriver app = AppDriver.start();
        app.click("@ImageVector(Rounded.Menu)").click("=DSH");
        app.idle(3000);
        assertTrue(app.screenText(), app.screenText().contains("DSH 运行组件缺失"));
        // The pane's apply started the bridge and handed its port and token to the runtime host.
        app.chat4.CapabilityBridgeHost host = app.activity.getActiveSession().generationHub.runtimeAssembly.getBridgeProvider();
        app.capability.CapabilityLoopbackBinding binding = (app.capability.CapabilityLoopbackBinding) host.binding;
        java.net.URL url = new java.net.URL("http://127.0.0.1:" + binding.port + "/nowhere");

        java.net.HttpURLConnection refused = (java.net.HttpURLConnection) url.openConnection();
        refused.setRequestProperty("X-Dsh-Token", "dshc_wrong");
        assertEquals(401, refused.getResponseCode());
        java.net.HttpURLConnection known = (java.net.HttpURLConnection) url.openConnection();
        known.setRequestProperty("X-Dsh-Token", binding.token.token);
        assertEquals(404, known.getResponseCode());
        assertTrue(new String(known.getErrorStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)
                .contains("capability route is not registered"));

        // Its routes: the clipboard is written, a notification posted.
        assertEquals("200 {\"ok\":true}", bridge(app, binding, "/clipboard", "{\"action\":\"write\",\"content\":\"from dsh\"}"));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) app.activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("from dsh", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("200 {\"ok\":true,\"content\":\"from dsh\"}", bridge(app, binding, "/clipboard", "{\"action\":\"read\"}"));
        assertEquals("200 {\"ok\":true,\"posted\":true}", bridge(app, binding, "/notify", "{\"title\":\"DSH\",\"text\":\"done\"}"));
        android.app.NotificationManager notifications = (android.app.NotificationManager) app.activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        assertEquals("done", shadowOf(notifications).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));

        // The device routes: the sensor list (each one off until the user allows it in the settings), the torch refused so.
        String sensors = bridge(app, binding, "GET", "/sensors", null);
        assertTrue(sensors, sensors.startsWith("200 {\"ok\":true,\"sensors\":[{") && sensors.contains("\"enabled\":false"));
        String torch = bridge(app, binding, "POST", "/sensors/torch?on=1", "");
        assertTrue(torch, torch.contains("NOT_GRANTED"));

        // A restarted bridge serves the next generation with a new token: the old one is refused.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> host.stopCapability(c));
        app.capability.CapabilityLoopbackBinding next = (app.capability.CapabilityLoopbackBinding) host.startLoopbackServer(null);
        assertTrue(next.generation > binding.generation);
        java.net.HttpURLConnection stale = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + next.port + "/nowhere").openConnection();
        stale.setRequestProperty("X-Dsh-Token", binding.token.token);
        assertEquals(401, stale.getResponseCode());
    }

    @Test
    public void aRequestTheBridgeTurnsAwayAsBusyRunsWhenItsIdIsRetried() throws Exception {
        AppDriver app = AppDriver.start();
        app.click("@ImageVector(Rounded.Menu)").click("=DSH");
        app.idle(3000);
        app.chat4.CapabilityBridgeHost host = app.activity.getActiveSession().generationHub.runtimeAssembly.getBridgeProvider();
        app.capability.CapabilityLoopbackBinding binding = (app.capability.CapabilityLoopbackBinding) host.binding;
        // Two clipboard writes hold the bridge's two concurrent slots until the main looper runs them.
        java.util.concurrent.ExecutorService pool = java.util.concurrent.Executors.newFixedThreadPool(2);
        List<java.util.concurrent.Future<Integer>> busy = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            busy.add(pool.submit(() -> {
                java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + binding.port + "/clipboard").openConnection();
                c.setRequestMethod("POST");
                c.setRequestProperty("X-Dsh-Token", binding.token.token);
                c.setDoOutput(true);
                c.getOutputStream().write("{\"action\":\"write\",\"content\":\"busy\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
                return c.getResponseCode();
            }));
        }
        for (long end = System.currentTimeMillis() + 5000; host.throttle.activeLeases.size() < 2 && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        assertEquals(2, host.throttle.activeLeases.size());
        // A third request with a request id is turned away as too many concurrent requests (the main looper is not
        // run while it is answered, so both slots stay held).
        String body = "{\"action\":\"write\",\"content\":\"from dsh\"}";
        String refused = bridgeWithId(null, binding, "/clipboard", body, "clip-0001-retry-ok");
        assertTrue(refused, refused.contains("too many concurrent capability requests"));
        while (!busy.get(0).isDone() || !busy.get(1).isDone()) app.idle(50);
        assertEquals(200, (int) busy.get(0).get());
        // Past the bridge's cooldown the same request under the same id runs.
        Thread.sleep(300);
        assertEquals("200 {\"ok\":true}", bridgeWithId(app, binding, "/clipboard", body, "clip-0001-retry-ok"));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) app.activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("from dsh", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        pool.shutdown();
    }

    @Test
    public void theDshGatewayAnswersModelsWithTheAppsModels() throws Exception {
        McaApplication context = (McaApplication) RuntimeEnvironment.getApplication();
        java.io.File file = new java.io.File(context.getFilesDir(), "qwen-tiny.gguf");
        java.nio.file.Files.write(file.toPath(), new byte[] {'G', 'G', 'U', 'F'});
        new app.models.ModelIndex(context).createModelEntry(file, "Qwen/tiny", "main", "Q4_K_M", null, app.models.BackendType.LLAMA_CPP);
        app.chat4.DshGateway gateway = context.processRuntimeOwner.openRuntime("mca").assembly.runtimeAssembly.getGatewayCommander();
        dsh.model.GatewayEndpoint endpoint = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> gateway.start(c));

        java.net.HttpURLConnection models = (java.net.HttpURLConnection) new java.net.URL(endpoint.baseUrl + "/models").openConnection();
        models.setRequestProperty("Authorization", "Bearer " + endpoint.bearerToken);
        assertEquals(200, models.getResponseCode());
        org.json.JSONArray data = new org.json.JSONObject(new String(models.getInputStream().readAllBytes(),
                java.nio.charset.StandardCharsets.UTF_8)).getJSONArray("data");
        assertEquals(1, data.length());
        assertTrue(data.getJSONObject(0).toString().contains("qwen-tiny"));
        java.net.HttpURLConnection refused = (java.net.HttpURLConnection) new java.net.URL(endpoint.baseUrl + "/models").openConnection();
        assertEquals(401, refused.getResponseCode());
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> gateway.stop(c));
    }

    @Test
    public void theDshBrowserForTheAgentAnswersItsCallsOverTheCapabilityBridge() throws Exception {
        AppDriver app = AppDriver.start();
        // As the system does for the browser route's bindService: the :browser service is created and its binder handed over.
        Application context = RuntimeEnvironment.getApplication();
        ComponentName browser = new ComponentName(context, DshBrowserService.class);
        shadowOf(context).setComponentNameAndServiceForBindService(browser,
                Robolectric.buildService(DshBrowserService.class).create().get().onBind(new Intent().setComponent(browser)));
        app.click("@ImageVector(Rounded.Menu)").click("=DSH");
        app.idle(3000);
        app.capability.CapabilityLoopbackBinding binding = (app.capability.CapabilityLoopbackBinding)
                app.activity.getActiveSession().generationHub.runtimeAssembly.getBridgeProvider().binding;

        String caps = bridge(app, binding, "/browser", "{\"op\":\"caps\"}");
        assertTrue(caps, caps.startsWith("200 {\"ok\":true,\"surface\":\"browser\"") && caps.contains("\"overlayRequired\":true"));
        // Without the overlay permission the :browser process hosts no WebView: a page cannot be read.
        String snapshot = bridge(app, binding, "/browser", "{\"op\":\"snapshot\"}");
        assertTrue(snapshot, snapshot.startsWith("200 {\"ok\":false,\"reason\":\"engine-unavailable\"")
                && snapshot.contains("the layout overlay permission is not granted"));
        String unknown = bridge(app, binding, "/browser", "{\"op\":\"print\"}");
        assertTrue(unknown, unknown.contains("\"reason\":\"bad-op\""));
    }

    @Test
    public void theSmsRouteReadsTheInboxOnceTheUserAllowsIt() throws Exception {
        AppDriver app = AppDriver.start();
        // The user's switch (MCA 设置 → 隐私与数据 → 短信只读查询), the system's READ_SMS grant and its inbox.
        Application context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("mca_agent_device_access", 0).edit().putBoolean("sms.read_enabled", true).commit();
        shadowOf(context).grantPermissions(android.Manifest.permission.READ_SMS);
        Robolectric.buildContentProvider(Inbox.class).create("sms");
        app.click("@ImageVector(Rounded.Menu)").click("=DSH");
        app.idle(3000);
        app.capability.CapabilityLoopbackBinding binding = (app.capability.CapabilityLoopbackBinding)
                app.activity.getActiveSession().generationHub.runtimeAssembly.getBridgeProvider().binding;

        java.util.concurrent.Future<String> answer = java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + binding.port + "/sms?limit=5").openConnection();
            c.setRequestProperty("X-Dsh-Token", binding.token.token);
            return c.getResponseCode() + " " + new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        });
        // The app asks the user first.
        app.await("允许 DSH 只读查询短信？", 5000);
        app.click("=Allow");
        while (!answer.isDone()) app.idle(50);
        // Only the number's last four digits, the time and a preview go back.
        assertEquals("200 {\"ok\":true,\"count\":1,\"limit\":5,\"scanned\":1,\"filteredOut\":0,\"messages\":"
                + "[{\"sender\":\"****1234\",\"at\":1700000000000,\"preview\":\"Your code is 4711\"}]}", answer.get());
    }

    /** Two generations keep the app awake: the first one's end leaves the wake lock held for the other, the last one's releases it. */
    @Test
    public void theGenerationWakeLockStaysHeldUntilTheLastGenerationEnds() {
        Application context = RuntimeEnvironment.getApplication();
        ServiceCallback chat = GenerationServiceController.INSTANCE.start(context, "chat", null);
        ServiceCallback image = GenerationServiceController.INSTANCE.start(context, "image", null);
        android.os.PowerManager.WakeLock wakeLock = McaGenerationForegroundService.wakeLock;
        assertTrue(wakeLock.isHeld());

        GenerationServiceController.stop(context, chat);
        assertTrue(wakeLock.isHeld());
        GenerationServiceController.stop(context, image);
        assertFalse(wakeLock.isHeld());
    }

    /** The system's SMS inbox: one message. */
    public static final class Inbox extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[] {"address", "body", "date"});
            cursor.addRow(new Object[] {"+86 138-0000-1234", "Your code is 4711", 1700000000000L});
            return cursor;
        }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    /** A POST to the capability bridge with its token, answered while the app's main looper runs: "status body". */
    private static String bridge(AppDriver app, app.capability.CapabilityLoopbackBinding binding, String path, String body) throws Exception {
        return bridge(app, binding, "POST", path, body);
    }

    private static String bridge(AppDriver app, app.capability.CapabilityLoopbackBinding binding, String method, String path, String body) throws Exception {
        java.util.concurrent.Future<String> answer = java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + binding.port + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("X-Dsh-Token", binding.token.token);
            if (body != null) {
                c.setDoOutput(true);
                c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            int code = c.getResponseCode();
            return code + " " + new String((code < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        });
        while (!answer.isDone()) app.idle(50);
        return answer.get();
    }

    /**
     * A POST to the capability bridge with its token and the request id X-Dsh-Request-Id: "status body". With app
     * null the main looper is not run while it is answered.
     */
    private static String bridgeWithId(AppDriver app, app.capability.CapabilityLoopbackBinding binding, String path, String body, String requestId) throws Exception {
        java.util.concurrent.Future<String> answer = java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + binding.port + path).openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("X-Dsh-Token", binding.token.token);
            c.setRequestProperty("X-Dsh-Request-Id", requestId);
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            int code = c.getResponseCode();
            return code + " " + new String((code < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        });
        while (app != null && !answer.isDone()) app.idle(50);
        return answer.get(10, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** DshClient.startTrial's message for the candidate staged under root/candidate. */
    private static Bundle trial(Messenger host, Messenger client, List<Message> replies, String root) throws Exception {
        Message trial = Message.obtain(null, 9);
        trial.replyTo = client;
        trial.getData().putString("trialRoot", root + "/candidate");
        trial.getData().putString("trialFingerprint", "sha256:0");
        trial.getData().putString("trialHome", root + "/home");
        trial.getData().putString("trialWorkspace", root + "/workspace");
        trial.getData().putString("trialTmp", root + "/tmp");
        host.send(trial);
        return awaitReply(replies, 16).getData();
    }

    private static Message awaitReply(List<Message> replies, int what) {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Message reply : replies) {
                if (reply.what == what) {
                    replies.remove(reply);
                    return reply;
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no reply " + what);
    }

    /** The next service the app asked the system to start, which must be of the given class. */
    private static Intent nextStartedService(AppDriver app, Class<?> service) {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
            app.idle(50);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (next != null && service.getName().equals(next.getComponent().getClassName())) return next;
        }
        throw new AssertionError(service.getSimpleName() + " was not started");
    }

    /**
     * The projection token the system's consent dialog returns. Like the system's projection service, it starts only
     * while the app runs a foreground service of the media-projection type (Android 14).
     */
    private static IBinder systemProjection() throws Exception {
        Class<?> projection = Class.forName("android.media.projection.IMediaProjection");
        Binder binder = new Binder();
        Object impl = Proxy.newProxyInstance(projection.getClassLoader(), new Class<?>[] {projection}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "asBinder":
                    return binder;
                case "start":
                    ServiceInfo info = RuntimeEnvironment.getApplication().getPackageManager().getServiceInfo(
                            new ComponentName(RuntimeEnvironment.getApplication(), DshVscreenCaptureService.class), 0);
                    if (!DshVscreenCaptureService.foreground
                            || (info.getForegroundServiceType() & ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION) == 0) {
                        throw new SecurityException("Media projections require a foreground service of type ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION");
                    }
                    return null;
                default:
                    Class<?> type = method.getReturnType();
                    return type == boolean.class ? Boolean.TRUE : type == int.class ? 0 : type == long.class ? 0L : null;
            }
        });
        binder.attachInterface((IInterface) impl, projection.getName());
        return binder;
    }

    /** What the system does once it has bound an enabled accessibility service. */
    private static void connect(AccessibilityService service) throws Exception {
        Method connected = AccessibilityService.class.getDeclaredMethod("onServiceConnected");
        connected.setAccessible(true);
        connected.invoke(service);
    }

    /** Whether the system, reading the service's manifest entry and its configuration, lets it read window content. */
    private static boolean grantsWindowContent(Class<?> serviceClass) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("android.accessibilityservice.AccessibilityService").setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(intent, 128);
        for (ResolveInfo resolved : services) {
            if (resolved.serviceInfo.name.equals(serviceClass.getName())) {
                AccessibilityServiceInfo info = ReflectionHelpers.callConstructor(AccessibilityServiceInfo.class,
                        ReflectionHelpers.ClassParameter.from(ResolveInfo.class, resolved),
                        ReflectionHelpers.ClassParameter.from(android.content.Context.class, app));
                return (info.getCapabilities() & AccessibilityServiceInfo.CAPABILITY_CAN_RETRIEVE_WINDOW_CONTENT) != 0;
            }
        }
        return false;
    }

    private static AccessibilityNodeInfo window(String packageName, String text) {
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        root.setPackageName(packageName);
        root.setText(text);
        root.setVisibleToUser(true);
        root.setBoundsInScreen(new android.graphics.Rect(0, 0, 1080, 200));
        return root;
    }

    /** A Play services task's failure listener hears the task's failure, and not a cancellation. */
    @Test
    public void aTaskFailureReachesItsFailureListenerAndACancellationDoesNot() {
        List<Exception> heard = new ArrayList<>();
        tasks.TaskCompleter failed = new tasks.TaskCompleter();
        failed.task.addFailureListener(tasks.TaskExecutors.IMMEDIATE, heard::add);
        Exception failure = new java.io.IOException("no network");
        failed.setException(failure);
        agent.runtime.p_2 canceled = new tasks.TaskCompleter().task;
        canceled.addFailureListener(tasks.TaskExecutors.IMMEDIATE, heard::add);
        canceled.l();
        assertEquals(List.of(failure), heard);
    }
}
