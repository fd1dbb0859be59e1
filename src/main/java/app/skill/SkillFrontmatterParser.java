package app.skill;

import androidx.media3.exoplayer.q0;

import collections.CollectionsKt;
import kotlin.collections.EmptyList;
import collections.IterableOps;
import collections.MapsKt;
import collections.SetsKt;

import app.runtime3.StringFormatter;

import je.IndexIterator;


import ranges.MathUtils;

import runtime.Intrinsics;

import app.importer.SharedHelpers;

import strings.HashUtils;

import pointer.icon.StringBuilderUtils;

import text.Charsets;
import text.IntegerParser;
import text.Regex;
import text.StringUtils;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Parser for the restricted YAML frontmatter subset at the top of SKILL.md:
 * flat `key: value` pairs whose values are plain or quoted scalars, block
 * scalars, inline lists or `- item` lists. Anchors, aliases, tags, directives
 * and nested mappings are rejected.
 */
public final class SkillFrontmatterParser {

    public static final Regex NAME_PATTERN = new Regex("^[A-Za-z0-9_-]{1,64}$");
    public static final Regex BLOCK_SCALAR_PATTERN = new Regex("^[|>]-?$");
    public static final List RESERVED_INDICATORS = SharedHelpers.listOfElements(new String[]{"!", "&", "*", "{", "}", "?", "@", "`"});

    /**
     * Decodes [skillMd] as UTF-8 and parses the frontmatter, returning the
     * typed properties and the body that follows the frontmatter block.
     * Any unsupported construct is reported through SharedHelpers.throwError.
     */
    public static ParsedDocument parse(byte[] skillMd) {
        if (skillMd.length > 65536L) {
            SharedHelpers.throwError(SkillErrorCode.SKILL_MD_TOO_LARGE, "SKILL.md exceeds 65536 bytes", null, null, 12);
            throw null;
        }
        String content;
        try {
            String s = Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(skillMd)).toString();
            Intrinsics.checkNotNull(s);
            content = s;
        } catch (CharacterCodingException exception) {
            SharedHelpers.throwError(SkillErrorCode.INVALID_UTF8, "SKILL.md is not valid UTF-8", null, null, 12);
            throw null;
        }
        String bodyContent = StringUtils.removePrefix("\ufeff", content);
        String normalised = IntegerParser.replaceChar(IntegerParser.replace(bodyContent, "\r\n", "\n", false), '\r', '\n');
        List lines = StringUtils.split(normalised, new char[]{'\n'}, 0, 6);
        if (lines.isEmpty() || !Intrinsics.areEqual(StringUtils.trimEnd((String) lines.get(0)).toString(), "---")) {
            SharedHelpers.throwError(SkillErrorCode.FRONTMATTER_MISSING, "SKILL.md must start with a '---' frontmatter block", null, null, 12);
            throw null;
        }
        int closingIndex = -1;
        Iterator iterator = MathUtils.until(1, lines.size()).iterator();
        while (true) {
            if (!((IndexIterator) iterator).hasNext) {
                break;
            }
            int i = ((Number) iterator.next()).intValue();
            if (Intrinsics.areEqual(StringUtils.trimEnd((String) lines.get(i)).toString(), "---")) {
                closingIndex = i;
                break;
            }
        }
        if (closingIndex < 0) {
            SharedHelpers.throwError(SkillErrorCode.FRONTMATTER_MISSING, "frontmatter block is not terminated by '---'", null, null, 12);
            throw null;
        }

