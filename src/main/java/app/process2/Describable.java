package app.process2;

/**
 * Implemented by types that can render themselves as a text description.
 */
public interface Describable {
    String describe();
}
