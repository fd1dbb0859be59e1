/*
 * Maps a token to a pair of its position in text and an anchor payload, searching backward from
 * start in mode 0 and forward from start in any other mode; null means no usable match.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import jvmsupport.Preconditions;
import kotlin.Pair;
import textsearch.TextIndexing;

public final class TokenSearchFunction implements UnaryFunction {
    public final String text;
    public final int start;
    public final CanonicalTranslationAnchor payload;
    public final int mode;

    public TokenSearchFunction(String text, int start, CanonicalTranslationAnchor payload, int mode) {
        this.mode = mode;
        this.text = text;
        this.start = start;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                String token = (String) obj;
                Preconditions.requireArg("token", token);
                // The search begins one before start, clamped at 0, and a hit counts only if the
                // token ends at or before start and payload is non-null; a match at 4 of a
                // 3-character token is kept for start 7 (4+3<=7) but rejected for start 6.
                int index = TextIndexing.lastIndexOfFrom(this.text, token, Math.max(0, this.start - 1), 4);
                if (index >= 0 && token.length() + index <= this.start) {
                    CanonicalTranslationAnchor payload = this.payload;
                    if (payload != null) {
                        return new Pair(Integer.valueOf(index), payload);
                    }
                }
                return null;
            default:
                String token2 = (String) obj;
                Preconditions.requireArg("token", token2);
                Integer valueOf = Integer.valueOf(
                        TextIndexing.indexOfFrom(this.text, token2, this.start, false, 4));
                // A negative index becomes null; unlike mode 0, a found match is returned even
                // when payload is null.
                if (valueOf.intValue() < 0) {
                    valueOf = null;
                }
                if (valueOf == null) {
                    return null;
                }
                return new Pair(Integer.valueOf(valueOf.intValue()), this.payload);
        }
    }
}
