/*
 * Packs many small state-changing callbacks into one class: the variant chosen at construction
 * decides what b() does to the single MutableState it holds. Most variants write a fixed Boolean,
 * flip the current one or clear the state to null, one builds a y.e_2 from the state's value, and
 * a group delegates to ComfyRemoteEndpointScreens.setFlag. Each call reads the state anew.
 */
package app.settings2;

import androidx.compose.runtime.MutableState;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.video3.ComfyRemoteEndpointScreens;

public final class BooleanStateAction implements ValueSupplier {
    // Selects which update is applied to the state.
    public final int variant;
    /**
     * The only state this instance touches; which type of value it must hold depends on the
     * variant.
     */
    public final MutableState state;

    public BooleanStateAction(int variant, MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    /**
     * Dispatches on variant with nothing kept between calls. Values 0 to 28 each have a case, and
     * any other value, including negatives, falls to default and writes TRUE; many cases repeat
     * the same write.
     */
    @Override // app.callbacks.ValueSupplier
    public final Object b() {
        switch (this.variant) {
            case 0:
                // Toggle cases (0, 5, 10, 14, 27, 28) need the state to hold a non-null Boolean: a
                // null fails on unboxing and another type fails the cast. Example: FALSE becomes
                // TRUE, and a second call returns it to FALSE.
                MutableState mutableState = this.state;
                mutableState.setValue(!(Boolean) mutableState.getValue());
                return nd.a0_2.a;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 5:
                MutableState mutableState2 = this.state;
                mutableState2.setValue(!(Boolean) mutableState2.getValue());
                return nd.a0_2.a;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 10:
                MutableState mutableState3 = this.state;
                mutableState3.setValue(!(Boolean) mutableState3.getValue());
                return nd.a0_2.a;
            case 11:
                // Clears the state to null, so a toggle variant on the same state would fail until
                // a Boolean is written back.
                this.state.setValue(null);
                return nd.a0_2.a;
            case 12:
                // The only case that returns something other than nd.a0_2.a: it reads the state
                // without writing it and requires the value to be a UnaryFunction, else the cast
                // throws.
                return new y.e_2((UnaryFunction) this.state.getValue());
            case 13:
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 14:
                MutableState mutableState4 = this.state;
                mutableState4.setValue(!(Boolean) mutableState4.getValue());
                return nd.a0_2.a;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 21:
                this.state.setValue(null);
                return nd.a0_2.a;
            case 22:
                // Cases 22 to 26 pass the state and a fixed Boolean to
                // ComfyRemoteEndpointScreens.setFlag instead of writing it here.
                ComfyRemoteEndpointScreens.setFlag(this.state, true);
                return nd.a0_2.a;
            case 23:
                ComfyRemoteEndpointScreens.setFlag(this.state, false);
                return nd.a0_2.a;
            case 24:
                ComfyRemoteEndpointScreens.setFlag(this.state, false);
                return nd.a0_2.a;
            case 25:
                ComfyRemoteEndpointScreens.setFlag(this.state, true);
                return nd.a0_2.a;
            case 26:
                ComfyRemoteEndpointScreens.setFlag(this.state, false);
                return nd.a0_2.a;
            case 27:
                MutableState mutableState5 = this.state;
                mutableState5.setValue(!(Boolean) mutableState5.getValue());
                return nd.a0_2.a;
            case 28:
                MutableState mutableState6 = this.state;
                mutableState6.setValue(!(Boolean) mutableState6.getValue());
                return nd.a0_2.a;
            default:
                this.state.setValue(Boolean.TRUE);
                return nd.a0_2.a;
        }
    }
}
