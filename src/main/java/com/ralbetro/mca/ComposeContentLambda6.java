/*
 * Composable content lambda with three variants, chosen by the constructor that built it. Variants
 * 0 and 1 show a ModalDialogs dialog from two ValueSuppliers and a ComposableHolder, and variant 2
 * draws the video player's play/pause button from the player's state holders. Fields a variant
 * does not use stay null or false. invoke receives the Composer and an Integer of flags. Variants
 * 0 and 2 emit content only when composerImpl.U returns true; U is given bit 0 of the flags and
 * whether the low two bits differ from 2, and X is called otherwise.
 */
package com.ralbetro.mca;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.s_2;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import app.chat3.ModalDialogs;
import app.composables.ComposableHolder;
import kotlin.Unit;

public final class ComposeContentLambda6 implements BinaryFunction {
    /**
     * Set only by the constructors: 0 by the three-argument one, 1 by the overload with the extra
     * int and 2 by the player one; any value other than 0 or 2 reaches the default branch.
     */
    public final int switchCase;
    public final ValueSupplier primary;
    public final ValueSupplier secondary;
    public final ComposableHolder tertiary;
    /** Variant 2's captures: the video player's states (app.video3.PlayerContentLambda). */
    public final androidx.compose.runtime.e1_2 prepared;
    public final androidx.compose.runtime.e1_2 errorMessage;
    public final androidx.compose.runtime.q2_2 position;
    public final androidx.compose.runtime.e1_2 playing;
    public final androidx.compose.runtime.q2_2 duration;
    public final boolean enabled;
    public final androidx.compose.runtime.e1_2 player;

    /**
     * Variant 0 keeps only primary, secondary and tertiary; the player fields stay null and are
     * read only by case 2.
     */
    public ComposeContentLambda6(ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ComposableHolder composableHolder) {
        this.switchCase = 0;
        this.primary = valueSupplier;
        this.secondary = valueSupplier2;
        this.tertiary = composableHolder;
        this.prepared = null;
        this.errorMessage = null;
        this.position = null;
        this.playing = null;
        this.duration = null;
        this.enabled = false;
        this.player = null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.switchCase) {
            case 0:
                int intValue = num.intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Example: flags 2 gives bit 0 = 0 and low two bits equal to 2, so the second
                // argument is false; flags 3 gives 1 and true.
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    ModalDialogs.show(this.primary, this.secondary, this.tertiary, composer, 6);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            case 2:
                int flags = num.intValue();
                ComposerImpl playerComposer = (ComposerImpl) composer;
                if (playerComposer.U(flags & 1, (flags & 3) != 2)) {
                    app.video3.SetupPlayerAction toggle = new app.video3.SetupPlayerAction(this.player, this.prepared, this.errorMessage, this.position, this.playing, this.duration, 1);
                    // Boolean.TRUE.equals treats a null playing value as not playing, so the play
                    // glyph shows until playing holds true.
                    ComposableHolder glyph = Boolean.TRUE.equals(this.playing.getValue())
                            ? app.video3.ComfyRemoteEndpointScreens.playerPauseIcon : app.video3.ComfyRemoteEndpointScreens.playerPlayIcon;
                    // Defaults bit 32: the standard 48 dp button.
                    app.feedback.ui.McaControlsKt.McaIconButton(null, toggle, null, this.enabled, false, 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, null, false, false, null, glyph, composer, 0, 0, 32);
                } else {
                    playerComposer.X();
                }
                return Unit.INSTANCE;
            default:
                // Variant 1 lands here; unlike variant 0 it makes no U check and passes s_2.R(7)
                // rather than 6 as the last argument.
                ModalDialogs.show(this.primary, this.secondary, this.tertiary, composer, s_2.R(7));
                return Unit.INSTANCE;
        }
    }

    // The extra int only selects this overload, which builds the second variant.
    public ComposeContentLambda6(ValueSupplier valueSupplier, ValueSupplier valueSupplier2, ComposableHolder composableHolder, int i) {
        this.switchCase = 1;
        this.primary = valueSupplier;
        this.secondary = valueSupplier2;
        this.tertiary = composableHolder;
        this.prepared = null;
        this.errorMessage = null;
        this.position = null;
        this.playing = null;
        this.duration = null;
        this.enabled = false;
        this.player = null;
    }

    /**
     * Variant 2: the play / pause button inside the video player's ClickableIcon. Its click runs the
     * same toggle as the player's SetupPlayerAction; the glyph follows playing.
     */
    public ComposeContentLambda6(androidx.compose.runtime.e1_2 prepared, androidx.compose.runtime.e1_2 errorMessage,
            androidx.compose.runtime.q2_2 position, androidx.compose.runtime.e1_2 playing, androidx.compose.runtime.q2_2 duration,
            boolean enabled, androidx.compose.runtime.e1_2 player) {
        this.switchCase = 2;
        this.primary = null;
        this.secondary = null;
        this.tertiary = null;
        this.prepared = prepared;
        this.errorMessage = errorMessage;
        this.position = position;
        this.playing = playing;
        this.duration = duration;
        this.enabled = enabled;
        this.player = player;
    }
}
