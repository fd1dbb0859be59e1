package app.elrevo;

/**
 * Something that exposes a label.
 */
public interface Labeled {
    /**
     * Returns the label this object exposes.
     */
    String label();
}
