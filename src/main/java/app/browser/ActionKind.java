package app.browser;

/** Which browser tool action an Action carries; DshBrowserController.execute runs each by its payload. */
public enum ActionKind {
    CAPS,
    OPEN,
    TABS,
    NEW_TAB,
    SWITCH,
    CLOSE_TAB,
    SNAPSHOT,
    FIND,
    CLICK,
    TYPE,
    READ,
    NAV,
    SCROLL
}
