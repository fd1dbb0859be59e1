package video.model;

/** The value type of a node parameter; its callers compare and print it only. */
public enum ParamKind {
}
