/*
 * Finds spatial cue phrases in a source clause with regular-expression patterns and matches
 * anchors between the source and its translation. extractAdjacencyRelations resolves each side of
 * a cue through firstRelationInRange, which goes through relationsWithin and then
 * collectFilteredRelations. The counting methods and collectFilteredRelations each allocate their
 * own position array, so text claimed by one match is never claimed again within that call.
 * findNearestMatch works on a token list and picks the closest qualifying target token by the rule
 * tied to the anchor's binding kind. extractKeywords calls the relation finders to decide which
 * English cue words may pass its final filter over the translated clause. The methods only read
 * the static sets and patterns.
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.Pair;

/**
 * Finds spatial relation cues in a source clause and matches anchors between the source and its translation.
 */
public abstract class SpatialRelations {
    /**
     * Consulted only in findNearestMatch, and only when the target anchor's label is "一个", to
     * require that the source-side token is one of these singular nouns.
     */
    public static final Set<String> objectNouns = od.l_2.p1(new String[]{"cat", "feline", "dog", "canine", "cup", "mug", "table", "desk", "tabletop", "apple", "person", "human", "character", "text", "word", "lettering", "writing", "typography", "fruit", "watermark"});

    /**
     * Checked in findNearestMatch for every label other than "一个"; for example, "people" stands in
     * for "person" here.
     */
    public static final Set<String> objectNounsPlural = od.l_2.p1(new String[]{"cats", "felines", "dogs", "canines", "cups", "mugs", "tables", "desks", "tabletops", "apples", "people", "humans", "characters", "texts", "words", "fruits", "watermarks"});

    /**
     * Built from baseStopWords plus "to", "the", "of", "on" and "its". Only the symmetric rule in
     * findNearestMatch uses this wider set, while the two directional rules check baseStopWords
     * alone.
     */
    public static final LinkedHashSet<String> stopWords = od.h0_2.N(DiffusionPromptSyntax.baseStopWords, (Iterable) od.l_2.p1(new String[]{"to", "the", "of", "on", "its"}));

    /**
     * Group 1 is the literal "旁边" and group 2 the following "有" or "是". extractAdjacencyRelations
     * looks for one anchor before group 1 and one anchor after group 2.
     */
    public static final ah.o_2 besideIsPattern = new ah.o_2("(旁边)(有|是)");

    /**
     * Group 1 is the placement verb and group 2 is "旁边". The lazy {1,80}? takes the nearest "旁边"
     * that follows the verb after one to eighty characters of any kind, line breaks included
     * because of [\s\S].
     */
    public static final ah.o_2 locatedBesidePattern = new ah.o_2("(坐落在|放置于|位于|放在|在)[\\s\\S]{1,80}?(旁边)");

    /**
     * Its matches drive findHasRelations.
     */
    public static final ah.o_2 hasPattern = new ah.o_2("有");

    /**
     * Shared by findIsRelations and findCopulaRelations, which both run over the same matches of
     * this pattern.
     */
    public static final ah.o_2 isPattern = new ah.o_2("是|为");

    /**
     * Its matches are fed to the final mapping in distinctRelations.
     */
    public static final ah.o_2 andPattern = new ah.o_2("以及|和|与|及");

    public static final ah.o_2 possessivePattern = new ah.o_2("的");

    /**
     * Candidate prefixes tested by startsWithSidePhrase.
     */
    public static final Set<String> sideWords = od.l_2.p1(new String[]{"左侧", "左边", "右侧", "右边", "上方", "上面", "下方", "下面", "旁边", "上", "下", "里", "内", "外"});

    /**
     * Returns ADJACENCY relations from two cue shapes, each carrying its two group ranges as
     * evidence. A cue is dropped when either side has no anchor. Each side resolves to at most one
     * anchor, the one firstRelationInRange picks from that interval.
     */
    public static final pd.b_2 extractAdjacencyRelations(String source) {
        ee.l_2.i("source", source);
        pd.b_2 builder = ad.n0_2.r();
        zg.c_2 matches = besideIsPattern.c(source, 0);
        c1.d_2 iterator = new c1.d_2(matches);
        while (iterator.hasNext()) {
            ah.k_2 match = (ah.k_2) iterator.next();
            ah.j_2 groups = match.c;
            ah.g group = groups.c(1);
            if (group == null) continue;
            je.j_2 leftRange = group.b;
            ah.g group_ = groups.c(2);
            if (group_ == null) continue;
            je.j_2 rightRange = group_.b;
            // The left anchor must lie wholly before group 1, and the right search starts one past
            // group 2's last index and runs to the end. For a source of length 10 with "旁边" at
            // 3..4 and "有" at 5, the left search covers [0, 3) and the right search covers [6,
            // 10).
            CanonicalTranslationAnchor leftRelation = firstRelationInRange(0, leftRange.a, source);
            if (leftRelation == null) continue;
            CanonicalTranslationAnchor rightRelation = firstRelationInRange(rightRange.s + 1, source.length(), source);
            if (rightRelation == null) continue;
            builder.add(new CanonicalSourceBinaryRelation(leftRelation, rightRelation, RelationKind.ADJACENCY, ad.n0_2.P(new je.j_2[]{leftRange, rightRange})));
        }
        zg.c_2 matches1 = locatedBesidePattern.c(source, 0);
        c1.d_2 iterator1 = new c1.d_2(matches1);
        while (iterator1.hasNext()) {
            ah.k_2 match1 = (ah.k_2) iterator1.next();
            ah.j_2 groups1 = match1.c;
            ah.g group1 = groups1.c(1);
            if (group1 == null) continue;
            je.j_2 locationRange = group1.b;
            ah.g group_1 = groups1.c(2);
            if (group_1 == null) continue;
            je.j_2 besideRange = group_1.b;
            // The object must lie wholly before the verb, and the location must lie between the
            // verb's end and the start of "旁边". With the verb "在" at 1 and "旁边" at 4..5, the
            // object is searched in [0, 1) and the location in [2, 4).
            CanonicalTranslationAnchor objectRelation = firstRelationInRange(0, locationRange.a, source);
            if (objectRelation == null) continue;
            CanonicalTranslationAnchor locationAnchor = firstRelationInRange(locationRange.s + 1, besideRange.a, source);
            if (locationAnchor == null) continue;
            builder.add(new CanonicalSourceBinaryRelation(objectRelation, locationAnchor, RelationKind.ADJACENCY, ad.n0_2.P(new je.j_2[]{locationRange, besideRange})));
        }
        return ad.n0_2.l(builder);
    }

