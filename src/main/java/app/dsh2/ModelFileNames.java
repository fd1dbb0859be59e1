/*
 * Derives a short display name for a model from a file path or from a JSON document, and returns
 * null whenever no acceptable name results. extractModelName splits a path, tries its last segment
 * and then the one before it, and hands the chosen segment to sanitizeName. nameFromJson picks
 * displayName or name from a parsed object and sanitizes it without the copy-suffix step. All
 * shared state is static and final: patterns, an ordered extension list and a set of generic
 * folder names.
 */
package app.dsh2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

import app.chat4.ValueMapper;
import app.task.CollectionUtils;
import app.tasks.Formatter;

public final class ModelFileNames {
    public static final ah.o_2 blankNamePattern = new ah.o_2("");
    public static final ah.o_2 genericNamePattern = new ah.o_2("");
    public static final ah.o_2 hashNamePattern = new ah.o_2("");
    public static final ah.o_2 reservedNamePattern = new ah.o_2("");
    public static final ah.o_2 spaceCollapsePattern = new ah.o_2("");
    /**
     * Order matters: sanitizeName removes only the first entry, scanning front to back, for which
     * the ah.x_2.b0 check passes.
     */
    public static final List knownExtensions = ad.n0_2.P(new String[]{".gguf", ".litertlm", ".bin", "", ".task", ".safetensors", ".zip", "", ""});
    public static final ah.o_2 trailingCopyPattern = new ah.o_2("");
    public static final ah.o_2 underscoreSpacePattern = new ah.o_2("");
    public static final ah.o_2 symbolCleanPattern = new ah.o_2("");
    /**
     * extractModelName treats segments found in this set (checked through containsLower with
     * Locale.ROOT) as folders, not names.
     */
    public static final Set genericFolderNames = od.l_2.p1(new String[]{"models", "model", "files", "file", "cache", "downloads", "download", "tmp", "data", "user", "0", "storage", "emulated", "android", "sdcard"});

    public static String extractModelName(String source) throws IOException {
        String trimmed;
        if (source == null || (trimmed = ah.q_2.l1(source).toString()) == null || trimmed.length() <= 0) {
            trimmed = null;
        }
        if (trimmed == null) {
            return null;
        }
        List segments = new ArrayList();
        // Passes both separator characters to ah.q_2.X0 and leaves out each segment for which
        // ah.q_2.J0 holds.
        for (Object segment : ah.q_2.X0(trimmed, new char[]{'/', '\\'}, 0, 6)) {
            if (!ah.q_2.J0((String) segment)) {
                segments.add(segment);
            }
        }
        if (segments.isEmpty()) {
            return null;
        }
        // Try the last path segment first.
        String directory = (String) od.p_2.V0(segments);
        // The last segment is used only if it is not a generic folder, reservedNamePattern does
        // not accept it and strict sanitizeName returns non-null; otherwise control falls through
        // to the fallback.
        if (!CollectionUtils.containsLower(directory, Locale.ROOT, "toLowerCase(...)", genericFolderNames) && !reservedNamePattern.f(directory)) {
            String name = sanitizeName(directory, true);
            if (name != null) {
                return name;
            }
        }
        // Fall back to the segment before it when the one above that is missing or generic.
        if (segments.size() >= 2) {
            String fileName = (String) Formatter.fromEnd(2, segments);
            // Index size-3 is the segment before fileName; with exactly two segments it is -1. The
            // fallback also needs parent to be null or generic, so a name under a non-generic
            // folder is not taken.
            String parent = (String) od.p_2.P0(segments, segments.size() - 3);
            if (!CollectionUtils.containsLower(fileName, Locale.ROOT, "toLowerCase(...)", genericFolderNames) && !isIgnoredName(fileName) && !reservedNamePattern.f(fileName) && (parent == null || CollectionUtils.containsLower(parent, Locale.ROOT, "toLowerCase(...)", genericFolderNames))) {
                String name2 = sanitizeName(fileName, true);
                if (name2 != null) {
                    return name2;
                }
            }
        }
        return null;
    }

    public static String nameFromJson(String json, String modelId) throws IOException {
        if (json == null || ah.q_2.J0(json) || ah.q_2.J0(modelId)) {
            return null;
        }
        Object parsed;
        try {
            parsed = new JSONObject(json);
        } catch (Throwable e) {
            // A parse failure is caught and turned into a value by a.a_2.s instead of being
            // thrown; the next line maps any nd.m_2 result to null.
            parsed = a.a_2.s(e);
        }
        JSONObject root = (JSONObject) (parsed instanceof nd.m_2 ? null : parsed);
        // No name is returned unless root's optString result equals modelId.
        if (root == null || !ee.l_2.e(root.optString(""), modelId)) {
            return null;
        }
        String displayName = root.optString("displayName");
        // displayName wins unless ah.q_2.J0 holds for it, in which case name is used. strictSuffix
        // is false, so trailingCopyPattern is not applied on this path.
        return sanitizeName(ah.q_2.J0(displayName) ? root.optString("name") : displayName, false);
    }

