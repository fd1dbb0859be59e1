package app.ui.state;

/**
 * Initial values of remembered states under the name the video workspace screen gives them
 * (app.video3.ComfyRemoteEndpointScreens: kind 24 seeds its menu-visible flag through rememberSaveable):
 * the same kinds as app.localapi.DefaultValueProvider (kind 24 = a false flag state), so it is that class.
 */
public final class StateInitializers extends app.localapi.DefaultValueProvider {
    public StateInitializers(int kind) {
        super(kind);
    }
}
