/** Stands for Compose foundation's ImmutableBool (a State that never changes; the emoji font-load state once settled) under the name app.textstate.FixedState (stand-in). */
package app.textstate;

import androidx.compose.runtime.y2_2;

public final class FixedState implements y2_2 {
    public final boolean value;

    public FixedState(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
