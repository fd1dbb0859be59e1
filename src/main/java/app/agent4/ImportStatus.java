package app.agent4;

/**
 * The skills operation in progress. LoadingStatus picks its message by ordinal: loading the
 * skills, importing a ZIP, importing a directory, updating a skill's state, uninstalling.
 */
public enum ImportStatus {
    LOADING,
    IMPORTING_ZIP,
    IMPORTING_DIRECTORY,
    UPDATING,
    UNINSTALLING
}
