package app.maintenance;

/**
 * VideoScreenContent under the name com.ralbetro.mca.ComposeContentLambda3's default case builds the navigation
 * slot of its library panel by (kind 17: the close-library icon button over the panel's dismiss action; same
 * (kind, action) captures, the panel's title being ComfyRemoteEndpointScreens.titleContent).
 */
public final class ComposableFallback extends VideoScreenContent {
    public ComposableFallback(int kind, de.a_2 onClick) {
        super(kind, onClick);
    }
}
