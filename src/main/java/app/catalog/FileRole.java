package app.catalog;

/** The role of a file in a model bundle. */
public enum FileRole {
    PROJECTOR
}
