/*
 * Holds a prompt split into typed syntax parts plus a list of protected tokens, and derives two
 * views from the parts: the distinct bare-control texts, and a flat syntax list of kind/value
 * pairs built in part order.
 */
package com.ralbetro.mca;

import app.metadata.MetadataUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class TranslationSyntaxPlan {
    public final List parts;
    public final ArrayList protectedTokens;

    public TranslationSyntaxPlan(ArrayList arrayList, List list) {
        this.parts = list;
        this.protectedTokens = arrayList;
    }

    /**
     * Keeps parts whose kind is "bare_control" and collects their texts into an insertion-ordered
     * set, so duplicates collapse while first-seen order stays; e.g. kinds bare_control "A", text
     * "B", bare_control "A" give {"A"}.
     */
    public final LinkedHashSet bareControlTexts() {
        List list = this.parts;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            PromptSyntaxPart promptSyntaxPart = (PromptSyntaxPart) obj;
            if (ee.l_2.e(promptSyntaxPart.kind, "bare_control")) {
                arrayList.add(obj);
            }
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            linkedHashSet.add(((PromptSyntaxPart) it.next()).text);
        }
        return linkedHashSet;
    }

    public final pd.b_2 buildSyntax() {
        pd.b_2 promptTokenSpan = ad.n0_2.r();
        for (PromptSyntaxPart promptSyntaxPart : (List<PromptSyntaxPart>) this.parts) {
            String str = promptSyntaxPart.kind;
            String str2 = promptSyntaxPart.text;
            // A part with a kind is added as its kind and text unchanged.
            if (str != null) {
                MetadataUtils.addPair(str, str2, promptTokenSpan);
            } else {
                // Untyped text with any letter or digit is recorded as text, followed by each number in it.
                int i = 0;
                while (true) {
                    if (i >= str2.length()) {
                        break;
                    }
                    if (Character.isLetterOrDigit(str2.charAt(i))) {
                        // The text entry carries an empty value, not the part's text, and is added
                        // once per part because the scan stops at the first letter or digit; a
                        // part like "---" adds nothing.
                        MetadataUtils.addPair("text", "", promptTokenSpan);
                        zg.c_2 findAll = PromptSyntax.NUMBER_PATTERN.c(str2, 0);
                        c1.d_2 matchIterator = new c1.d_2(findAll);
                        while (matchIterator.hasNext()) {
                            MetadataUtils.addPair("number", ((ah.k_2) ((ah.h_2) matchIterator.next())).c(), promptTokenSpan);
                        }
                        break;
                    } else {
                        i++;
                    }
                }
            }
        }
        return ad.n0_2.l(promptTokenSpan);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TranslationSyntaxPlan) {
            TranslationSyntaxPlan translationSyntaxPlan = (TranslationSyntaxPlan) obj;
            // Equality compares both lists in order, so the same parts in a different order are
            // unequal.
            if (this.parts.equals(translationSyntaxPlan.parts) && this.protectedTokens.equals(translationSyntaxPlan.protectedTokens)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.protectedTokens.hashCode() + (this.parts.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed label is OfflinePromptTranslationSyntaxPlan, not the class name, so search
        // logs for that label.
        return "OfflinePromptTranslationSyntaxPlan(parts=" + this.parts + ", protectedTokens=" + this.protectedTokens + ")";
    }
}
