/**
 * Stands for an R8-merged class under a short name: Kotlin's ByteStreamsKt (D = readBytes), jsoup's Jsoup.parse (A) and Compose's
 * ScopeMap helpers over a MutableScatterMap (l.m0_2) whose values are a scope or a set of scopes (l.n0_2):
 * E = remove(key, scope), F = removeScope(scope).
 */
package qf;

import java.io.InputStream;

public final class d_2 {
    private d_2() {
    }

    /** Jsoup.parse(html) (DetailsContentParser): the stand-in's tag-soup parser, yl.HtmlParser. */
    public static yl.Document A(String html) {
        return yl.HtmlParser.parse(html);
    }

    /** readBytes: the rest of the stream. */
    public static byte[] D(InputStream input) {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }

    /** Removes scope from the scopes kept for key; the key goes when none is left. */
    public static boolean E(l.m0_2 map, Object key, Object scope) {
        Object value = map.g(key);
        if (value == null) {
            return false;
        }
        if (value instanceof l.n0_2) {
            l.n0_2 set = (l.n0_2) value;
            boolean removed = set.l(scope);
            if (removed && set.isEmpty()) {
                map.k(key);
            }
            return removed;
        }
        if (value.equals(scope)) {
            map.k(key);
            return true;
        }
        return false;
    }

    /** Removes scope from the scopes of every key; keys left without a scope go. */
    public static void F(l.m0_2 map, Object scope) {
        for (Object key : map.keysSnapshot()) {
            E(map, key, scope);
        }
    }

    /**
     * i: the buffer size R8 left in CharacterCard.withDefaultSystemPrompt (kotlin.io's
     * DEFAULT_BUFFER_SIZE, 8192), whose result the caller drops; a size must be positive.
     */
    public static int i(int size) {
        if (size <= 0) {
            throw new IllegalArgumentException("Buffer size must be positive.");
        }
        return size;
    }
}
