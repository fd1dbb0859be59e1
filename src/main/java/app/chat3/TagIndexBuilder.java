/*
 * Turns three untyped arguments into one of several results, picked by the integer fixed at
 * construction. Value 27 validates a list of tags and a map of translations, removes duplicates,
 * and builds sorted prefix-term lists and length buckets that are packed into an
 * AutocompleteIndex. Values 0–26 emit button content (a text label, sometimes after an icon) into
 * a Composer. Value 28 draws a horizontal divider, and any other value measures one child and lays
 * it out at the child's size. Every composable branch returns UnitResult.INSTANCE.
 */
package app.chat3;

import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.ChatIcon;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.blocks.LayoutBlock;
import app.callbacks.Checkpoint;
import app.callbacks.TernaryFunction;
import app.casing.CaseHelpers;
import app.chars.CharChecks;
import app.checks.ComponentFactory;
import app.drawing.Backgrounds;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import app.guards.IndexGuards;
import layout.Boxes;
import app.layout.LayoutHelpers;
import w.McaButtonScope;
import app.layout.SizeModifiers;
import layout.LayoutScope;
import app.measure.MeasureTarget;
import app.measure.PlacedItem;
import app.runtime.UnitResult;
import app.search.AutocompleteIndex;
import app.shapes.Shapes;
import app.styles.DividerDefaults;
import app.styles.DividerStyle;
import app.task.EmptyListHolder;
import app.task.EmptyMapHolder;
import collections.ListSorting;
import app.text.StringTrimming;
import ui.ModifierCompanion;
import app.units.PackedConstraints;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.ralbetro.mca.ChainedComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * One implementation stands in for many callbacks: instances differ only in classId, so a caller
 * picks a behaviour by the number it passes to the constructor.
 */
public final class TagIndexBuilder implements TernaryFunction {
    /**
     * Read on every apply call to choose the switch branch. It is final, so an instance keeps one
     * behaviour for its whole life.
     */
    public final int classId;

    /**
     * Any int is accepted. Values outside 0–28 fall through to the measure-and-layout default
     * branch.
     */
    public TagIndexBuilder(int i) {
        this.classId = i;
    }

