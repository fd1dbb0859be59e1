/*
 * Tests a Unicode code point against one of several character classes, chosen by kind when the
 * predicate is built; test() switches on kind on every call. Kinds 1, 4, 5 and any unlisted value
 * test for the Han script, kinds 0, 2 and 6 build on ModelResolverKt.isPlainTextCodePoint, and
 * kind 3 uses the general category.
 */
package com.ralbetro.mca;

import java.util.function.IntPredicate;

import app.agent6.ModelResolverKt;
import app.localapi.TextChecks;

public final class CharacterClassPredicate implements IntPredicate {
    public final int kind;

    public CharacterClassPredicate(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(final int value) {
        switch (this.kind) {
            default: {
                return Character.UnicodeScript.of(value) == Character.UnicodeScript.HAN;
            }
            case 0: {
                return ModelResolverKt.isPlainTextCodePoint(value);
            }
            case 1: {
                return Character.UnicodeScript.of(value) == Character.UnicodeScript.HAN;
            }
            case 2: {
                return ModelResolverKt.isPlainTextCodePoint(value) || ModelResolverKt.isCjkIdeograph(value) || DiffusionPromptSyntax.syntaxCodePoints.contains(value);
            }
            case 3: {
                // Format or private-use characters other than line breaks.
                final boolean b = value == 10 || value == 13;
                final int type = Character.getType(value);
                // Type 15 is Character.CONTROL and 16 is Character.FORMAT, so a tab (9) passes
                // while line feed and carriage return are excluded above.
                return !b && (type == 15 || type == 16);
            }
            case 4: {
                return Character.UnicodeScript.of(value) == Character.UnicodeScript.HAN;
            }
            case 5: {
                return Character.UnicodeScript.of(value) == Character.UnicodeScript.HAN;
            }
            case 6: {
                return TextChecks.fullWidthPunctuation.contains(value) || ModelResolverKt.isPlainTextCodePoint(value) || ModelResolverKt.isCjkIdeograph(value);
            }
        }
    }
}
