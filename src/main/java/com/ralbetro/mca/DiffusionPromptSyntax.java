package com.ralbetro.mca;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The character rules of diffusion prompts. Worked out from its callers: CharacterClassPredicate
 * (kind 2: a source prompt may hold plain text, CJK and these syntax characters),
 * LocalImagePromptExecution (prompts handed to a local runtime must be ASCII) and
 * OfflinePromptTranslationResult (a translated prompt must be safe ASCII prompt syntax). The
 * vocabulary members NegationChecker and SpatialRelations read are not here yet.
 */
public final class DiffusionPromptSyntax {
    /**
     * The characters prompt syntax is written with: the ASCII weighting, grouping, tag and
     * separator characters PromptSyntax parses, and the full-width forms a Chinese input method
     * types for them (（）【】｛｝《》：｜，、).
     */
    public static final Set<Integer> syntaxCodePoints;

    static {
        LinkedHashSet<Integer> points = new LinkedHashSet<>();
        String syntax = "()[]{}<>:|=,\\"
                + "\uFF08\uFF09\u3010\u3011\uFF5B\uFF5D\u300A\u300B\uFF1A\uFF5C\uFF0C\u3001";
        syntax.codePoints().forEach(points::add);
        syntaxCodePoints = points;
    }

    private DiffusionPromptSyntax() {
    }

    /** True when every character of text is ASCII (0 to 127). */
    public static final boolean isAsciiPrompt(String text) {
        ee.l_2.i("text", text);
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) >= 128) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when text is prompt syntax a local runtime keeps as written: every character is plain
     * ASCII prompt text (PromptCharacters.isPreservable) and PromptSyntax parses it (balanced
     * delimiters, well-formed tags and controls, within its size limits).
     */
    public static final boolean isSafeAsciiSyntax(String text) {
        ee.l_2.i("text", text);
        if (!isAsciiPrompt(text) || !PromptCharacters.isPreservable(text)) {
            return false;
        }
        try {
            PromptSyntax.parse(text, null);
            return true;
        } catch (PromptSyntaxException e) {
            return false;
        }
    }
}