    /**
     * Counts how often the anchor's source aliases and target terms occur in the text returned by
     * removeSyntaxMarkers. No character position is counted twice, whether it is claimed by an
     * alias or by a target term.
     */
    public static final int countLiteralMatches(String source, CanonicalTranslationAnchor relation) {
        ee.l_2.i("source", source);
        String normalizedSource = GenerationSupport.removeSyntaxMarkers(source);
        Iterable sourceLiterals = (Iterable) relation.sources;
        int t0 = od.q_2.t0(sourceLiterals, 10);
        ArrayList sourcePatterns = new ArrayList<>(t0);
        for (String literal : (Iterable<String>) sourceLiterals) {
            ee.l_2.i("literal", literal);
            // Pattern.quote makes each alias match as plain text, so characters such as "." or "("
            // in an alias carry no regex meaning.
            String quote = Pattern.quote(literal);
            ee.l_2.h("quote(...)", quote);
            sourcePatterns.add(new ah.o_2(quote));
        }
        Iterable targetLiterals = (Iterable) relation.targets;
        int t1 = od.q_2.t0(targetLiterals, 10);
        ArrayList targetPatterns = new ArrayList<>(t1);
        for (String literal1 : (Iterable<String>) targetLiterals) {
            String trimmed = ah.q_2.l1(literal1).toString();
            ee.l_2.i("literal", trimmed);
            String quote1 = Pattern.quote(trimmed);
            ee.l_2.h("quote(...)", quote1);
            // A target term may not touch an ASCII letter, digit, underscore or dot on either
            // side, so "cup" is not counted in "teacup", "cups" or "cup.png". Unlike the guard in
            // countTranslatedMatches, a dot after the term also blocks it, so "cup." at the end of
            // a sentence is not counted here.
            String pattern = s.z_2.j("(?<![A-Za-z0-9_.])", quote1, "(?![A-Za-z0-9_.])");
            ah.p_2 regexOption = ah.p_2.IGNORE_CASE;
            targetPatterns.add(new ah.o_2(pattern, 0));
        }
        // Alias patterns and target patterns go into one count, so an alias and a target covering
        // the same characters are counted once, whichever comes first in
        // countNonOverlappingMatches' order.
        return countNonOverlappingMatches(normalizedSource, od.p_2.f1(sourcePatterns, targetPatterns));
    }

