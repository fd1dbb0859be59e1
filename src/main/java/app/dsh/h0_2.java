package app.dsh;

/**
 * A holder of one boolean state, as StateUpdateLambda kind 5 (a graphics-layer block: scale 1.0 / 0.8
 * and alpha 1.0 / 0.0 by that state) reads it: c is the state (a MutableState of Boolean). No file
 * builds it; only that member is written.
 */
public final class h0_2 {
    public final androidx.compose.runtime.y2_2 c;

    public h0_2(androidx.compose.runtime.y2_2 c) {
        this.c = c;
    }
}
