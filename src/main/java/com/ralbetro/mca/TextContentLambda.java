package com.ralbetro.mca;

import androidx.compose.runtime.m_2;
import kotlin.Unit;

/**
 * A composable content lambda that shows one text, as a button's label (kind 11: EngineCardContent
 * passes the engine card's select-button label). It is called as plain content (composer, changed)
 * or with the button's row scope first.
 */
public class TextContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final String text;
    public final int kind;

    public TextContentLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        s0.xa_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (m_2) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
