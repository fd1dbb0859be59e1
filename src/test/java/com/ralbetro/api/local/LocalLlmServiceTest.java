package com.ralbetro.api.local;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.localapi.LocalLlmBinder;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The manifest's local LLM service: a client that binds it gets the binder of that service, whose work ends with it. */
@RunWith(RobolectricTestRunner.class)
public class LocalLlmServiceTest {
    @Test
    public void bindingHandsOutItsBinderAndDestroyingCancelsItsWork() {
        ServiceController<LocalLlmService> controller = Robolectric.buildService(LocalLlmService.class).create();
        LocalLlmService service = controller.get();

        LocalLlmBinder binder = (LocalLlmBinder) service.onBind(new Intent());
        assertSame(service, binder.service);
        assertTrue(CoroutineScopeKt.isActive(service.getScope()));

        controller.destroy();
        assertFalse(CoroutineScopeKt.isActive(service.getScope()));
    }
}
