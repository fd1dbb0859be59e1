package a11y.gesture;

/** The kind of a touch action (down, move, up ...). */
public enum TouchKind {
}
