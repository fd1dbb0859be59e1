package app.chat3;

import androidx.compose.runtime.MutableState;
import app.callbacks.ValueSupplier;

/**
 * A remembered click action that hands a value on and resets the state it was built with. Worked
 * out from its callers: DropdownMenuContent3 (kinds 1 to 6: a string row of a dropdown; the row's
 * text goes to the callback, then the menu's open flag is cleared, as StateActionHandler's null
 * rows do), SettingsLambda (kind 0: a reset text button; the field's state is set back to the
 * given text and the callback told) and ProfileScreenLambda (the page chips: kind 0 opens the
 * "user_profile" page, kind 1 "role_progress", each leaving the edit in progress).
 */
public final class ResetStateAction implements ValueSupplier, functions.Lambda0 {
    public final int kind;
    /** The callback (callback constructor) or the page state (page constructor). */
    public final Object first;
    /** The row's text / reset value, or the key being edited. */
    public final Object second;
    /** The menu's open flag / the field's state, or the entry text. */
    public final MutableState third;
    public final MutableState statusMessage;
    public final MutableState saving;
    /** True when built by the five-state (page chip) constructor. */
    public final boolean pageChip;

    public ResetStateAction(Object callback, String value, MutableState state, int kind) {
        this.kind = kind;
        this.first = callback;
        this.second = value;
        this.third = state;
        this.statusMessage = null;
        this.saving = null;
        this.pageChip = false;
    }

    public ResetStateAction(MutableState pageMode, MutableState editingKey, MutableState inputText, MutableState statusMessage, MutableState saving, int kind) {
        this.kind = kind;
        this.first = pageMode;
        this.second = editingKey;
        this.third = inputText;
        this.statusMessage = statusMessage;
        this.saving = saving;
        this.pageChip = true;
    }

    @Override
    public final Object invoke() {
        if (this.pageChip) {
            // The chip is disabled while saving; a click that still arrives changes nothing.
            if (Boolean.TRUE.equals(this.saving.getValue())) {
                return nd.a0_2.a;
            }
            ((MutableState) this.first).setValue(this.kind == 0 ? "user_profile" : "role_progress");
            ((MutableState) this.second).setValue(null);
            this.third.setValue("");
            this.statusMessage.setValue(null);
            return nd.a0_2.a;
        }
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
