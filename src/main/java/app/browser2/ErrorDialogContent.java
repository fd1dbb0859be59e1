/*
 * Compose lambda object for the status dialog. Kind 0 draws a text-style McaButton whose click
 * action is a CallbackAction that cancels the pending load of errorState. That action is kept in
 * the composer's slot and rebuilt only when errorState changes. Any other kind draws
 * WebViewSupport.showStatusDialog again for the same errorState, passing flags from
 * androidx.compose.runtime.s_2.R(1). Both paths return Unit.INSTANCE.
 */
package app.browser2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import kotlin.Unit;

public final class ErrorDialogContent implements BinaryFunction {
    /**
     * 0 draws the button content; any other value redraws the whole dialog.
     */
    public final int kind;
    public final LoadRequestHolder errorState;

    public ErrorDialogContent(LoadRequestHolder errorState) {
        kind = 0;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object l, Object changed) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) l;
                    int flags = (Integer) changed;
                    // Only the two low bits of flags are tested here: 2 gives false, and 0, 1 or 3
                    // give true.
                    boolean parametersChanged = (flags & 3) != 2;
                    int forceFlag = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When composerImpl.U returns false, the else branch calls composerImpl.X()
                    // and no button is emitted.
                    if (composerImpl.U(forceFlag, parametersChanged)) {
                        ButtonVariant variant = ButtonVariant.Text;
                        LoadRequestHolder errorState = this.errorState;
                        boolean stateChanged = composerImpl.i(errorState);
                        Object onClick = composerImpl.R();
                        // 仅在 errorState 变化或尚未缓存时重建点击回调。
                        if (stateChanged || onClick == androidx.compose.runtime.l_2.a) {
                            // Kind 1 makes the click call errorState.cancelPending().
                            onClick = new CallbackAction(errorState, 1);
                            composerImpl.n0(onClick);
                        }
                        // Only the click action, the Text variant and WebViewSupport.stateSlotA
                        // are given; every other argument is null, false or zero.
                        McaControlsKt.McaButton((ValueSupplier) onClick, null, variant, null, false, false, 0L, 0L, null,
                                null, null, false, false, null, null, null, 0L, WebViewSupport.stateSlotA, composer, 384,
                                100663296, 262138);
                    } else {
                        composerImpl.X();
                    }
                    // Kind 0 returns here, so it never reaches the break paths below.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) l;
                    int updatedFlags = androidx.compose.runtime.s_2.R(1);
                    WebViewSupport.showStatusDialog(this.errorState, composer, updatedFlags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) l;
                    int updatedFlags = androidx.compose.runtime.s_2.R(1);
                    WebViewSupport.showStatusDialog(this.errorState, composer, updatedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * The middle int is ignored; only kind and errorState are stored, whereas the one-argument
     * constructor always uses kind 0.
     */
    public ErrorDialogContent(LoadRequestHolder errorState, int unused, int kind) {
        this.kind = kind;
        this.errorState = errorState;
    }
}
