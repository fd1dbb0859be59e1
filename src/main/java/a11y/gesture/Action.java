package a11y.gesture;

/** An action the accessibility service is asked to perform. */
public interface Action {
}
