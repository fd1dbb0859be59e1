package app.download;

/** A popup handoff status when the registry holds no session for the request any more. */
public enum BridgeController {
    NOT_FOUND;
}
