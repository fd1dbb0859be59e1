/*
 * Applies one of four state updates to three shared holders, chosen by action. The holders carry
 * different types in each action: strings, Booleans, nullable values or an ImageMaskEditingState.
 * Callers must therefore pass holders whose contents fit the action they pick. Every call mutates
 * state and returns the unit value.
 */
package app.chat3;

import java.util.List;

public final class ImageUploadAction implements app.callbacks.ValueSupplier {
    public final int action;

    public final androidx.compose.runtime.e1_2 busy;

    public final androidx.compose.runtime.e1_2 selected;

    public final androidx.compose.runtime.e1_2 pending;

    public ImageUploadAction(androidx.compose.runtime.e1_2 busy, androidx.compose.runtime.e1_2 selected, androidx.compose.runtime.e1_2 pending, int i) {
        this.action = i;
        this.busy = busy;
        this.selected = selected;
        this.pending = pending;
    }

    @Override
    public final Object b() {
        switch (this.action) {
            case 0:
                // Clears the first two holders, then rebuilds the third holder's string with
                // RoleplayStyles.buildPrompt, passing null as the second argument.
                this.busy.setValue(Boolean.FALSE);
                this.selected.setValue(null);
                List styles = RoleplayStyles.styles;
                this.pending.setValue(RoleplayStyles.buildPrompt((String) this.pending.getValue(), null));
                break;
            case 1:
                this.busy.setValue(null);
                this.selected.setValue(Boolean.FALSE);
                // The second holder gets FALSE and the third gets TRUE, so callers must pass
                // Boolean holders in those positions.
                this.pending.setValue(Boolean.TRUE);
                break;
            case 2:
                ImageMaskEditingState maskState = (ImageMaskEditingState) this.busy.getValue();
                // Any strokes or a nonzero base gray value count as edits, so the mask is replaced
                // by a fresh ImageMaskEditingState(3). A state with no edits is passed on
                // unchanged.
                if (!maskState.strokes.isEmpty() || maskState.baseGrayscaleValue != 0) {
                    maskState = new ImageMaskEditingState(3);
                }
                ErrorMessages.updateMaskState(this.busy, this.selected, this.pending, maskState);
                break;
            default:
                // The first holder is read as a Boolean. While it is true nothing changes;
                // otherwise the other two holders are cleared. A null value here throws on
                // unboxing.
                if (!(Boolean) this.busy.getValue()) {
                    this.selected.setValue(null);
                    this.pending.setValue(null);
                }
                break;
        }
        return nd.a0_2.a;
    }
}
