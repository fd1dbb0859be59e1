/** Stands for the string concatenation Kotlin's string templates compile to, under the name joining.TextConcat. */
package joining;

public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
