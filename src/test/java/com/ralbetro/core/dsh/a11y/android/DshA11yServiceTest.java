package com.ralbetro.core.dsh.a11y.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;

import app.a11y.DshRuntime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The manifest's accessibility service: it attaches itself to the shared runtime and feeds it window events. */
@RunWith(RobolectricTestRunner.class)
public class DshA11yServiceTest {
    @Test
    public void aConnectedServiceFeedsTheRuntimeAndOnlyItDetachesIt() {
        DshRuntime runtime = DshRuntime.get();
        DshA11yService first = Robolectric.buildService(DshA11yService.class).create().get();
        DshA11yService second = Robolectric.buildService(DshA11yService.class).create().get();

        first.onServiceConnected();
        assertSame(first, runtime.service);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName("com.example.editor");
        first.onAccessibilityEvent(event);
        assertEquals("com.example.editor", runtime.fallbackPackage);

        second.onUnbind(new Intent());
        assertSame(first, runtime.service);
        first.onUnbind(new Intent());
        assertNull(runtime.service);
    }
}
