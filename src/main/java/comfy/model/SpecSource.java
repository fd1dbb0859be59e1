package comfy.model;

/**
 * Where a ComfyUI node spec was read from: the server's object_info, or the app's bundled
 * catalog. Worked out from SpecPathException, which names the origin of the spec a bad path is in.
 */
public enum SpecSource {
    SERVER_OBJECT_INFO,
    BUNDLED_CATALOG
}
