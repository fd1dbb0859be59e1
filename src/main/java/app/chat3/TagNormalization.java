package app.chat3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The tag dictionary's text rules, as TagIndexBuilder applies them. Worked out from the builder: translations are
 * matched on a compact form (lower case under Locale.ROOT, without underscores, hyphens and whitespace; the builder
 * spells that out for them), and tags and aliases are normalized to the same form so a prompt word matches a tag
 * whichever separator it is typed with; every term carries a fingerprint of its characters for the fuzzy pass
 * (SearchTerm.fuzzyFingerprint).
 */
public final class TagNormalization {
    private TagNormalization() {
    }

    /** A tag's matching form: lower case (Locale.ROOT), without underscores, hyphens and whitespace. */
    public static String normalizeTag(String tag) {
        String lowered = tag.toLowerCase(Locale.ROOT);
        StringBuilder builder = new StringBuilder(lowered.length());
        for (int i = 0; i < lowered.length(); i++) {
            char ch = lowered.charAt(i);
            if (ch != '_' && ch != '-' && !Character.isWhitespace(ch)) {
                builder.append(ch);
            }
        }
        return builder.toString();
    }

    /** A tag as the dictionary must hold it: not blank, no surrounding whitespace, no control characters. */
    public static boolean isCanonicalTag(String tag) {
        return tag != null && !tag.trim().isEmpty() && tag.equals(tag.trim()) && !hasControl(tag);
    }

    /** A translation the dictionary may hold: not blank and without control characters. */
    public static boolean isValidTranslation(String translation) {
        return translation != null && !translation.trim().isEmpty() && !hasControl(translation);
    }

    /** The fingerprint of a normalized term: one bit per character (its code modulo 64). */
    public static long termSignature(String normalized) {
        long signature = 0L;
        for (int i = 0; i < normalized.length(); i++) {
            signature |= 1L << (normalized.charAt(i) & 63);
        }
        return signature;
    }

    /** An unmodifiable copy of the list, as the index keeps its lists. */
    public static List freeze(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }

    private static boolean hasControl(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (Character.isISOControl(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
