/*
 * Normalizes model names and source repository ids so that paths, folder names and repository
 * references can be compared. collectCandidateNames splits a path into segments and runs each one,
 * and its text after the last dot, through normalizeName, adding the result plus its forms without
 * a bundle_ prefix or _bundle suffix. normalizeSourceId lowercases, strips slashes, a known
 * hosting prefix and a .git suffix. normalize and normalizeTitle only forward to these two.
 */
package com.ralbetro.mca;

import builders.CandidateSet;
import app.importer.SharedHelpers;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;
import runtime.Intrinsics;
import sequences.FilteringSequence;
import sequences.FilteringSequenceIterator;
import sequences.SequenceUtils;
import sets.AbiSets;
import task.CollectionUtils;
import app.task.SetFactory;
import text.IntegerParser;
import text.StringUtils;

public abstract class ModelNameAliases {
    public static final Set knownDirectoryNames = SetFactory.setOf(new String[]{"unet", "transformer", "model", "diffusion_model"});

    public static final CandidateSet collectCandidateNames(String arg) {
        Intrinsics.checkNotNullParameter("value", arg);
        CandidateSet candidates = new CandidateSet();
        // Backslashes become slashes before the split, so both separator styles yield the same
        // segments; PathSegmentFilter then decides which segments are kept.
        FilteringSequence segments = SequenceUtils.filter(CollectionUtils.asSequence(StringUtils.split(IntegerParser.replaceChar(StringUtils.trim(arg).toString(), '\\', '/'), new char[]{'/'}, 0, 6)), PathSegmentFilter.INSTANCE);
        FilteringSequenceIterator segmentIterator = new FilteringSequenceIterator(segments);
        while (segmentIterator.hasNext()) {
            String segment = (String) segmentIterator.next();
            // Example: segment Bundle_SDXL.Base gives bundle_sdxl_base, then sdxl_base once the
            // prefix is dropped; the suffix step leaves it unchanged, and the stem step below adds
            // base.
            String cleanSegment = normalizeName(segment);
            if (!StringUtils.isBlank(cleanSegment)) {
                candidates.add(cleanSegment);
                String removePrefix = StringUtils.removePrefix("bundle_", cleanSegment);
                if (StringUtils.isBlank(removePrefix)) {
                    removePrefix = null;
                }
                if (removePrefix != null) {
                    candidates.add(removePrefix);
                }
                String removeSuffix = StringUtils.removeSuffix(cleanSegment, "_bundle");
                String str = StringUtils.isBlank(removeSuffix) ? null : removeSuffix;
                if (str != null) {
                    candidates.add(str);
                }
            }
            // Also try the part after the last '.', or the whole segment when it has none.
            String cleanStem = normalizeName(StringUtils.substringAfterLast('.', segment, segment));
            if (!StringUtils.isBlank(cleanStem)) {
                candidates.add(cleanStem);
                String removePrefix2 = StringUtils.removePrefix("bundle_", cleanStem);
                if (StringUtils.isBlank(removePrefix2)) {
                    removePrefix2 = null;
                }
                if (removePrefix2 != null) {
                    candidates.add(removePrefix2);
                }
                String removeSuffix2 = StringUtils.removeSuffix(cleanStem, "_bundle");
                String str2 = StringUtils.isBlank(removeSuffix2) ? null : removeSuffix2;
                if (str2 != null) {
                    candidates.add(str2);
                }
            }
        }
        return AbiSets.seal(candidates);
    }

    /**
     * Lowercases with the root locale, turns each run of characters other than a-z and 0-9 into
     * one underscore, and trims underscores from both ends. Example: SDXL-Turbo v1.0 with
     * surrounding spaces becomes sdxl_turbo_v1_0; input with no letters or digits becomes empty.
     */
    public static final String normalizeName(String arg) {
        Intrinsics.checkNotNullParameter("value", arg);
        String lowered = arg.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowered);
        // The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile("[^a-z0-9]+");
        Intrinsics.checkNotNullExpressionValue("compile(...)", pattern);
        String replaced = pattern.matcher(lowered).replaceAll("_");
        Intrinsics.checkNotNullExpressionValue("replaceAll(...)", replaced);
        return StringUtils.trimChar(replaced, '_');
    }

    /**
     * Example: HUGGING_FACE:Org/Model.git/ lowercases to hugging_face:org/model.git/, loses the
     * trailing slash, then the prefix and .git, giving org/model.
     */
    public static final String normalizeSourceId(String value) {
        Intrinsics.checkNotNullParameter("value", value);
        String lowered = value.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowered);
        // Trimming slashes first lets a trailing slash after .git go before the suffix check.
        String normalized = StringUtils.trimChar(IntegerParser.replaceChar(lowered, '\\', '/'), '/');
        // Only the first matching prefix is removed; both prefixes are lowercase, like the
        // lowercased input they are matched against.
        Iterator sourcePrefixesIterator = SharedHelpers.listOfElements(new String[]{"hugging_face:", "modelscope:"}).iterator();
        String matchedPrefix = null;
        while (sourcePrefixesIterator.hasNext()) {
            String next = (String) sourcePrefixesIterator.next();
            if (IntegerParser.startsWith(normalized, next, false)) {
                matchedPrefix = next;
                break;
            }
        }
        String withoutPrefix = matchedPrefix != null ? StringUtils.removePrefix(matchedPrefix, normalized) : normalized;
        // The final trim drops slashes left between the prefix and the path, as in
        // modelscope:/org/model becoming org/model.
        return StringUtils.trimChar(StringUtils.removeSuffix(withoutPrefix, ".git"), '/');
    }

    /** normalizeName under the name the catalog image profiles read it by (ProviderThunk kind 15: aliases and artifact markers). */
    public static final String normalize(String value) {
        return normalizeName(value);
    }

    /** normalizeSourceId under the name the catalog image profiles read it by (ProviderThunk kind 15: the primary repositories). */
    public static final String normalizeTitle(String value) {
        return normalizeSourceId(value);
    }
}
