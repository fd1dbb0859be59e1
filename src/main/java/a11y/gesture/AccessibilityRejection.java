package a11y.gesture;

/** Why the accessibility service refused a request. */
public enum AccessibilityRejection {
}
