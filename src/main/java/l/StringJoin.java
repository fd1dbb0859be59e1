package l;

/** R8 outlined concatenation of two strings. */
public final class StringJoin {

    private StringJoin() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
