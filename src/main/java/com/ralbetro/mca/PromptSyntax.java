/*
 * Validates a prompt and splits it into typed fragments, so a translation can be checked for
 * keeping the prompt's control syntax. parse scans the text once, with a mutable index shared with
 * the fragment helpers so errors report where scanning stopped. Escapes, angle-bracket tags,
 * bracket delimiters, separators, numbers after colons and named control tokens become typed
 * parts, while other text gathers in a buffer and is flushed as untyped parts. The ranges of tags,
 * outermost bracket groups and named controls are recorded, and the text of those not inside
 * another is returned with the parts.
 */
package com.ralbetro.mca;

import a.a_2;
import ad.n0_2;
import ah.k_2;
import ah.o_2;
import ah.q_2;
import ee.l_2;
import ee.v_2;
import je.j_2;
import kotlin.Pair;
import nd.m_2;
import od.p_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class PromptSyntax {
    /**
     * Matches a named control such as lora:style.v2:0.7, which has a name of 1 to 32 characters
     * starting with a letter or underscore, a colon, a value of 1 to 128 characters, and an
     * optional colon with a signed decimal.
     */
    public static final o_2 NAMED_CONTROL_PATTERN = new o_2("(?i)[A-Za-z_][A-Za-z0-9_.-]{0,31}:[A-Za-z0-9_+./-]{1,128}(?::[+-]?(?:\\d+(?:\\.\\d*)?|\\.\\d+))?");
    /**
     * Matches a signed decimal with an optional exponent, for example -1.5e3, 2. or .5; a bare
     * sign or a bare dot does not match.
     */
    public static final o_2 NUMBER_PATTERN = new o_2("[+-]?(?:\\d+(?:\\.\\d*)?|\\.\\d+)(?:[eE][+-]?\\d+)?");

    /**
     * Callers run this before each structural fragment, so text and structure stay in source
     * order; an empty buffer adds nothing because addFragment drops empty text.
     */
    public static final void flushBuilder(StringBuilder sb, ArrayList parts, v_2 position) {
        String string = sb.toString();
        l_2.h("toString(...)", string);
        addFragment(parts, position, string, null);
        sb.setLength(0);
    }

    /**
     * Scans whole code points, so a supplementary character is judged as one value rather than two
     * surrogate halves, and stops at the first match.
     */
    public static final boolean containsUnsafeCharacters(String str) {
        l_2.i("<this>", str);
        return str.codePoints().anyMatch(new CharacterClassPredicate(3));
    }

    /**
     * Uses the same code-point scan with predicate mode 4; parse uses it to count the untyped
     * fragments that hold text to translate.
     */
    public static final boolean containsTranslatableText(String str) {
        l_2.i("<this>", str);
        return str.codePoints().anyMatch(new CharacterClassPredicate(4));
    }

    /**
     * Empty text is dropped silently. The limit is checked before adding, so a prompt yields at
     * most 512 fragments and the 513th throws with the current scan index.
     */
    public static final void addFragment(ArrayList parts, v_2 position, String text, String kind) {
        if (text.length() == 0) {
            return;
        }
        if (parts.size() >= 512) {
            throw new PromptSyntaxException("prompt_syntax_part_limit", position.a, "Prompt has too many structural fragments.");
        }
        parts.add(new PromptSyntaxPart(text, kind));
    }

    /**
     * Always throws, so callers never continue past it; the error carries the current scan index.
     */
    public static final void throwSyntaxError(v_2 position, String code, String message) {
        throw new PromptSyntaxException(code, position.a, message);
    }

    /**
     * The translation is parsed with only the named control texts found in the source, so it
     * cannot add controls of its own. Any throwable from either parse or the comparison is caught
     * instead of escaping, and a caught result that is an m_2 becomes false.
     */
    public static final boolean isStructurePreserved(String source, String translated) {
        l_2.i("source", source);
        l_2.i("translated", translated);
        Object result;
        try {
            TranslationSyntaxPlan plan = parse(source, null);
            result = Boolean.valueOf(l_2.e(plan.buildSyntax(), parse(translated, plan.bareControlTexts()).buildSyntax()));
        } catch (Throwable th) {
            result = a_2.s(th);
        }
        if (result instanceof m_2) {
            result = false;
        }
        return ((Boolean) result).booleanValue();
    }

    // Splits a prompt into plain text and structural parts; rejects unsafe, unbalanced or oversized syntax.
    public static final TranslationSyntaxPlan parse(String str, LinkedHashSet knownControls) {
        l_2.i("prompt", str);
        // The unsafe-character check runs on the whole prompt before the size check, and both
        // errors report index 0.
        if (containsUnsafeCharacters(str)) {
            throw new PromptSyntaxException("prompt_syntax_unsafe_character", 0, "Prompt contains hidden control or format characters.");
        }
        // Length counts UTF-16 units, so 8192 passes and 8193 is rejected.
        if (str.length() > 8192) {
            throw new PromptSyntaxException("prompt_syntax_size_limit", 0, "Prompt exceeds the syntax parsing limit.");
        }
        ArrayList parts = new ArrayList();
        ArrayList spans = new ArrayList();
        // Each open bracket is kept with its index, so the range of the outermost group can be
        // recorded when it closes.
        ArrayDeque openDelimiters = new ArrayDeque();
        StringBuilder sb = new StringBuilder();
        // The scan index lives in a mutable holder shared with the helpers, so every error reports
        // where scanning stopped.
        v_2 position = new v_2(0);
        while (position.a < str.length()) {
            int i = position.a;
            char ch = str.charAt(i);
            if (ch == '\\') {
                int next = i + 1;
                // Only a backslash before one of these syntax characters forms a two-character
                // escape fragment; any other backslash falls through and is handled as ordinary
                // text.
                if (next < str.length() && q_2.t0("\\()[]{}<>:|", str.charAt(next))) {
                    String escape = str.substring(i, next + 1);
                    l_2.h("substring(...)", escape);
                    flushBuilder(sb, parts, position);
                    addFragment(parts, position, escape, "escape");
                    position.a += 2;
                    continue;
                }
            }
            if (ch == '<') {
                int closeIndex = q_2.G0(str, '>', position.a + 1, 4);
                // The length counts both brackets, so with '<' at 10 a closing index of 209 gives
                // 200 characters and passes, while 210 gives 201 and fails.
                if (closeIndex < 0 || (closeIndex - position.a) + 1 > 200) {
                    throwSyntaxError(position, "prompt_syntax_invalid_tag", "Prompt contains an incomplete or oversized control tag.");
                    throw null;
                }
                String tagBody = str.substring(position.a + 1, closeIndex);
                l_2.h("substring(...)", tagBody);
                // A tag may not span lines or contain another '<', so nested or broken tags are
                // rejected.
                for (int j = 0; j < tagBody.length(); j++) {
                    char tagChar = tagBody.charAt(j);
                    if (tagChar == '<' || tagChar == '\n' || tagChar == '\r') {
                        throwSyntaxError(position, "prompt_syntax_invalid_tag", "Prompt contains an incomplete or oversized control tag.");
                        throw null;
                    }
                }
                int start = position.a;
                int end = closeIndex + 1;
                String tag = str.substring(start, end);
                l_2.h("substring(...)", tag);
                flushBuilder(sb, parts, position);
                addFragment(parts, position, tag, "opaque");
                // Ranges keep an inclusive end, which is why the final substring adds one.
                spans.add(new j_2(position.a, closeIndex, 1));
                position.a = end;
            } else {
                // A '>' outside any tag is always an error, since a valid tag consumes its own
                // '>'.
                if (ch == '>') {
                    throwSyntaxError(position, "prompt_syntax_unbalanced", "Prompt contains an unmatched control delimiter.");
                    throw null;
                }
                if (q_2.t0("([{", ch)) {
                    // At most 16 groups may be open at once; opening a 17th throws.
                    if (openDelimiters.size() >= 16) {
                        throwSyntaxError(position, "prompt_syntax_depth_limit", "Prompt nesting exceeds the supported parsing depth.");
                        throw null;
                    }
                    String delimiter = String.valueOf(ch);
                    flushBuilder(sb, parts, position);
                    addFragment(parts, position, delimiter, "delimiter");
                    openDelimiters.addLast(new Pair(Character.valueOf(ch), Integer.valueOf(position.a)));
                    position.a++;
                } else if (q_2.t0(")]}", ch)) {
                    Pair pair = (Pair) openDelimiters.peekLast();
                    if (pair == null) {
                        throwSyntaxError(position, "prompt_syntax_unbalanced", "Prompt contains an unmatched closing delimiter.");
                        throw null;
                    }
                    char open = ((Character) pair.getFirst()).charValue();
                    // Maps the open bracket to its partner ('(' to ')', '[' to ']', otherwise '}')
                    // and rejects a close of another kind, for example '(]'.
                    if (ch != (open != '(' ? open != '[' ? '}' : ']' : ')')) {
                        throwSyntaxError(position, "prompt_syntax_unbalanced", "Prompt contains mismatched nested delimiters.");
                        throw null;
                    }
                    String delimiter = String.valueOf(ch);
                    flushBuilder(sb, parts, position);
                    addFragment(parts, position, delimiter, "delimiter");
                    openDelimiters.removeLast();
                    // Only the outermost group's range is recorded, since every inner group lies
                    // inside it.
                    if (openDelimiters.isEmpty()) {
                        spans.add(new j_2(((Number) pair.getSecond()).intValue(), position.a, 1));
                    }
                    position.a++;
                } else if (!q_2.t0(":|=", ch) && (openDelimiters.isEmpty() || !q_2.t0("@#%&*+/_-", ch))) {
                    int current = position.a;
                    // a named control token may only start at a word boundary
                    if (current == 0 || (!Character.isLetterOrDigit(str.charAt(current - 1)) && str.charAt(position.a - 1) != '_')) {
                        k_2 candidate = NAMED_CONTROL_PATTERN.d(position.a, str);
                        // With knownControls given, a token counts as a named control only if the
                        // same text was found in the source; otherwise its characters go down the
                        // text path one by one.
                        if (candidate != null && (knownControls == null || knownControls.contains(candidate.c()))) {
                            k_2 match = NAMED_CONTROL_PATTERN.d(position.a, str);
                            if (match == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            // The pattern puts no length cap on the number suffix, so this check
                            // bounds the whole token at 200 characters.
                            if (match.c().length() > 200) {
                                throwSyntaxError(position, "prompt_syntax_invalid_tag", "Prompt contains an oversized named control token.");
                                throw null;
                            }
                            String control = match.c();
                            flushBuilder(sb, parts, position);
                            addFragment(parts, position, control, "bare_control");
                            spans.add(match.b());
                            // Moves past the match, whose range end is inclusive.
                            position.a = match.b().s + 1;
                            continue;
                        }
                    }
                    // Non-ASCII characters skip this check and always go to the text buffer.
                    if (ch < 128 && !PromptCharacters.isPreservable(String.valueOf(ch))) {
                        throwSyntaxError(position, "prompt_syntax_unsupported_character", "Prompt contains syntax that cannot be safely preserved by this runtime.");
                        throw null;
                    }
                    sb.append(ch);
                    position.a++;
                } else {
                    String separator = String.valueOf(ch);
                    flushBuilder(sb, parts, position);
                    addFragment(parts, position, separator, "separator");
                    int afterSeparator = position.a + 1;
                    position.a = afterSeparator;
                    if (ch == ':') {
                        k_2 number = NUMBER_PATTERN.b(str, afterSeparator);
                        // A number counts only when it starts right after the colon, and a match
                        // found further on is discarded. If weight:0.8 is not a known control and
                        // its letters are accepted as text, the parts are the text weight, the
                        // separator ':' and the control_number 0.8.
                        if (number == null || number.b().a != position.a) {
                            number = null;
                        }
                        if (number != null) {
                            String numberText = number.c();
                            flushBuilder(sb, parts, position);
                            addFragment(parts, position, numberText, "control_number");
                            position.a = number.b().s + 1;
                        }
                    }
                }
            }
        }
        // Any group still open at the end is rejected, reporting the end index.
        if (!openDelimiters.isEmpty()) {
            throwSyntaxError(position, "prompt_syntax_unbalanced", "Prompt contains an unclosed structural delimiter.");
            throw null;
        }
        // Trailing text is flushed here, so the last untyped fragment is included in the count
        // below.
        flushBuilder(sb, parts, position);
        int fragmentCount;
        if (parts.isEmpty()) {
            fragmentCount = 0;
        } else {
            fragmentCount = 0;
            for (Object obj : parts) {
                PromptSyntaxPart part = (PromptSyntaxPart) obj;
                // Only untyped fragments with translatable characters count, so escapes, tags,
                // delimiters and controls never do.
                if (part.kind == null && containsTranslatableText(part.text) && ++fragmentCount < 0) {
                    n0_2.j0();
                    throw null;
                }
            }
        }
        // Up to 32 such fragments are allowed; a 33rd fails the prompt.
        if (fragmentCount > 32) {
            throwSyntaxError(position, "prompt_translation_fragment_limit", "Prompt has too many independent translation fragments.");
            throw null;
        }
        List sortedSpans = p_2.n1(spans, new SortKeyComparator(18));
        // keep only spans that are not enclosed by another span
        ArrayList outerSpans = new ArrayList();
        Iterator it = sortedSpans.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            j_2 range = (j_2) next;
            boolean enclosed = false;
            Iterator it2 = sortedSpans.iterator();
            while (it2.hasNext()) {
                j_2 other = (j_2) it2.next();
                // A range is never tested against an equal range, so it cannot enclose itself and
                // equal duplicates both survive. For example, a tag at 3..5 inside a group at
                // 0..10 is dropped and only 0..10 stays.
                if (!l_2.e(other, range) && other.a <= range.a && other.s >= range.s) {
                    enclosed = true;
                    break;
                }
            }
            if (!enclosed) {
                outerSpans.add(next);
            }
        }
        List partList = p_2.u1(parts);
        ArrayList controls = new ArrayList(od.q_2.t0(outerSpans, 10));
        Iterator it3 = outerSpans.iterator();
        while (it3.hasNext()) {
            j_2 span = (j_2) it3.next();
            // Each kept range becomes its exact source text, with the end character included.
            String spanText = str.substring(span.a, span.s + 1);
            l_2.h("substring(...)", spanText);
            controls.add(spanText);
        }
        return new TranslationSyntaxPlan(controls, partList);
    }
}
