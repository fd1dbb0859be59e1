/*
 * Holds one image prompt as entered and as currently used: the raw original, the working positive
 * and negative texts, their parsed originals, the origin of the negative, and the protected spans,
 * protected syntax, LoRA tokens and warnings. The primary constructor checks two rules on every
 * instance: positive is not blank, and every LoRA token is also protected syntax. The
 * three-argument constructor derives all parsed fields from original, and withPrompts swaps in new
 * working texts while keeping the parsed ones. Both go through the primary constructor, so the
 * rules hold for every instance.
 */
package com.ralbetro.mca;

import app.localapi.Utils;
import kotlin.collections.EmptyList;
import hashing.BooleanLabelAppender;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import jvm.Intrinsics;
import pointer.icon.StringBuilderUtils;
import text.StringUtils;
import util.HashUtils;

public final class PromptEnvelope {
    public final String original;
    public final String positive;
    public final String negative;
    public final String originalPositive;
    public final String originalNegative;
    public final WorkflowLaunch negativeOrigin;
    public final List protectedSpans;
    public final List protectedSyntax;
    public final List loras;
    public final List warnings;

    public PromptEnvelope(String original, String positive, String negative, String originalPositive, String originalNegative, WorkflowLaunch negativeOrigin, List protectedSpans, List protectedSyntax, List loras, List warnings) {
        // Only original, positive and originalPositive are null-checked. negative and
        // originalNegative may be null, and a null loras fails at isEmpty with a
        // NullPointerException.
        Intrinsics.checkNotNullParameter("original", original);
        Intrinsics.checkNotNullParameter("positive", positive);
        Intrinsics.checkNotNullParameter("originalPositive", originalPositive);
        this.original = original;
        this.positive = positive;
        this.negative = negative;
        this.originalPositive = originalPositive;
        this.originalNegative = originalNegative;
        this.negativeOrigin = negativeOrigin;
        this.protectedSpans = protectedSpans;
        this.protectedSyntax = protectedSyntax;
        this.loras = loras;
        this.warnings = warnings;
        // A positive such as "   " throws IllegalArgumentException. The constructor then fails, so
        // no instance breaking this rule is ever returned.
        if (StringUtils.isBlank(positive)) {
            throw new IllegalArgumentException("Prompt envelope positive text must not be blank.");
        }
        // Membership uses contains, so tokens must be equal strings. Example: loras
        // ["<lora:detail:0.6>"] passes only if protectedSyntax holds that exact text, and an empty
        // loras skips the check.
        if (!loras.isEmpty()) {
            Iterator protectedSyntaxIterator = loras.iterator();
            while (protectedSyntaxIterator.hasNext()) {
                if (!this.protectedSyntax.contains(protectedSyntaxIterator.next())) {
                    throw new IllegalArgumentException("Prompt envelope LoRA syntax must be a protected token subset.");
                }
            }
        }
    }

    /**
     * The working positive and negative are kept as passed, while originalPositive,
     * originalNegative and their origin come from parsing original. loras is filtered from a
     * second collectKeywords call, so that call must give the same tokens as the protectedSyntax
     * call or the subset check can throw. Warnings start empty.
     */
    public PromptEnvelope(String original, String positive, String negative) {
        this(original, positive, negative, PromptParser.parsePrompt(original).positivePrompt, PromptParser.parsePrompt(original).negativePrompt,
                negativeOriginOf(PromptParser.parsePrompt(original).negativePrompt), PromptTextUtils.findNonOverlappingMatches(original),
                PromptTextUtils.collectKeywords(original, true), loraSyntaxOf(PromptTextUtils.collectKeywords(original, true)), EmptyList.INSTANCE);
    }

    /**
     * Example: a parsed negative of null or "  " gives NONE, and "blurry" gives USER_AUTHORED.
     */
    private static WorkflowLaunch negativeOriginOf(String originalNegative) {
        return originalNegative != null && !StringUtils.isBlank(originalNegative) ? WorkflowLaunch.USER_AUTHORED : WorkflowLaunch.NONE;
    }

    private static ArrayList loraSyntaxOf(ArrayList syntax) {
        ArrayList loraSyntax = new ArrayList<>();
        Iterator iterator = syntax.iterator();
        // Keep only the tokens that reference LoRA, LyCORIS or embedding resources.
        while (iterator.hasNext()) {
            Object token = iterator.next();
            String tokenText = (String) token;
            // The match is case-insensitive, allows an optional "<", and requires one of the four
            // words directly followed by a colon, found anywhere in the token. Examples:
            // "<LoRA:style:0.8>" and "embedding:bad" are kept, while "lora" without a colon is
            // not.
            Pattern pattern = Pattern.compile("(?i)(?:<)?(?:lora|lyco|lycoris|embedding):");
            Intrinsics.checkNotNullExpressionValue("compile(...)", pattern);
            Intrinsics.checkNotNullParameter("input", tokenText);
            if (pattern.matcher(tokenText).find()) {
                loraSyntax.add(token);
            }
        }
        return loraSyntax;
    }