    /**
     * For each side entry accepted by predicate, finds every occurrence of its aliases and target
     * terms in source. It returns all occurrences sorted by SortComparator(17). Within one entry,
     * aliases in SortComparator(18) order claim positions before any target term does.
     */
    public static final List collectFilteredRelations(de.k_2 predicate, String source) {
        ee.l_2.i("source", source);
        String normalizedSource = GenerationSupport.removeSyntaxMarkers(source);
        Iterable sideEntries = DiffusionPromptSyntax.sideEntries;
        ArrayList selected = new ArrayList<>();
        for (Object entry : sideEntries) {
            // Entries are filtered before any search, so a rejected entry costs no regex work.
            if ((Boolean) predicate.c(entry)) {
                selected.add(entry);
            }
        }
        ArrayList relations = new ArrayList<>();
        for (Object selectedEntry : selected) {
            CanonicalTranslationAnchor relation = (CanonicalTranslationAnchor) selectedEntry;
            // characters claimed by an earlier match are not matched again
            boolean[] used = new boolean[source.length()];
            // The array is created anew for each entry, so two different entries may both report
            // the same characters; only overlaps within one entry are suppressed.
            pd.b_2 builder = ad.n0_2.r();
            Iterable sortedLiterals = od.p_2.n1((Iterable) relation.sources, new SortComparator(18));
            for (Object literalEntry : sortedLiterals) {
                String literal = (String) literalEntry;
                ee.l_2.i("literal", literal);
                String quote = Pattern.quote(literal);
                ee.l_2.h("quote(...)", quote);
                // Aliases match as literal text with no boundary guard, unlike the target terms
                // below.
                zg.c_2 matches = new ah.o_2(quote).c(source, 0);
                c1.d_2 iterator = new c1.d_2(matches);
                while (iterator.hasNext()) {
                    ah.k_2 match = (ah.k_2) iterator.next();
                    je.h_2 indexedIterable = match.b();
                    boolean occupied = false;
                    // The emptiness test only decides whether to scan. A match whose range holds
                    // no positions is never treated as occupied and is still kept.
                    if (!(indexedIterable instanceof Collection) || !((Collection) indexedIterable).isEmpty()) {
                        Iterator iterator1 = indexedIterable.iterator();
                        while (true) {
                            je.i_2 indexIterator = (je.i_2) iterator1;
                            if (!indexIterator.X) {
                                break;
                            }
                            int index = indexIterator.nextInt();
                            // One claimed position rejects the whole match. If an earlier alias
                            // claimed 3..6, a later match at 5..7 is dropped even though position
                            // 7 is free.
                            if (used[index]) {
                                occupied = true;
                                break;
                            }
                        }
                    }
                    if (occupied) continue;
                    // Positions are claimed only after the whole range has passed the check, so a
                    // rejected match leaves used unchanged.
                    Iterator iterator2 = match.b().iterator();
                    while (true) {
                        je.i_2 indexIterator1 = (je.i_2) iterator2;
                        if (!indexIterator1.X) break;
                        int index1 = indexIterator1.nextInt();
                        used[index1] = true;
                    }
                    je.j_2 intRange = match.b();
                    builder.add(new CanonicalSourceOccurrence(relation, intRange));
                }
            }
            // Target terms run in SortComparator(19) order and only after all aliases, so they can
            // fill only positions no alias took.
            Iterable sortedTargets = od.p_2.n1((Iterable) relation.targets, new SortComparator(19));
            for (Object targetEntry : sortedTargets) {
                String targetLabel = (String) targetEntry;
                String trimmed = ah.q_2.l1(targetLabel).toString();
                ee.l_2.i("literal", trimmed);
                String quote1 = Pattern.quote(trimmed);
                ee.l_2.h("quote(...)", quote1);
                // This is the same boundary guard as in countLiteralMatches, so a target term
                // inside a longer ASCII word, or followed by a dot, is skipped.
                String pattern = s.z_2.j("(?<![A-Za-z0-9_.])", quote1, "(?![A-Za-z0-9_.])");
                ah.p_2 regexOption = ah.p_2.IGNORE_CASE;
                // Target terms are searched in source, as aliases are. Both kinds of range therefore
                // count positions in source and share the used array sized by source.
                zg.c_2 matches1 = new ah.o_2(pattern, 0).c(source, 0);
                c1.d_2 iterator3 = new c1.d_2(matches1);
                while (iterator3.hasNext()) {
                    ah.k_2 match1 = (ah.k_2) iterator3.next();
                    je.h_2 indexedIterable1 = match1.b();
                    boolean occupied1 = false;
                    if (!(indexedIterable1 instanceof Collection) || !((Collection) indexedIterable1).isEmpty()) {
                        Iterator iterator4 = indexedIterable1.iterator();
                        while (true) {
                            je.i_2 indexIterator2 = (je.i_2) iterator4;
                            if (!indexIterator2.X) {
                                break;
                            }
                            int index2 = indexIterator2.nextInt();
                            if (used[index2]) {
                                occupied1 = true;
                                break;
                            }
                        }
                    }
                    if (occupied1) continue;
                    Iterator iterator5 = match1.b().iterator();
                    while (true) {
                        je.i_2 indexIterator3 = (je.i_2) iterator5;
                        if (!indexIterator3.X) break;
                        int index3 = indexIterator3.nextInt();
                        used[index3] = true;
                    }
                    je.j_2 intRange1 = match1.b();
                    builder.add(new CanonicalSourceOccurrence(relation, intRange1));
                }
            }
            od.u_2.y0(relations, ad.n0_2.l(builder));
        }
        // The occurrences of all entries are merged and ordered by one comparator, so the order of
        // the entries in sideEntries does not fix the output order.
        return od.p_2.n1(relations, new SortComparator(17));
    }

    /**
     * Counts non-overlapping occurrences of the anchor's target terms in the translated text after
     * vk.x_2.l with Locale.ROOT. Source aliases play no part here.
     */
    public static final int countTranslatedMatches(String translated, CanonicalTranslationAnchor relation) {
        ee.l_2.i("translated", translated);
        String normalizedEnglish = vk.x_2.l(Locale.ROOT, "ROOT", translated, Locale.ROOT, "toLowerCase(...)");
        Iterable targets = (Iterable) relation.targets;
        int t0 = od.q_2.t0(targets, 10);
        ArrayList targetPatterns = new ArrayList<>(t0);
        for (String rawTarget : (Iterable<String>) targets) {
            String trimmed = ah.q_2.l1(rawTarget).toString();
            Locale locale = Locale.ROOT;
            ee.l_2.h("ROOT", locale);
            String target = trimmed.toLowerCase(locale);
            ee.l_2.h("toLowerCase(...)", target);
            String quote = Pattern.quote(target);
            // The target is lowercased with Locale.ROOT so the result does not depend on the
            // device locale, and the guard lists only lowercase letters. A trailing dot blocks a
            // match only before a word character: "cup" is counted in "a red cup." but not in "cup.png".
            String pattern = vk.x_2.i(quote, "quote(...)", "(?<![a-z0-9_.])", quote, "(?![a-z0-9_]|\\.[a-z0-9_])");
            ah.p_2 regexOption = ah.p_2.IGNORE_CASE;
            targetPatterns.add(new ah.o_2(pattern, 0));
        }
        // Only target patterns take part, so the order from SortComparator(21) decides which of
        // two overlapping target terms is counted.
        return countNonOverlappingMatches(normalizedEnglish, targetPatterns);
    }

