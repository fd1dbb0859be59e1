package workflow3;

/** The operators of a unary workflow expression, by the name the definition JSON uses in "op". */
public enum UnaryOperatorKind {
    NOT
}