    // Builds the autocomplete index from the final tags and translations
    private final Object buildIndex(Object obj, Object obj2, Object obj3) {
        // The arguments come in untyped through TernaryFunction, so a caller that passes the wrong
        // types fails here with a ClassCastException before any validation runs.
        List finalTags = (List) obj;
        Map finalTranslations = (Map) obj2;
        Checkpoint checkpoint = (Checkpoint) obj3;
        ComponentFactory.checkParameter("finalTags", finalTags);
        ComponentFactory.checkParameter("finalTranslations", finalTranslations);
        ComponentFactory.checkParameter("checkpoint", checkpoint);
        // The checkpoint is consulted once up front, every 1024 items in each loop and between
        // sorting steps, so a long build reaches it at bounded intervals rather than only at the
        // end.
        checkpoint.check();
        // A size of exactly 200000 still passes; 200001 entries throws before any allocation that
        // scales with the input.
        if (finalTags.size() > 200000) {
            throw new IllegalArgumentException("Tag dictionary is too large.");
        }
        if (finalTranslations.size() > 200000) {
            throw new IllegalArgumentException("Translation dictionary is too large.");
        }
        // HashMap capacities are floored at 16, so an empty or tiny dictionary still gets the
        // default table size; 5 translations give capacity 16 and 500 give 500.
        int translationCount = finalTranslations.size();
        HashMap candidates = new HashMap<>(translationCount < 16 ? 16 : translationCount);
        Iterator iterator = finalTranslations.entrySet().iterator();
        // index exists only to time checkpoint calls; index 0 triggers a check on the very first
        // entry, then entries 1024, 2048 and so on.
        int index = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (index % 1024 == 0) {
                checkpoint.check();
            }
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // One bad key or value rejects the whole dictionary; no partial index is ever built
            // from a map with some invalid entries.
            if (!TagNormalization.isCanonicalTag(key) || !TagNormalization.isValidTranslation(value)) {
                throw new IllegalArgumentException("Translation dictionary contains an invalid entry.");
            }
            // Several raw keys can normalize to the same string, so candidates is keyed by the
            // normalized form and holds one winner per form.
            String normalizedKey = TagNormalization.normalizeTag(key);
            // The stored translation is trimmed, so later code sees no leading or trailing
            // whitespace from the dictionary value.
            String translation = StringTrimming.trim(value).toString();
            TranslationCandidate candidate = new TranslationCandidate(key, translation);
            TranslationCandidate existing = (TranslationCandidate) candidates.get(normalizedKey);
            if (existing != null) {
                // Keep the smallest raw key (then smallest translation) per normalized key
                String existingKey = existing.key;
                // HashMap iteration order is not fixed, so this tie-break keeps the result
                // independent of it: if raw keys "b" and "a" normalize alike, "a" wins whichever
                // is seen first. Only when the raw keys are equal does the smaller translation
                // decide.
                if (key.compareTo(existingKey) < 0 || key.equals(existingKey) && translation.compareTo(existing.translation) < 0) {
                    candidates.put(normalizedKey, candidate);
                }
            } else {
                candidates.put(normalizedKey, candidate);
            }
            index++;
        }
        int candidateCount = candidates.size();
        // Drops the raw keys that won the tie-break and keeps a plain
        // normalized-tag-to-translation map for the lookup in the tag loop.
        HashMap translationsByTag = new HashMap<>(candidateCount < 16 ? 16 : candidateCount);
        for (Map.Entry entry : (Set<Map.Entry>) candidates.entrySet()) {
            translationsByTag.put(entry.getKey(), ((TranslationCandidate) entry.getValue()).translation);
        }
        // indexedTags keeps the input order of finalTags, which is what makes a tag's list
        // position usable as its numeric id in later terms.
        ArrayList indexedTags = new ArrayList<>(finalTags.size());
        int tagCount = finalTags.size();
        HashSet seenTags = new HashSet<>(tagCount >= 16 ? tagCount : 16);
        Iterator tagIterator = finalTags.iterator();
        int position = 0;
        while (tagIterator.hasNext()) {
            Object next = tagIterator.next();
            // position is an int counter; it turns negative only after wrapping past
            // Integer.MAX_VALUE, and that case is reported through IndexGuards instead of storing
            // a bad position.
            int nextPosition = position + 1;
            if (position < 0) {
                IndexGuards.throwIndexOverflow();
                throw null;
            }
            Tag tagEntry = (Tag) next;
            if (position % 1024 == 0) {
                checkpoint.check();
            }
            // Tags are held to the same canonical-form rule as translation keys, so a tag and its
            // translation key normalize in the same way.
            if (!TagNormalization.isCanonicalTag(tagEntry.name)) {
                throw new IllegalArgumentException("Tag dictionary contains a non-canonical replacement tag.");
            }
            String normalizedTag = TagNormalization.normalizeTag(tagEntry.name);
            // Unlike translation keys, where colliding normalized forms are resolved by tie-break,
            // two tags that collide are an error. HashSet.add returns false for the second one,
            // and an empty normalized form is rejected as well.
            if (normalizedTag.length() <= 0 || !seenTags.add(normalizedTag)) {
                throw new IllegalArgumentException("Tag dictionary contains an empty or duplicate normalized tag.");
            }
            // Yields null when no translation key normalized to this tag; the translation step in
            // the next loop skips such tags.
            String translation = (String) translationsByTag.get(normalizedTag);
            // The stored position equals the tag's index in finalTags.
            indexedTags.add(new IndexedTag(tagEntry, normalizedTag, translation, position));
            position = nextPosition;
        }
        // Terms are split by kind into three flat lists so that each kind can be sorted and
        // searched on its own. Only the tag list can be sized up front, at one term per tag.
        ArrayList tagTerms = new ArrayList<>(finalTags.size());
        ArrayList aliasTerms = new ArrayList<>();
        ArrayList translationTerms = new ArrayList<>();
        // Terms bucketed by their length
        ArrayList[] termsByLength = new ArrayList[73];
        // Each array has 73 slots, so term lengths 0 through 72 get a bucket. A longer term still
        // appears in its sorted flat list but is not bucketed.
        ArrayList[] translationTermsByLength = new ArrayList[73];
        Iterator indexedIterator = indexedTags.iterator();
        // termCount sums tag, alias and translation terms across all tags. It is a long so that
        // adding to it cannot wrap before the limit check.
        long termCount = 0L;
        // tagIndex advances in step with indexedTags, so each IndexTerm's tag index points back at
        // the matching IndexedTag and at the same position in finalTags.
        int tagIndex = 0;
        while (indexedIterator.hasNext()) {
            IndexedTag indexedTag = (IndexedTag) indexedIterator.next();
            if (tagIndex % 1024 == 0) {
                checkpoint.check();
            }
            String normalizedTag = indexedTag.normalizedTag;
            Tag tagEntry = indexedTag.record;
            // Every tag contributes exactly one TAG_PREFIX term. It keeps the normalized text for
            // matching, the original name for display and a signature computed from the normalized
            // text.
            IndexTerm tagTerm = new IndexTerm(normalizedTag, tagIndex, TermKind.TAG_PREFIX, tagEntry.name, TagNormalization.termSignature(normalizedTag));
            tagTerms.add(tagTerm);
            // Tag and alias terms share one set of length buckets through TermBuckets, while
            // translation terms get their own array, which is filled inline below.
            TermBuckets.add(termsByLength, tagTerm);
            termCount += 1L;
            // Aliases go through the same normalization as tags but are not checked for duplicates
            // or canonical form. An alias that normalizes to an empty string is skipped rather
            // than rejecting the dictionary.
            for (String alias : (List<String>) tagEntry.aliases) {
                String normalizedAlias = TagNormalization.normalizeTag(alias);
                if (normalizedAlias.length() == 0) {
                    continue;
                }
                IndexTerm aliasTerm = new IndexTerm(normalizedAlias, tagIndex, TermKind.ALIAS_PREFIX, alias, TagNormalization.termSignature(normalizedAlias));
                aliasTerms.add(aliasTerm);
                TermBuckets.add(termsByLength, aliasTerm);
                termCount += 1L;
            }
            String translation = indexedTag.translation;
            if (translation != null) {
                // The builder is sized to the translation's length because removing characters can
                // only shorten it.
                StringBuilder builder = new StringBuilder(translation.length());
                Locale locale = Locale.ROOT;
                // Lowercasing uses Locale.ROOT, so the compact term does not change with the
                // device's default locale.
                String lowered = CaseHelpers.lowercase(locale, "ROOT", translation, locale, "toLowerCase(...)");
                int loweredLength = lowered.length();
                // Drop separators and whitespace
                for (int k = 0; k < loweredLength; k++) {
                    // For example, "Ab-c d_e" is lowercased to "ab-c d_e" and compacted to
                    // "abcde". Underscore, hyphen and whitespace are removed; other punctuation
                    // stays.
                    char ch = lowered.charAt(k);
                    if (ch != '_' && ch != '-' && !CharChecks.isWhitespace(ch)) {
                        builder.append(ch);
                    }
                }
                String compact = builder.toString();
                // A translation made only of separators and whitespace compacts to an empty string
                // and yields no term, although the tag keeps its translation in IndexedTag.
                if (compact.length() > 0) {
                    IndexTerm translationTerm = new IndexTerm(compact, tagIndex, TermKind.TRANSLATION_PREFIX, translation, TagNormalization.termSignature(compact));
                    translationTerms.add(translationTerm);
                    int compactLength = compact.length();
                    // compact is known to be non-empty here, so slot 0 of the translation buckets
                    // is never filled; a compact term of 73 or more characters skips bucketing.
                    if (1 <= compactLength && compactLength < 73) {
                        ArrayList bucket = translationTermsByLength[compactLength];
                        if (bucket == null) {
                            bucket = new ArrayList<>();
                            translationTermsByLength[compactLength] = bucket;
                        }
                        bucket.add(translationTerm);
                    }
                    termCount += 1L;
                }
            }
            // The limit is checked once per tag after all of its terms are added, so the count can
            // go just past 1000000 within one tag before the build throws.
            if (termCount > 1000000L) {
                throw new IllegalArgumentException("Autocomplete index term limit exceeded.");
            }
            tagIndex++;
        }
        // One comparator is built by wrapping a TermComparator in two ChainedComparator layers,
        // and it is reused for all three lists so they share one ordering.
        TermComparator baseOrder = new TermComparator(6);
        ChainedComparator firstOrder = new ChainedComparator(baseOrder, 27);
        ChainedComparator termOrder = new ChainedComparator(firstOrder, 28);
        // A checkpoint call sits between the sorts, which are the steps that cannot be split into
        // 1024-item slices.
        checkpoint.check();
        // Only the three flat lists are sorted; the length buckets keep the order in which terms
        // were added, which follows tag order.
        ListSorting.sortWith(termOrder, tagTerms);
        checkpoint.check();
        ListSorting.sortWith(termOrder, aliasTerms);
        checkpoint.check();
        ListSorting.sortWith(termOrder, translationTerms);
        checkpoint.check();
        // indexedTags is frozen unsorted, so its positions still match the tag indices stored
        // inside every term.
        List frozenTags = TagNormalization.freeze(indexedTags);
        List frozenTagTerms = TagNormalization.freeze(tagTerms);
        List frozenAliasTerms = TagNormalization.freeze(aliasTerms);
        List frozenTranslationTerms = TagNormalization.freeze(translationTerms);
        List[] termBuckets = new List[73];
        // No slot is left null: an empty length gets the shared EmptyListHolder.INSTANCE, and a
        // filled one is wrapped with Collections.unmodifiableList so that users of the index
        // cannot change it.
        for (int length = 0; length < 73; length++) {
            ArrayList bucket = termsByLength[length];
            termBuckets[length] = bucket != null ? Collections.unmodifiableList(bucket) : EmptyListHolder.INSTANCE;
        }
        List[] translationBuckets = new List[73];
        for (int length = 0; length < 73; length++) {
            ArrayList bucket = translationTermsByLength[length];
            translationBuckets[length] = bucket != null ? Collections.unmodifiableList(bucket) : EmptyListHolder.INSTANCE;
        }
        // The per-length bucket arrays are passed next to the sorted lists, so the index gets both
        // a sorted and a by-length view of the same terms.
        return new AutocompleteIndex(frozenTags, frozenTagTerms, frozenAliasTerms, frozenTranslationTerms, termBuckets, translationBuckets, 18);
    }

    @Override // app.callbacks.TernaryFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // Branches 0–26 follow one shape: cast the scope, composer and flag int, then either emit
        // content or call skipToGroupEnd. Branch 27 is the index build, 28 draws a divider and
        // default performs a layout.
        switch (this.classId) {
            case 0: {
                // In the McaButton branches, obj is the button scope, obj2 the Composer and obj3
                // an int of flags.
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The scope is only passed to checkParameter under its parameter name; nothing in
                // the branch reads it after that.
                ComponentFactory.checkParameter("$this$McaButton", mcaButtonScope);
                // U receives bit 0 of the flags and whether bits 0 and 4 (mask 17) differ from
                // exactly 16. Flags 16 give 16 & 17 = 16, so the second argument is false; flags
                // 17 give 17, so it is true. When U returns false, the group is skipped instead of
                // emitted.
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // Emits a fixed text label using only the first argument and the composer; the
                    // 262142 and the 6 are passed unchanged.
                    TextComposables.text("\u5220\u9664", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 1: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ComponentFactory.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // This branch stacks three calls in order: a medium-size icon, a spacer of
                    // height 6 and then a text label.
                    ChatIcon.draw(Icons.backupIcon, null, SizeModifiers.size(ModifierCompanion.$$INSTANCE, IconPlateSizes.iconMediumSize), 0L, composer, 48, 8);
                    LayoutHelpers.spacer(composer, SizeModifiers.height(ModifierCompanion.$$INSTANCE, 6));
                    // The text call matches case 0's shape apart from the literal label.
                    TextComposables.text("\u5907\u4efd\u4e0e\u6062\u590d", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 2: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ComponentFactory.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // Unlike case 0, the third argument is the secondaryText color read from
                    // AppColorsLocal through the composer, and the trailing int is 262138, which
                    // is 4 less than 262142.
                    TextComposables.text("\u6e05\u9664", null, ((AppColors2) ((ComposerImpl) composer).consume(AppColorsLocal.instance)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 3: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ComponentFactory.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // Same call shape as case 0 with a different literal; cases 7, 13 and 19 use
                    // this same literal.
                    TextComposables.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 4: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ComponentFactory.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // Another plain label with case 0's call shape.
                    TextComposables.text("\u5b8c\u6210", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 5: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ComponentFactory.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // Uses the same literal as case 2 but without the secondaryText color, and
                    // passes 262142.
                    TextComposables.text("\u6e05\u9664", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 6: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ComponentFactory.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // Cases 6–11 fill the fourteenth argument with onSurface from the
                    // LocalTypography value, cast to AppColors, and pass 131070 instead of 262142.
                    TextComposables.text("\u8bd1\u6210\u82f1\u6587", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) ((ComposerImpl) composer).consume(LocalTypography.instance)).onSurface, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 7: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ComponentFactory.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // Same literal as case 3, but in the colored form that cases 6–11 share.
                    TextComposables.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) ((ComposerImpl) composer).consume(LocalTypography.instance)).onSurface, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 8: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ComponentFactory.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // Colored form like case 6, with its own literal.
                    TextComposables.text("\u64a4\u9500", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) ((ComposerImpl) composer).consume(LocalTypography.instance)).onSurface, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 9: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ComponentFactory.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // Colored form like case 6, with its own literal.
                    TextComposables.text("\u4f7f\u7528\u82f1\u6587", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) ((ComposerImpl) composer).consume(LocalTypography.instance)).onSurface, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 10: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ComponentFactory.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // Colored form like case 6, with its own literal.
                    TextComposables.text("\u91cd\u8bd5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) ((ComposerImpl) composer).consume(LocalTypography.instance)).onSurface, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 11: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ComponentFactory.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // Same literal as cases 21 and 25, but drawn in the colored form.
                    TextComposables.text("\u5173\u95ed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) ((ComposerImpl) composer).consume(LocalTypography.instance)).onSurface, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 12: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ComponentFactory.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // Same literal as case 0, colored with secondaryText in the same way as case
                    // 2, so it passes 262138.
                    TextComposables.text("\u5220\u9664", null, ((AppColors2) ((ComposerImpl) composer).consume(AppColorsLocal.instance)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 13: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ComponentFactory.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // Same call as case 3.
                    TextComposables.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 14: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ComponentFactory.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // Plain form like case 0, with its own literal.
                    TextComposables.text("\u9009\u62e9\u63a8\u8350\u6a21\u578b", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 15: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ComponentFactory.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // Plain form like case 0, with its own literal.
                    TextComposables.text("\u5bfc\u5165\u5df2\u6709\u6a21\u578b", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 16: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ComponentFactory.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // Cases 16 and 17 draw a small icon and then text that carries a padding
                    // modifier. Because a modifier is given, the text call passes 54 and 262140
                    // instead of 6 and 262142.
                    ChatIcon.draw(Icons.check, null, SizeModifiers.size(ModifierCompanion.$$INSTANCE, IconPlateSizes.iconSmallSize), 0L, composer, 48, 8);
                    TextComposables.text("\u8bbf\u95ee", LayoutHelpers.paddingOf(ModifierCompanion.$$INSTANCE, 4, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262140);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 17: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ComponentFactory.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    ChatIcon.draw(Icons.cancelJumpIcon, null, SizeModifiers.size(ModifierCompanion.$$INSTANCE, IconPlateSizes.iconSmallSize), 0L, composer, 48, 8);
                    // Same layout as case 16 with a different icon and literal.
                    TextComposables.text("\u53d6\u6d88\u8df3\u8f6c", LayoutHelpers.paddingOf(ModifierCompanion.$$INSTANCE, 4, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262140);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 18: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ComponentFactory.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // Plain form like case 0, with its own literal.
                    TextComposables.text("\u4fdd\u5b58\u5e76\u52a0\u8f7d", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 19: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ComponentFactory.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // Same call as case 3.
                    TextComposables.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 20: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ComponentFactory.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // Plain form like case 0, with its own literal.
                    TextComposables.text("\u8be6\u60c5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 21: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ComponentFactory.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // Plain form of the literal that case 11 draws colored.
                    TextComposables.text("\u5173\u95ed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 22: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ComponentFactory.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // Plain form like case 0, with its own literal.
                    TextComposables.text("\u590d\u5236\u8be6\u60c5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 23: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ComponentFactory.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // Plain form like case 0, with its own literal.
                    TextComposables.text("\u8fd4\u56de", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 24: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ComponentFactory.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // Plain form like case 0, with its own literal.
                    TextComposables.text("\u6253\u5f00\u63a8\u8350\u9875", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 25: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ComponentFactory.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // Same call as case 21.
                    TextComposables.text("\u5173\u95ed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 26: {
                McaButtonScope mcaButtonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ComponentFactory.checkParameter("$this$McaButton", mcaButtonScope);
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 17) != 16)) {
                    // The only McaButton branch that passes 0 instead of 6 as the first trailing
                    // int to text.
                    TextComposables.text("\u4f7f\u7528\u82f1\u6587\u8d1f\u9762\u63d0\u793a\u8bcd", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 27:
                // Returns the AutocompleteIndex rather than UnitResult, so callers of classId 27
                // get a value back.
                return buildIndex(obj, obj2, obj3);
            case 28: {
                DividerStyle dividerStyle = (DividerStyle) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When bits 1–2 (mask 6) are clear, the flags say nothing yet about dividerStyle,
                // so the composer is asked: 4 is set if it changed and 2 if not. Flags 0 with a
                // changed style become 4.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(dividerStyle) ? 4 : 2;
                }
                // The mask here is 19 against 18 rather than 17 against 16 because bits 1–2 now
                // carry the style state. Flags 4 give 4 & 19 = 4, which is not 18, so the second
                // argument to U is true.
                if (((ComposerImpl) composer).U(intValue & 1, (intValue & 19) != 18)) {
                    // The box is full width, has vertical padding, is fixed at the divider
                    // thickness and is filled with dividerStyle.color on a rectangle, so the color
                    // is the only input from the caller.
                    Boxes.box(Backgrounds.background(SizeModifiers.requiredHeight(SizeModifiers.fillMaxWidth(LayoutHelpers.symmetricPadding(ModifierCompanion.$$INSTANCE, 0.0f, DividerDefaults.verticalPadding, 1), 1.0f), DividerDefaults.thickness), dividerStyle.color, Shapes.rectangle), composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            default: {
                LayoutScope layoutScope = (LayoutScope) obj;
                // obj3 holds packed constraints; its value is handed straight to measure on the
                // child target.
                PlacedItem placedItem = ((MeasureTarget) obj2).measure(((PackedConstraints) obj3).value);
                int width = placedItem.width;
                int height = placedItem.height;
                LayoutBlock layoutBlock = new LayoutBlock(12);
                androidx.compose.foundation.lazy.layout.q_2 placement = new androidx.compose.foundation.lazy.layout.q_2(placedItem, 5);
                // The layout takes exactly the measured child's width and height and reports no
                // alignment lines, because EmptyMapHolder.INSTANCE is passed. Placement is
                // delegated to q_2, built around the measured item.
                return layoutScope.layout(width, height, EmptyMapHolder.INSTANCE, layoutBlock, placement);
            }
        }
    }
}
