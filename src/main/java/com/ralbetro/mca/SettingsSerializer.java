package com.ralbetro.mca;

import java.util.Locale;
import java.util.regex.Pattern;

/** Small text helpers shared by settings, chat replies and memory. */
public final class SettingsSerializer {
    /** Inline citation markers a model writes after a sentence: [1], [1, 2], 【3】, [^4]. */
    private static final Pattern CITATION_MARKERS = Pattern.compile("\\s*(?:\\[\\^?\\d+(?:\\s*[,，]\\s*\\d+)*\\]|【\\d+(?:\\s*[,，]\\s*\\d+)*】)");

    private SettingsSerializer() {
    }

    /** The text without inline citation markers; null stays null. */
    public static final String cleanCitationMarkers(String text) {
        if (text == null) {
            return null;
        }
        return CITATION_MARKERS.matcher(text).replaceAll("");
    }

    /** The enum constant's name in lower case (Locale.ROOT), as sessions store a model mode. */
    public static final String toLowerName(Enum value) {
        return value == null ? null : value.name().toLowerCase(Locale.ROOT);
    }

    /** At most limit characters of text. */
    public static final String truncate(int limit, String text) {
        return text.length() <= limit ? text : text.substring(0, Math.max(0, limit));
    }

    /** Rough token count, by the same rule as the local API's estimate. */
    public static final int estimateTokenCount(String text) {
        return (int) Math.min(Integer.MAX_VALUE, app.localapi.ResponsesApiSupport.estimateTokens(text));
    }

    /** True when the two closed ranges share at least one position. */
    public static final boolean rangesOverlap(je.j_2 first, je.j_2 second) {
        return first.a <= second.s && second.a <= first.s;
    }
}
