package app.elrevo;

/** Where a translated package's script runs. */
public enum CheckRunner {
    MAIN,
    UI,
    SANDBOX,
    PROVIDER
}
