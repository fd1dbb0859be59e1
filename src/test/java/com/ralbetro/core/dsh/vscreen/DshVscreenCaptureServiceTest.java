package com.ralbetro.core.dsh.vscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The manifest's virtual-screen capture service: it enters the foreground for a session and lets its waiter go. */
@RunWith(RobolectricTestRunner.class)
public class DshVscreenCaptureServiceTest {
    @Test
    public void startingEntersTheForegroundAndReleasesTheWaiter() {
        CountDownLatch waiter = new CountDownLatch(1);
        DshVscreenCaptureService.startLatch.set(waiter);
        ServiceController<DshVscreenCaptureService> controller = Robolectric.buildService(DshVscreenCaptureService.class).create();

        assertEquals(Service.START_NOT_STICKY, controller.get().onStartCommand(null, 0, 1));
        assertTrue(DshVscreenCaptureService.foreground);
        assertEquals(DshVscreenCaptureService.NOTIFICATION_ID, shadowOf(controller.get()).getLastForegroundNotificationId());
        assertEquals(0, waiter.getCount());

        controller.destroy();
        assertFalse(DshVscreenCaptureService.foreground);
    }
}
