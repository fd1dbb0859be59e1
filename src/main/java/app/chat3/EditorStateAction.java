/*
 * Packs many small updates to one captured MutableState into a single ValueSupplier, and the id
 * fixed at construction picks which one runs. An update can clear the state to null, set a fixed
 * Boolean, add one to an int counter, flip a Boolean, or store a fixed editing mode, mask mode or
 * new viewport state. Each update returns Unit.INSTANCE. Any id outside 0 to 28 changes nothing
 * and instead returns the current value as a String. The value already held in the state must have
 * the type that the chosen id reads.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.callbacks.ValueSupplier;

public final class EditorStateAction implements ValueSupplier {
    public final int id;
    public final MutableState state;

    /**
     * The id is not range-checked, so a negative id or one above 28 silently takes the read-only
     * default branch.
     */
    public EditorStateAction(int id, MutableState state) {
        this.id = id;
        this.state = state;
    }

    // Each id selects the update applied to the captured state.
    @Override
    public final Object invoke() {
        switch (id) {
            // Ids 0, 6, 18, 19, 22, 24 and 25 all clear the state to null; callers that read it
            // must handle null afterwards.
            case 0:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                {
                    MutableState state = this.state;
                    // The current value must be a Number; for example 3 becomes a boxed Integer 4.
                    // A null value throws NullPointerException, and a non-numeric one throws
                    // ClassCastException.
                    state.setValue(((Number) state.getValue()).intValue() + 1);
                    return Unit.INSTANCE;
                }
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                {
                    // This is the same counter increment as id 4, with the same requirement that
                    // the state already holds a number.
                    MutableState state = this.state;
                    state.setValue(((Number) state.getValue()).intValue() + 1);
                    return Unit.INSTANCE;
                }
            case 12:
                this.state.setValue(ImageEditingMode.DRAW);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(ImageEditingMode.PAN);
                return Unit.INSTANCE;
            case 14:
                {
                    // Each call stores a newly constructed default viewport state, so the value
                    // never shares an instance with an earlier one.
                    ImageEditingViewportState viewportState = new ImageEditingViewportState();
                    this.state.setValue(viewportState);
                    return Unit.INSTANCE;
                }
            case 15:
                this.state.setValue(ImageMaskMode.BRUSH);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(ImageMaskMode.ERASER);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 26:
                {
                    MutableState state = this.state;
                    state.setValue(((Number) state.getValue()).intValue() + 1);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    MutableState state = this.state;
                    state.setValue(((Number) state.getValue()).intValue() + 1);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    MutableState state = this.state;
                    // Flips the Boolean, so true becomes false and false becomes true; a null
                    // value throws when it is unboxed.
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
            default:
                // A null value passes the cast and is returned as null, and any other non-String
                // value throws ClassCastException.
                return (String) this.state.getValue();
        }
    }
}
