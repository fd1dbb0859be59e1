/*
 * Implements many sort orders behind one Comparator class, chosen by kind. Most kinds first ask
 * the base comparator and, only when it reports a tie, break the tie with one field of the element
 * type. Wrapping one instance in another therefore builds a multi-key ordering, and the kinds that
 * cast base to ChainedComparator are such links. Kinds 21 and 24 stand alone, with base being a
 * key function or an ordering list instead. Elements must be of the type the kind casts to, or
 * compare throws ClassCastException.
 */
package com.ralbetro.mca;

import agent.AgentTask;
import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import nd.LockEntry;
import model.ModelEntry;
import app.models.ModelConfig;
import app.models.OrderComparator;
import app.chat3.AssistantMemoryUiItem;
import app.chat3.HistorySection;
import app.chat3.ImageAssetUiItem;
import app.chat3.ImageLibraryDimensions;
import app.chat3.SearchTerm;
import screens.SearchTermUtils;
import wl.Comparisons;
import util.LongKeyFunction;

public final class ChainedComparator implements Comparator {
    /**
     * Selects the branch of compare, and with it what base must be and which element type compare
     * accepts.
     */
    public final int kind;
    /**
     * A Comparator, key function or List depending on kind; it is never checked, only cast.
     */
    public final Object base;

    public ChainedComparator(Object obj, int i10) {
        this.kind = i10;
        this.base = obj;
    }

