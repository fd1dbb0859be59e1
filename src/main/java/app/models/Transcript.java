package app.models;

/** Where a model record came from; LOCAL marks one found in the app's own storage. */
public enum Transcript {
    LOCAL
}