    /**
     * Collects occurrences for entries accepted by PathMatcherFunction(13) and drops repeats of
     * the same label at the same range, keeping the first. It then sorts the rest by
     * SortComparator(20) and passes each andPattern match, together with that ordered list, to
     * ad.v0_2 with tag 6 to build the result.
     */
    public static final List distinctRelations(String source) {
        ee.l_2.i("source", source);
        List occurrences = SpatialRelations.collectFilteredRelations(new PathMatcherFunction(13), source);
        HashSet seen = new HashSet<>();
        ArrayList distinct = new ArrayList<>();
        for (Object element : occurrences) {
            CanonicalSourceOccurrence relation = (CanonicalSourceOccurrence) element;
            // Identity is label plus range. Separate entries get separate position arrays in
            // collectFilteredRelations, so two entries with one label can report one range, and
            // only the first survives.
            Pair id = new Pair(relation.anchor.label, relation.range);
            // HashSet.add returns false for a pair already present, which relies on Pair equality
            // comparing both components.
            if (seen.add(id)) {
                distinct.add(element);
            }
        }
        List ordered = od.p_2.n1(distinct, new SortComparator(20));
        zg.c_2 andMatches = andPattern.c(source, 0);
        return zg.l_2.t0(zg.l_2.o0(andMatches, new ad.v0_2(ordered, 6)));
    }

    /**
     * Containment is inclusive at both ends: 2..8 encloses 2..8 and 3..5, but not 1..5 or 4..9.
     */
    public static final boolean encloses(je.j_2 self, je.j_2 other) {
        ee.l_2.i("<this>", self);
        ee.l_2.i("other", other);
        return self.a <= other.a && self.s >= other.s;
    }

    /**
     * Passes every isPattern match, with source, through TaskStepFunction(source, 22).
     * findCopulaRelations runs the same matches with tag 23.
     */
    public static final List findIsRelations(String source) {
        ee.l_2.i("source", source);
        zg.c_2 deepMatches = isPattern.c(source, 0);
        return zg.l_2.t0(zg.l_2.o0(deepMatches, new TaskStepFunction(source, 22)));
    }

    /**
     * Counts greedily: patterns run in SortComparator(21) order, and a match counts only if none
     * of its positions is taken, and then it takes them. Over "ab ab", putting "ab ab" before "ab"
     * gives 1, while putting "ab" first gives 2.
     */
    public static final int countNonOverlappingMatches(String source, ArrayList patterns) {
        // The array is sized by source, and match indices index it directly, so every pattern must
        // run over this same string.
        boolean[] occupied = new boolean[source.length()];
        Iterable renamed = od.p_2.n1(patterns, new SortComparator(21));
        int count = 0;
        for (Object element : renamed) {
            ah.o_2 pattern = (ah.o_2) element;
            zg.c_2 matches = pattern.c(source, 0);
            c1.d_2 iterator = new c1.d_2(matches);
            while (iterator.hasNext()) {
                ah.k_2 raw = (ah.k_2) iterator.next();
                je.h_2 indexedIterable = raw.b();
                boolean isEmpty1 = false;
                if (!(indexedIterable instanceof Collection) || !((Collection) indexedIterable).isEmpty()) {
                    Iterator iterator1 = indexedIterable.iterator();
                    while (true) {
                        je.i_2 indexIterator = (je.i_2) iterator1;
                        if (!indexIterator.X) {
                            break;
                        }
                        int index = indexIterator.nextInt();
                        if (occupied[index]) {
                            isEmpty1 = true;
                            break;
                        }
                    }
                }
                if (isEmpty1) continue;
                Iterator iterator2 = raw.b().iterator();
                while (true) {
                    je.i_2 indexIterator1 = (je.i_2) iterator2;
                    if (!indexIterator1.X) break;
                    int index1 = indexIterator1.nextInt();
                    occupied[index1] = true;
                }
                count++;
            }
        }
        return count;
    }

