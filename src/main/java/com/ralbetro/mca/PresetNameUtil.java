/*
 * Derives a short, readable preset name from a raw string that may be a plain name, a URI or a
 * file path. displayName decides which kind it has. Text with no known source prefix and no URL
 * scheme is kept as a name. Anything else goes through nameFromPath, which strips prefixes with
 * stripSourcePrefixes and keeps the last path segment. Both routes cap the length with
 * truncateName and fall back to a fixed default label.
 */
package com.ralbetro.mca;

import app.importer.SharedHelpers;
import text.IntegerParser;
import text.Regex;
import app.text.StringUtils;
import app.util.Intrinsics;
import java.util.Iterator;
import java.util.List;

public abstract class PresetNameUtil {
    /**
     * These prefixes are matched case-insensitively and repeatedly, so chained prefixes such as
     * "content:document:" all come off.
     */
    public static final List sourcePrefixes = SharedHelpers.listOfElements(new String[]{"document:", "primary:", "raw:", "msf:", "content:", "file:"});
    public static final Regex schemePattern = new Regex("^[A-Za-z][A-Za-z0-9+.\\-]*://");
    public static final Regex whitespacePattern = new Regex("[\\r\\n\\t]+");

    // Trims and caps the name at 64 chars without leaving a dangling high surrogate.
    public static String truncateName(String str) {
        String strTrimmed = StringUtils.trim(str).toString();
        if (strTrimmed.length() <= 64) {
            return strTrimmed;
        }
        // For a 70-char name this keeps chars 0 to 63. If char 63 is the first half of a surrogate
        // pair it is dropped as well, leaving 63 chars with no broken code point.
        String strTaken = StringUtils.take(64, strTrimmed);
        Character lastChar;
        if (strTaken.length() == 0) {
            lastChar = null;
        } else {
            lastChar = strTaken.charAt(strTaken.length() - 1);
        }
        return StringUtils.trimEnd(lastChar != null && Character.isHighSurrogate(lastChar.charValue()) ? StringUtils.dropLast(1, strTaken) : strTaken).toString();
    }

    // Repeatedly strips known source prefixes together with following slashes and spaces.
    public static String stripSourcePrefixes(String str) {
        String strRest = StringUtils.trim(str).toString();
        while (true) {
            // A fresh iterator on each pass means every prefix is tried again after each strip,
            // and the loop ends only when no prefix matches.
            Iterator it = sourcePrefixes.iterator();
            Object matched;
            do {
                if (!it.hasNext()) {
                    matched = null;
                    break;
                }
                matched = it.next();
            } while (!IntegerParser.startsWith(strRest, (String) matched, true));
            String prefix = (String) matched;
            if (prefix == null) {
                return strRest;
            }
            String strSubstring = strRest.substring(prefix.length());
            Intrinsics.checkNotNullExpressionValue("substring(...)", strSubstring);
            strRest = StringUtils.trimStart(strSubstring, '/', ' ');
        }
    }

    // Takes the last path segment without query, fragment and ".json"; null unless it contains a letter and no URL scheme.
    public static String nameFromPath(String str) {
        String strTrimmed;
        if (str != null) {
            strTrimmed = StringUtils.trim(str).toString();
        } else {
            strTrimmed = null;
        }
        if (strTrimmed == null) {
            strTrimmed = "";
        }
        int length = strTrimmed.length();
        int i = 0;
        String name;
        if (length != 0) {
            String beforeQuery = StringUtils.substringBefore('?', strTrimmed, strTrimmed);
            // Cuts at '#', trims, strips source prefixes, turns backslashes into slashes and drops
            // trailing slashes. So raw:C:\p\Fast.JSON?x=1 becomes "C:/p/Fast.JSON", whose last
            // segment yields "Fast".
            String path = StringUtils.trimTrailing(IntegerParser.replace(stripSourcePrefixes(StringUtils.trim(StringUtils.substringBefore('#', beforeQuery, beforeQuery)).toString()), '\\', '/'), '/');
            String lastSegment = StringUtils.substringAfterLast('/', path, path);
            String baseName = StringUtils.trim(IntegerParser.endsWith(lastSegment, ".json", true) ? StringUtils.dropLast(5, lastSegment) : lastSegment).toString();
            if (baseName.length() <= 0) {
                baseName = null;
            }
            if (baseName != null) {
                name = truncateName(baseName);
            } else {
                name = null;
            }
        } else {
            name = null;
        }
        // Returns null for a name that still looks like a URL or has no letter at all, such as
        // "123" or "___".
        if (name != null && !schemePattern.containsMatchIn(name)) {
            for (; i < name.length(); i++) {
                if (Character.isLetter(name.charAt(i))) {
                    return name;
                }
            }
        }
        return null;
    }

    public static String displayName(String str) {
        String strCleaned = StringUtils.trim(whitespacePattern.replace(str, " ")).toString();
        if (Intrinsics.areEqual(stripSourcePrefixes(strCleaned), strCleaned) && !schemePattern.containsMatchIn(strCleaned)) {
            String name = truncateName(StringUtils.trim(IntegerParser.endsWith(strCleaned, ".json", true) ? StringUtils.dropLast(5, strCleaned) : strCleaned).toString());
            if (!StringUtils.isBlank(name)) {
                return name;
            }
        } else {
            String name = nameFromPath(strCleaned);
            if (name != null) {
                return name;
            }
        }
        // Fallback when no usable name can be derived, which includes blank input.
        return "模型预设";
    }
}
