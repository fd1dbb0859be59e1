package app.recovery;

/**
 * A gesture a DSH console theme can bind to a console action. Worked out from ThemeActionBinding
 * (gesture, action, confirmation) and ThemeValidator, which allows at most six bindings and each
 * gesture once.
 */
public enum LoadState {
    TAP,
    DOUBLE_TAP,
    LONG_PRESS,
    SWIPE_LEFT,
    SWIPE_RIGHT,
    SWIPE_UP,
    SWIPE_DOWN
}
