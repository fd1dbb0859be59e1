/*
 * Splits an arithmetic expression string into NumberValue, Identifier and CharSymbol tokens in a
 * single left-to-right pass. tokenize advances the position field as it goes and skips characters
 * for which ge.a_2.a0 holds. It throws ArithmeticException for an unsupported character, for a
 * number whose text Z rejects, or for an input that yields no tokens. Because position is never
 * reset, a second tokenize call on the same instance starts at the end and throws the
 * empty-expression error, so use one instance per input.
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.Set;

public final class ExpressionTokenizer {
    public final String input;
    /**
     * Index of the next unread character in input; it starts at 0 and only moves forward.
     */
    public int position;

    public ExpressionTokenizer(String input) {
        this.input = input;
    }

    public ArrayList tokenize() {
        ArrayList tokens = new ArrayList();
        while (true) {
            while (position < input.length() && ge.a_2.a0(input.charAt(position))) {
                position += 1;
            }
            if (position >= input.length()) {
                break;
            }
            char token = input.charAt(position);
            // A number may start with '.', and a second '.' ends it, so "1.2.3" yields the texts
            // "1.2" and ".3" for parsing.
            if (Character.isDigit(token) || token == '.') {
                int start = position;
                boolean hasDecimalPoint = false;
                while (position < input.length()) {
                    token = input.charAt(position);
                    if (Character.isDigit(token)) {
                        position += 1;
                    } else if (token == '.' && !hasDecimalPoint) {
                        position += 1;
                        hasDecimalPoint = true;
                    } else {
                        // an exponent is only taken when digits follow it
                        if (token == 'e' || token == 'E') {
                            // An 'e' after number characters takes an exponent only when a digit,
                            // or a sign and then a digit, follows it. "1.5e-3" is read whole,
                            // while "2e" or "2ex" stops before the 'e', which then starts an
                            // Identifier.
                            if (position > start) {
                                Character nextChar = ah.q_2.D0(input, position + 1);
                                Character signedNextChar = ah.q_2.D0(input, position + 2);
                                if (nextChar != null && Character.isDigit(nextChar.charValue()) || ((nextChar != null && nextChar.charValue() == '+' || nextChar != null && nextChar.charValue() == '-') && signedNextChar != null && Character.isDigit(signedNextChar.charValue()))) {
                                    // The lookahead above guarantees that a character exists here,
                                    // so these charAt calls cannot run past the end of input.
                                    position += 1;
                                    if (input.charAt(position) == '+' || input.charAt(position) == '-') {
                                        position += 1;
                                    }
                                    while (position < input.length() && Character.isDigit(input.charAt(position))) {
                                        position += 1;
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
                String numberText = input.substring(start, position);
                ee.l_2.h("substring(...)", numberText);
                Double value = ah.w_2.Z(numberText);
                if (value == null) {
                    throw new ArithmeticException("不是有效数字：" + numberText);
                }
                tokens.add(new NumberValue(value.doubleValue()));
            } else if (Character.isLetter(token) || token == '_') {
                int start = position;
                while (position < input.length() && (Character.isLetterOrDigit(input.charAt(position)) || input.charAt(position) == '_')) {
                    position += 1;
                }
                String name = input.substring(start, position);
                ee.l_2.h("substring(...)", name);
                tokens.add(new Identifier(name));
            } else if (operators.contains(Character.valueOf(token))) {
                tokens.add(new CharSymbol(token));
                position += 1;
            } else {
                throw new ArithmeticException("不支持的字符：" + token);
            }
        }
        // Input made only of skipped characters, or an empty string, ends up here.
        if (tokens.isEmpty()) {
            throw new ArithmeticException("表达式为空。");
        }
        return tokens;
    }

    public static final Set operators = od.l_2.p1(new Character[]{'+', '-', '*', '/', '%', '^', '(', ')', ','});
}
