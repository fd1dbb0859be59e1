package app.dsh;

import androidx.compose.runtime.Composer;

/**
 * The terminal output list's content (app.terminal.TerminalScreen.ItemList, kind 1): one item per line,
 * each a Text of that line at the panel's font size (the float ItemList is given, in sp).
 */
public final class ListContentLambda implements de.k_2<Object, Object> {
    public final java.util.List lines;
    public final float fontSize;
    public final int kind;

    public ListContentLambda(java.util.List lines, float fontSize, int kind) {
        this.lines = lines;
        this.fontSize = fontSize;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        final java.util.List shown = this.lines;
        // TextUnit packing: the Sp unit type in the high word, the float's bits in the low word.
        final long sp = 0x100000000L | (Float.floatToRawIntBits(this.fontSize) & 0xFFFFFFFFL);
        ((y.e_2) scope).k(shown.size(), null, null,
                (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (itemScope, index, composer, changed) -> {
                    s0.xa_2.b(String.valueOf(shown.get(((Number) index).intValue())), null, 0L, sp, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
                    return kotlin.Unit.INSTANCE;
                });
        return kotlin.Unit.INSTANCE;
    }
}
