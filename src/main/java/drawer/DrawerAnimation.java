package drawer;

import androidx.compose.runtime.MutableState;

/**
 * The drawer layer's show/hide animation (com.ralbetro.mca.ScopedRequest kind 27, worked out from
 * it): whether the layer is shown, and its offset and progress, each a float that can jump to a
 * value without animating. Kind 27 resets it while the drawer is closed (shown, both at 0).
 * Nothing in the tree builds one.
 */
public final class DrawerAnimation {
    public final MutableState visible;
    public final FloatTrack offset;
    public final FloatTrack progress;

    public DrawerAnimation(MutableState visible, FloatTrack offset, FloatTrack progress) {
        this.visible = visible;
        this.offset = offset;
        this.progress = progress;
    }
}