        SkillProperties accumulator = new SkillProperties(0);
        int index = 1;
        while (index < closingIndex) {
            String line = (String) lines.get(index);
            if (StringUtils.isBlank(line) || IntegerParser.startsWith(line, "#", false)) {
                index++;
                continue;
            }
            if (IntegerParser.startsWith(line, " ", false) || IntegerParser.startsWith(line, "\t", false)) {
                fail(index + 1, "unexpected indentation at frontmatter top level");
                throw null;
            }
            if (line.equals("---") || line.equals("...")) {
                fail(index + 1, "document markers are not supported inside frontmatter");
                throw null;
            }
            if (IntegerParser.startsWith(line, "%", false)) {
                fail(index + 1, "YAML directives are not supported");
                throw null;
            }
            int separatorIndex = StringUtils.indexOfChar(line, ':', 0, 6);
            if (separatorIndex <= 0) {
                fail(index + 1, "frontmatter line must be 'key: value'");
                throw null;
            }
            String key = StringBuilderUtils.substring(0, line, "substring(...)", separatorIndex);
            if (!NAME_PATTERN.matches(key)) {
                SharedHelpers.throwError(SkillErrorCode.FRONTMATTER_UNSUPPORTED, StringFormatter.concat("unsupported frontmatter key: '", key, "'"), null, index + 1, 4);
                throw null;
            }
            String remainder = line.substring(separatorIndex + 1);
            Intrinsics.h("substring(...)", remainder);
            String inline = StringUtils.trim(remainder).toString();
            FrontmatterValue value;

            if (IntegerParser.startsWith(inline, "|", false) || IntegerParser.startsWith(inline, ">", false)) {
                int indicatorLine = index + 2;
                if (!BLOCK_SCALAR_PATTERN.matches(inline)) {
                    fail(indicatorLine, "unsupported block scalar indicator '" + inline + "'");
                    throw null;
                }
                boolean fold = IntegerParser.startsWith(inline, ">", false);
                boolean strip = IntegerParser.endsWith(inline, "-", false);
                ArrayList collected = new ArrayList();
                int cursor = index + 1;
                while (cursor < closingIndex) {
                    String contentLine = (String) lines.get(cursor);
                    if (StringUtils.isBlank(contentLine)) {
                        collected.add("");
                        cursor++;
                    } else if (IntegerParser.startsWith(contentLine, " ", false)) {
                        collected.add(contentLine);
                        cursor++;
                    } else {
                        break;
                    }
                }
                ArrayList nonEmpty = new ArrayList();
                for (Object element : collected) {
                    if (!StringUtils.isBlank((String) element)) {
                        nonEmpty.add(element);
                    }
                }
                BlockScalar blockValue;
                if (nonEmpty.isEmpty()) {
                    String text = strip ? "" : "\n";
                    blockValue = new BlockScalar(text, cursor);
                } else {
                    Iterator nonEmptyIterator = nonEmpty.iterator();
                    if (!nonEmptyIterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    // Smallest count of leading spaces over the non-blank lines; -1 when a line holds only spaces.
                    String firstLine = (String) nonEmptyIterator.next();
                    int baseIndent = -1;
                    for (int pos = 0; pos < firstLine.length(); pos++) {
                        if (firstLine.charAt(pos) != ' ') {
                            baseIndent = pos;
                            break;
                        }
                    }
                    while (nonEmptyIterator.hasNext()) {
                        String text = (String) nonEmptyIterator.next();
                        int leading = -1;
                        for (int pos = 0; pos < text.length(); pos++) {
                            if (text.charAt(pos) != ' ') {
                                leading = pos;
                                break;
                            }
                        }
                        if (baseIndent > leading) baseIndent = leading;
                    }
                    if (baseIndent <= 0) {
                        fail(indicatorLine, "block scalar content must be indented");
                        throw null;
                    }
                    ArrayList dedented = new ArrayList(CollectionsKt.collectionSizeOrDefault(collected, 10));
                    for (Object element : collected) {
                        String contentLine = (String) element;
                        String withoutIndent;
                        if (StringUtils.isBlank(contentLine)) {
                            withoutIndent = "";
                        } else {
                            if (contentLine.length() < baseIndent) {
                                fail(indicatorLine, "block scalar indentation is inconsistent");
                                throw null;
                            }
                            String prefix = StringUtils.take(baseIndent, contentLine);
                            int charIdx = 0;
                            while (charIdx < prefix.length()) {
                                if (prefix.charAt(charIdx) != ' ') {
                                    fail(indicatorLine, "block scalar indentation is inconsistent");
                                    throw null;
                                }
                                charIdx++;
                            }
                            withoutIndent = contentLine.substring(baseIndent);
                            Intrinsics.h("substring(...)", withoutIndent);
                        }
                        dedented.add(withoutIndent);
                    }
                    String joined;
                    if (fold) {
                        // Folded scalars join lines with spaces; a blank line becomes a line break.
                        StringBuilder foldBuilder = new StringBuilder();
                        boolean afterBreak = true;
                        for (Object nextLine : dedented) {
                            String line2 = (String) nextLine;
                            if (StringUtils.isBlank(line2)) {
                                foldBuilder.append('\n');
                                afterBreak = true;
                            } else {
                                if (!afterBreak) {
                                    foldBuilder.append(' ');
                                }
                                foldBuilder.append(line2);
                                afterBreak = false;
                            }
                        }
                        joined = foldBuilder.toString();
                        Intrinsics.h("toString(...)", joined);
                    } else {
                        joined = IterableOps.joinToString(dedented, "\n", null, null, null, 62);
                    }
                    String resolved = strip ? StringUtils.trimEndChars(joined, '\n') : HashUtils.append(StringUtils.trimEndChars(joined, '\n'), "\n");
                    blockValue = new BlockScalar(resolved, cursor);
                }
                value = new TextValue(blockValue.text);
                index = blockValue.nextIndex;
            } else if (IntegerParser.startsWith(inline, "[", false)) {
                int inlineLine = index + 2;
                if (!IntegerParser.endsWith(inline, "]", false)) {
                    fail(inlineLine, "inline list is not terminated by ']'");
                    throw null;
                }
                String inner = inline.substring(1, inline.length() - 1);
                Intrinsics.h("substring(...)", inner);
                String trimmedInner = StringUtils.trim(inner).toString();
                List parsedItems;
                if (trimmedInner.length() == 0) {
                    parsedItems = EmptyList.INSTANCE;
                } else {
                    ArrayList parts = new ArrayList();
                    StringBuilder buffer = new StringBuilder();
                    Character activeQuote = null;
                    for (int pos = 0, len = trimmedInner.length(); pos < len; pos++) {
                        char ch = trimmedInner.charAt(pos);
                        if (activeQuote != null) {
                            buffer.append(ch);
                            if (ch == activeQuote.charValue()) {
                                activeQuote = null;
                            }
                        } else if (ch == '\'' || ch == '"') {
                            activeQuote = ch;
                            buffer.append(ch);
                        } else if (ch == ',') {
                            String piece = buffer.toString();
                            Intrinsics.h("toString(...)", piece);
                            parts.add(parseScalar(inlineLine, piece));
                            buffer.setLength(0);
                        } else if (ch == '[' || ch == ']' || ch == '{' || ch == '}') {
                            fail(inlineLine, "nested flow collections are not supported");
                            throw null;
                        } else {
                            buffer.append(ch);
                        }
                    }
                    if (activeQuote != null) {
                        fail(inlineLine, "unterminated quoted string");
                        throw null;
                    }
                    if (StringUtils.isBlank(buffer) && !IntegerParser.endsWith(trimmedInner, ",", false)) {
                        parsedItems = parts;
                    } else {
                        String piece = buffer.toString();
                        Intrinsics.h("toString(...)", piece);
                        parts.add(parseScalar(inlineLine, piece));
                        parsedItems = parts;
                    }
                    if (!parsedItems.isEmpty()) {
                        for (Object element : parsedItems) {
                            if (((String) element).length() == 0) {
                                fail(inlineLine, "inline list contains an empty item");
                                throw null;
                            }
                        }
                    }
                }
                value = new ListValue(parsedItems);
                index++;
            } else if (inline.length() == 0) {
                int tentative = index + 1;
                while (tentative < closingIndex && StringUtils.isBlank((CharSequence) lines.get(tentative))) {
                    tentative++;
                }

                ArrayList listItems = new ArrayList();
                boolean listMode = false;
                int cursor = tentative;
                for (; cursor < closingIndex; ) {
                    String candidate = (String) lines.get(cursor);
                    if (StringUtils.isBlank(candidate)) {
                        cursor++;
                    } else if (IntegerParser.startsWith(candidate, " ", false)) {
                        String afterIndent = StringUtils.trimStartChars(candidate, ' ');
                        if (!IntegerParser.startsWith(afterIndent, "-", false)) {
                            fail(cursor + 1, "nested mappings are not supported in frontmatter");
                            throw null;
                        }
                        if (afterIndent.equals("-") || !IntegerParser.startsWith(afterIndent, "- ", false)) {
                            fail(cursor + 1, "list items must be '- value'");
                            throw null;
                        }
                        String itemText = StringUtils.trim(StringUtils.removePrefix("- ", afterIndent)).toString();
                        if (itemText.length() == 0) {
                            fail(cursor + 1, "empty list items are not supported");
                            throw null;
                        }
                        if (IntegerParser.startsWith(itemText, "-", false)
                                || IntegerParser.startsWith(itemText, "[", false)
                                || IntegerParser.startsWith(itemText, "{", false)) {
                            fail(cursor + 1, "nested list/object items are not supported");
                            throw null;
                        }
                        listItems.add(parseScalar(cursor + 1, itemText));
                        cursor++;
                        listMode = true;
                    } else {
                        break;
                    }
                }
                if (!listMode && cursor < closingIndex && IntegerParser.startsWith((String) lines.get(cursor), " ", false)) {
                    fail(index + 2, "nested mappings are not supported in frontmatter");
                    throw null;
                }
                index = cursor;
                value = listItems.isEmpty() ? new TextValue("") : new ListValue(listItems);
            } else {
                value = new TextValue(parseScalar(index + 2, inline));
                index++;
            }

            if (accumulator.scalars.containsKey(key)) {
                SharedHelpers.throwError(SkillErrorCode.FRONTMATTER_DUPLICATE_KEY, StringFormatter.concat("duplicate frontmatter key: '", key, "'"), null, index, 4);
                throw null;
            }
            accumulator.scalars.put(key, value);
        }

        String nameValue = accumulator.getString("name");
        if (nameValue == null) {
            SharedHelpers.throwError(SkillErrorCode.FRONTMATTER_INVALID_VALUE, "frontmatter must declare 'name'", null, null, 12);
            throw null;
        }
        boolean nameBad = StringUtils.isBlank(nameValue);
        if (!nameBad) {
            nameBad = false;
            for (int pos = 0; pos < nameValue.length(); pos++) {
                char ch = nameValue.charAt(pos);
                if (ch == '\n' || ch == '\r' || ch == '\u0000' || Character.isISOControl(ch)) {
                    nameBad = true;
                    break;
                }
            }
        }
        if (nameBad) {
            SharedHelpers.throwError(SkillErrorCode.NAME_INVALID, "skill name must be a single non-blank line", null, null, 12);
            throw null;
        }
        if (nameValue.codePointCount(0, nameValue.length()) > 64) {
            SharedHelpers.throwError(SkillErrorCode.NAME_INVALID, "skill name exceeds 64 characters", null, null, 12);
            throw null;
        }
        if (!nameValue.equals(StringUtils.trim(nameValue).toString())) {
            SharedHelpers.throwError(SkillErrorCode.NAME_INVALID, "skill name must not start or end with whitespace", null, null, 12);
            throw null;
        }
        String descriptionValue = accumulator.getString("description");
        if (descriptionValue == null) {
            SharedHelpers.throwError(SkillErrorCode.FRONTMATTER_INVALID_VALUE, "frontmatter must declare 'description'", null, null, 12);
            throw null;
        }
        if (StringUtils.isBlank(descriptionValue) || StringUtils.containsChar(descriptionValue, '\u0000')) {
            SharedHelpers.throwError(SkillErrorCode.FRONTMATTER_INVALID_VALUE, "skill description must not be blank", null, null, 12);
            throw null;
        }
        byte[] descriptionBytes = descriptionValue.getBytes(Charsets.UTF_8);
        Intrinsics.h("getBytes(...)", descriptionBytes);
        if (descriptionBytes.length > 2048) {
            SharedHelpers.throwError(SkillErrorCode.DESCRIPTION_TOO_LARGE, "skill description exceeds 2048 bytes", null, null, 12);
            throw null;
        }

        String versionRaw = accumulator.getString("version");
        String defaultedVersion = versionRaw != null && !StringUtils.isBlank(versionRaw) ? versionRaw : "1";
        if (defaultedVersion.length() > 64) {
            SharedHelpers.throwError(SkillErrorCode.FRONTMATTER_INVALID_VALUE, "'version' is too long", null, null, 12);
            throw null;
        }

        FrontmatterValue allowedToolsValue = (FrontmatterValue) accumulator.scalars.get("allowed-tools");
        AllowedTools allowedTools;
        if (allowedToolsValue == null) {
            allowedTools = null;
        } else if (allowedToolsValue instanceof TextValue) {
            Iterable entries = StringUtils.split(((TextValue) allowedToolsValue).value, new char[]{','}, 0, 6);
            ArrayList trimmedEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
            Iterator entriesIterator = entries.iterator();
            while (entriesIterator.hasNext()) {
                trimmedEntries.add(StringUtils.trim((String) entriesIterator.next()).toString());
            }
            for (Object element : trimmedEntries) {
                if (((String) element).length() == 0) {
                    SharedHelpers.throwError(SkillErrorCode.ALLOWED_TOOLS_INVALID, "'allowed-tools' contains an empty entry", null, null, 12);
                    throw null;
                }
            }
            if (trimmedEntries.isEmpty()) {
                SharedHelpers.throwError(SkillErrorCode.ALLOWED_TOOLS_INVALID, "allowed-tools must not be empty; omit it to leave the skill unrestricted", null, null, 12);
                throw null;
            }
            allowedTools = new AllowedTools(trimmedEntries);
        } else if (allowedToolsValue instanceof ListValue) {
            List listValues = ((ListValue) allowedToolsValue).values;
            if (listValues.isEmpty()) {
                SharedHelpers.throwError(SkillErrorCode.ALLOWED_TOOLS_INVALID, "allowed-tools must not be empty; omit it to leave the skill unrestricted", null, null, 12);
                throw null;
            }
            allowedTools = new AllowedTools(listValues);
        } else {
            throw new q0(false);
        }

        Set reservedKeys = SetsKt.setOf(new String[]{"name", "description", "allowed-tools", "version"});
        Iterator entryIterator = accumulator.scalars.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            String metadataKey = (String) entry.getKey();
            FrontmatterValue metadataValue = (FrontmatterValue) entry.getValue();
            if (!reservedKeys.contains(metadataKey)) {
                int totalBytes;
                if (metadataValue instanceof TextValue) {
                    byte[] encoded = ((TextValue) metadataValue).value.getBytes(Charsets.UTF_8);
                    Intrinsics.h("getBytes(...)", encoded);
                    totalBytes = encoded.length;
                } else if (metadataValue instanceof ListValue) {
                    int collectedTotal = 0;
                    Iterator metadataItemIterator = ((ListValue) metadataValue).values.iterator();
                    while (metadataItemIterator.hasNext()) {
                        byte[] encodedItem = ((String) metadataItemIterator.next()).getBytes(Charsets.UTF_8);
                        Intrinsics.h("getBytes(...)", encodedItem);
                        collectedTotal += encodedItem.length;
                    }
                    totalBytes = collectedTotal;
                } else {
                    throw new q0(false);
                }
                if (totalBytes > 8192) {
                    SharedHelpers.throwError(SkillErrorCode.FRONTMATTER_INVALID_VALUE, StringFormatter.concat("metadata '", metadataKey, "' is too large"), null, null, 12);
                    throw null;
                }
                accumulator.blocks.put(metadataKey, metadataValue);
            }
        }
        if (accumulator.blocks.size() > 64) {
            SharedHelpers.throwError(SkillErrorCode.FRONTMATTER_INVALID_VALUE, "frontmatter carries more than 64 metadata keys", null, null, 12);
            throw null;
        }

