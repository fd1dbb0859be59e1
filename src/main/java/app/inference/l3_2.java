package app.inference;

/**
 * The request app.bridge2.ContinuationTask variant 21 builds with every value defaulted (mask 255) and hands, by its e,
 * to the engine call r7.c_2.Y (R8's short name; no readable twin in the tree). Only e is read; it stays null.
 */
public final class l3_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public l3_2(Object a, Object b, Object c, Object d, int mask) {
        this.a = (mask & 1) != 0 ? null : a;
        this.b = (mask & 2) != 0 ? null : b;
        this.c = (mask & 4) != 0 ? null : c;
        this.d = (mask & 8) != 0 ? null : d;
        this.e = null;
    }
}
