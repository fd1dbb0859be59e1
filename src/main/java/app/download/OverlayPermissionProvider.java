/*
 * Answers one of four overlay questions on each get(), chosen by mode: the active status,
 * readiness, whether the strip and command approval are both enabled, or whether the app may draw
 * overlays. Mode 1 and the default both return ready.
 */
package app.download;

import android.content.Context;
import android.provider.Settings;

import a.ResultUtils;
import app.callbacks.ValueSupplier;
import nd.Failure;
import app.overlay.OverlayManager;
import app.overlay.OverlaySettings;

public final class OverlayPermissionProvider implements ValueSupplier {
    public final int mode;
    public final OverlayManager manager;

    public OverlayPermissionProvider(OverlayManager overlayManager, int i) {
        this.mode = i;
        this.manager = overlayManager;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                // Only this mode handles a null manager, giving false for it. Every other mode
                // dereferences the manager directly.
                return androidx.compose.runtime.s_2.F(null != this.manager && this.manager.status().active);
            case 1:
                return this.manager.ready;
            case 2:
                OverlaySettings overlaySettings = this.manager.stripStore.get();
                return overlaySettings.enabled && overlaySettings.commandApprovalEnabled;
            case 3:
                Context context = this.manager.context;
                Object result;
                try {
                    // Any Throwable, including a NullPointerException from a null context, becomes
                    // a Failure and is reported as Boolean.FALSE.
                    result = Settings.canDrawOverlays(context.getApplicationContext());
                } catch (Throwable e) {
                    result = ResultUtils.createFailure(e);
                }
                return (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
            default:
                return this.manager.ready;
        }
    }
}
