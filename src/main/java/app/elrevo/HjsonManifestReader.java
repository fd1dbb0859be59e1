/*
 * Checks the outer shape of an HJSON manifest and returns what the parser reads for the root
 * object. It refuses a byte-order mark, requires the first token after whitespace and comments to
 * be an opening brace, reads the object, and then requires that nothing but whitespace or comments
 * follows.
 */
package app.elrevo;

import app.json.JsonParser;
import app.strings.StringUtils;
import app.strings.TextPattern;
import app.toolpkg.RuntimeHelpers;

/**
 * Reads an HJSON manifest, which must be a single root object with nothing after it.
 */
public abstract class HjsonManifestReader {
    public static final TextPattern IDENTIFIER_PATTERN = new TextPattern("^[A-Za-z0-9_][A-Za-z0-9_.-]*$");
    public static final TextPattern INTEGER_PATTERN = new TextPattern("^-?(0|[1-9][0-9]{0,18})$");
    public static final TextPattern HEX4_PATTERN = new TextPattern("^[0-9A-Fa-f]{4}$");

    public static String parseRootObject(String str) {
        // Char 65279 is U+FEFF, the byte-order mark; it is rejected anywhere in the text, not only
        // at the start.
        if (StringUtils.containsChar(str, (char) 65279)) {
            RuntimeHelpers.throwInvalidField(ErrorCode.MANIFEST_MALFORMED, "manifest", "HJSON does not accept a UTF-8 byte-order mark.");
            // Reached only if throwInvalidField returns; throwing null then raises a
            // NullPointerException, so the method never falls through.
            throw null;
        }
        JsonParser jsonParser = new JsonParser(str, 7, false);
        jsonParser.skipWhitespaceAndComments("manifest");
        if (!jsonParser.consumeChar('{')) {
            RuntimeHelpers.throwInvalidField(ErrorCode.MANIFEST_MALFORMED, "manifest", "the HJSON manifest root must be an object.");
            throw null;
        }
        String readHjsonObject = jsonParser.readHjsonObject(0, "manifest");
        jsonParser.skipWhitespaceAndComments("manifest");
        // After the trailing skip, a position short of the text length means extra content, for
        // example a second object after the root.
        if (jsonParser.position != str.length()) {
            RuntimeHelpers.throwInvalidField(ErrorCode.MANIFEST_MALFORMED, "manifest", "the HJSON manifest has trailing content after the root object.");
            throw null;
        }
        return readHjsonObject;
    }
}
