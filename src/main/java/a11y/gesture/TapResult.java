package a11y.gesture;

/** What performing a tap returned. */
public enum TapResult {
}