        Map metadataOut = MapsKt.toMap(accumulator.blocks);
        SkillFrontmatter frontmatter = new SkillFrontmatter(nameValue, descriptionValue, defaultedVersion, allowedTools, metadataOut);
        Iterable bodyLines = IterableOps.drop(lines, closingIndex + 1);
        String body = IterableOps.joinToString(bodyLines, "\n", null, null, null, 62);
        return new ParsedDocument(frontmatter, body);
    }

    public static String parseScalar(int line, String raw) {
        String token = StringUtils.trim(raw).toString();
        if (token.length() == 0) {
            return "";
        }
        if (IntegerParser.startsWith(token, "'", false)) {
            if (token.length() >= 2 && IntegerParser.endsWith(token, "'", false)) {
                String inner = token.substring(1, token.length() - 1);
                Intrinsics.h("substring(...)", inner);
                if (StringUtils.containsChar(IntegerParser.replace(inner, "''", "", false), '\'')) {
                    fail(line, "unescaped single quote in string");
                    throw null;
                }
                return IntegerParser.replace(inner, "''", "'", false);
            }
            fail(line, "unterminated single-quoted string");
            throw null;
        }
        if (IntegerParser.startsWith(token, "\"", false)) {
            if (token.length() >= 2 && IntegerParser.endsWith(token, "\"", false) && !isEscapedAt(token, token.length() - 1)) {
                String inner = token.substring(1, token.length() - 1);
                Intrinsics.h("substring(...)", inner);
                StringBuilder out = new StringBuilder(inner.length());
                for (int pos = 0; pos < inner.length(); ) {
                    char ch = inner.charAt(pos);
                    if (ch != '\\') {
                        out.append(ch);
                        pos++;
                    } else {
                        int next = pos + 1;
                        if (next >= inner.length()) {
                            fail(line, "dangling escape in double-quoted string");
                            throw null;
                        }
                        char escape = inner.charAt(next);
                        if (escape != '"') {
                            if (escape != '\\') {
                                if (escape != 'n') {
                                    if (escape != 't') {
                                        fail(line, "unsupported escape '\\" + escape + "' in double-quoted string");
                                        throw null;
                                    }
                                    out.append('\t');
                                } else {
                                    out.append('\n');
                                }
                            } else {
                                out.append('\\');
                            }
                        } else {
                            out.append('\"');
                        }
                        pos += 2;
                    }
                }
                String result = out.toString();
                Intrinsics.h("toString(...)", result);
                return result;
            }
            fail(line, "unterminated double-quoted string");
            throw null;
        }

        List reservedIndicators = RESERVED_INDICATORS;
        boolean hasReserved = false;
        if (reservedIndicators != null && reservedIndicators.isEmpty()) {
            hasReserved = false;
        } else {
            for (Object element : reservedIndicators) {
                if (IntegerParser.startsWith(token, (String) element, false)) {
                    hasReserved = true;
                    break;
                }
            }
        }
        if (hasReserved) {
            fail(line, "YAML tags, anchors, aliases and flow objects are not supported");
            throw null;
        }
        if (StringUtils.containsText(token, ": ", false) || IntegerParser.endsWith(token, ":", false)) {
            fail(line, "nested mappings are not supported");
            throw null;
        }
        if (StringUtils.containsText(token, " &", false) || StringUtils.containsText(token, " *", false) || StringUtils.containsText(token, " !", false)) {
            fail(line, "YAML anchors, aliases and tags are not supported");
            throw null;
        }
        int idx = 0;
        while (idx < token.length()) {
            char ch = token.charAt(idx);
            if (ch == '\t' || ch == 0) {
                SharedHelpers.throwError(SkillErrorCode.FRONTMATTER_INVALID_VALUE, "value contains a control character", null, line, 4);
                throw null;
            }
            idx++;
        }
        return token;
    }

    private static boolean isEscapedAt(String token, int index) {
        int count = 0;
        for (int pos = index - 1; pos >= 0 && token.charAt(pos) == '\\'; pos--) {
            count++;
        }
        return count % 2 == 1;
    }

    public static void fail(int line, String message) {
        SharedHelpers.throwError(SkillErrorCode.FRONTMATTER_UNSUPPORTED, message, null, line, 4);
        throw null;
    }
}
