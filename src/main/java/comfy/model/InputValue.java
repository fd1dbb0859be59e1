package comfy.model;

/**
 * The value bound to one node input: a Literal JSON value, or a Link to another node's output.
 */
public abstract class InputValue {
    protected InputValue() {
    }
}
