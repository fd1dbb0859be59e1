package workflow3;

/**
 * The operators of a binary workflow expression, by the names the definition JSON uses in "op":
 * equality, ordering, containment, membership and the boolean AND / OR.
 */
public enum BinaryOp {
    EQ,
    NOT_EQ,
    GT,
    GTE,
    LT,
    LTE,
    CONTAINS,
    NOT_CONTAINS,
    IN,
    NOT_IN,
    AND,
    OR
}
