package comfy.model;

/**
 * Unchecked. Besides the message it carries why the JSON reader failed (origin) and the JSON path
 * where it stopped, such as "$.a[2]".
 */
public final class SpecPathException extends IllegalArgumentException {
    public final SpecSource origin;
    public final String path;

    public SpecPathException(SpecSource origin, String path, String detail) {
        super(detail);
        this.origin = origin;
        this.path = path;
    }
}
