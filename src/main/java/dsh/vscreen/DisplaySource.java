package dsh.vscreen;

/** Where a virtual screen's frames can come from: nowhere, or a MediaProjection capture. */
public enum DisplaySource {
    NONE,
    PROJECTION
}
