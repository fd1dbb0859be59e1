package a11y.gesture;

/** What a touch status query returned. */
public enum TouchReport {
}
