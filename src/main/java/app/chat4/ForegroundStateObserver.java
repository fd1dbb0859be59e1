package app.chat4;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Ties consent and capture gating to the foreground: both are switched on at resume and off at
 * pause or stop; other events change nothing.
 */
public final class ForegroundStateObserver implements LifecycleEventObserver {
    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                ConsentGate.INSTANCE.setConsentEnabled(true);
                CaptureGuard.INSTANCE.setActive(true);
                return;
            case ON_PAUSE:
            case ON_STOP:
                ConsentGate.INSTANCE.setConsentEnabled(false);
                CaptureGuard.INSTANCE.setActive(false);
                return;
            default:
                return;
        }
    }
}
