package app.loader;

/**
 * Where importing a ComfyUI workflow file stands: nothing (ImportNone), a file staged, its
 * preview, rejected, being saved, or saved.
 */
public interface ImportRevision {
}
