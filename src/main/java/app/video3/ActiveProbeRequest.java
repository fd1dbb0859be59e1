package app.video3;

/**
 * Nine of the video workspace's static composable bodies (ComfyRemoteEndpointScreens' probe
 * content slots 0-3 and 5-7, DismissIcon = kind 4, SaveIcon = kind 8), chosen by kind. The first
 * commit holds no body for any of them, so each emits nothing; as a slot (composer, changed) or
 * a scoped slot (scope, composer, changed).
 */
public final class ActiveProbeRequest implements kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;

    public ActiveProbeRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
