/*
 * Callback that copies the String in entry.first into a Compose MutableState each time get is
 * called and returns Unit; the kind 0 and default branches do the same thing.
 */
package app.settings2;

import androidx.compose.runtime.MutableState;
import nd.LockEntry;
import kotlin.Unit;
import app.callbacks.ValueSupplier;

public final class StringSetter implements ValueSupplier {
    public final int kind;
    public final nd.q_2 entry;
    public final MutableState state;

    public StringSetter(final nd.q_2 entry, final MutableState state, final int kind) {
        this.kind = kind;
        this.entry = entry;
        this.state = state;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default: {
                // The cast throws ClassCastException if first holds anything other than a String
                // or null.
                final String text = (String)entry.first;
                state.setValue((Object)text);
                return Unit.INSTANCE;
            }
            case 0: {
                final String text2 = (String)entry.first;
                state.setValue((Object)text2);
                return Unit.INSTANCE;
            }
        }
    }
}
