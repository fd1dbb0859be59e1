package app.chat3;

import androidx.compose.foundation.TextPolicy;

/**
 * What the chat screens' composable helpers share: each puts the text it was given on screen, one
 * text node per non-blank string, in the order given. The modifier, when there is one, goes on
 * every line. A content slot the helper was given runs in place, after the text.
 */
public final class ChatUiSupport {
    /** Compose's Color.Unspecified and TextUnit.Unspecified: the text style decides. */
    private static final long UNSPECIFIED_COLOR = 16L;
    private static final long UNSPECIFIED_SIZE = 0L;

    private ChatUiSupport() {
    }

    public static void texts(Object composer, Object modifier, Object... parts) {
        Object nodeModifier = modifier instanceof k1.q_2 ? modifier : null;
        for (Object part : parts) {
            if (part instanceof CharSequence && !ah.q_2.J0((CharSequence) part)) {
                TextPolicy.emit(composer, part, nodeModifier, UNSPECIFIED_COLOR, UNSPECIFIED_SIZE, null, 1, Integer.MAX_VALUE, null);
            }
        }
    }

    /**
     * Runs a composable content slot in place: a composable lambda or a two-argument function,
     * called with the composer and no change flags. Anything else (null, or a slot that wants a
     * scope first) shows nothing.
     */
    public static void content(Object composer, Object slot) {
        if (slot instanceof e1.f_2 || slot instanceof kotlin.jvm.functions.Function2 || slot instanceof de.n_2) {
            androidx.compose.runtime.internal.Fn.call(slot, composer, 0);
        }
    }

    /**
     * A fixed composable label (a button's or a field's text): a composable lambda under the given
     * group key that shows the text, whether called as plain content or with a row scope first.
     */
    public static app.composables.ComposableHolder label(int key, String text) {
        return new app.composables.ComposableHolder(new Label(text), false, key);
    }

    private static final class Label implements kotlin.jvm.functions.Function2<Object, Object, Object>,
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        private final String text;

        Label(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            texts(composer, null, this.text);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return invoke(composer, changed);
        }
    }
}
