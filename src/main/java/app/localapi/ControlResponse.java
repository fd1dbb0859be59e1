package app.localapi;

/** What the app runtime's control plane answers a local API control call (e.g. a tuning action) with. */
public interface ControlResponse {
}