    public static boolean isIgnoredName(String value) {
        String name = ah.q_2.l1(value).toString();
        // A value that is empty after ah.q_2.l1 counts as ignored, and so does any value that
        // blankNamePattern, genericNamePattern or hashNamePattern accepts through f.
        return name.length() == 0 || blankNamePattern.f(name) || genericNamePattern.f(name) || hashNamePattern.f(name);
    }

    public static String sanitizeName(String source, boolean strictSuffix) throws IOException {
        String base;
        String extension;
        if (source == null) {
            return null;
        }
        String trimmed = ah.q_2.l1(source).toString();
        if (trimmed == null || trimmed.length() <= 0) {
            trimmed = null;
        }
        if (trimmed == null) {
            return null;
        }
        if (ah.q_2.t0(trimmed, '/') || ah.q_2.t0(trimmed, '\\')) {
            // Use the last non-blank path segment.
            List parts = ah.q_2.X0(trimmed, new char[]{'/', '\\'}, 0, 6);
            // Walks the parts from the end; if J0 rejects every part, base stays null and the
            // method returns null.
            ListIterator iterator = parts.listIterator(parts.size());
            while (true) {
                if (iterator.hasPrevious()) {
                    Object element = iterator.previous();
                    if (!ah.q_2.J0((String) element)) {
                        base = (String) element;
                        break;
                    }
                } else {
                    base = null;
                    break;
                }
            }
            if (base == null) {
                return null;
            }
        } else {
            base = trimmed;
        }
        // The ignore check runs here, before the extension is removed, and again on the final
        // result.
        if (isIgnoredName(base)) {
            return null;
        }
        Iterator iterator2 = knownExtensions.iterator();
        while (true) {
            if (!iterator2.hasNext()) {
                extension = null;
                break;
            }
            Object next = iterator2.next();
            if (ah.x_2.b0(base, (String) next, true)) {
                extension = (String) next;
                break;
            }
        }
        if (extension != null) {
            base = ah.q_2.w0(extension.length(), base);
        }
        if (strictSuffix) {
            int i = 0;
            // At most three passes; the loop stops early as soon as a pass leaves base unchanged.
            while (i < 3) {
                String withoutCopySuffix = trailingCopyPattern.i(base, "");
                if (withoutCopySuffix.equals(base)) {
                    break;
                }
                i++;
                base = withoutCopySuffix;
            }
        }
        if (base.length() != 0) {
            String spaced = underscoreSpacePattern.i(base, " ");
            base = symbolCleanPattern.h(spaced, new ValueMapper(17));
        }
        // Drop control characters.
        StringBuilder builder = new StringBuilder();
        int length = base.length();
        for (int i = 0; i < length; i++) {
            char ch = base.charAt(i);
            if (!Character.isISOControl(ch)) {
                builder.append(ch);
            }
        }
        String normalized = spaceCollapsePattern.i(ah.x_2.i0(ah.x_2.i0(builder.toString(), '_', ' '), '-', ' '), " ");
        // Strip whitespace and separator characters from both ends.
        int start = 0;
        int end = normalized.length() - 1;
        boolean startFound = false;
        // One loop handles both ends. It advances start until a character that is not edge garbage
        // appears, then moves end backwards until a second such character stops it.
        while (start <= end) {
            char ch = normalized.charAt(!startFound ? start : end);
            boolean isEdgeGarbage = ge.a_2.a0(ch) || ah.q_2.t0("-_.:/|", ch);
            if (!startFound) {
                if (!isEdgeGarbage) {
                    startFound = true;
                } else {
                    start++;
                }
            } else if (!isEdgeGarbage) {
                break;
            } else {
                end--;
            }
        }
        // If every character is edge garbage, start ends at length and end at length-1, so the
        // substring is empty and the length check below returns null.
        String unbounded = normalized.subSequence(start, end + 1).toString();
        // Results shorter than two characters, or ones isIgnoredName flags, give null; only
        // otherwise are ah.q_2.j1 with 120 and ah.q_2.n1 applied.
        return (ah.q_2.t0(unbounded, '/') || ah.q_2.t0(unbounded, '\\') || unbounded.length() < 2 || isIgnoredName(unbounded)) ? null : ah.q_2.n1(ah.q_2.j1(120, unbounded)).toString();
    }
}
