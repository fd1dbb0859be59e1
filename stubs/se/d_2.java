/** Stands for kotlin-reflect's JavaToKotlinClassMap (se.d_2; k = read-only to mutable collection names, empty here) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package se;

public class d_2 {
    public static final java.util.HashMap<Object, Object> k = new java.util.HashMap<>();

    /** h: Java class names (FqNameUnsafe) to the Kotlin class ids they map to (the built-in classes kotlin-reflect maps). */
    public static final java.util.HashMap<Object, Object> h = new java.util.HashMap<>();

    static {
        String[][] pairs = {
                {"java.lang.Object", "kotlin", "Any"}, {"java.lang.String", "kotlin", "String"},
                {"java.lang.CharSequence", "kotlin", "CharSequence"}, {"java.lang.Throwable", "kotlin", "Throwable"},
                {"java.lang.Cloneable", "kotlin", "Cloneable"}, {"java.lang.Number", "kotlin", "Number"},
                {"java.lang.Comparable", "kotlin", "Comparable"}, {"java.lang.Enum", "kotlin", "Enum"},
                {"java.lang.annotation.Annotation", "kotlin", "Annotation"},
                {"java.lang.Boolean", "kotlin", "Boolean"}, {"java.lang.Character", "kotlin", "Char"},
                {"java.lang.Byte", "kotlin", "Byte"}, {"java.lang.Short", "kotlin", "Short"},
                {"java.lang.Integer", "kotlin", "Int"}, {"java.lang.Float", "kotlin", "Float"},
                {"java.lang.Long", "kotlin", "Long"}, {"java.lang.Double", "kotlin", "Double"},
                {"java.lang.Iterable", "kotlin.collections", "Iterable"}, {"java.util.Iterator", "kotlin.collections", "Iterator"},
                {"java.util.Collection", "kotlin.collections", "Collection"}, {"java.util.List", "kotlin.collections", "List"},
                {"java.util.Set", "kotlin.collections", "Set"}, {"java.util.ListIterator", "kotlin.collections", "ListIterator"},
                {"java.util.Map", "kotlin.collections", "Map"},
        };
        for (String[] pair : pairs) {
            h.put(new xf.d_2(pair[0]), new xf.b_2(new xf.c_2(pair[1]), new xf.c_2(pair[2]), false));
        }
        h.put(new xf.d_2("java.util.Map$Entry"), new xf.b_2(new xf.c_2("kotlin.collections"), new xf.c_2("Map.Entry"), false));
    }
}
