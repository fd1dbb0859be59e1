package video.model;

/** Which backend runs a video job; stored by name. */
public enum BackendKind {
    LOCAL_NATIVE,
    LOCAL_COMFY,
    REMOTE_COMFY,
    FAKE
}
