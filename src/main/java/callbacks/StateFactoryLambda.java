package callbacks;

/**
 * The saved-state factories of the video media library dialog (ComfyRemoteEndpointScreens: kind 20
 * the previewed item's id, kind 21 the id of the item asked to delete). Both start with no item
 * selected: a state holding null (the dialog compares item ids against them and casts them to
 * String).
 */
public final class StateFactoryLambda implements fn.Action0 {
    public final int kind;

    public StateFactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        return androidx.compose.runtime.s_2.F(null);
    }
}
