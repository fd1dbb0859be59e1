package app.loader;

/**
 * Where the probe of the remote ComfyUI endpoint stands, as the endpoint section shows it: idle,
 * probing, ready (with the server's capabilities), failed (code and detail) or refused for
 * authentication. Worked out from ComfyRemoteEndpointScreens.RemoteEndpointSection, which
 * switches on these outcomes, and ChatFunctionAdapter, which posts a FailedOutcome.
 */
public abstract class ProbeState {
}
