package app.download;

/** The page bridge's two flags (pending, running) under the name WebViewSupport remembers them by: a ToggleState. */
public final class BridgeState extends ToggleState {
}
