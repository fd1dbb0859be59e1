package app.work.dao;

/**
 * A shared helper object of one kind. cachedInstance holds the one instance that iterators share;
 * the first iterator built creates it, with kind 9.
 */
public final class BooleanSchema {
    public static BooleanSchema cachedInstance;

    public final int kind;

    public BooleanSchema(int kind) {
        this.kind = kind;
    }
}
