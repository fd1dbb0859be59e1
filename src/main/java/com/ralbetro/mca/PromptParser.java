/*
 * Splits free-form prompt text into a positive prompt, a negative prompt and an optional explicit
 * English prompt. The first pass scans each piece returned by ah.q_2.P0. If it finds an inline
 * negative label after a separator outside quotes and brackets, it splits that piece into a
 * positive line and a "负面提示词：" line. The second pass drops token-count lines and strips token
 * remarks. It then reads English or Chinese labels, which switch the current polarity and English
 * mode, and routes unlabeled lines by the last label seen. The final lists are joined, and
 * fallbacks fill the positive and English results.
 */
package com.ralbetro.mca;

import app.localapi.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;

public abstract class PromptParser {
    /**
     * Group 1 is the English label, such as "positive" or "english negative prompt", matched
     * without regard to case. Group 2 is the optional text after ':', '：' or '='.
     */
    public static final ah.o_2 labeledPromptPattern = new ah.o_2("(?i)^\\s*((?:english[\\s_-]+)?(?:positive|negative)(?:[\\s_-]+prompt)?)(?:\\s*[:：=]\\s*(.*))?\\s*$");
    /**
     * Group 1 is the Chinese label, optionally followed by 提示词. Group 2 is the optional text after
     * an ASCII or full-width colon.
     */
    public static final ah.o_2 chineseLabeledPromptPattern = new ah.o_2("^\\s*(中文正向|中文正面|英文正向|英文正面|英文负向|英文负面|正向|正面|负向|负面)(?:提示词)?(?:\\s*[:：]\\s*(.*))?\\s*$");
    /**
     * Matched against the text that follows a separator. With the (?s) flag, group 1 takes
     * everything after the label separator.
     */
    public static final ah.o_2 negativePromptPattern = new ah.o_2("(?is)^(?:negative(?:[\\s_-]+prompt)?|负面提示词|负向|负面)\\s*[:：=]\\s*(.+)$");
    /**
     * Removes a remark in ASCII or full-width parentheses that mentions tokens or a
     * recommendation.
     */
    public static final ah.o_2 parenthesizedTokenPattern = new ah.o_2("(?i)\\s*[\uff08(][^\uff09)]*(?:token(?:s)?|令牌|推荐)[^\uff09)]*[\uff09)]");
    /**
     * Recognizes three whole-line forms of a count such as "tokens: 45/77". A line matching any of
     * them is discarded.
     */
    public static final List tokenCountPatterns = ad.n0_2.P(new ah.o_2[]{new ah.o_2("(?i)^\\s*(?:prompt\\s*)?tokens?(?:\\s*(?:count|数量|数))?\\s*[:：]?\\s*\\d+\\s*/\\s*\\d+(?:\\s*(?:tokens?|个令牌|令牌|个))?\\s*$"), new ah.o_2("(?i)^\\s*提示词\\s*token(?:数量|数)?\\s*[:：]?\\s*\\d+\\s*/\\s*\\d+(?:\\s*(?:tokens?|个令牌|令牌|个))?\\s*$"), new ah.o_2("(?i)^\\s*\\d+\\s*/\\s*\\d+\\s*(?:tokens?|个令牌|令牌)\\s*$")});
    /**
     * Strips a count at the end of a line after a comma, a semicolon or whitespace, so "a cat,
     * tokens: 45/77" keeps "a cat".
     */
    public static final ah.o_2 trailingTokenCountPattern = new ah.o_2("(?i)(?:[,，;；]\\s*|\\s+)(?:prompt\\s*)?tokens?(?:\\s*(?:count|数量|数))?\\s*[:：]?\\s*\\d+\\s*/\\s*\\d+(?:\\s*(?:tokens?|个令牌|令牌|个))?\\s*$");

