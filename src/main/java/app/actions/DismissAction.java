package app.actions;

import androidx.compose.runtime.e1_2;

/**
 * Dismiss actions over a dialog's states, picked by variant. Worked out from its caller:
 * ModelConfigContent's edit dialog builds variant 15 from its shown flag and its text, so
 * dismissing hides the dialog and drops the text typed so far.
 */
public final class DismissAction implements app.callbacks.ValueSupplier {
    public final e1_2 shown;
    public final e1_2 text;
    public final int variant;

    public DismissAction(e1_2 shown, e1_2 text, int variant) {
        this.shown = shown;
        this.text = text;
        this.variant = variant;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 15:
                this.shown.setValue(Boolean.FALSE);
                this.text.setValue("");
                return nd.a0_2.a;
            default:
                throw new IllegalStateException("unknown dismiss variant " + this.variant);
        }
    }
}
