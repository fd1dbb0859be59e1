package com.ralbetro.mca;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import app.feedback.ui.McaControlsKt;
import app.video3.ComfyRemoteEndpointScreens;
import kotlin.Unit;

/**
 * Icon-button content over a click action and an enabled flag, picked by kind. Kind 17 is the video
 * player's retry button (app.video3.PlayerContentLambda places it in a ClickableIcon while playback
 * failed): the action re-prepares the video.
 */
public final class GalleryDialogLambda implements BinaryFunction {
    public final int kind;
    public final ValueSupplier onClick;
    public final boolean enabled;

    public GalleryDialogLambda(ValueSupplier onClick, boolean enabled, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        switch (this.kind) {
            case 17:
                if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
                    // Defaults bit 32: the standard 48 dp button.
                    McaControlsKt.McaIconButton(null, this.onClick, null, this.enabled, false, 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, null, false, false, null, ComfyRemoteEndpointScreens.playerRetryIcon, composer, 0, 0, 32);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("GalleryDialogLambda kind " + this.kind);
        }
    }
}
