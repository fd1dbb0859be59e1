package com.ralbetro.mca;

import kotlin.jvm.functions.Function1;

/**
 * The text callbacks of HtmlTextUtils, chosen by kind (worked out from HtmlTextUtils, its only
 * caller). 14 turns a numeric character reference match ("&#65;" or "&#x41;") into its character,
 * 15 collapses a summary line's whitespace and trims it, 16 keeps a line that is not blank.
 */
public final class MatchReplacer implements Function1 {
    public final int kind;

    public MatchReplacer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 14: {
                ah.h_2 match = (ah.h_2) obj;
                String whole = match.match.getValue();
                String number = match.match.getGroupValues().get(1);
                // A reference that is not a valid code point (too big, or decimal digits with
                // hex letters) is left as it was.
                try {
                    int codePoint = number.startsWith("x") ? Integer.parseInt(number.substring(1), 16) : Integer.parseInt(number);
                    return Character.isValidCodePoint(codePoint) ? new String(Character.toChars(codePoint)) : whole;
                } catch (NumberFormatException e) {
                    return whole;
                }
            }
            case 15:
                return HtmlTextUtils.collapseWhitespace((String) obj);
            default:
                return !ah.q_2.J0((String) obj);
        }
    }
}
