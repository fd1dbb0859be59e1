package comfy.model;

/**
 * The kind of value a node input takes: text, a whole number, a decimal, or a link to another
 * node's output. The graph parser checks a literal by this ordinal.
 */
public enum InputKind {
    STRING,
    INTEGER,
    DECIMAL,
    LINK
}
