package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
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
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import app.console.ConsentState;
import app.console.WriteResult;
import app.importer.CaptureConsentManager;
import com.ralbetro.core.dsh.vscreen.DshVscreenCaptureService;
import java.lang.reflect.Proxy;
import org.robolectric.shadows.ShadowActivity;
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
        // The DSH console's screen-capture command puts the consent into REQUESTED; the app asks the system for it.
        ((gh.c1_2) consent.state).setValue(new ConsentState(WriteResult.REQUESTED, 1L, null, null));
        app.idle(500);
        ShadowActivity.IntentForResult dialog = shadowOf(app.activity).getNextStartedActivityForResult();
        assertNotNull(dialog);
        assertEquals(WriteResult.AWAITING_USER, ((ConsentState) ((gh.c1_2) consent.state).getValue()).getStatus());

        // The user allows it: the system hands the consent result, with its projection, to the activity.
        shadowOf(app.activity).receiveResult(dialog.intent, Activity.RESULT_OK,
                new Intent().putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", systemProjection()));
        // The system starts the capture service the app asks for, in the foreground.
        Intent started = null;
        for (long end = System.currentTimeMillis() + 5000; started == null && System.currentTimeMillis() < end; ) {
            app.idle(50);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (next != null && DshVscreenCaptureService.class.getName().equals(next.getComponent().getClassName())) started = next;
        }
        assertNotNull(started);
        DshVscreenCaptureService service = Robolectric.buildService(DshVscreenCaptureService.class, started).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        for (long end = System.currentTimeMillis() + 5000;
                ((ConsentState) ((gh.c1_2) consent.state).getValue()).getStatus() == WriteResult.AWAITING_USER && System.currentTimeMillis() < end; ) {
            app.idle(50);
        }
        assertEquals(WriteResult.GRANTED, ((ConsentState) ((gh.c1_2) consent.state).getValue()).getStatus());
        assertTrue(viewModel.generationHub.runtimeAssembly.getBridgeProvider().projectionController.isCapturing());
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
}