    /**
     * Only the working positive and negative change. The originals, origin, spans, syntax, LoRA
     * tokens and warnings are carried over without re-parsing, and the primary constructor
     * re-applies both rules, so a blank new positive throws.
     */
    public static PromptEnvelope withPrompts(PromptEnvelope envelope, String positive, String negative) {
        String original = envelope.original;
        String originalPositive = envelope.originalPositive;
        String originalNegative = envelope.originalNegative;
        WorkflowLaunch negativeOrigin = envelope.negativeOrigin;
        List protectedSpans = envelope.protectedSpans;
        List protectedSyntax = envelope.protectedSyntax;
        List loras = envelope.loras;
        List warnings = envelope.warnings;
        Intrinsics.checkNotNullParameter("original", original);
        Intrinsics.checkNotNullParameter("positive", positive);
        Intrinsics.checkNotNullParameter("originalPositive", originalPositive);
        Intrinsics.checkNotNullParameter("negativeOrigin", negativeOrigin);
        Intrinsics.checkNotNullParameter("protectedSpans", protectedSpans);
        Intrinsics.checkNotNullParameter("protectedSyntax", protectedSyntax);
        Intrinsics.checkNotNullParameter("loras", loras);
        Intrinsics.checkNotNullParameter("warnings", warnings);
        return new PromptEnvelope(original, positive, negative, originalPositive, originalNegative, negativeOrigin, protectedSpans, protectedSyntax, loras, warnings);
    }

    /**
     * Compares all ten fields. negativeOrigin is compared by reference and the rest with
     * Intrinsics.areEqual, so null negatives match each other.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromptEnvelope)) {
            return false;
        }
        other = (PromptEnvelope) other;
        if (!Intrinsics.areEqual(this.original, ((PromptEnvelope) other).original)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.positive, ((PromptEnvelope) other).positive)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.negative, ((PromptEnvelope) other).negative)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalPositive, ((PromptEnvelope) other).originalPositive)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalNegative, ((PromptEnvelope) other).originalNegative)) {
            return false;
        }
        if (this.negativeOrigin != ((PromptEnvelope) other).negativeOrigin) {
            return false;
        }
        if (!Intrinsics.areEqual(this.protectedSpans, ((PromptEnvelope) other).protectedSpans)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.protectedSyntax, ((PromptEnvelope) other).protectedSyntax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loras, ((PromptEnvelope) other).loras)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.warnings, ((PromptEnvelope) other).warnings)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31. A null negative or
     * originalNegative adds 0, while negativeOrigin and warnings are dereferenced and must be
     * non-null.
     */
    public final int hashCode() {
        int hash = HashUtils.addHash(this.original.hashCode() * 31, 31, this.positive);
        String negative = this.negative;
        int withPositive = HashUtils.addHash((hash + (negative == null ? 0 : negative.hashCode())) * 31, 31, this.originalPositive);
        String originalNegative = this.originalNegative;
        int withNegative = (withPositive + (originalNegative != null ? originalNegative.hashCode() : 0)) * 31;
        int withLists = BooleanLabelAppender.addListHash(BooleanLabelAppender.addListHash(BooleanLabelAppender.addListHash((this.negativeOrigin.hashCode() + withNegative) * 31, 31, this.protectedSpans), 31, this.protectedSyntax), 961, this.loras);
        return this.warnings.hashCode() + withLists;
    }

    /**
     * Prints the fields in declaration order, with the lists shown as their own toString.
     */
    public final String toString() {
        StringBuilder stringBuilder = HashUtils.startBuilder("PromptEnvelope(original=", this.original, ", positive=", this.positive, ", negative=");
        StringBuilderUtils.appendAll(stringBuilder, this.negative, ", originalPositive=", this.originalPositive, ", originalNegative=");
        stringBuilder.append(this.originalNegative);
        stringBuilder.append(", negativeOrigin=");
        stringBuilder.append(this.negativeOrigin);
        stringBuilder.append(", protectedSpans=");
        Utils.appendListPair(stringBuilder, this.protectedSpans, ", protectedSyntax=", this.protectedSyntax, ", loras=");
        stringBuilder.append(this.loras);
        stringBuilder.append(", recovery=");
        stringBuilder.append((Object) null);
        stringBuilder.append(", warnings=");
        stringBuilder.append(this.warnings);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

}
