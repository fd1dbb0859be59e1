/*
 * Constants built once when the class loads, plus a ChatLocalToolResult factory.
 */
package com.ralbetro.mca;

import java.time.format.DateTimeFormatter;

public abstract class DateTimeSupport {

    public static final ah.o_2 DICE_PATTERN;

    public static final DateTimeFormatter TIMESTAMP_FORMAT;

    static {
        ah.p_2 ignoreCase = ah.p_2.IGNORE_CASE;
        // Case-insensitive match for text like 2d6+3: up to two count digits, a d, one to four
        // side digits, then an optional signed modifier of up to five digits.
        DICE_PATTERN = new ah.o_2("^(\\d{0,2})d(\\d{1,4})([+-]\\d{1,5})?$", ignoreCase);
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        ee.l_2.h("ofPattern(...)", ofPattern);
        TIMESTAMP_FORMAT = ofPattern;
    }

    public static ChatLocalToolResult create(String str, String str2) {
        return new ChatLocalToolResult(str, str2, false);
    }
}
