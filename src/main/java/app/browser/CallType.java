package app.browser;

/** The browser tool's calls. */
public enum CallType {
    CAPS,
    OPEN,
    NAV,
    READ,
    SNAPSHOT,
    FIND,
    CLICK,
    TYPE,
    SCROLL,
    TABS_LIST,
    TABS_NEW,
    TABS_SWITCH,
    TABS_CLOSE
}
