package com.ralbetro.mca;

import android.content.ClipData;

/**
 * A copy button's click (AgentRecipe kind 4 builds kind 14 over (scope, clipboard, text, copied state)): puts the
 * text on the clipboard, as app.settings2.copyBaseUrl does through the Compose clipboard's platform manager, and marks
 * the button copied (app.ui.ComposeContentLambda kind 4 then shows 已复制). The clip carries no label (none is in the
 * first commit for this text). The scope is kept: the platform copy does not suspend. The copied mark stays set.
 */
public final class ScopedAction implements app.callbacks.ValueSupplier {
    public final dh.a0_2 scope;
    public final k2.y0_2 clipboard;
    public final String text;
    public final androidx.compose.runtime.e1_2 copied;
    public final int kind;

    public ScopedAction(dh.a0_2 scope, k2.y0_2 clipboard, String text, androidx.compose.runtime.e1_2 copied, int kind) {
        this.scope = scope;
        this.clipboard = clipboard;
        this.text = text;
        this.copied = copied;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b() {
        ((k2.g) this.clipboard).a.a().setPrimaryClip(ClipData.newPlainText("", this.text == null ? "" : this.text));
        this.copied.setValue(Boolean.TRUE);
        return nd.a0_2.a;
    }
}
