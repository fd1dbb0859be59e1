/*
 * Classifies paths inside a skill package by their last segment. isDocumentFile accepts the root
 * SKILL.md, the bare names LICENSE, NOTICE and CHANGELOG, and a set of text and image extensions;
 * isScriptFile accepts anything whose first segment is scripts or whose extension is a known
 * script language. Extensions are compared after lowercasing with the root locale.
 */
package app.skill;

import app.text.StringUtils;
import app.lang.Intrinsics;

import app.chat3.ComposeUtilsKt;
import app.task.CollectionUtils;
import app.task.SetFactory;

import java.util.Locale;
import java.util.Set;

public abstract class SkillFiles {
    public static final Set bareDocumentNames = SetFactory.setOf(new String[]{"LICENSE", "NOTICE", "CHANGELOG"});
    public static final Set documentExtensions = SetFactory.setOf(new String[]{"md", "markdown", "txt", "rst", "json", "yaml", "yml", "csv", "tsv", "xml", "pdf", "png", "jpg", "jpeg", "webp", "gif"});
    public static final Set scriptExtensions = SetFactory.setOf(new String[]{"sh", "bash", "zsh", "fish", "py", "pyw", "js", "mjs", "cjs", "ts", "rb", "pl", "php", "ps1", "bat", "cmd", "lua", "r", "groovy", "kt", "kts", "java"});

    public static boolean isDocumentFile(String path) {
        // Only the exact root path matches here; a nested docs/SKILL.md is judged by its md
        // extension below.
        if (path.equals("SKILL.md")) {
            return true;
        }
        // Takes the segment after the last slash, or the whole path when there is no slash.
        String fileName = StringUtils.substringAfterLast('/', path, path);
        int dotIndex = StringUtils.lastIndexOf(fileName, '.', 0, 6);
        // A dot at index 0, as in .env, counts as no extension, like a name with no dot; then only
        // the three bare names match, case-sensitively.
        if (dotIndex <= 0) {
            return bareDocumentNames.contains(fileName);
        }
        String substring = fileName.substring(dotIndex + 1);
        Intrinsics.checkValueNotNull("substring(...)", substring);
        Locale locale = Locale.ROOT;
        return ComposeUtilsKt.containsLower(substring, locale, "toLowerCase(...)", documentExtensions);
    }

    public static boolean isScriptFile(String path) {
        // The first slash-separated segment must equal scripts exactly, so scripts/notes.md is a
        // script even though its extension is a document one.
        if (Intrinsics.areEqual(CollectionUtils.first(StringUtils.split(path, new char[]{'/'}, 0, 6)), "scripts")) {
            return true;
        }
        String fileName = StringUtils.substringAfterLast('/', path, path);
        int dotIndex = StringUtils.lastIndexOf(fileName, '.', 0, 6);
        // A name with no dot or only a leading dot is never a script outside the scripts
        // directory.
        if (dotIndex <= 0) {
            return false;
        }
        String substring = fileName.substring(dotIndex + 1);
        Intrinsics.checkValueNotNull("substring(...)", substring);
        Locale locale = Locale.ROOT;
        return ComposeUtilsKt.containsLower(substring, locale, "toLowerCase(...)", scriptExtensions);
    }
}
