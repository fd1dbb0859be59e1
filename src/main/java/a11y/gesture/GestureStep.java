package a11y.gesture;

/** One planned step of a gesture. */
public interface GestureStep {
}
