/*
 * Holds a shared regular expression for numbered lines: up to four digits, then '.', ')' or '、',
 * then the item text.
 */
package app.chat3;

import ah.o_2;
import ee.l_2;
import java.util.regex.Pattern;

public abstract class NumberedListPatterns {
    public static final o_2 numberedItemPattern;

    static {
        Pattern compile = Pattern.compile("\\s+(?=\\d{1,4}[.)、](?=\\s|[^\\d\\s]))");
        l_2.h("compile(...)", compile);
        // Group 1 is the number and group 2 the trimmed text; the lookahead stops a decimal like
        // "1.5" from matching, while "12) Buy milk " yields 12 and "Buy milk".
        numberedItemPattern = new o_2("^\\s*(\\d{1,4})[.)、](?=\\s|[^\\d\\s])\\s*(.+?)\\s*$");
    }
}
