package com.ralbetro.mca;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * How SupportUtils.rankSources matches query terms: words that carry no meaning are dropped, and a
 * term matches text as a whole word (Latin letters and digits) or as a substring (CJK terms, which
 * have no word breaks). Both sides come lower-cased.
 */
public final class TermMatcher {
    private static final Set<String> STOP_WORDS = new HashSet<>(Arrays.asList("a", "an", "and", "are", "as", "at",
            "be", "by", "can", "do", "does", "for", "from", "how", "in", "is", "it", "of", "on", "or", "the", "this",
            "that", "to", "what", "when", "where", "which", "who", "why", "with", "you", "your", "i", "me", "my",
            "\u7684", "\u4e86", "\u662f", "\u5728", "\u548c", "\u4e0e", "\u6216", "\u5417", "\u5462", "\u5427",
            "\u600e\u4e48", "\u4ec0\u4e48", "\u5982\u4f55", "\u4e3a\u4ec0\u4e48", "\u8bf7\u95ee", "\u4e00\u4e0b",
            "\u4e00\u4e2a", "\u8fd9\u4e2a", "\u90a3\u4e2a", "\u6211", "\u4f60"));

    private TermMatcher() {
    }

    public static boolean isStopWord(String term) {
        return STOP_WORDS.contains(term.toLowerCase(Locale.ROOT));
    }

    public static boolean containsTerm(String text, String term) {
        if (term.isEmpty()) {
            return false;
        }
        boolean word = false;
        for (int i = 0; i < term.length(); i++) {
            char c = term.charAt(i);
            if (c < 0x80 && Character.isLetterOrDigit(c)) {
                word = true;
            } else if (Character.isLetter(c) && c >= 0x80) {
                word = false;
                break;
            }
        }
        int from = 0;
        while (true) {
            int index = text.indexOf(term, from);
            if (index < 0) {
                return false;
            }
            if (!word) {
                return true;
            }
            int end = index + term.length();
            boolean startOk = index == 0 || !isWordChar(text.charAt(index - 1));
            boolean endOk = end >= text.length() || !isWordChar(text.charAt(end));
            if (startOk && endOk) {
                return true;
            }
            from = index + 1;
        }
    }

    private static boolean isWordChar(char c) {
        return c < 0x80 && Character.isLetterOrDigit(c);
    }
}
