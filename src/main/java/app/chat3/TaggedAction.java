package app.chat3;

import app.animation.PopupState;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.CoroutineScope;

/**
 * An accessibility action: kind 10 (LambdaDispatcher branch 6, the click on a tooltip anchor) launches
 * the tooltip's show block (app.hints.HintCoroutine kind 0) in the scope. Answers true (handled).
 */
public final class TaggedAction implements kotlin.jvm.functions.Function0<Boolean> {
    public final int kind;
    public final CoroutineScope scope;
    public final PopupState popupState;

    public TaggedAction(int kind, CoroutineScope scope, PopupState popupState) {
        this.kind = kind;
        this.scope = scope;
        this.popupState = popupState;
    }

    @Override
    public Boolean invoke() {
        CoroutineLauncher.launch(scope, null, null, new app.hints.HintCoroutine(popupState, null, 0), 3);
        return Boolean.TRUE;
    }
}
