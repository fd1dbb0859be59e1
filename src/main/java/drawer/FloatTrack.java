package drawer;

/**
 * One animated float of the drawer layer (DrawerAnimation's offset and progress): its value lives
 * in a snapshot state, so a composable reading it is composed again when snapTo moves it.
 */
public final class FloatTrack {
    private final androidx.compose.runtime.s2_2 state;

    public FloatTrack(float initial) {
        this.state = new androidx.compose.runtime.s2_2(Float.valueOf(initial), null);
    }

    public final float getValue() {
        return ((Float) this.state.getValue()).floatValue();
    }

    /** Jumps to value at once (no animation). */
    public final void snapTo(float value) {
        this.state.setValue(Float.valueOf(value));
    }
}
