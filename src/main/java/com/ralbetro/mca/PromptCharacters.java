package com.ralbetro.mca;

/**
 * Which prompt characters a local image runtime keeps as written. Worked out from
 * PromptSyntax.parse, which screens each ASCII character left over once escapes, tags,
 * delimiters and separators are taken, and rejects it with "Prompt contains syntax that cannot
 * be safely preserved by this runtime." when it is not preservable.
 */
public final class PromptCharacters {
    private PromptCharacters() {
    }

    /**
     * True when every code point of text is plain prompt text: ASCII letters, digits, space, line
     * breaks and the punctuation prompt syntax uses (the same test as CharacterClassPredicate's
     * kind 0). So '~', '^', '$', '`' or a tab are not preservable.
     */
    public static final boolean isPreservable(String text) {
        ee.l_2.i("text", text);
        return text.codePoints().allMatch(new CharacterClassPredicate(0));
    }
}
