package app.elrevo;

/** The text format of a tool package manifest. */
public enum ManifestFormat {
    JSON,
    HJSON
}
