package com.ralbetro.mca;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Whether a world-book (lorebook) key fires for a query. Worked out from DatabaseQueryBlock's entry
 * test, which tries an entry's primary and secondary keys through matchesQuery, and from the entry
 * flags ModelImportUtils reads (useRegex, caseSensitive).
 */
public final class WorldBookKeywordMatcher {
    /** A key written as a regex literal, "/pattern/flags". */
    private static final Pattern REGEX_LITERAL = Pattern.compile("^/(.+)/([a-z]*)$", Pattern.DOTALL);

    private WorldBookKeywordMatcher() {
    }

    /**
     * A blank key never matches. With useRegex the key is a pattern (plain, or "/pattern/flags"
     * where i ignores case, s lets dots match newlines and m makes ^ and $ match at lines) found
     * anywhere in the query; an invalid pattern matches nothing. Otherwise the query must contain
     * the trimmed key. Case is ignored unless the entry is caseSensitive.
     */
    public static boolean matchesQuery(String key, WorldBookEntry entry, String query) {
        if (key == null || query == null) {
            return false;
        }
        String trimmed = key.trim();
        if (trimmed.isEmpty()) {
            return false;
        }
        if (entry.useRegex) {
            String source = trimmed;
            int flags = entry.caseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
            Matcher literal = REGEX_LITERAL.matcher(trimmed);
            if (literal.matches()) {
                source = literal.group(1);
                String options = literal.group(2);
                if (options.indexOf('i') >= 0) {
                    flags |= Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
                }
                if (options.indexOf('s') >= 0) {
                    flags |= Pattern.DOTALL;
                }
                if (options.indexOf('m') >= 0) {
                    flags |= Pattern.MULTILINE;
                }
            }
            try {
                return Pattern.compile(source, flags).matcher(query).find();
            } catch (PatternSyntaxException e) {
                return false;
            }
        }
        if (entry.caseSensitive) {
            return query.contains(trimmed);
        }
        return query.toLowerCase(Locale.ROOT).contains(trimmed.toLowerCase(Locale.ROOT));
    }
}
