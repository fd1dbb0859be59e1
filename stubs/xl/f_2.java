/** Stands for jsoup's StringUtil under its short name (a = appendNormalisedWhitespace). */
package xl;

public final class f_2 {

    private f_2() {
    }

    /** Appends text with each whitespace run folded to one space; a leading run is dropped when stripLeading. */
    public static void a(String text, StringBuilder sb, boolean stripLeading) {
        boolean lastWasWhite = false;
        boolean reachedNonWhite = false;
        int length = text.length();
        for (int i = 0; i < length; ) {
            int c = text.codePointAt(i);
            if (c == ' ' || c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == 160) {
                if ((stripLeading && !reachedNonWhite) || lastWasWhite) {
                    i += Character.charCount(c);
                    continue;
                }
                sb.append(' ');
                lastWasWhite = true;
            } else if (c != 8203 && c != 173) {
                sb.appendCodePoint(c);
                lastWasWhite = false;
                reachedNonWhite = true;
            }
            i += Character.charCount(c);
        }
    }
}
