package a11y.gesture;

/** What injecting text input returned. */
public enum InputResult {
}
