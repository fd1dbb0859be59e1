package video.model;

/** The value bound to a node input: text, a number, an image asset or a model reference. */
public abstract class InputValue {
}
