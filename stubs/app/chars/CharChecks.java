/** Stands for Kotlin's Char.isWhitespace() under the name app.chars.CharChecks (TagIndexBuilder; hands on to chars.CharClasses). */
package app.chars;

public final class CharChecks {
    private CharChecks() {
    }

    public static boolean isWhitespace(char c) {
        return chars.CharClasses.isWhitespace(c);
    }
}
