package com.ralbetro.mca;

import java.util.regex.Pattern;

/**
 * Web-search text as SupportUtils.rankSources compares it: HTML tags removed, the common entities
 * decoded and runs of white space made one space.
 */
public final class TextCleaner {
    private static final Pattern TAG = Pattern.compile("<[^>]*>");
    private static final Pattern SPACE = Pattern.compile("\\s+");

    private TextCleaner() {
    }

    public static String clean(String text) {
        if (text == null) {
            return "";
        }
        String plain = TAG.matcher(text).replaceAll(" ");
        plain = plain.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&#39;", "'").replace("&amp;", "&");
        return SPACE.matcher(plain).replaceAll(" ").trim();
    }
}
