/*
 * Packs many unrelated orderings into one Comparator class, choosing among them by the integer key
 * given at construction. Each case casts both arguments to its own element type, so the key must
 * match the kind of values being sorted. Cases that pass b before a give a descending order.
 * Several keys share identical code, and the default case repeats key 19.
 */
package com.ralbetro.mca;

import comparisons.Comparisons;
import java.io.File;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import records.TaggedRecord;
import text.StringParsing;
import text.StringSearch;

public final class SortKeyComparator implements Comparator {
    /**
     * Keys 0 to 28 have their own cases, and any other value falls through to the default case.
     */
    public final int sortKey;

    public SortKeyComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    // Each sort key picks one ordering; cases that compare b before a sort in descending order.
    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        switch (sortKey) {
            case 0:
                // Keys 0 to 3 are identical and sort RangeMatch values by ascending range.start.
                return Comparisons.compareValues(((RangeMatch) a).range.start, ((RangeMatch) b).range.start);
            case 1:
                return Comparisons.compareValues(((RangeMatch) a).range.start, ((RangeMatch) b).range.start);
            case 2:
                return Comparisons.compareValues(((RangeMatch) a).range.start, ((RangeMatch) b).range.start);
            case 3:
                return Comparisons.compareValues(((RangeMatch) a).range.start, ((RangeMatch) b).range.start);
            case 4:
                // Keys 4 and 5 sort PromptSanitizationEvent values by ascending range.start.
                return Comparisons.compareValues(((PromptSanitizationEvent) a).range.start, ((PromptSanitizationEvent) b).range.start);
            case 5:
                return Comparisons.compareValues(((PromptSanitizationEvent) a).range.start, ((PromptSanitizationEvent) b).range.start);
            // Keys 6 to 8: NegationChecker's anchor occurrences, by where they start.
            case 6:
                return Comparisons.compareValues(((CanonicalSourceOccurrence) a).range.start, ((CanonicalSourceOccurrence) b).range.start);
            case 7:
                return Comparisons.compareValues(((CanonicalSourceOccurrence) a).range.start, ((CanonicalSourceOccurrence) b).range.start);
            case 8:
                return Comparisons.compareValues(((CanonicalSourceOccurrence) a).range.start, ((CanonicalSourceOccurrence) b).range.start);
            case 9: {
                String name = ((File) b).getName();
                Boolean isDiffusionModelFile = LocalImageModelUtils.isDiffusionModelFile(name);
                String otherName = ((File) a).getName();
                // Compares with b first, and since false orders before true, files for which
                // isDiffusionModelFile is true come first.
                return Comparisons.compareValues(isDiffusionModelFile, LocalImageModelUtils.isDiffusionModelFile(otherName));
            }
            case 10:
                // The newest updatedAt sorts first.
                return Comparisons.compareValues(((LocalImageModelRecord) b).updatedAt, ((LocalImageModelRecord) a).updatedAt);
            case 11:
                // The highest score sorts first.
                return Comparisons.compareValues(((ScoredItem) b).score, ((ScoredItem) a).score);
            case 12: {
                // Only the first tag starting with "created:" counts. For tags ["created:x",
                // "created:5"] the value is 0, because the second tag is never tried.
                Iterator iterator = ((TaggedRecord) a).tags.iterator();
                String firstTag = null;
                while (iterator.hasNext()) {
                    String tag = (String) iterator.next();
                    if (StringParsing.startsWith(tag, "created:", false)) {
                        firstTag = tag;
                        break;
                    }
                }
                Long firstParsed;
                long firstCreated;
                if (firstTag != null && (firstParsed = StringParsing.toLongOrNull(StringSearch.substringAfter("created:", firstTag))) != null) {
                    firstCreated = firstParsed;
                } else {
                    // A missing tag or unparseable number counts as 0, so such records sort before
                    // any record with a positive timestamp.
                    firstCreated = 0L;
                }
                Long firstValue = firstCreated;
                Iterator otherIterator = ((TaggedRecord) b).tags.iterator();
                String secondTag = null;
                while (otherIterator.hasNext()) {
                    String tag = (String) otherIterator.next();
                    if (StringParsing.startsWith(tag, "created:", false)) {
                        secondTag = tag;
                        break;
                    }
                }
                long secondCreated = 0L;
                if (secondTag != null) {
                    Long secondParsed = StringParsing.toLongOrNull(StringSearch.substringAfter("created:", secondTag));
                    if (secondParsed != null) {
                        secondCreated = secondParsed;
                    }
                }
                return Comparisons.compareValues(firstValue, secondCreated);
            }
            case 13: {
                // Differs from key 12 in two ways: the order is descending, and the number is read
                // after the last colon. "created:7:9" yields 9 here, whereas key 12 reads "7:9"
                // and falls back to 0.
                Iterator iterator = ((TaggedRecord) b).tags.iterator();
                String firstTag = null;
                while (iterator.hasNext()) {
                    String tag = (String) iterator.next();
                    if (StringParsing.startsWith(tag, "created:", false)) {
                        firstTag = tag;
                        break;
                    }
                }
                Long firstParsed;
                long firstCreated;
                if (firstTag != null && (firstParsed = StringParsing.toLongOrNull(StringSearch.substringAfterLast(':', firstTag, firstTag))) != null) {
                    firstCreated = firstParsed;
                } else {
                    firstCreated = 0L;
                }
                Long firstValue = firstCreated;
                Iterator otherIterator = ((TaggedRecord) a).tags.iterator();
                String secondTag = null;
                while (otherIterator.hasNext()) {
                    String tag = (String) otherIterator.next();
                    if (StringParsing.startsWith(tag, "created:", false)) {
                        secondTag = tag;
                        break;
                    }
                }
                long secondCreated = 0L;
                if (secondTag != null) {
                    Long secondParsed = StringParsing.toLongOrNull(StringSearch.substringAfterLast(':', secondTag, secondTag));
                    if (secondParsed != null) {
                        secondCreated = secondParsed;
                    }
                }
                return Comparisons.compareValues(firstValue, secondCreated);
            }
            case 14:
                // Keys 14 to 16 are identical and sort by ascending sortOrder.
                return Comparisons.compareValues(((BundleSourceOverrideCoroutine) a).sortOrder, ((BundleSourceOverrideCoroutine) b).sortOrder);
            case 15:
                return Comparisons.compareValues(((BundleSourceOverrideCoroutine) a).sortOrder, ((BundleSourceOverrideCoroutine) b).sortOrder);
            case 16:
                return Comparisons.compareValues(((BundleSourceOverrideCoroutine) a).sortOrder, ((BundleSourceOverrideCoroutine) b).sortOrder);
            case 17:
                // Longer strings sort first, so "abc" comes before "ab".
                return Comparisons.compareValues(((String) b).length(), ((String) a).length());
            case 18:
                // PromptSyntax's spans (IntRanges), by their first position.
                return Comparisons.compareValues(((je.j_2) a).start, ((je.j_2) b).start);
            case 19:
                // Sorts map entries by descending value, and the value must be Comparable.
                return Comparisons.compareValues((Comparable) ((Map.Entry) b).getValue(), (Comparable) ((Map.Entry) a).getValue());
            case 20:
                // Sorts by ascending key.
                return Comparisons.compareValues(((SortableEntry) a).key, ((SortableEntry) b).key);
            case 21:
                // The highest htpArchVersion sorts first.
                return Comparisons.compareValues(((QnnImageBundleRuntimeProfile) b).htpArchVersion, ((QnnImageBundleRuntimeProfile) a).htpArchVersion);
            case 22:
                // The oldest lastModified sorts first.
                return Comparisons.compareValues(((File) a).lastModified(), ((File) b).lastModified());
            case 23: {
                String name = ((File) a).getName();
                // A fixed locale keeps case folding independent of the device default. "A.bin" and
                // "a.bin" compare as equal.
                Locale locale = Locale.US;
                String lowerName = name.toLowerCase(locale);
                String otherName = ((File) b).getName();
                String otherLowerName = otherName.toLowerCase(locale);
                return Comparisons.compareValues(lowerName, otherLowerName);
            }
            case 24:
                // Directories map to 0 and files to 1, so directories come first.
                return Comparisons.compareValues(!((File) a).isDirectory() ? 1 : 0, !((File) b).isDirectory() ? 1 : 0);
            case 25: {
                // The binding carries the tokenizer fingerprint (its artifact does not).
                String fingerprint = ((TextualInversionBinding) a).tokenizerFingerprint;
                Locale locale = Locale.ROOT;
                // Locale.ROOT folding makes fingerprints that differ only in case compare as
                // equal.
                String lowerFingerprint = fingerprint.toLowerCase(locale);
                String otherLowerFingerprint = ((TextualInversionBinding) b).tokenizerFingerprint.toLowerCase(locale);
                return Comparisons.compareValues(lowerFingerprint, otherLowerFingerprint);
            }
            case 26:
                // Sorts by ascending first element, which must be a Long.
                return Comparisons.compareValues((Long) ((Pair) a).getFirst(), (Long) ((Pair) b).getFirst());
            case 27:
                // The highest weight sorts first.
                return Comparisons.compareValues(((CandidateEntry) b).weight, ((CandidateEntry) a).weight);
            case 28:
                // The highest score sorts first.
                return Comparisons.compareValues(((WebSearchRankedDocument) b).score, ((WebSearchRankedDocument) a).score);
            default:
                return Comparisons.compareValues((Comparable) ((Map.Entry) b).getValue(), (Comparable) ((Map.Entry) a).getValue());
        }
    }
}
