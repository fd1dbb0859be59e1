package app.sheets;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The image library's banner dismiss (ImageWorkspaceScreenContent; kind 16 for the action banner, 17 for
 * the simple one): the banner's text state is cleared (the banner shows while it, or the caller's
 * fallback text, is non-null), then the caller's dismiss callback runs.
 */
public final class BannerDismissAction implements kotlin.jvm.functions.Function0<Object> {
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final MutableState textState;
    public final int kind;

    public BannerDismissAction(kotlin.jvm.functions.Function0 onDismiss, MutableState textState, int kind) {
        this.onDismiss = onDismiss;
        this.textState = textState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.textState.setValue(null);
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
