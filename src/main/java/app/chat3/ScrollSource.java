package app.chat3;

/**
 * Where a nested scroll delta comes from, as EditorNestedScrollConnection reads the source code it
 * gets: 1 a user's drag, 3 bringing an item into view, anything else a side effect such as a fling.
 */
public enum ScrollSource {
    UserInput,
    SideEffect,
    Relocate
}
