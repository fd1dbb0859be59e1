package translation;

import app.chat3.TagTranslationRow;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Reads one row of a tag translation CSV: strict UTF-8, two comma-separated fields (tag, translation), each may be
 * quoted with '"' and a doubled '"' inside a quoted field. Worked out from LookupFunction (a row that gives null fails
 * the import with MALFORMED_CSV; the row's tag maps to its translation) and TagTranslationRow (which checks both
 * values).
 */
public final class TagTranslationCsv {
    private TagTranslationCsv() {
    }

    /** The row's tag and translation, or null when the row is not valid UTF-8, not two fields, or not a valid pair. */
    public static TagTranslationRow parseRow(byte[] row) {
        ArrayList<String> fields = splitRow(row);
        if (fields == null || fields.size() != 2) {
            return null;
        }
        try {
            return new TagTranslationRow(fields.get(0).trim(), fields.get(1).trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The fields of one CSV row in strict UTF-8 (a trailing CR dropped), or null when it does not decode; also the tag
     * dictionary's reader (imagegen.ComponentFactory.parseTagEntry).
     */
    public static ArrayList<String> splitRow(byte[] row) {
        String text;
        try {
            text = StandardCharsets.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
                .decode(ByteBuffer.wrap(row))
                .toString();
        } catch (CharacterCodingException e) {
            return null;
        }
        if (text.endsWith("\r")) {
            text = text.substring(0, text.length() - 1);
        }
        return splitFields(text);
    }

    /** The fields of one CSV line, or null for an unterminated quote or text after a closing quote. */
    private static ArrayList<String> splitFields(String line) {
        ArrayList<String> fields = new ArrayList<>();
        StringBuilder field = new StringBuilder();
        int i = 0;
        while (true) {
            if (i < line.length() && line.charAt(i) == '"') {
                i++;
                while (true) {
                    if (i >= line.length()) {
                        return null;
                    }
                    char c = line.charAt(i++);
                    if (c == '"') {
                        if (i < line.length() && line.charAt(i) == '"') {
                            field.append('"');
                            i++;
                        } else {
                            break;
                        }
                    } else {
                        field.append(c);
                    }
                }
                if (i < line.length() && line.charAt(i) != ',') {
                    return null;
                }
            } else {
                while (i < line.length() && line.charAt(i) != ',') {
                    field.append(line.charAt(i++));
                }
            }
            fields.add(field.toString());
            field.setLength(0);
            if (i >= line.length()) {
                return fields;
            }
            i++;
        }
    }
}
