package app.chat3;

import androidx.compose.runtime.MutableState;
import app.callbacks.ValueSupplier;

/**
 * A remembered click action that hands a value on and resets the state it was built with. Worked
 * out from its callers: DropdownMenuContent3 (kinds 1 to 6: a string row of a dropdown; the row's
 * text goes to the callback, then the menu's open flag is cleared, as StateActionHandler's null
 * rows do), SettingsLambda (kind 0: a reset text button; the field's state is set back to the
 * given text and the callback told). (The memory manager's page chips are ResetStateAction2's
 * kinds 0 and 1.)
 */
public final class ResetStateAction implements ValueSupplier, functions.Lambda0 {
    public final int kind;
    /** The callback. */
    public final Object first;
    /** The row's text / reset value. */
    public final Object second;
    /** The menu's open flag / the field's state. */
    public final MutableState third;

    public ResetStateAction(Object callback, String value, MutableState state, int kind) {
        this.kind = kind;
        this.first = callback;
        this.second = value;
        this.third = state;
    }

    @Override
    public final Object invoke() {
        String value = (String) this.second;
        if (this.kind == 0) {
            this.third.setValue(value);
            ((de.k_2) this.first).invoke(value);
            return nd.a0_2.a;
        }
        // The callback gets the row's text first, and the menu is closed afterwards.
        ((de.k_2) this.first).invoke(value);
        this.third.setValue(Boolean.FALSE);
        return nd.a0_2.a;
    }
}
