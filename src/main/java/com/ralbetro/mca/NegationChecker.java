/*
 * Checks a source prompt against its translation clause by clause and returns readable issue
 * strings. checkNegation is the main path: it splits both texts into clauses, pairs them by
 * position, and for each pair compares per-anchor match counts, checks that the source characters
 * are covered, checks which entity each attribute binds to and in what order, runs the parenthesis
 * checks, and for positive prompts checks what each negation in the translation applies to.
 * findNegatedConditions is a lighter pass over whole texts. It reports anchors whose source
 * literal appears in the source but none of whose target terms appears as a whole word in the
 * translation. collectClauseTargets finds the targets that follow each entity; checkNegation uses
 * it for negation counts and for the expected negation keys. The static negationPattern is built
 * once in the static initializer and is shared by the scope check and by findNegatedConditions.
 */
package com.ralbetro.mca;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.Pair;

/**
 * Declared abstract and holds only static members, so every entry point is called through the
 * class itself.
 */
public abstract class NegationChecker {
    /**
     * Assigned once in the static initializer below and only read afterwards, by the scope check
     * in checkNegation and by the negative-prompt flag in findNegatedConditions.
     */
    public static final ah.o_2 negationPattern;

    /**
     * Returns emptyList straight away when the source has no special code point, and returns a
     * single message when the clause counts differ. Otherwise it gathers the issues of every
     * clause pair in order. The negative flag does three things: it drops anchors marked
     * negativeOperator, it changes how source counts are taken, and it turns off the
     * positive-negation scope check.
     */
    public static final List checkNegation(String source, String translation, boolean negative) {
        // emptyList stands for "no issue" in every branch below, so list-producing steps can be
        // passed straight to addAll.
        List emptyList = od.w_2.a;
        // The early exit also skips clause splitting, so a source without special code points
        // never produces a clause-count message, however the translation looks.
        if (!ImageGenerationSupportKt.containsSpecialCodePoint(source)) {
            return emptyList;
        }
        // Source and translation go through the same splitter so that clause i of one can be
        // paired with clause i of the other; every later check depends on this positional pairing.
        ArrayList sourceClauses = GenerationSupport.splitSegmentTexts(source);
        ArrayList translatedClauses = GenerationSupport.splitSegmentTexts(translation);
        // The value is used only as the initial capacity of lowerClauses and does not affect the
        // result.
        int clauseCapacity = od.q_2.t0(translatedClauses, 10);
        ArrayList lowerClauses = new ArrayList<>(clauseCapacity);
        for (String clause : (ArrayList<String>) translatedClauses) {
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps lowercasing independent of the device locale. Because the pairs
            // below are built from lowerClauses, every translatedClause seen later is already
            // lowercased.
            lowerClauses.add(vk.x_2.l(locale, "ROOT", clause, locale, "toLowerCase(...)"));
        }
        // Differing counts would misalign the pairs, so one message carrying both counts replaces
        // all per-clause checks. Example: 3 source clauses and 2 translated ones give a single
        // message containing "3->2".
        if (sourceClauses.size() != lowerClauses.size()) {
            return ad.n0_2.O("子句数量:" + sourceClauses.size() + "->" + lowerClauses.size());
        }
        // issues collects messages from every clause in the order the checks run; it is passed
        // through ad.n0_2.l on return.
        pd.b_2 issues = ad.n0_2.r();
        // index starts at zero and is advanced only at the bottom of the loop; clauseNumber is its
        // one-based form and is the clause number that appears in messages.
        int index = 0;
        for (Object clausePairObject : od.p_2.C1(sourceClauses, lowerClauses)) {
            int clauseNumber = index + 1;
            if (index < 0) {
                ad.n0_2.k0();
                throw null;
            }
            // Each element is unpacked as a Pair whose first item is the source clause and whose
            // second is the lowercased translated clause.
            Pair clausePair = (Pair) clausePairObject;
            String sourceClause = (String) clausePair.getFirst();
            String translatedClause = (String) clausePair.getSecond();
            ee.l_2.i("<this>", translatedClause);
            ee.l_2.i("source", sourceClause);
            // Brackets are paired by position, so masking is attempted only when both sides have
            // the same number of bracket spans.
            List sourceBrackets = GenerationSupport.findBracketSpans(sourceClause);
            List translatedBrackets = GenerationSupport.findBracketSpans(translatedClause);
            String maskedTranslation;
            if (sourceBrackets.size() != translatedBrackets.size()) {
                // If the counts differ, the translated clause is kept whole and text inside its
                // brackets still counts toward the translated anchor totals.
                maskedTranslation = translatedClause;
            } else {
                // Blank out translated brackets whose source bracket has no special code points
                char[] chars = translatedClause.toCharArray();
                ee.l_2.h("toCharArray(...)", chars);
                for (Pair bracketPair : (ArrayList<Pair>) od.p_2.C1(sourceBrackets, translatedBrackets)) {
                    PromptProtectedFragment sourceBracket = (PromptProtectedFragment) bracketPair.getFirst();
                    PromptProtectedFragment translatedBracket = (PromptProtectedFragment) bracketPair.getSecond();
                    if (!ImageGenerationSupportKt.containsSpecialCodePoint(sourceBracket.value)) {
                        Iterator bracketIterator = translatedBracket.range.iterator();
                        while (true) {
                            je.i_2 bracketPositions = (je.i_2) bracketIterator;
                            if (!bracketPositions.X) {
                                break;
                            }
                            int charPosition = bracketPositions.nextInt();
                            // The bounds check skips range positions that fall outside the char
                            // array instead of throwing.
                            if (charPosition >= 0 && charPosition < chars.length) {
                                chars[charPosition] = ' ';
                            }
                        }
                    }
                }
                // Masked characters are replaced by spaces, not removed, so the string keeps its
                // length and positions match translatedClause; the result is used only for the
                // translated anchor counts.
                maskedTranslation = new String(chars);
            }
            Iterable anchors = DiffusionPromptSyntax.entries;
            ArrayList activeAnchors = new ArrayList<>();
            for (Object anchorObject : anchors) {
                CanonicalTranslationAnchor anchor = (CanonicalTranslationAnchor) anchorObject;
                // In a negative prompt, anchors marked negativeOperator are left out of both count
                // maps, so negation words there are neither expected nor counted.
                if (negative && anchor.negativeOperator) {
                    continue;
                }
                activeAnchors.add(anchorObject);
            }
            int sourceCapacity = od.d0_2.L(od.q_2.t0(activeAnchors, 10));
            int translatedCapacity = 16;
            // The source map gets an initial capacity of at least 16; this affects only
            // allocation, not which entries are stored.
            if (sourceCapacity < 16) {
                sourceCapacity = 16;
            }
            LinkedHashMap sourceCounts = new LinkedHashMap<>(sourceCapacity);
            for (CanonicalTranslationAnchor anchor : (ArrayList<CanonicalTranslationAnchor>) activeAnchors) {
                // In a positive prompt, a negativeOperator anchor is counted once per clause
                // target returned by collectClauseTargets rather than by literal matches. Example:
                // two targets found after entities give that label a source count of 2, so the
                // translation must show the operator twice.
                sourceCounts.put(anchor.label, anchor.negativeOperator && !negative
                        ? collectClauseTargets(sourceClause).size()
                        : SpatialRelations.countLiteralMatches(sourceClause, anchor));
            }
            // Only positive counts are kept, so an anchor absent from one side does not differ
            // from an explicit zero on the other when the maps are compared.
            LinkedHashMap sourceMatches = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) sourceCounts.entrySet()) {
                if (((Number) entry.getValue()).intValue() > 0) {
                    sourceMatches.put(entry.getKey(), entry.getValue());
                }
            }
            int mapCapacity = od.d0_2.L(od.q_2.t0(activeAnchors, 10));
            if (mapCapacity >= 16) {
                translatedCapacity = mapCapacity;
            }
            LinkedHashMap translatedCounts = new LinkedHashMap<>(translatedCapacity);
            for (CanonicalTranslationAnchor anchor : (ArrayList<CanonicalTranslationAnchor>) activeAnchors) {
                // Translated counts come from maskedTranslation, so brackets blanked above cannot
                // add matches on the translation side.
                translatedCounts.put(anchor.label, SpatialRelations.countTranslatedMatches(maskedTranslation, anchor));
            }
            LinkedHashMap translatedMatches = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) translatedCounts.entrySet()) {
                if (((Number) entry.getValue()).intValue() > 0) {
                    translatedMatches.put(entry.getKey(), entry.getValue());
                }
            }
            Set objectNouns = SpatialRelations.objectNouns;
            List coverageIssues;
            // The coverage check runs only for clauses with special code points; any other clause
            // counts as fully covered because coverageIssues becomes emptyList.
            if (ImageGenerationSupportKt.containsSpecialCodePoint(sourceClause)) {
                // Mark every source character covered by a known literal, token, relation marker or possessive
                int length = sourceClause.length();
                // covered[i] is set for each source character claimed by a literal, token,
                // relation marker or possessive; the characters still unset at the end are the
                // ones reported.
                boolean[] covered = new boolean[length];
                Iterable allAnchors = DiffusionPromptSyntax.entries;
                ArrayList literals = new ArrayList<>();
                // Literals are gathered from every anchor in DiffusionPromptSyntax.entries, not
                // only the active ones, so anchors dropped for negative prompts still cover their
                // characters.
                for (CanonicalTranslationAnchor anchor : (Iterable<CanonicalTranslationAnchor>) allAnchors) {
                    od.u_2.y0(literals, (Iterable) anchor.sources);
                }
                for (String literal : (List<String>) od.p_2.n1(od.p_2.H0(literals), new SortComparator(28))) {
                    ee.l_2.i("literal", literal);
                    // Pattern.quote makes regex metacharacters inside a literal match themselves.
                    String quoted = Pattern.quote(literal);
                    ee.l_2.h("quote(...)", quoted);
                    zg.c_2 literalMatches = new ah.o_2(quoted).c(sourceClause, 0);
                    c1.d_2 matchIterator = new c1.d_2(literalMatches);
                    while (matchIterator.hasNext()) {
                        Iterator matchRange = ((ah.k_2) (ah.h_2) matchIterator.next()).b().iterator();
                        while (true) {
                            je.i_2 matchPositions = (je.i_2) matchRange;
                            if (!matchPositions.X) {
                                break;
                            }
                            int charPosition = matchPositions.nextInt();
                            // Positions outside the clause are skipped, which keeps the array
                            // writes in bounds.
                            if (charPosition >= 0 && charPosition < length) {
                                covered[charPosition] = true;
                            }
                        }
                    }
                }
                for (PromptClauseSpan span : (ArrayList<PromptClauseSpan>) GenerationSupport.splitIntoSegments(sourceClause)) {
                    je.h_2 spanRange = span.range;
                    String spanText = span.value;
                    // Tokens, relation markers and possessives are found in spanText, so their
                    // ranges are relative to the span; spanRange.a is passed with each range so
                    // markRange can mark the matching clause positions.
                    int offset = spanRange.a;
                    ListIterator tokenIterator = DiffusionPromptSyntax.tokensFor(spanText).listIterator(0);
                    while (true) {
                        i1.w_2 tokens = (i1.w_2) tokenIterator;
                        if (!tokens.hasNext()) {
                            break;
                        }
                        SpatialRelations.markRange(offset, covered, (je.j_2) tokens.next());
                    }
                    Iterable relations = SpatialRelations.distinctRelations(spanText);
                    ArrayList markerRanges = new ArrayList<>();
                    for (CanonicalSourceBinaryRelation relation : (Iterable<CanonicalSourceBinaryRelation>) relations) {
                        od.u_2.y0(markerRanges, relation.markerRanges);
                    }
                    for (je.j_2 markerRange : (ArrayList<je.j_2>) markerRanges) {
                        SpatialRelations.markRange(offset, covered, markerRange);
                    }
                    // Possessive matches from SpatialRelations.possessivePattern pass through a
                    // TaskStepFunction bound to the same span text before their ranges are marked.
                    Iterator possessives = zg.l_2.t0(zg.l_2.o0(SpatialRelations.possessivePattern.c(spanText, 0),
                            new TaskStepFunction(spanText, 20))).iterator();
                    while (possessives.hasNext()) {
                        SpatialRelations.markRange(offset, covered, (je.j_2) possessives.next());
                    }
                }
                // Covered characters become spaces and the rest are copied, so masked is as long
                // as the clause and the indexes of covered and the string stay in step.
                StringBuilder builder = new StringBuilder(length);
                int maskIndex = 0;
                for (int charIndex = 0; charIndex < sourceClause.length(); charIndex++) {
                    char sourceChar = sourceClause.charAt(charIndex);
                    boolean isCovered = covered[maskIndex];
                    maskIndex++;
                    builder.append(isCovered ? ' ' : sourceChar);
                }
                String masked = builder.toString();
                StringBuilder uncoveredBuilder = new StringBuilder();
                masked.codePoints().forEach(new androidx.media3.exoplayer.f0_2(uncoveredBuilder, 1));
                String uncovered = uncoveredBuilder.toString();
                // An empty leftover means every character was claimed and no coverage message is
                // produced; otherwise one message carries the leftover text passed through
                // ah.q_2.j1.
                if (uncovered.length() == 0) {
                    coverageIssues = emptyList;
                } else {
                    coverageIssues = ad.n0_2.O("未覆盖中文:" + ah.q_2.j1(24, uncovered));
                }
            } else {
                coverageIssues = emptyList;
            }
            // fullyCovered decides whether keyword extraction runs and whether the anchor counts
            // must match exactly or only on the source side.
            boolean fullyCovered = coverageIssues.isEmpty();
            if (fullyCovered) {
                issues.addAll(SpatialRelations.extractKeywords(clauseNumber, sourceClause, translatedClause));
            }
            boolean countsMismatch;
            if (fullyCovered) {
                // With full coverage the two maps must be equal, so extra anchors in the
                // translation count too. Example: source {A=1} against translation {A=1, B=1}
                // mismatches here, but passes the looser check below.
                countsMismatch = !sourceMatches.equals(translatedMatches);
            } else {
                // Without full coverage, only the source counts have to be found in the translation
                countsMismatch = false;
                for (Map.Entry entry : (Set<Map.Entry>) sourceMatches.entrySet()) {
                    String key = (String) entry.getKey();
                    int count = ((Number) entry.getValue()).intValue();
                    Integer translatedCount = (Integer) translatedMatches.get(key);
                    // A missing key or any different count fails. Example: source {A=2} against
                    // translation {A=1} sets countsMismatch.
                    if (translatedCount == null || translatedCount.intValue() != count) {
                        countsMismatch = true;
                        break;
                    }
                }
            }
            if (countsMismatch) {
                // Both sides are joined with "+" into one clause message so the reader can compare
                // the counts that were found.
                String sourceSummary = od.p_2.T0((Iterable) sourceMatches.entrySet(), "+", null, null, new ModelStatusFunction(1), 30);
                String translatedSummary = od.p_2.T0((Iterable) translatedMatches.entrySet(), "+", null, null, new ModelStatusFunction(2), 30);
                issues.add(d2.y_2.h(clauseNumber, "子句", ":", sourceSummary, "->").append(translatedSummary).toString());
            }
            Iterable entityOccurrences = SpatialRelations.collectFilteredRelations(new PathMatcherFunction(10), sourceClause);
            HashSet seenEntities = new HashSet<>();
            ArrayList entities = new ArrayList<>();
            for (Object entityObject : entityOccurrences) {
                CanonicalSourceOccurrence entityOccurrence = (CanonicalSourceOccurrence) entityObject;
                String entityLabel = entityOccurrence.anchor.label;
                je.j_2 entityRange = entityOccurrence.range;
                // HashSet.add returns false for a (label, range) pair already seen, so each entity
                // is kept once, in first-seen order.
                if (seenEntities.add(new Pair(entityLabel, entityRange))) {
                    entities.add(entityObject);
                }
            }
            List attributeIssues;
            // With no entities in the clause, no attribute checks run at all, so attributes there
            // produce no unbound or ambiguity messages.
            if (entities.isEmpty()) {
                attributeIssues = emptyList;
            } else {
                List copulaRelations = SpatialRelations.findCopulaRelations(sourceClause);
                List sourceFragments = GenerationSupport.findBracketSpans(sourceClause);
                List translatedFragments = GenerationSupport.findBracketSpans(translatedClause);
                String strippedTranslation = GenerationSupport.stripSyntaxMarkers(translatedClause);
                // Entity occurrences of the translation are parsed from the clause with syntax
                // markers stripped; these feed the whole-clause search when no bracket fragment
                // matches.
                ArrayList translatedEntities = DiffusionPromptSyntax.parseEntityOccurrences(strippedTranslation);
                pd.b_2 headTokens = DiffusionPromptSyntax.tokensFor(sourceClause);
                // bindingIssues holds unbound, ambiguity, missing-binding and ordering messages,
                // which are merged into issues after all attributes are handled.
                pd.b_2 bindingIssues = ad.n0_2.r();
                ArrayList orderedBindings = new ArrayList<>();
                Iterable attributeOccurrences = SpatialRelations.collectFilteredRelations(new PathMatcherFunction(11), sourceClause);
                HashSet seenAttributes = new HashSet<>();
                ArrayList attributes = new ArrayList<>();
                for (Object attributeObject : attributeOccurrences) {
                    CanonicalSourceOccurrence attributeOccurrence = (CanonicalSourceOccurrence) attributeObject;
                    String attributeOccurrenceLabel = attributeOccurrence.anchor.label;
                    je.j_2 attributeOccurrenceRange = attributeOccurrence.range;
                    if (seenAttributes.add(new Pair(attributeOccurrenceLabel, attributeOccurrenceRange))) {
                        attributes.add(attributeObject);
                    }
                }
                for (CanonicalSourceOccurrence attribute : (ArrayList<CanonicalSourceOccurrence>) attributes) {
                    // Attributes inside a head token are not checked
                    boolean insideHeadToken = false;
                    if (!headTokens.isEmpty()) {
                        ListIterator headIterator = headTokens.listIterator(0);
                        while (true) {
                            i1.w_2 heads = (i1.w_2) headIterator;
                            if (!heads.hasNext()) {
                                break;
                            }
                            if (SpatialRelations.encloses((je.j_2) heads.next(), attribute.range)) {
                                insideHeadToken = true;
                                break;
                            }
                        }
                    }
                    if (insideHeadToken) {
                        continue;
                    }
                    CanonicalTranslationAnchor attributeAnchor = attribute.anchor;
                    BindingKind bindingKind = attributeAnchor.bindingKind;
                    String attributeLabel = attributeAnchor.label;
                    je.j_2 attributeRange = attribute.range;
                    ArrayList candidates;
                    // For a PRECEDES binding, only entities whose range.a is greater than the
                    // attribute's range.s are candidates; every other kind considers all entities.
                    if (bindingKind == BindingKind.PRECEDES) {
                        candidates = new ArrayList<>();
                        for (Object entityObject : entities) {
                            if (((CanonicalSourceOccurrence) entityObject).range.a > attributeRange.s) {
                                candidates.add(entityObject);
                            }
                        }
                    } else {
                        candidates = entities;
                    }
                    // No candidate gives an unbound message naming the attribute label.
                    if (candidates.isEmpty()) {
                        bindingIssues.add("子句" + clauseNumber + ":属性未绑定:" + attributeLabel);
                    } else {
                        Iterator candidateIterator = candidates.iterator();
                        if (!candidateIterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        // The smallest gapBetween value over all candidates is found first, then
                        // every candidate at that gap is collected, so ties are kept instead of
                        // resolved.
                        int minGap = SpatialRelations.gapBetween(attribute, (CanonicalSourceOccurrence) candidateIterator.next());
                        while (candidateIterator.hasNext()) {
                            int gap = SpatialRelations.gapBetween(attribute, (CanonicalSourceOccurrence) candidateIterator.next());
                            if (minGap > gap) {
                                minGap = gap;
                            }
                        }
                        ArrayList nearest = new ArrayList<>();
                        for (Object candidateObject : candidates) {
                            if (SpatialRelations.gapBetween(attribute, (CanonicalSourceOccurrence) candidateObject) == minGap) {
                                nearest.add(candidateObject);
                            }
                        }
                        // Exactly one nearest entity is required. Example: gaps 2, 5 and 2 give
                        // minGap 2 and two nearest entities, so the attribute gets an ambiguity
                        // message.
                        if (nearest.size() == 1) {
                            CanonicalSourceOccurrence entity = (CanonicalSourceOccurrence) od.p_2.i1(nearest);
                            boolean predicative = false;
                            // predicative is set when a copula relation from findCopulaRelations
                            // is matched on both its entity range and its attribute range to this
                            // pair.
                            for (Object relationObject : copulaRelations) {
                                CanonicalPredicativeAttributeRelation relation = (CanonicalPredicativeAttributeRelation) relationObject;
                                if (ee.l_2.e(relation.entity.range, entity.range) && ee.l_2.e(relation.attribute.range, attributeRange)) {
                                    predicative = true;
                                    break;
                                }
                            }
                            // Index of the bracket fragment holding both the attribute and the entity, or -1
                            int fragmentIndex = 0;
                            Iterator fragmentIterator = sourceFragments.iterator();
                            while (true) {
                                if (!fragmentIterator.hasNext()) {
                                    fragmentIndex = -1;
                                    break;
                                }
                                PromptProtectedFragment fragment = (PromptProtectedFragment) fragmentIterator.next();
                                // Only fragments that contain special code points and enclose both
                                // the attribute and the entity qualify. The same fragmentIndex is
                                // then used to look up the translated fragment, so source and
                                // translated bracket spans are assumed to line up by position.
                                if (ImageGenerationSupportKt.containsSpecialCodePoint(fragment.value)
                                        && SpatialRelations.encloses(fragment.range, attributeRange)
                                        && SpatialRelations.encloses(fragment.range, entity.range)) {
                                    break;
                                }
                                fragmentIndex++;
                            }
                            Integer translatedPosition;
                            // In the predicative branch translatedPosition is a token index,
                            // whereas the other branches give character offsets. Predicative
                            // bindings are never added to orderedBindings, so the two kinds of
                            // value are never compared with each other.
                            if (predicative) {
                                CanonicalTranslationAnchor entityAnchor = entity.anchor;
                                List tokens = GenerationSupport.tokenize(GenerationSupport.stripSyntaxMarkers(translatedClause));
                                je.h_2 attributeIndices = ad.n0_2.D(tokens);
                                ArrayList attributeTokens = new ArrayList<>();
                                Iterator attributeIndexIterator = attributeIndices.iterator();
                                while (true) {
                                    je.i_2 indexPositions = (je.i_2) attributeIndexIterator;
                                    if (!indexPositions.X) {
                                        break;
                                    }
                                    Object tokenIndex = indexPositions.next();
                                    // Only token indexes where hasMatchingToken accepts the
                                    // attribute anchor are kept; the entity indexes below are
                                    // collected the same way.
                                    if (GenerationSupport.hasMatchingToken((EnglishPromptToken) tokens.get(((Number) tokenIndex).intValue()), attributeAnchor)) {
                                        attributeTokens.add(tokenIndex);
                                    }
                                }
                                je.h_2 entityIndices = ad.n0_2.D(tokens);
                                ArrayList entityTokens = new ArrayList<>();
                                Iterator entityIndexIterator = entityIndices.iterator();
                                while (true) {
                                    je.i_2 indexPositions = (je.i_2) entityIndexIterator;
                                    if (!indexPositions.X) {
                                        break;
                                    }
                                    Object tokenIndex = indexPositions.next();
                                    if (GenerationSupport.hasMatchingToken((EnglishPromptToken) tokens.get(((Number) tokenIndex).intValue()), entityAnchor)) {
                                        entityTokens.add(tokenIndex);
                                    }
                                }
                                // Attribute directly before the entity, or after "<entity> is/are"
                                ArrayList adjacentTokens = new ArrayList<>();
                                for (Object tokenIndex : attributeTokens) {
                                    int attributeIndex = ((Number) tokenIndex).intValue();
                                    for (Number entityIndexNumber : (ArrayList<Number>) entityTokens) {
                                        int entityIndex = entityIndexNumber.intValue();
                                        // The attribute is accepted directly before the entity, or
                                        // two tokens after it with "is" or "are" in between.
                                        // Example: in "the sky is blue", sky is 1, is is 2 and
                                        // blue is 3, and 1 + 2 == 3, so blue is adjacent.
                                        // tokens.get(entityIndex + 1) is reached only when
                                        // entityIndex + 2 equals an existing token index, so it
                                        // stays in bounds.
                                        if (attributeIndex + 1 == entityIndex || (entityIndex + 2 == attributeIndex
                                                && od.l_2.p1(new String[]{"is", "are"})
                                                .contains(((EnglishPromptToken) tokens.get(entityIndex + 1)).value))) {
                                            adjacentTokens.add(tokenIndex);
                                            // The break stops the search at the first matching
                                            // entity token, so each attribute token index is added
                                            // at most once.
                                            break;
                                        }
                                    }
                                }
                                translatedPosition = (Integer) od.p_2.k1(adjacentTokens);
                            } else {
                                PromptProtectedFragment translatedFragment = (PromptProtectedFragment) od.p_2.P0(translatedFragments, fragmentIndex);
                                if (translatedFragment != null) {
                                    String fragmentText = translatedFragment.value;
                                    PromptProtectedFragment sourceFragment = (PromptProtectedFragment) sourceFragments.get(fragmentIndex);
                                    // occurrenceIndex is the entity's rank among same-label
                                    // entities inside this source fragment under
                                    // SortComparator(22). It selects the entity of the same rank
                                    // in the translated fragment. Example: the second of two cats
                                    // in the source fragment is matched with the second cat in the
                                    // translated fragment.
                                    ArrayList sameLabelEntities = new ArrayList<>();
                                    for (Object entityObject : entities) {
                                        CanonicalSourceOccurrence other = (CanonicalSourceOccurrence) entityObject;
                                        if (SpatialRelations.encloses(sourceFragment.range, other.range) && other.anchor.label.equals(entity.anchor.label)) {
                                            sameLabelEntities.add(entityObject);
                                        }
                                    }
                                    int occurrenceIndex = od.p_2.n1(sameLabelEntities, new SortComparator(22)).indexOf(entity);
                                    List fragmentTokens = GenerationSupport.tokenize(fragmentText);
                                    ArrayList fragmentEntities = DiffusionPromptSyntax.parseEntityOccurrences(fragmentText);
                                    ArrayList matchingEntities = new ArrayList<>();
                                    for (Object occurrenceObject : fragmentEntities) {
                                        if (((EntityOccurrence) occurrenceObject).anchor.label.equals(entity.anchor.label)) {
                                            matchingEntities.add(occurrenceObject);
                                        }
                                    }
                                    EntityOccurrence match = (EntityOccurrence) od.p_2.P0(od.p_2.n1(matchingEntities, new SortComparator(23)), occurrenceIndex);
                                    if (match != null) {
                                        // The boolean says whether the attribute's range.a is not
                                        // after the entity's. The token index that comes back is
                                        // relative to the fragment, so the fragment's range.a is
                                        // added to give a clause-level offset.
                                        Number tokenIndex = SpatialRelations.findNearestMatch(fragmentText, attributeAnchor, match, attributeRange.a <= entity.range.a);
                                        if (tokenIndex != null) {
                                            int tokenPosition = tokenIndex.intValue();
                                            translatedPosition = translatedFragment.range.a + ((EnglishPromptToken) fragmentTokens.get(tokenPosition)).range.a;
                                        } else {
                                            translatedPosition = null;
                                        }
                                    } else {
                                        translatedPosition = null;
                                    }
                                } else {
                                    // Without a translated fragment, the rank is taken among all
                                    // same-label entities of the clause and the search runs over
                                    // the whole stripped translation, whose token range.a becomes
                                    // the position.
                                    ArrayList sameLabelEntities = new ArrayList<>();
                                    for (Object entityObject : entities) {
                                        if (((CanonicalSourceOccurrence) entityObject).anchor.label.equals(entity.anchor.label)) {
                                            sameLabelEntities.add(entityObject);
                                        }
                                    }
                                    int occurrenceIndex = od.p_2.n1(sameLabelEntities, new SortComparator(24)).indexOf(entity);
                                    ArrayList matchingEntities = new ArrayList<>();
                                    for (Object occurrenceObject : translatedEntities) {
                                        if (((EntityOccurrence) occurrenceObject).anchor.label.equals(entity.anchor.label)) {
                                            matchingEntities.add(occurrenceObject);
                                        }
                                    }
                                    EntityOccurrence match = (EntityOccurrence) od.p_2.P0(od.p_2.n1(matchingEntities, new SortComparator(25)), occurrenceIndex);
                                    if (match != null) {
                                        Integer tokenIndex = SpatialRelations.findNearestMatch(strippedTranslation, attributeAnchor, match, attributeRange.a <= entity.range.a);
                                        if (tokenIndex != null) {
                                            List strippedTokens = GenerationSupport.tokenize(strippedTranslation);
                                            translatedPosition = ((EnglishPromptToken) strippedTokens.get(tokenIndex.intValue())).range.a;
                                        } else {
                                            translatedPosition = null;
                                        }
                                    } else {
                                        translatedPosition = null;
                                    }
                                }
                            }
                            // A binding that cannot be placed produces a message naming the
                            // attribute and entity labels. A placed binding joins the order check
                            // only if it is neither predicative nor DIRECTION.
                            if (translatedPosition == null) {
                                String entityLabel = entity.anchor.label;
                                bindingIssues.add(d2.y_2.h(clauseNumber, "子句", ":属性:", attributeLabel, "-").append(entityLabel).toString());
                            } else if (!predicative && bindingKind != BindingKind.DIRECTION) {
                                orderedBindings.add(new nd.q_2(attribute, entity, translatedPosition));
                            }
                        } else {
                            bindingIssues.add("子句" + clauseNumber + ":属性歧义:" + attributeLabel);
                        }
                    }
                }
                // Several attributes of one entity must keep their source order in the translation
                LinkedHashMap bindingsByEntity = new LinkedHashMap<>();
                for (Object bindingObject : orderedBindings) {
                    je.j_2 entityRange = ((CanonicalSourceOccurrence) ((nd.q_2) bindingObject).s).range;
                    // Bindings are grouped by entity range; the LinkedHashMap keeps groups in the
                    // order each entity was first bound.
                    Object group = bindingsByEntity.get(entityRange);
                    if (group == null) {
                        group = new ArrayList<>();
                        bindingsByEntity.put(entityRange, group);
                    }
                    ((List) group).add(bindingObject);
                }
                for (List group : (Collection<List>) bindingsByEntity.values()) {
                    // Each group is sorted by SortComparator(26), and the translated positions are
                    // read out in that order.
                    List sortedGroup = od.p_2.n1(group, new SortComparator(26));
                    ArrayList positions = new ArrayList<>(od.q_2.t0(sortedGroup, 10));
                    Iterator groupIterator = sortedGroup.iterator();
                    while (groupIterator.hasNext()) {
                        positions.add(Integer.valueOf(((Number) ((nd.q_2) groupIterator.next()).X).intValue()));
                    }
                    List neighbours = od.p_2.D1(positions);
                    boolean outOfOrder = false;
                    for (Object neighbourObject : neighbours) {
                        Pair neighbour = (Pair) neighbourObject;
                        // Neighbouring positions must strictly increase, so equal positions also
                        // fail. Example: positions [12, 5] give 12 >= 5 and one ordering message
                        // for the group.
                        if (((Number) neighbour.getFirst()).intValue() >= ((Number) neighbour.getSecond()).intValue()) {
                            outOfOrder = true;
                            break;
                        }
                    }
                    if (outOfOrder) {
                        bindingIssues.add("子句" + clauseNumber + ":多属性顺序:"
                                + ((CanonicalSourceOccurrence) ((nd.q_2) od.p_2.M0(sortedGroup)).s).anchor.label);
                    }
                }
                attributeIssues = od.p_2.H0(ad.n0_2.l(bindingIssues));
            }
            issues.addAll(attributeIssues);
            pd.b_2 parenthesisIssues = ad.n0_2.r();
            // appendChecks runs once on the whole clause pair and then again on each paired
            // parenthesis below, all into the same list.
            DiffusionPromptSyntax.appendChecks(parenthesisIssues, clauseNumber, fullyCovered, sourceClause, translatedClause);
            List sourceParentheses = GenerationSupport.findParenthesisSpans(sourceClause);
            List translatedParentheses = GenerationSupport.findParenthesisSpans(translatedClause);
            // Parentheses are paired by position, so inner checks are skipped entirely when the
            // counts differ.
            if (sourceParentheses.size() == translatedParentheses.size()) {
                for (Pair parenthesisPair : (ArrayList<Pair>) od.p_2.C1(sourceParentheses, translatedParentheses)) {
                    PromptProtectedFragment sourceParenthesis = (PromptProtectedFragment) parenthesisPair.getFirst();
                    PromptProtectedFragment translatedParenthesis = (PromptProtectedFragment) parenthesisPair.getSecond();
                    if (ImageGenerationSupportKt.containsSpecialCodePoint(sourceParenthesis.value)) {
                        String sourceInner = GenerationSupport.unquoteSegment(sourceParenthesis);
                        // A parenthesis whose inner text unquoteSegment cannot return, on either
                        // side, is skipped without a message.
                        if (sourceInner == null) {
                            continue;
                        }
                        String translatedInner = GenerationSupport.unquoteSegment(translatedParenthesis);
                        if (translatedInner == null) {
                            continue;
                        }
                        DiffusionPromptSyntax.appendChecks(parenthesisIssues, clauseNumber, fullyCovered, sourceInner, translatedInner);
                    }
                }
            }
            issues.addAll(ad.n0_2.l(parenthesisIssues));
            // The scope check applies only to positive prompts; in negative prompts negation words
            // were already left out of the counts.
            if (!negative) {
                Iterable targetOccurrences = SpatialRelations.collectFilteredRelations(new ModelStatusFunction(5), sourceClause);
                HashSet seenTargets = new HashSet<>();
                ArrayList targets = new ArrayList<>();
                for (Object targetObject : targetOccurrences) {
                    CanonicalSourceOccurrence targetOccurrence = (CanonicalSourceOccurrence) targetObject;
                    String targetLabel = targetOccurrence.anchor.label;
                    je.j_2 targetRange = targetOccurrence.range;
                    if (seenTargets.add(new Pair(targetLabel, targetRange))) {
                        targets.add(targetObject);
                    }
                }
                // Targets are kept once per (label, range) and sorted by SortKeyComparator(6); a
                // target's index among same-label entries in this order becomes its expected key.
                Iterable sortedTargets = od.p_2.n1(targets, new SortKeyComparator(6));
                ArrayList clauseTargets = collectClauseTargets(sourceClause);
                int keyCapacity = od.q_2.t0(clauseTargets, 10);
                ArrayList expectedKeys = new ArrayList<>(keyCapacity);
                for (CanonicalSourceOccurrence target : (ArrayList<CanonicalSourceOccurrence>) clauseTargets) {
                    ArrayList sameLabelTargets = new ArrayList<>();
                    for (Object targetObject : sortedTargets) {
                        if (((CanonicalSourceOccurrence) targetObject).anchor.label.equals(target.anchor.label)) {
                            sameLabelTargets.add(targetObject);
                        }
                    }
                    int occurrenceIndex = sameLabelTargets.indexOf(target);
                    // Each expected key is the label, "#" and its same-label rank. Example: two
                    // "cat" targets in order give "cat#0" and then "cat#1".
                    expectedKeys.add(target.anchor.label + "#" + occurrenceIndex);
                }
                Iterable markers = (Iterable) DiffusionPromptSyntax.negationSpec.markers;
                boolean hasMarker = false;
                for (Object marker : markers) {
                    if (ah.q_2.s0(sourceClause, (CharSequence) marker, false)) {
                        hasMarker = true;
                        break;
                    }
                }
                List scopeIssues;
                // A negation marker with no targets to apply to produces a single missing-scope
                // message for the clause.
                if (hasMarker && expectedKeys.isEmpty()) {
                    scopeIssues = ad.n0_2.O("子句" + clauseNumber + ":正向否定缺少作用实体");
                } else if (expectedKeys.isEmpty()) {
                    scopeIssues = emptyList;
                } else {
                    // Each negation in the translation must be followed by the expected entity occurrence
                    String restored = GenerationSupport.restoreTriggerCharacters(translatedClause, sourceClause);
                    // negationPattern is run over the restored translation, and every match is
                    // kept in a list so it can be counted.
                    List negations = zg.l_2.t0(negationPattern.c(restored, 0));
                    ArrayList restoredEntities = DiffusionPromptSyntax.parseEntityOccurrences(restored);
                    ArrayList actualKeys = new ArrayList<>();
                    // Each negation is keyed by the first restored entity in parse order whose
                    // range.a is greater than the match range's s, ranked among that entity's
                    // same-label occurrences.
                    for (ah.h_2 negation : (List<ah.h_2>) negations) {
                        EntityOccurrence following = null;
                        for (Object occurrenceObject : restoredEntities) {
                            if (((EntityOccurrence) occurrenceObject).range.a > ((ah.k_2) negation).b().s) {
                                following = (EntityOccurrence) occurrenceObject;
                                break;
                            }
                        }
                        String key;
                        if (following != null) {
                            String followingLabel = following.anchor.label;
                            ArrayList sameLabelEntities = new ArrayList<>();
                            for (Object occurrenceObject : restoredEntities) {
                                if (((EntityOccurrence) occurrenceObject).anchor.label.equals(followingLabel)) {
                                    sameLabelEntities.add(occurrenceObject);
                                }
                            }
                            key = nb.i_2.f(sameLabelEntities.indexOf(following), followingLabel, "#");
                        } else {
                            key = null;
                        }
                        // A negation with no following entity adds no key but is still counted in
                        // negations.size().
                        if (key != null) {
                            actualKeys.add(key);
                        }
                    }
                    // Both the keys and the count must match. Example: expected ["cat#0"] against
                    // "no cat, not" gives actualKeys ["cat#0"] but 2 negations, so a scope message
                    // is added.
                    if (actualKeys.equals(expectedKeys) && negations.size() == expectedKeys.size()) {
                        scopeIssues = emptyList;
                    } else {
                        String expectedSummary = od.p_2.T0(expectedKeys, "+", null, null, null, 62);
                        String actualSummary = od.p_2.T0(actualKeys, "+", null, null, null, 62);
                        scopeIssues = ad.n0_2.O(d2.y_2.h(clauseNumber, "子句", ":正向否定作用域:", expectedSummary, "->").append(actualSummary).toString());
                    }
                }
                issues.addAll(scopeIssues);
            }
            // The index is advanced at the bottom of the loop so that clauseNumber stays one-based
            // in every message of this pass.
            index = clauseNumber;
        }
        return ad.n0_2.l(issues);
    }

    /**
     * Scans whole texts rather than clauses. An anchor is considered only if one of its source
     * literals appears in source; negativeOperator anchors are skipped when negative is true. The
     * anchor's label is reported if none of its targets occurs as a whole word in the lowercased
     * translation.
     */
    public static final ArrayList findNegatedConditions(String source, String translation, boolean negative) {
        Locale locale = Locale.ROOT;
        // The translation is lowercased once with Locale.ROOT, and each target is lowercased the
        // same way below, so the word match does not depend on letter case.
        String lowerTranslation = vk.x_2.l(locale, "ROOT", translation, locale, "toLowerCase(...)");
        Iterable anchors = DiffusionPromptSyntax.entries;
        ArrayList missing = new ArrayList<>();
        for (CanonicalTranslationAnchor anchor : (Iterable<CanonicalTranslationAnchor>) anchors) {
            Iterable sources = (Iterable) anchor.sources;
            String missingLabel = null;
            boolean sourceFound = false;
            for (Object sourceLiteral : sources) {
                if (ah.q_2.s0(source, (CharSequence) sourceLiteral, false)) {
                    sourceFound = true;
                    break;
                }
            }
            if (sourceFound && (!negative || !anchor.negativeOperator)) {
                String label = anchor.label;
                Iterable targetTerms = (Iterable) anchor.targets;
                // The anchor is missing when none of its target terms occurs as a whole word
                boolean targetFound = false;
                for (Object targetObject : targetTerms) {
                    String target = (String) targetObject;
                    String normalizedTarget = j9.g.e(target, "target", target);
                    Locale targetLocale = Locale.ROOT;
                    String lowerTarget = vk.x_2.l(targetLocale, "ROOT", normalizedTarget, targetLocale, "toLowerCase(...)");
                    boolean matched;
                    // An empty target counts as not found instead of matching at every position,
                    // so it cannot satisfy an anchor on its own.
                    if (lowerTarget.length() == 0) {
                        matched = false;
                    } else {
                        String quoted = Pattern.quote(lowerTarget);
                        // The lookarounds treat letters, digits, "_" and "." as word characters,
                        // so a target matches only as a whole word. Example: "cat" is not found in
                        // "cats", "bobcat" or "cat.png", but is in "a cat."
                        String wordPattern = vk.x_2.i(quoted, "quote(...)", "(?<![a-z0-9_.])", quoted, "(?![a-z0-9_]|\\.[a-z0-9_])");
                        ah.p_2 ignoreCase = ah.p_2.IGNORE_CASE;
                        ee.l_2.i("pattern", wordPattern);
                        Pattern compiled = Pattern.compile(wordPattern, g7.e_2.b(2));
                        ee.l_2.h("compile(...)", compiled);
                        // find() is enough: one whole-word occurrence anywhere in the translation
                        // satisfies the anchor, and the loop stops at the first target found.
                        matched = compiled.matcher(lowerTranslation).find();
                    }
                    if (matched) {
                        targetFound = true;
                        break;
                    }
                }
                if (!targetFound) {
                    missingLabel = label;
                }
            }
            if (missingLabel != null) {
                missing.add(missingLabel);
            }
        }
        ArrayList result = od.p_2.w1(missing);
        // For negative prompts, one fixed message is appended after the anchor labels when
        // negationPattern.a accepts the lowercased translation.
        if (negative && negationPattern.a(lowerTranslation)) {
            result.add("负向条件包含否定操作词");
        }
        return result;
    }

    /**
     * For each entity, in sorted order, returns the targets that start after it and end before a
     * limit. The limit is the smaller of the next entity's range.a and the end of the single
     * bracket fragment enclosing the entity, falling back to the prompt length. Results are
     * appended entity by entity.
     */
    public static final ArrayList collectClauseTargets(String prompt) {
        Iterable entityOccurrences = SpatialRelations.collectFilteredRelations(new ModelStatusFunction(3), prompt);
        HashSet seenRanges = new HashSet<>();
        ArrayList uniqueEntities = new ArrayList<>();
        for (Object entityObject : entityOccurrences) {
            // Entities are deduplicated by range alone, while targets below are deduplicated by
            // (label, range), so two entity labels on the same span count once.
            if (seenRanges.add(((CanonicalSourceOccurrence) entityObject).range)) {
                uniqueEntities.add(entityObject);
            }
        }
        List sortedEntities = od.p_2.n1(uniqueEntities, new SortKeyComparator(7));
        Iterable targetOccurrences = SpatialRelations.collectFilteredRelations(new ModelStatusFunction(4), prompt);
        HashSet seenTargets = new HashSet<>();
        ArrayList uniqueTargets = new ArrayList<>();
        for (Object targetObject : targetOccurrences) {
            CanonicalSourceOccurrence targetOccurrence = (CanonicalSourceOccurrence) targetObject;
            String targetLabel = targetOccurrence.anchor.label;
            je.j_2 targetRange = targetOccurrence.range;
            if (seenTargets.add(new Pair(targetLabel, targetRange))) {
                uniqueTargets.add(targetObject);
            }
        }
        Iterable sortedTargets = od.p_2.n1(uniqueTargets, new SortKeyComparator(8));
        ArrayList result = new ArrayList<>();
        Iterator entityIterator = sortedEntities.iterator();
        int index = 0;
        while (entityIterator.hasNext()) {
            Object entityObject = entityIterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                ad.n0_2.k0();
                throw null;
            }
            CanonicalSourceOccurrence entity = (CanonicalSourceOccurrence) entityObject;
            CanonicalSourceOccurrence nextEntity = (CanonicalSourceOccurrence) od.p_2.P0(sortedEntities, nextIndex);
            je.h_2 nextRange;
            int nextStart;
            // The last entity has no successor, so its window runs to the prompt length unless a
            // bracket fragment closes it earlier.
            if (nextEntity != null && (nextRange = nextEntity.range) != null) {
                nextStart = nextRange.a;
            } else {
                nextStart = prompt.length();
            }
            // The single bracket fragment enclosing the entity, if there is exactly one
            Iterator fragmentIterator = GenerationSupport.findBracketSpans(prompt).iterator();
            PromptProtectedFragment enclosing = null;
            PromptProtectedFragment candidate = null;
            boolean found = false;
            while (true) {
                if (!fragmentIterator.hasNext()) {
                    if (found) {
                        enclosing = candidate;
                    }
                    break;
                }
                Object fragmentObject = fragmentIterator.next();
                if (!SpatialRelations.encloses(((PromptProtectedFragment) fragmentObject).range, entity.range)) {
                    continue;
                }
                // A second enclosing fragment ends the search with enclosing still null, so an
                // entity inside nested or overlapping brackets falls back to the prompt length as
                // its limit.
                if (found) {
                    break;
                }
                candidate = (PromptProtectedFragment) fragmentObject;
                found = true;
            }
            je.h_2 fragmentRange;
            int fragmentEnd;
            if (enclosing != null && (fragmentRange = enclosing.range) != null) {
                // The enclosing fragment's range.s + 1 is used as the exclusive limit, so a target
                // ending at the fragment's last character is still inside.
                fragmentEnd = fragmentRange.s + 1;
            } else {
                fragmentEnd = prompt.length();
            }
            int limit = Math.min(nextStart, fragmentEnd);
            ArrayList following = new ArrayList<>();
            for (Object targetObject : sortedTargets) {
                je.h_2 targetRange = ((CanonicalSourceOccurrence) targetObject).range;
                // Example: with a prompt length of 40, an entity with range.s 8, the next entity
                // at 20 and no enclosing fragment, the limit is min(20, 40) = 20, so targets with
                // range.a > 8 and range.s < 20 are taken.
                if (targetRange.a > entity.range.s && targetRange.s < limit) {
                    following.add(targetObject);
                }
            }
            od.u_2.y0(result, following);
            index = nextIndex;
        }
        return result;
    }

    public static final String sha256Hex(String prompt) {
        try {
            ee.l_2.i("prompt", prompt);
            // Every Java platform must support SHA-256, but getInstance still declares a checked
            // exception; the catch passes it on unchecked through sneakyThrow.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            // The prompt's bytes are digested and the digest bytes are joined into one string,
            // each formatted by ModelStatusFunction(0).
            return od.l_2.Z0(j9.g.z(prompt, ah.a_2.a, "getBytes(...)", messageDigest, "digest(...)"), new ModelStatusFunction(0));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final ArrayList listUncoveredChars(String text) {
        ArrayList codePoints = new ArrayList<>();
        // Code points are collected, not chars, so a supplementary character yields one message
        // rather than two surrogate halves.
        text.codePoints().forEach(new androidx.media3.exoplayer.f0_2(codePoints, 2));
        Iterable distinctCodePoints = od.p_2.H0(codePoints);
        ArrayList messages = new ArrayList<>(od.q_2.t0(distinctCodePoints, 10));
        for (Number number : (Iterable<Number>) distinctCodePoints) {
            int codePoint = number.intValue();
            ge.a_2.j(16);
            // Each code point is written in base 16 and then upper-cased with Locale.ROOT.
            // Example: 255 becomes "ff" and then "FF" before ah.q_2.Q0 is applied and "U+" is
            // prefixed.
            String hex = Integer.toString(codePoint, 16);
            ee.l_2.h("toString(...)", hex);
            Locale locale = Locale.ROOT;
            ee.l_2.h("ROOT", locale);
            String upperCase = hex.toUpperCase(locale);
            ee.l_2.h("toUpperCase(...)", upperCase);
            messages.add("未覆盖源字符:U+" + ah.q_2.Q0(4, upperCase));
        }
        return messages;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original exception object is thrown unchanged.
        // Declaring a RuntimeException return type lets callers write "throw sneakyThrow(...)",
        // which the compiler accepts as ending the method.
        throw (T) thrown;
    }

    static {
        ah.p_2 ignoreCase = ah.p_2.IGNORE_CASE;
        Pattern leadingNegation = Pattern.compile("^(?:do\\s+not\\s+include|do\\s+not|don't\\s+include|don't|without|avoid|exclude|not|no)\\b(?:[\\s,:;\\-]+|$)", g7.e_2.b(2));
        ee.l_2.h("compile(...)", leadingNegation);
        // The lookarounds reject letters, digits and "_" on either side, so "not" does not match
        // "nothing" or "knot", while "no-cat" still matches "no". The classes list only lowercase
        // letters; findNegatedConditions lowercases its text before matching.
        negationPattern = new ah.o_2("(?<![a-z0-9_])(?:do\\s+not(?:\\s+include)?|don't(?:\\s+include)?|no|not|without|avoid|exclude)(?![a-z0-9_])", 0);
    }
}
