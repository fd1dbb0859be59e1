package comfy.model;

/**
 * Unchecked. Besides the message it carries the spec origin and the path concerned.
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
