/*
 * Captures the values a WebView screen's DisposableEffect needs. When run with the effect scope,
 * it returns a DshWebViewDisposer built from those values plus that scope. This class only passes
 * values through; the work belongs to the disposer.
 */
package app.browser2;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import app.bridge2.SkillManager;

import java.util.Set;

public final class SessionEffect implements app.callbacks.UnaryFunction {
    public final MutableState urlState;
    public final LoadRequestHolder holder;
    public final FileChooserState handler;
    public final SkillManager loader;
    public final MutableState stateSink;
    public final long sessionId;
    public final MutableState progressState;
    public final Set permissions;
    public final ReplyAccumulator settings;
    public final WebViewState controller;
    public final MutableState pageState;

    public SessionEffect(MutableState urlState, LoadRequestHolder holder, FileChooserState handler, SkillManager loader, MutableState stateSink, long sessionId, MutableState progressState, Set permissions, ReplyAccumulator settings, WebViewState controller, MutableState pageState) {
        this.urlState = urlState;
        this.holder = holder;
        this.handler = handler;
        this.loader = loader;
        this.stateSink = stateSink;
        this.sessionId = sessionId;
        this.progressState = progressState;
        this.permissions = permissions;
        this.settings = settings;
        this.controller = controller;
        this.pageState = pageState;
    }

    @Override
    public final Object c(Object obj) {
        // The argument is the effect scope. It is cast to d0_2 and passed to ee.l_2.i under the
        // label $this$DisposableEffect before use.
        androidx.compose.runtime.d0_2 effectScope = (androidx.compose.runtime.d0_2) obj;
        ee.l_2.i("$this$DisposableEffect", effectScope);
        // The four MutableState fields are cast to e1_2 here, so a holder of another type fails
        // with ClassCastException when c runs, not in the constructor. The scope is handed to the
        // disposer along with the other captured values.
        return new DshWebViewDisposer((androidx.compose.runtime.e1_2) this.urlState, this.holder, this.handler, this.loader, (androidx.compose.runtime.e1_2) this.stateSink, this.sessionId, effectScope, (androidx.compose.runtime.e1_2) this.progressState, this.permissions, this.settings, this.controller, (androidx.compose.runtime.e1_2) this.pageState);
    }
}