    @Override
    public final int compare(Object t10, Object t11) {
        return switch (this.kind) {
            // When base does not tie, it is called up to three times, so it must give the same
            // answer on repeat calls. On a tie the operands are swapped, which puts the larger
            // createdAt, the newest record, first.
            case 0 -> (((Comparator) this.base).compare(t10, t11) > 0 ? 1 : (((Comparator) this.base).compare(t10, t11) == 0 ? 0 : -1)) != 0 ? ((Comparator) this.base).compare(t10, t11) : Comparisons.compareValues(Long.valueOf(((LocalImageModelRecord) t11).createdAt), Long.valueOf(((LocalImageModelRecord) t10).createdAt));
            // A tie is broken by file length with the operands swapped, so larger files sort
            // first.
            case 1 -> (((SortComparator) this.base).compare(t10, t11) > 0 ? 1 : (((SortComparator) this.base).compare(t10, t11) == 0 ? 0 : -1)) != 0 ? ((SortComparator) this.base).compare(t10, t11) : Comparisons.compareValues(Long.valueOf(((File) t11).length()), Long.valueOf(((File) t10).length()));
            // Ties go to the fragment whose range starts later.
            case 2 -> (((SortKeyComparator) this.base).compare(t10, t11) > 0 ? 1 : (((SortKeyComparator) this.base).compare(t10, t11) == 0 ? 0 : -1)) != 0 ? ((SortKeyComparator) this.base).compare(t10, t11) : Comparisons.compareValues(Integer.valueOf(((PromptProtectedFragment) t11).range.start), Integer.valueOf(((PromptProtectedFragment) t10).range.start));
            case 3 -> (((SortKeyComparator) this.base).compare(t10, t11) > 0 ? 1 : (((SortKeyComparator) this.base).compare(t10, t11) == 0 ? 0 : -1)) != 0 ? ((SortKeyComparator) this.base).compare(t10, t11) : Comparisons.compareValues(Long.valueOf(((File) t11).length()), Long.valueOf(((File) t10).length()));
            case 4 -> {
                int iCompare = ((SortKeyComparator) this.base).compare(t10, t11);
                // Ties are broken on the entry key in ascending order, so the key must be
                // Comparable.
                yield (iCompare > 0 ? 1 : (iCompare == 0 ? 0 : -1)) != 0 ? iCompare : Comparisons.compareValues((Comparable) ((Map.Entry) t10).getKey(), (Comparable) ((Map.Entry) t11).getKey());
            }
            case 5 -> {
                int iCompare2 = ((ChainedComparator) this.base).compare(t10, t11);
                if (iCompare2 == 0) {
                    int length = ((WebSearchRankedDocument) t10).document.text.length();
                    // Text lengths below 1 are raised to 1, so lengths 0 and 1 both compare as 1
                    // and tie; otherwise shorter text sorts first.
                    Integer valueOf = Integer.valueOf(length < 1 ? 1 : length);
                    int length2 = ((WebSearchRankedDocument) t11).document.text.length();
                    iCompare2 = Comparisons.compareValues(valueOf, Integer.valueOf(length2 < 1 ? 1 : length2));
                }
                yield iCompare2;
            }
            case 6 -> {
                int iCompare3 = ((SortKeyComparator) this.base).compare(t10, t11);
                // The higher score wins a tie, since t11's score is passed as the first argument.
                yield (iCompare3 > 0 ? 1 : (iCompare3 == 0 ? 0 : -1)) != 0 ? iCompare3 : Comparisons.compareValues(Integer.valueOf(((WebSearchRankedDocument) t11).score), Integer.valueOf(((WebSearchRankedDocument) t10).score));
            }
            case 7 -> {
                int iCompare4 = ((ChainedComparator) this.base).compare(t10, t11);
                // Kinds 7 to 10 each add one descending tie-break on an integer score of the same
                // document type: authority here, then freshness, strong core matches and core
                // matches.
                yield (iCompare4 > 0 ? 1 : (iCompare4 == 0 ? 0 : -1)) != 0 ? iCompare4 : Comparisons.compareValues(Integer.valueOf(((WebSearchRankedDocument) t11).authorityScore), Integer.valueOf(((WebSearchRankedDocument) t10).authorityScore));
            }
            case 8 -> {
                int iCompare5 = ((ChainedComparator) this.base).compare(t10, t11);
                yield (iCompare5 > 0 ? 1 : (iCompare5 == 0 ? 0 : -1)) != 0 ? iCompare5 : Comparisons.compareValues(Integer.valueOf(((WebSearchRankedDocument) t11).freshnessScore), Integer.valueOf(((WebSearchRankedDocument) t10).freshnessScore));
            }
            case 9 -> {
                int iCompare6 = ((ChainedComparator) this.base).compare(t10, t11);
                yield (iCompare6 > 0 ? 1 : (iCompare6 == 0 ? 0 : -1)) != 0 ? iCompare6 : Comparisons.compareValues(Integer.valueOf(((WebSearchRankedDocument) t11).strongCoreMatchCount), Integer.valueOf(((WebSearchRankedDocument) t10).strongCoreMatchCount));
            }
            case 10 -> {
                int iCompare7 = ((ChainedComparator) this.base).compare(t10, t11);
                yield (iCompare7 > 0 ? 1 : (iCompare7 == 0 ? 0 : -1)) != 0 ? iCompare7 : Comparisons.compareValues(Integer.valueOf(((WebSearchRankedDocument) t11).coreMatchCount), Integer.valueOf(((WebSearchRankedDocument) t10).coreMatchCount));
            }
            case 11 -> {
                int iCompare8 = ((SortKeyComparator) this.base).compare(t10, t11);
                yield (iCompare8 > 0 ? 1 : (iCompare8 == 0 ? 0 : -1)) != 0 ? iCompare8 : Comparisons.compareValues((Comparable) ((Map.Entry) t10).getKey(), (Comparable) ((Map.Entry) t11).getKey());
            }
            case 12 -> {
                int iCompare9 = ((ChainedComparator) this.base).compare(t10, t11);
                // World-book candidates break ties on book name ascending here and on entry id
                // ascending in kind 13.
                yield (iCompare9 > 0 ? 1 : (iCompare9 == 0 ? 0 : -1)) != 0 ? iCompare9 : Comparisons.compareValues(((WorldBookCandidate) t10).book.name, ((WorldBookCandidate) t11).book.name);
            }
            case 13 -> {
                int iCompare10 = ((ChainedComparator) this.base).compare(t10, t11);
                yield (iCompare10 > 0 ? 1 : (iCompare10 == 0 ? 0 : -1)) != 0 ? iCompare10 : Comparisons.compareValues(((WorldBookCandidate) t10).entry.id, ((WorldBookCandidate) t11).entry.id);
            }
            case 14 -> {
                int iCompare11 = ((ScoreComparator) this.base).compare(t10, t11);
                // Base is a ScoreComparator here, and its ties go to the higher entry priority.
                yield (iCompare11 > 0 ? 1 : (iCompare11 == 0 ? 0 : -1)) != 0 ? iCompare11 : Comparisons.compareValues(Integer.valueOf(((WorldBookCandidate) t11).entry.priority), Integer.valueOf(((WorldBookCandidate) t10).entry.priority));
            }
            case 15 -> {
                int iCompare12 = ((OrderComparator) this.base).compare(t10, t11);
                if (iCompare12 == 0) {
                    Long l10 = ((ModelConfig) t10).lastUsedAt;
                    // A null lastUsedAt counts as Long.MIN_VALUE, so never-used configs sort
                    // before any used one; for example, null against 5 compares MIN_VALUE with 5.
                    Long lValueOf = Long.valueOf(l10 == null ? Long.MIN_VALUE : l10.longValue());
                    Long l11 = ((ModelConfig) t11).lastUsedAt;
                    iCompare12 = Comparisons.compareValues(lValueOf, Long.valueOf(l11 != null ? l11.longValue() : Long.MIN_VALUE));
                }
                yield iCompare12;
            }
            case 16 -> {
                int iCompare13 = ((ChainedComparator) this.base).compare(t10, t11);
                // Among the remaining ties, the earlier addedAt sorts first.
                yield (iCompare13 > 0 ? 1 : (iCompare13 == 0 ? 0 : -1)) != 0 ? iCompare13 : Comparisons.compareValues(Long.valueOf(((ModelConfig) t10).addedAt), Long.valueOf(((ModelConfig) t11).addedAt));
            }
            case 17 -> {
                int iCompare14 = ((Comparator) this.base).compare(t10, t11);
                // Kinds 17 and 23 both break ties on the LockEntry key, which must be Comparable.
                yield (iCompare14 > 0 ? 1 : (iCompare14 == 0 ? 0 : -1)) != 0 ? iCompare14 : Comparisons.compareValues((Comparable) ((LockEntry) t10).key, (Comparable) ((LockEntry) t11).key);
            }
            case 18 -> {
                int iCompare15 = ((Comparator) this.base).compare(t10, t11);
                // Tasks updated more recently come first, and kind 19 then prefers the task
                // created later.
                yield (iCompare15 > 0 ? 1 : (iCompare15 == 0 ? 0 : -1)) != 0 ? iCompare15 : Comparisons.compareValues(Long.valueOf(((AgentTask) t11).updatedAtMillis), Long.valueOf(((AgentTask) t10).updatedAtMillis));
            }
            case 19 -> {
                int iCompare16 = ((ChainedComparator) this.base).compare(t10, t11);
                yield (iCompare16 > 0 ? 1 : (iCompare16 == 0 ? 0 : -1)) != 0 ? iCompare16 : Comparisons.compareValues(Long.valueOf(((AgentTask) t11).createdAtMillis), Long.valueOf(((AgentTask) t10).createdAtMillis));
            }
            case 20 -> {
                int iCompare17 = ((Comparator) this.base).compare(t10, t11);
                // On a tie, the larger rank sorts first.
                yield (iCompare17 > 0 ? 1 : (iCompare17 == 0 ? 0 : -1)) != 0 ? iCompare17 : Comparisons.compareValues(Integer.valueOf(((ModelEntry) t11).rank), Integer.valueOf(((ModelEntry) t10).rank));
            }
            // No base comparator is used here: both numbers go through keyFor, and the resulting
            // keys alone decide the order.
            case 21 -> Comparisons.compareValues(((LongKeyFunction) this.base).keyFor(((Number) t10).longValue()), ((LongKeyFunction) this.base).keyFor(((Number) t11).longValue()));
            case 22 -> {
                int iCompare18 = ((Comparator) this.base).compare(t10, t11);
                yield (iCompare18 > 0 ? 1 : (iCompare18 == 0 ? 0 : -1)) != 0 ? iCompare18 : Comparisons.compareValues(((AssistantMemoryUiItem) t10).id, ((AssistantMemoryUiItem) t11).id);
            }
            case 23 -> {
                int iCompare19 = ((Comparator) this.base).compare(t10, t11);
                yield (iCompare19 > 0 ? 1 : (iCompare19 == 0 ? 0 : -1)) != 0 ? iCompare19 : Comparisons.compareValues((Comparable) ((LockEntry) t10).key, (Comparable) ((LockEntry) t11).key);
            }
            case 24 -> {
                // Orders by position in the given list; entries not in it go last.
                HistorySection historySection = (HistorySection) t10;
                List list = (List) this.base;
                int iIndexOf = list.indexOf(historySection.title);
                // A title at index 0 sorts before one at index 1, while two missing titles both
                // become Integer.MAX_VALUE and tie.
                Integer numValueOf = Integer.valueOf(iIndexOf < 0 ? Integer.MAX_VALUE : iIndexOf);
                int iIndexOf2 = list.indexOf(((HistorySection) t11).title);
                yield Comparisons.compareValues(numValueOf, Integer.valueOf(iIndexOf2 < 0 ? Integer.MAX_VALUE : iIndexOf2));
            }
            case 25 -> {
                int iCompare20 = ((Comparator) this.base).compare(t10, t11);
                // Uses the same ascending Map.Entry key tie-break as kinds 4 and 11, with a plain
                // Comparator as base.
                yield (iCompare20 > 0 ? 1 : (iCompare20 == 0 ? 0 : -1)) != 0 ? iCompare20 : Comparisons.compareValues((Comparable) ((Map.Entry) t10).getKey(), (Comparable) ((Map.Entry) t11).getKey());
            }
            case 26 -> {
                int iCompare21 = ((Comparator) this.base).compare(t10, t11);
                yield (iCompare21 > 0 ? 1 : (iCompare21 == 0 ? 0 : -1)) != 0 ? iCompare21 : Comparisons.compareValues(((ImageAssetUiItem) t10).imageId, ((ImageAssetUiItem) t11).imageId);
            }
            case 27 -> {
                int iCompare22 = ((Comparator) this.base).compare(t10, t11);
                // Term kinds are ranked through SearchTermUtils.kindOrder, and the smaller value
                // sorts first.
                yield (iCompare22 > 0 ? 1 : (iCompare22 == 0 ? 0 : -1)) != 0 ? iCompare22 : Comparisons.compareValues(Integer.valueOf(SearchTermUtils.kindOrder(((SearchTerm) t10).kind)), Integer.valueOf(SearchTermUtils.kindOrder(((SearchTerm) t11).kind)));
            }
            case 28 -> {
                int iCompare23 = ((ChainedComparator) this.base).compare(t10, t11);
                // Any remaining ties keep search terms in ascending entryIndex order.
                yield (iCompare23 > 0 ? 1 : (iCompare23 == 0 ? 0 : -1)) != 0 ? iCompare23 : Comparisons.compareValues(Integer.valueOf(((SearchTerm) t10).entryIndex), Integer.valueOf(((SearchTerm) t11).entryIndex));
            }
            default -> {
                int iCompare24 = ((Comparator) this.base).compare(t10, t11);
                // Any kind not listed above, including out-of-range values, lands here; it expects
                // ImageLibraryDimensions and breaks ties on sizeLabel.
                yield (iCompare24 > 0 ? 1 : (iCompare24 == 0 ? 0 : -1)) != 0 ? iCompare24 : Comparisons.compareValues(((ImageLibraryDimensions) t10).sizeLabel, ((ImageLibraryDimensions) t11).sizeLabel);
            }
        };
    }
}
