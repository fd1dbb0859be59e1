package app.elrevo;

/** What a symbol of a third-party manifest names. */
public enum SymbolKind {
    IDENTITY,
    VERSION,
    FORMAT,
    ENTRY,
    API,
    CONTEXT,
    TEMPLATE
}