    /**
     * Finds the first token equal to occurrence.text that also matches occurrence.anchor. It then
     * returns the index of the closest token matching target under the rule chosen by
     * target.bindingKind. It returns null when that source token is absent, when no token
     * qualifies, or when two tokens qualify at equal distance. The reversed flag affects only the
     * second rule.
     */
    public static final Integer findNearestMatch(String source, CanonicalTranslationAnchor target, EntityOccurrence occurrence, boolean reversed) {
        List tokens = GenerationSupport.tokenize(source);
        Iterator iterator = tokens.iterator();
        // sourceIndex counts tokens up to the first hit; running off the end sets it to -1.
        int sourceIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                sourceIndex = -1;
                break;
            } else {
                EnglishPromptToken word = (EnglishPromptToken) iterator.next();
                if (ee.l_2.e(word.value, occurrence.text) && GenerationSupport.matchesAnchor(word, occurrence.anchor)) {
                    break;
                }
                sourceIndex += 1;
            }
        }
        if (sourceIndex < 0) return null;
        // The indexed elements are read as Numbers and used as indices into tokens.
        je.h_2 indexedIterable = ad.n0_2.D(tokens);
        ArrayList candidates = new ArrayList<>();
        Iterator iterator2 = indexedIterable.iterator();
        while (true) {
            je.i_2 indexIterator = (je.i_2) iterator2;
            if (!indexIterator.X) break;
            Object element = indexIterator.next();
            int index = ((Number) element).intValue();
            boolean accepted = false;
            boolean isTargetToken = GenerationSupport.matchesAnchor((EnglishPromptToken) tokens.get(index), target);
            if (isTargetToken) {
                BindingKind direction = target.bindingKind;
                // A null bindingKind maps to -1, which accepts no token, so the method ends up
                // returning null. The other branch numbers come from the switch map on the enum
                // ordinal.
                int branch = direction == null ? -1 : SpatialRelationsSwitchMaps.$SwitchMap$com$ralbetro$mca$RelationDirection[direction.ordinal()];
                switch (branch) {
                    case -1:
                        break;
                    case 1: {
                        // the target precedes the source word, separated only by stop words, and the word is a known noun
                        if (index >= sourceIndex) break;
                        // This rule also caps the distance at 12 tokens. A target at 3 with the
                        // source at 15 passes, but with the source at 16 it fails.
                        if (sourceIndex - index > 12) break;
                        List gap = tokens.subList(index + 1, sourceIndex);
                        boolean onlyStopWords = true;
                        for (Object item : gap) {
                            if (!DiffusionPromptSyntax.baseStopWords.contains(((EnglishPromptToken) item).value)) {
                                onlyStopWords = false;
                                break;
                            }
                        }
                        if (!onlyStopWords) break;
                        String vec = ((EnglishPromptToken) tokens.get(sourceIndex)).value;
                        // The label "一个" selects the singular noun set; any other label checks the
                        // plural set.
                        boolean isOne = target.label.equals("一个");
                        boolean referencedByObjectNoun;
                        if (isOne) {
                            referencedByObjectNoun = SpatialRelations.objectNouns.contains(vec);
                        } else {
                            referencedByObjectNoun = SpatialRelations.objectNounsPlural.contains(vec);
                        }
                        if (referencedByObjectNoun) accepted = true;
                        break;
                    }
                    case 2: {
                        // With reversed, the target must come before the source token; otherwise
                        // it must come after it. Every token strictly between must be a base stop
                        // word, with no distance cap. Adjacent tokens leave an empty gap, which
                        // passes.
                        if (reversed) {
                            if (index >= sourceIndex) break;
                            List gap = tokens.subList(index + 1, sourceIndex);
                            boolean onlyStopWords = true;
                            for (Object item : gap) {
                                if (!DiffusionPromptSyntax.baseStopWords.contains(((EnglishPromptToken) item).value)) {
                                    onlyStopWords = false;
                                    break;
                                }
                            }
                            accepted = onlyStopWords;
                        } else {
                            if (sourceIndex >= index) break;
                            List gap = tokens.subList(sourceIndex + 1, index);
                            boolean onlyStopWords = true;
                            for (Object item : gap) {
                                if (!DiffusionPromptSyntax.baseStopWords.contains(((EnglishPromptToken) item).value)) {
                                    onlyStopWords = false;
                                    break;
                                }
                            }
                            accepted = onlyStopWords;
                        }
                        break;
                    }
                    case 3: {
                        // This rule works in both directions up to 4 tokens apart, and it checks
                        // the gap against the wider stopWords set, so "on" and "its" may also sit
                        // between. A target at the source index itself has distance 0 and passes.
                        int distance = Math.abs(index - sourceIndex);
                        if (distance > 4) break;
                        int from = Math.min(index, sourceIndex) + 1;
                        int to = Math.max(index, sourceIndex);
                        List gap = tokens.subList(from, to);
                        boolean onlyStopWords = true;
                        for (Object item : gap) {
                            if (!stopWords.contains(((EnglishPromptToken) item).value)) {
                                onlyStopWords = false;
                                break;
                            }
                        }
                        accepted = onlyStopWords;
                        break;
                    }
                    default:
                        // Any branch value other than -1, 1, 2 and 3 throws.
                        throw new androidx.media3.exoplayer.q0(false);
                }
            }
            if (accepted) {
                candidates.add(element);
            }
        }
        Iterator iterator3 = candidates.iterator();
        Integer distance;
        if (!iterator3.hasNext()) {
            distance = null;
        } else {
            // The first pass finds the smallest distance. With sourceIndex 5, candidates 2 and 7
            // have distances 3 and 2, so 7 wins. Candidates 3 and 7 tie at 2 and yield null in the
            // second pass.
            Integer minimum = Math.abs(((Number) iterator3.next()).intValue() - sourceIndex);
            while (iterator3.hasNext()) {
                Integer candidateDistance = Math.abs(((Number) iterator3.next()).intValue() - sourceIndex);
                if (minimum.compareTo(candidateDistance) > 0) {
                    minimum = candidateDistance;
                }
            }
            distance = minimum;
        }
        if (distance == null) return null;
        // the nearest candidate counts only when no other one lies at the same distance
        int targetDistance = distance;
        Iterator iterator4 = candidates.iterator();
        Object nearest = null;
        boolean found = false;
        while (iterator4.hasNext()) {
            Object candidate = iterator4.next();
            boolean isMinimum = Math.abs(((Number) candidate).intValue() - sourceIndex) == targetDistance;
            if (!isMinimum) continue;
            if (found) return null;
            nearest = candidate;
            found = true;
        }
        return (Integer) nearest;
    }

    /**
     * Cuts stripped to its first index characters and returns true once ah.x_2.b0 accepts the cut
     * text with one of sideWords. index must lie in 0..stripped.length(), or substring throws.
     */
    public static final boolean startsWithSidePhrase(int index, String stripped) {
        String candidate = stripped.substring(0, index);
        ee.l_2.h("substring(...)", candidate);
        Iterable B0 = sideWords;
        boolean z3 = B0 instanceof Collection;
        // An empty sideWords collection returns false without building an iterator.
        if (z3 && ((Collection) B0).isEmpty()) return false;
        Iterator iterator = B0.iterator();
        while (iterator.hasNext()) {
            String sideWord = (String) iterator.next();
            boolean matches = ah.x_2.b0(candidate, sideWord, false);
            if (matches) return true;
        }
        return false;
    }

    /**
     * Has the same shape as findIsRelations, but runs over hasPattern matches with
     * TaskStepFunction tag 21.
     */
    public static final List findHasRelations(String source) {
        ee.l_2.i("source", source);
        zg.c_2 deepMatches = hasPattern.c(source, 0);
        return zg.l_2.t0(zg.l_2.o0(deepMatches, new TaskStepFunction(source, 21)));
    }

    /**
     * Runs over the same isPattern matches as findIsRelations with tag 23 instead of 22, so the
     * two lists come from one set of matches.
     */
    public static final List findCopulaRelations(String source) {
        ee.l_2.i("source", source);
        zg.c_2 deepMatches = isPattern.c(source, 0);
        return zg.l_2.t0(zg.l_2.o0(deepMatches, new TaskStepFunction(source, 23)));
    }

    /**
     * Keeps occurrences from entries accepted by PathMatcherFunction(12) that lie wholly inside
     * [start, end). It then removes label-and-range repeats and sorts the rest by
     * SortComparator(27). An empty or reversed interval returns od.w_2.a before any search.
     */
    public static final List relationsWithin(int start, int end, String source) {
        ee.l_2.i("source", source);
        if (start >= end) return od.w_2.a;
        List occurrences = SpatialRelations.collectFilteredRelations(new PathMatcherFunction(12), source);
        ArrayList matches = new ArrayList<>();
        for (Object element : occurrences) {
            CanonicalSourceOccurrence occurrence = (CanonicalSourceOccurrence) element;
            // The first index must be at least start and the last index below end. With start 0
            // and end 3, range 1..2 qualifies, but 2..3 does not.
            boolean withinRegion = occurrence.range.a >= start && occurrence.range.s < end;
            if (withinRegion) matches.add(element);
        }
        HashSet seen = new HashSet<>();
        ArrayList distinct = new ArrayList<>();
        for (Object element1 : matches) {
            CanonicalSourceOccurrence relation = (CanonicalSourceOccurrence) element1;
            Pair id = new Pair(relation.anchor.label, relation.range);
            if (seen.add(id)) distinct.add(element1);
        }
        return od.p_2.n1(distinct, new SortComparator(27));
    }

    /**
     * Counts the positions strictly between two ranges in either order. Ranges 2..4 and 7..9 give
     * 7 - 4 - 1 = 2, while touching ranges 2..4 and 5..6 give 0, as do overlapping ranges.
     */
    public static final int gapBetween(CanonicalSourceOccurrence first, CanonicalSourceOccurrence second) {
        ee.l_2.i("second", second);
        return first.range.s < second.range.a ? second.range.a - first.range.s - 1 : second.range.s < first.range.a ? first.range.a - second.range.s - 1 : 0;
    }

    /**
     * Returns od.w_2.a unless isEligibleClause accepts the source clause. Otherwise it builds a
     * keyword set from extraTokens, English cue words gated by the cues found in the source,
     * target-label words of side entries whose aliases occur, and source word matches. The result
     * keeps only the translated clause's word matches that are in that set, mapped with typeHead.
     */
    public static final List extractKeywords(int typeHead, String sourcePhrase, String targetPhrase) {
        ee.l_2.i("sourceClause", sourcePhrase);
        ee.l_2.i("translatedClause", targetPhrase);
        boolean isFluorescent = ImageGenerationSupportKt.isEligibleClause(sourcePhrase);
        if (!isFluorescent) return od.w_2.a;
        pd.i_2 keywords = new pd.i_2();
        keywords.addAll((Collection) DiffusionPromptSyntax.extraTokens);
        ah.o_2 clausePattern = DiffusionPromptSyntax.clausePattern;
        pd.i_2 terms = new pd.i_2();
        // Placement words are added when copulaGate accepts the source, or failing that, when some
        // clausePattern match has "上" as group 2; the loop stops at the first such match.
        boolean copulaNear = DiffusionPromptSyntax.copulaGate.a(sourcePhrase);
        if (!copulaNear) {
            zg.c_2 matches = clausePattern.c(sourcePhrase, 0);
            c1.d_2 iterator = new c1.d_2(matches);
            boolean against = false;
            while (iterator.hasNext()) {
                ah.k_2 match = (ah.k_2) iterator.next();
                ah.i_2 img = match.a();
                String found = img.get(2);
                boolean isAbove = ee.l_2.e(found, "上");
                if (isAbove) {
                    against = true;
                    break;
                }
            }
            copulaNear = against;
        }
        if (copulaNear) {
            String[] elements0 = new String[]{"on", "is", "are", "placed", "sitting", "located"};
            terms.addAll((Collection) od.l_2.p1(elements0));
        }
        zg.c_2 matches1 = clausePattern.c(sourcePhrase, 0);
        c1.d_2 iterator1 = new c1.d_2(matches1);
        while (iterator1.hasNext()) {
            ah.k_2 match1 = (ah.k_2) iterator1.next();
            ah.i_2 groups = match1.a();
            String cue = groups.get(2);
            // Each case label is the hashCode of the one-character string that the case then
            // compares with equals, which for a single char is its code point. Cues other than
            // these four add nothing here, and "上" is handled above.
            switch (cue.hashCode()) {
                case 19979:
                    if (cue.equals("下")) {
                        String[] elements1 = new String[]{"under", "below"};
                        terms.addAll((Collection) od.l_2.p1(elements1));
                        break;
                    }
                    break;
                case 20869:
                    if (cue.equals("内")) {
                        String[] elements2 = new String[]{"in", "inside"};
                        terms.addAll((Collection) od.l_2.p1(elements2));
                        break;
                    }
                    break;
                case 22806:
                    if (cue.equals("外")) terms.add("outside");
                    break;
                case 37324:
                    if (cue.equals("里")) {
                        String[] elements3 = new String[]{"in", "inside"};
                        terms.addAll((Collection) od.l_2.p1(elements3));
                        break;
                    }
                    break;
            }
        }
        List sideEntries = DiffusionPromptSyntax.sideEntries;
        // Below, the flag is reused as a plain emptiness result for each relation list; it carries
        // nothing from one step to the next.
        boolean gateIsSideOnly = sideEntries.isEmpty();
        if (!gateIsSideOnly) {
            for (Object entry : sideEntries) {
                CanonicalTranslationAnchor relation = (CanonicalTranslationAnchor) entry;
                // Only entries labelled "左侧" or "右侧" take part. The first of them with an alias
                // accepted by ah.q_2.s0 against the source adds "on" and ends the loop.
                Set onlyLeftAndRight = od.l_2.p1(new String[]{"左侧", "右侧"});
                if (onlyLeftAndRight.contains(relation.label)) {
                    Iterable aliases = (Iterable) relation.sources;
                    boolean gated = false;
                    if (!(aliases instanceof Collection) || !((Collection) aliases).isEmpty()) {
                        Iterator iterator2 = aliases.iterator();
                        while (iterator2.hasNext()) {
                            CharSequence alias = (CharSequence) iterator2.next();
                            boolean matchesSource = ah.q_2.s0(sourcePhrase, alias, false);
                            if (matchesSource) {
                                gated = true;
                                break;
                            }
                        }
                    }
                    if (gated) {
                        terms.add("on");
                        break;
                    }
                }
            }
        }
        // Each relation finder gates its own cue words. A source with both an adjacency cue and a
        // "有" match contributes "next", "to", "beside", "near", "is", "are", "with", "has" and
        // "have".
        pd.b_2 adjacencies = SpatialRelations.extractAdjacencyRelations(sourcePhrase);
        gateIsSideOnly = adjacencies.isEmpty();
        if (!gateIsSideOnly) {
            String[] elements4 = new String[]{"next", "to", "beside", "near", "is", "are"};
            terms.addAll((Collection) od.l_2.p1(elements4));
        }
        List hasRelations = SpatialRelations.findHasRelations(sourcePhrase);
        gateIsSideOnly = hasRelations.isEmpty();
        if (!gateIsSideOnly) {
            String[] elements5 = new String[]{"with", "has", "have"};
            terms.addAll((Collection) od.l_2.p1(elements5));
        }
        List isRelations = SpatialRelations.findIsRelations(sourcePhrase);
        gateIsSideOnly = isRelations.isEmpty();
        if (!gateIsSideOnly) {
            String[] elements6 = new String[]{"is", "are"};
            terms.addAll((Collection) od.l_2.p1(elements6));
        }
        List copulas = SpatialRelations.findCopulaRelations(sourcePhrase);
        gateIsSideOnly = copulas.isEmpty();
        if (!gateIsSideOnly) {
            String[] elements7 = new String[]{"is", "are"};
            terms.addAll((Collection) od.l_2.p1(elements7));
        }
        List distinct = distinctRelations(sourcePhrase);
        gateIsSideOnly = distinct.isEmpty();
        if (!gateIsSideOnly) {
            terms.add("and");
        }
        // Broad words are added when firstGate, secondGate or clausePattern accepts the source,
        // tried in that order; later checks are skipped once one accepts.
        boolean firstPlace = DiffusionPromptSyntax.firstGate.a(sourcePhrase);
        if (!firstPlace) {
            boolean region = DiffusionPromptSyntax.secondGate.a(sourcePhrase);
            if (region) {
                firstPlace = true;
            } else {
                firstPlace = clausePattern.a(sourcePhrase);
            }
        }
        if (firstPlace) {
            String[] elements8 = new String[]{"is", "are", "to", "of", "there", "its", "side"};
            terms.addAll((Collection) od.l_2.p1(elements8));
        }
        keywords.addAll(ci.d_2.g(terms));
        // This pass covers every side entry, not only "左侧" and "右侧". It adds the word matches of
        // each target label when any of that entry's aliases is accepted against the source.
        Iterator iterator4 = DiffusionPromptSyntax.sideEntries.iterator();
        while (iterator4.hasNext()) {
            CanonicalTranslationAnchor relation1 = (CanonicalTranslationAnchor) iterator4.next();
            Iterable aliases1 = (Iterable) relation1.sources;
            boolean gated1 = false;
            if (!(aliases1 instanceof Collection) || !((Collection) aliases1).isEmpty()) {
                Iterator iterator5 = aliases1.iterator();
                while (iterator5.hasNext()) {
                    CharSequence alias = (CharSequence) iterator5.next();
                    boolean matchesSource1 = ah.q_2.s0(sourcePhrase, alias, false);
                    if (matchesSource1) {
                        gated1 = true;
                        break;
                    }
                }
            }
            if (gated1) {
                Iterable labels = (Iterable) relation1.targets;
                Iterator iterator7 = labels.iterator();
                while (iterator7.hasNext()) {
                    String label = (String) iterator7.next();
                    ah.o_2 wordPattern = DiffusionPromptSyntax.wordPattern;
                    Locale locale1 = Locale.ROOT;
                    zg.c_2 matches2 = wordPattern.c(vk.x_2.l(locale1, "ROOT", label, locale1, "toLowerCase(...)"), 0);
                    c1.d_2 iterator8 = new c1.d_2(matches2);
                    while (iterator8.hasNext()) {
                        ah.k_2 match2 = (ah.k_2) iterator8.next();
                        keywords.add(match2.c());
                    }
                }
            }
        }
        ah.o_2 wordPattern = DiffusionPromptSyntax.wordPattern;
        // Word matches from the source itself are added too, so a word already present in the
        // source clause can pass the final filter.
        String sourceToMatch = vk.x_2.l(Locale.ROOT, "ROOT", sourcePhrase, Locale.ROOT, "toLowerCase(...)");
        zg.c_2 matches3 = wordPattern.c(sourceToMatch, 0);
        c1.d_2 iterator9 = new c1.d_2(matches3);
        while (iterator9.hasNext()) {
            ah.k_2 match3 = (ah.k_2) iterator9.next();
            keywords.add(match3.c());
        }
        pd.i_2 keywordWordsFixed = ci.d_2.g(keywords);
        ah.o_2 wordPattern1 = DiffusionPromptSyntax.wordPattern;
        String pattern5 = vk.x_2.l(Locale.ROOT, "ROOT", targetPhrase, Locale.ROOT, "toLowerCase(...)");
        // The translated clause goes through the same vk.x_2.l and Locale.ROOT step and
        // wordPattern as the labels and source above, so both sides of the filter are produced
        // alike.
        zg.c_2 matches4 = wordPattern1.c(pattern5, 0);
        zg.s_2 mappedWords = zg.l_2.n0(matches4, new PathMatcherFunction(9));
        // keeps only translated words that are known keywords
        zg.h_2 filter_ = new zg.h_2(mappedWords, false, new c0.u1_2(1, keywordWordsFixed, Set.class, "contains", "contains(Ljava/lang/Object;)Z", 0, 0, 12));
        // The filter runs before d0 and the ad.x0_2 mapping with typeHead, so a word missing from
        // keywordWordsFixed never reaches that mapping.
        return zg.l_2.t0(zg.l_2.n0(zg.l_2.d0(filter_), new ad.x0_2(typeHead, 3)));
    }

    /**
     * Takes the od.p_2.k1 pick from the sorted relationsWithin list and returns that occurrence's
     * anchor, or null when the pick is null. extractAdjacencyRelations relies on this to resolve
     * each side of a cue to one anchor.
     */
    public static final CanonicalTranslationAnchor firstRelationInRange(int startIndex, int endIndex, String source) {
        ee.l_2.i("source", source);
        CanonicalSourceOccurrence relation = (CanonicalSourceOccurrence) od.p_2.k1(relationsWithin(startIndex, endIndex, source));
        if (relation != null) {
            return relation.anchor;
        }
        return null;
    }

    /**
     * Marks positions range.a + offset through range.s + offset in used, skipping any index
     * outside the array. Range 2..4 with offset 10 marks 12..14 when used holds at least 15
     * entries, and a range shifted past either end marks only its overlapping part.
     */
    public static final void markRange(int offset, boolean[] used, je.j_2 range) {
        je.j_2 intRange = new je.j_2(range.a + offset, offset + range.s, 1);
        Iterator iterator = intRange.iterator();
        while (true) {
            je.i_2 indexIterator = (je.i_2) iterator;
            if (!indexIterator.X) return;
            int index = indexIterator.nextInt();
            if (index >= 0 && index < used.length) {
                used[index] = true;
            }
        }
    }

    /** firstRelationInRange under the name TaskStepFunction calls it by: the first term within [startIndex, endIndex), or null. */
    public static final Severity findTerm(int startIndex, int endIndex, String source) {
        // Arguments pass through unchanged, so the early return in relationsWithin when startIndex
        // >= endIndex, and its PathMatcherFunction(12) filter, apply here as well.
        return firstRelationInRange(startIndex, endIndex, source);
    }

    /** relationsWithin under the name TaskStepFunction calls it by: the term occurrences within [start, end). */
    public static final List collectAndFilterSpatial(int start, int end, String source) {
        // The same interval rules apply: an occurrence counts only when its last index lies below
        // end.
        return relationsWithin(start, end, source);
    }
}
