/** Stands for Kotlin's StringsKt and R8's string-concatenation outlines under the name text.Strings (extends text.StringOps). */
package text;

public class Strings extends StringOps {
    protected Strings() {
    }

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
