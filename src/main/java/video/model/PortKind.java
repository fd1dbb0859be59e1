package video.model;

/** The kind of value a video node port carries; workflow JSON names it exactly. */
public enum PortKind {
    TEXT,
    IMAGE_REF,
    VIDEO_ASSET
}
