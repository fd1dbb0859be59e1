/** Stands for kotlin-reflect's built-in PrimitiveType (qe.k_2) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package qe;

public enum k_2 {
    BOOLEAN,
    CHAR,
    BYTE,
    SHORT,
    INT,
    FLOAT,
    LONG,
    DOUBLE;

    /** typeFqName (kotlin.Int ...) and arrayTypeFqName (kotlin.IntArray ...), lazily as kotlin-reflect keeps them. */
    public final kotlin.Lazy<xf.c_2> X;
    public final kotlin.Lazy<xf.c_2> Y;

    k_2() {
        String typeName = name().charAt(0) + name().substring(1).toLowerCase(java.util.Locale.ROOT);
        this.X = kotlin.LazyKt.lazyOf(new xf.c_2("kotlin." + typeName));
        this.Y = kotlin.LazyKt.lazyOf(new xf.c_2("kotlin." + typeName + "Array"));
    }
}
