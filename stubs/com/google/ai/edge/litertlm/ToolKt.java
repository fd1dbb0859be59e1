/** Stands for LiteRT-LM's ToolKt (the tool-name case converters' replacement lambdas; stand-in). */
package com.google.ai.edge.litertlm;

import kotlin.text.MatchResult;

public final class ToolKt {
    private ToolKt() {
    }

    /** camelCase to snake_case: an upper-case letter after a letter becomes "_" and the letter. */
    public static String a(MatchResult match) {
        return "_" + match.getValue();
    }

    /** snake_case to camelCase: "_x" becomes "X". */
    public static String b(MatchResult match) {
        return match.getValue().replace("_", "").toUpperCase(java.util.Locale.ROOT);
    }
}
