/*
 * Calling b() returns the starting value for the kind chosen at construction, covering kinds 0 to
 * 28 plus a fallback. Most kinds wrap false with s_2.F. The others wrap 16384,
 * MessageRole.ASSISTANT, an empty string, 2 or null, and two kinds return no wrapped value at all.
 */
package app.chat3;

import androidx.compose.runtime.s_2;

public final class DefaultValueProvider implements app.callbacks.ValueSupplier {
    public final int kind;

    public DefaultValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return s_2.F(16384);
            case 1:
                return s_2.F(false);
            case 2:
                return s_2.F(MessageRole.ASSISTANT);
            case 3:
                return s_2.F(false);
            case 4:
                return s_2.F(false);
            case 5:
                return s_2.F(false);
            case 6:
                return s_2.F(null);
            case 7:
                return s_2.F(false);
            case 8:
                return s_2.F(false);
            case 9:
                return s_2.F(false);
            case 10:
                return s_2.F(false);
            case 11:
                return s_2.F(false);
            case 12:
                return s_2.F("");
            case 13:
                return s_2.F(false);
            case 14:
                return s_2.F(false);
            case 15:
                // Autoboxing false yields this same Boolean.FALSE object, so kind 15 gives the
                // same value as the other false kinds.
                return s_2.F(Boolean.FALSE);
            case 16:
                return s_2.F(false);
            case 17:
                return s_2.F(false);
            case 18:
                return s_2.F(2);
            case 19:
                return s_2.F(null);
            case 20:
                return s_2.F(false);
            case 21:
                return s_2.F(null);
            case 22:
                return s_2.F(null);
            case 23:
                return s_2.F(null);
            case 24:
                return s_2.F(false);
            case 25:
                // Kind 25 has no value: calling b() for it always throws IllegalStateException.
                throw new IllegalStateException("ImagePromptTagAutocompleteProvider is missing.");
            case 26:
                return s_2.F(false);
            case 27:
                // Kind 27 returns nd.a0_2.a itself and does not pass anything to s_2.F.
                return nd.a0_2.a;
            case 28:
                return s_2.F(false);
            // Any kind outside 0 to 28, negative kinds included, falls through to false.
            default:
                return s_2.F(false);
        }
    }
}
