/** Stands for an R8 outline of a two-string concatenation under the name strpair.StringPair. */
package strpair;

public final class StringPair {
    private StringPair() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
