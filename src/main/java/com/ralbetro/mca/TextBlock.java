package com.ralbetro.mca;

/**
 * A block of selectable text (kind 17: app.ui.ScreenLambda's prompt editor shows the original
 * negative prompt under 原始负向 with it).
 */
public final class TextBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String text;
    public final int kind;

    public TextBlock(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        app.ui2.DownloadComposables.text(composer, this.text);
        return kotlin.Unit.INSTANCE;
    }
}