    public static final ChatImagePromptInputParts parsePrompt(String rawText) {
        ee.l_2.i("prompt", rawText);
        Pair[] pairs = new Pair[2];
        // current starts as POSITIVE, so lines before any label count as positive.
        PromptPolarity current = PromptPolarity.POSITIVE;
        ArrayList positiveLines = new ArrayList<>();
        pairs[0] = new Pair(current, positiveLines);
        PromptPolarity negative = PromptPolarity.NEGATIVE;
        ArrayList negativeLines = new ArrayList<>();
        pairs[1] = new Pair(negative, negativeLines);
        // buckets pairs each polarity with its own line list. Lines from labels and unlabeled
        // lines are added to the list for the current polarity.
        LinkedHashMap buckets = od.c0_2.Q(pairs);
        ArrayList explicitEnglishPositive = new ArrayList<>();
        ArrayList cleanedLines = new ArrayList<>();
        Iterable texts = ah.q_2.P0(rawText);
        ArrayList allLines = new ArrayList<>();
        for (String text : (Iterable<String>) texts) {
            // stack holds the expected closing character for each open bracket. quote holds the
            // character that opened the active quote. escaped makes the character after a
            // backslash be skipped.
            od.k_2 stack = new od.k_2();
            int index = 0;
            int position = 0;
            int escaped = 0;
            Character quote = null;
            Pair pair;
            // Look for an unquoted, unbracketed separator that starts an inline negative-prompt label.
            while (true) {
                if (index >= text.length()) {
                    pair = null;
                    break;
                }
                char c = text.charAt(index);
                int nextPosition = position + 1;
                if (escaped != 0) {
                    escaped = 0;
                } else if (c == '\\') {
                    escaped = 1;
                } else if (quote != null) {
                    if (c == quote.charValue()) {
                        quote = null;
                    }
                } else if (c != '"' && (c != '\'' || (index > 0 && Character.isLetterOrDigit(text.charAt(index - 1))))) {
                    if (c != '(' && c != '[' && c != '<') {
                        // A closer pops the stack only when it matches the top, so a stray closer
                        // is ignored. Separators count only at depth zero.
                        if (!stack.isEmpty() && c == ((Character) stack.last()).charValue()) {
                            stack.removeLast();
                        } else if (stack.isEmpty() && (ge.a_2.a0(c) || ah.q_2.t0(",，;；", c))) {
                            // The rest keeps the separator itself and is passed through ah.q_2.q1
                            // with the separator and space characters before matching. For "a cat,
                            // negative: blurry", the comma sits at position 5, so head is "a cat"
                            // and the negative text is group 1.
                            String rest = text.substring(position);
                            ee.l_2.h("substring(...)", rest);
                            String trimmedRest = ah.q_2.q1(rest, ',', '，', ';', '；', ' ', '\t');
                            ah.k_2 match = negativePromptPattern.e(trimmedRest);
                            if (match != null) {
                                String head = text.substring(0, position);
                                ee.l_2.h("substring(...)", head);
                                Object negativeText = match.a().get(1);
                                pair = new Pair(head, negativeText);
                                break;
                            }
                        }
                    } else {
                        // Pushes the matching closer: ')' for '(', ']' for '[', and '>' for '<'.
                        stack.addLast(c != '(' ? c != '[' ? '>' : ']' : ')');
                    }
                } else {
                    quote = c;
                }
                index++;
                position = nextPosition;
            }
            List parts;
            if (pair != null) {
                Object head = pair.getFirst();
                // The split lines replace the original piece. The second line uses a Chinese
                // negative label, so the second pass routes it to the negative bucket. If head
                // fails this check, the piece is kept whole.
                if (!ah.q_2.J0((CharSequence) head)) {
                    parts = ad.n0_2.P(new String[]{ah.q_2.l1(ah.q_2.o1(ah.q_2.l1((String) head).toString(), ',', '，',
                            ';', '；')).toString(),
                            Utils.concat("负面提示词：", ah.q_2.l1((String) pair.getSecond()).toString())});
                } else {
                    parts = ad.n0_2.O(text);
                }
            } else {
                parts = ad.n0_2.O(text);
            }
            od.u_2.y0(allLines, parts);
        }
        Iterator lineIterator = allLines.iterator();
        boolean englishMode = false;
        int usedExplicitEnglish = 0;
        boolean hadLabels = false;
        String emptyText;
        lines: while (true) {
            boolean hasNext = lineIterator.hasNext();
            emptyText = "";
            if (!hasNext) {
                break;
            }
            String line = (String) lineIterator.next();
            // Lines that only report a token count are dropped.
            List patterns = tokenCountPatterns;
            // Each line is tested through ah.q_2.l1 against every token-count pattern. A match
            // skips the line entirely, so it also never reaches cleanedLines.
            if (patterns == null || !patterns.isEmpty()) {
                Iterator patternIterator = patterns.iterator();
                while (patternIterator.hasNext()) {
                    if (((ah.o_2) patternIterator.next()).f(ah.q_2.l1(line).toString())) {
                        continue lines;
                    }
                }
            }
            String withoutCount = trailingTokenCountPattern.i(line, "");
            String cleaned = ah.q_2.n1(parenthesizedTokenPattern.i(withoutCount, "")).toString();
            if (!ah.q_2.J0(cleaned)) {
                ah.k_2 labeled = labeledPromptPattern.e(cleaned);
                ah.k_2 chineseLabeled = chineseLabeledPromptPattern.e(cleaned);
                // Every surviving line, label lines included, goes into cleanedLines, and these
                // later form cleanedText.
                cleanedLines.add(cleaned);
                // English labels set the polarity, and only positive ones turn on englishMode.
                // Inline negative text goes to the negative bucket. Inline positive text goes to
                // explicitEnglishPositive unless containsSpecialCodePoint is true, in which case
                // it goes to the positive bucket.
                if (labeled != null) {
                    String value = ah.q_2.l1(labeled.a().get(2)).toString();
                    boolean isNegative = ah.q_2.s0((CharSequence) labeled.a().get(1), "negative", true);
                    if (isNegative) {
                        current = PromptPolarity.NEGATIVE;
                    } else {
                        current = PromptPolarity.POSITIVE;
                    }
                    englishMode = !isNegative;
                    if (ah.q_2.J0(value)) {
                        value = null;
                    }
                    if (value != null) {
                        if (current == PromptPolarity.NEGATIVE) {
                            ((List) od.c0_2.P(current, buckets)).add(value);
                        } else if (ImageGenerationSupportKt.containsSpecialCodePoint(value)) {
                            ((List) od.c0_2.P(current, buckets)).add(value);
                        } else {
                            explicitEnglishPositive.add(value);
                            usedExplicitEnglish = 1;
                        }
                    }
                    // hadLabels records that any label was seen. The fallbacks at the end depend
                    // on it.
                    hadLabels = true;
                    continue;
                }
                if (chineseLabeled != null) {
                    String label = chineseLabeled.a().get(1);
                    // A label containing 负 selects NEGATIVE. Only a positive label containing 英文
                    // turns on englishMode, so a positive Chinese label without it turns English
                    // mode off again.
                    boolean isNegative = ah.q_2.s0(label, "负", false);
                    if (isNegative) {
                        current = PromptPolarity.NEGATIVE;
                    } else {
                        current = PromptPolarity.POSITIVE;
                    }
                    if (ah.x_2.m0(label, "英文", false) && !isNegative) {
                        englishMode = true;
                    } else {
                        englishMode = false;
                    }
                    String value = ah.q_2.l1(chineseLabeled.a().get(2)).toString();
                    if (ah.q_2.J0(value)) {
                        value = null;
                    }
                    if (value != null) {
                        if (englishMode && !ImageGenerationSupportKt.containsSpecialCodePoint(value)) {
                            explicitEnglishPositive.add(value);
                            usedExplicitEnglish = 1;
                        } else {
                            ((List) od.c0_2.P(current, buckets)).add(value);
                        }
                    }
                    hadLabels = true;
                    continue;
                }
                // An unlabeled line follows the last label. Under a positive English label, a line
                // without special code points goes to explicitEnglishPositive. For example, "a red
                // fox" after "English positive:" lands there instead of in the positive bucket.
                String value = ah.q_2.l1(cleaned).toString();
                if (ah.q_2.J0(value)) {
                    value = null;
                }
                if (value != null) {
                    if (current == PromptPolarity.POSITIVE && englishMode && !ImageGenerationSupportKt.containsSpecialCodePoint(value)) {
                        explicitEnglishPositive.add(value);
                        usedExplicitEnglish = 1;
                        continue;
                    }
                    ((List) od.c0_2.P(current, buckets)).add(value);
                }
            }
        }
        // Each list is joined with "\n" through od.p_2.T0 and then passed through ah.q_2.l1.
        String cleanedText = ah.q_2.l1(od.p_2.T0(cleanedLines, "\n", null, null, null, 62)).toString();
        String positivePrompt = ah.q_2.l1(od.p_2.T0((Iterable) od.c0_2.P(PromptPolarity.POSITIVE, buckets), "\n", null, null, null, 62)).toString();
        String englishPositive = ah.q_2.l1(od.p_2.T0(explicitEnglishPositive, "\n", null, null, null, 62)).toString();
        String negativePrompt = ah.q_2.l1(od.p_2.T0((Iterable) od.c0_2.P(PromptPolarity.NEGATIVE, buckets), "\n", null, null, null, 62)).toString();
        if (ah.q_2.J0(negativePrompt)) {
            negativePrompt = null;
        }
        // If the positive bucket fails the ah.q_2.J0 check, the English text is used instead.
        // Failing that, cleanedText is used when no label was seen or there is no negative prompt.
        // Otherwise the result is an empty string, so a text with only a negative label does not
        // reuse that label's line as the positive prompt.
        if (ah.q_2.J0(positivePrompt)) {
            if (ah.q_2.J0(englishPositive)) {
                positivePrompt = !hadLabels || negativePrompt == null ? cleanedText : emptyText;
            } else {
                positivePrompt = englishPositive;
            }
        }
        if (ah.q_2.J0(englishPositive)) {
            englishPositive = null;
        }
        // Explicit English text wins. Without it, positivePrompt serves as the English prompt only
        // when it passes the ah.q_2.J0 check and either explicit English was used or labels were
        // seen and it has no special code point. Otherwise the English prompt is null.
        String englishPrompt = englishPositive == null ? !ah.q_2.J0(positivePrompt) && (usedExplicitEnglish != 0 || hadLabels && !ImageGenerationSupportKt.containsSpecialCodePoint(positivePrompt)) ? positivePrompt : null : englishPositive;
        return new ChatImagePromptInputParts(cleanedText, positivePrompt, englishPrompt, hadLabels, negativePrompt);
    }
}
