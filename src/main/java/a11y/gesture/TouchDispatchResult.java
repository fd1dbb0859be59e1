package a11y.gesture;

/** What dispatching a touch gesture returned. */
public enum TouchDispatchResult {
}
