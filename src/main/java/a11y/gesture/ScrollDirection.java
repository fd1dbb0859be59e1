package a11y.gesture;

/** The direction of a scroll. */
public enum ScrollDirection {
}
