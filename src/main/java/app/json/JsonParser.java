/*
 * Walks a character cursor over one fixed text to read, validate or convert several related
 * formats. It reads general JSON into Java maps, lists, strings, booleans and numbers (readValue),
 * and strict JSON into a PackageValue tree with integer-only numbers (readJsonValue). It re-emits
 * a subset of HJSON as canonical JSON text (readHjsonValue, readHjsonObject), reads a flat
 * tool-argument object (parseToolArguments), and offers a builder-free validator and a probing
 * check (validateValue, looksLikeValue). All readers share the single position field, which each
 * call advances past what it consumed, so later calls continue from wherever the previous one left
 * the cursor. The mode field, fixed at construction, picks the branch taken in readString,
 * skipWhitespace, expectChar, peekChar, peekCharacter, consumeChar and toString, so one reader can
 * accept different inputs and raise different exception types depending on mode.
 */
package app.json;

import ad.n0_2;

import agent.approval.BoolValue;
import agent.approval.NullValue;
import agent.approval.NumberValue;
import agent.approval.PolicyException;
import agent.approval.TextValue;
import agent.manifest.ManifestErrorCode;
import agent.manifest.PackageReader;
import agent.toolpackage.AnyJsonType;
import agent.toolpackage.ArrayValue;
import agent.toolpackage.BooleanValue;
import agent.toolpackage.CanonicalJson;
import agent.toolpackage.PackageErrorCode;
import agent.toolpackage.IntegerValue;
import agent.toolpackage.ObjectValue;
import agent.toolpackage.PackageValue;
import agent.toolpackage.StringValue;

import ah.q_2;
import ah.w_2;
import ah.x_2;

import app.inference.AppUtils;
import app.metadata.ParseException;
import app.runtime3.StringFormatter;
import app.tasks.Formatter;
import app.toolpkg.RuntimeHelpers;

import j1.SourceInfoException;

import pointer.icon.StringBuilderUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Character cursor over a text shared by several JSON and HJSON readers; {@code mode} selects
 * which dialect the mode-dependent methods follow.
 */
public final class JsonParser {
    /**
     * Dialect selector read by the switch statements in readString, skipWhitespace, expectChar,
     * peekChar, peekCharacter, consumeChar, isAtEnd and toString, and by consumeKeyword's test for
     * mode 1; a value not listed in a switch takes that switch's default branch.
     */
    public final int mode;
    /**
     * Index of the next unread char, shared by every reader and moved in place, so one parser
     * instance carries the state of one pass over text. It can end up beyond text.length() because
     * advance does no bounds check; the readers compare it with the length before reading, so such
     * a position reads as end of text.
     */
    public int position;
    public final String text;

    /**
     * Leaves position at its field default of 0, so reading starts at the first char of text.
     */
    public JsonParser(String text, int mode, boolean unused) {
        this.mode = mode;
        this.text = text;
    }

    /** Shortens a value to 64 characters and masks quotes and control characters for error paths. */
    public static String sanitize(String value) {
        StringBuilder output = new StringBuilder();
        // The value is first passed through q_2.j1 with the limit 64, and only the resulting chars
        // are scanned below.
        String source = q_2.j1(64, value);
        int index = 0;
        int length = source.length();
        while (index < length) {
            char item = source.charAt(index);
            index++;
            // Apostrophes and double quotes are masked together with control characters, so the
            // result can sit inside a quoted path or message without closing it; for example the
            // chars a, double quote, b, tab come out as a?b?.
            if (Character.isISOControl(item) || item == '\'' || item == '\"') {
                item = '?';
            }
            output.append(item);
        }
        return output.toString();
    }

    /**
     * Raises PolicyException carrying message. Routing it through rethrow lets it leave this
     * method unchanged even if PolicyException is a checked exception, so fail needs no throws
     * clause. Callers still write throw null after the call so the compiler sees that path end.
     */
    public static void fail(String message) {
        try {
            throw new PolicyException(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reports MANIFEST_MALFORMED through failWithCode, which attaches the line of the parser's
     * current position; the trailing throw null makes sure control never returns to the caller
     * even if failWithCode did.
     */
    public static void failMalformed(JsonParser parser, String message) {
        parser.failWithCode(message, PackageErrorCode.MANIFEST_MALFORMED);
        throw null;
    }

    public static String quote(String value) {
        // Initial capacity is the value plus its two quotes; escapes only make the builder grow
        // beyond it.
        int lengthOfString = value.length() + 2;
        StringBuilder token = new StringBuilder(lengthOfString);
        token.append('\"');
        int index = 0;
        int length = value.length();
        while (index < length) {
            char ch = value.charAt(index);
            index++;
            if (ch == '\"') {
                token.append("\\\"");
            } else if (ch == '\\') {
                token.append("\\\\");
            } else if (ch == '\b') {
                token.append("\\b");
            } else if (ch == '\f') {
                token.append("\\f");
            } else if (ch == '\n') {
                token.append("\\n");
            } else if (ch == '\r') {
                token.append("\\r");
            } else if (ch == '\t') {
                token.append("\\t");
            } else if (ch < ' ' || ('\u007f' <= ch && ch < 160)) {
                token.append("\\u");
                ge.a_2.j(16);
                String hexString = Integer.toString(ch, 16);
                token.append(q_2.Q0(4, hexString));
            } else {
                token.append(ch);
            }
        }
        token.append('\"');
        return token.toString();
    }

    /**
     * Requires the text at position to match expected, as tested by x_2.l0, and then moves past
     * it; for "true" at position 5 the cursor ends at 9. On a mismatch it throws ParseException
     * naming the current index and leaves position unchanged.
     */
    public void expectLiteral(Boolean bool, String expected) {
        if (!x_2.l0(this.position, this.text, expected, false)) {
            throw new ParseException(Formatter.withIndex(this.position, "invalid literal at index "), 1);
        }
        int start = this.position;
        this.position = expected.length() + start;
    }

    /**
     * Variant used by readJsonValue. The length test first rules out a literal running past the
     * end, for example "nul" as the last three chars when "null" is expected, and only then does
     * x_2.f0 compare the chars. A failure goes through failMalformed, so it carries a line number;
     * on success position moves past the literal.
     */
    public void expectLiteralChecked(String expected, PackageValue callback) {
        int start = this.position;
        if (expected.length() + start > this.text.length()
                || !x_2.f0(this.position, 0, expected.length(), this.text, expected, false)) {
            failMalformed(this, "invalid literal");
            throw null;
        }
        int current = this.position;
        this.position = expected.length() + current;
    }

    /**
     * Reads an object whose values are either one bare token or an array of bare tokens, producing
     * key to list of raw token strings in source order; a single token becomes whatever n0_2.O
     * returns for it. Keys come from readString and braces and colons from expectChar, so their
     * dialect and exception type follow mode. A repeated key replaces the earlier list but keeps
     * the key's first place in the LinkedHashMap. Only the closing brace is required; text after
     * it is left unread.
     */
    public LinkedHashMap<String, List<String>> readObject() {
        skipWhitespace();
        expectChar('{');
        LinkedHashMap<String, List<String>> map = new LinkedHashMap<>();
        skipWhitespace();
        Character next = peekCharacter();
        // An empty object returns at once, before the loop would try to read a key from the '}'.
        if (next != null && next.charValue() == '}') {
            advance(1);
            return map;
        }
        while (true) {
            skipWhitespace();
            String key = readString();
            skipWhitespace();
            expectChar(':');
            skipWhitespace();
            List<String> values;
            Character valueStart = peekCharacter();
            // Anything other than '[' is one bare token, including end of text, where
            // readBareValue then throws expected value.
            if (valueStart == null || valueStart.charValue() != '[') {
                values = n0_2.O(readBareValue());
            } else {
                expectChar('[');
                ArrayList<String> items = new ArrayList<>();
                values = items;
                skipWhitespace();
                Character itemStart = peekCharacter();
                // An immediate ']' gives an empty list; otherwise tokens are read until ']' with
                // ',' between them. A trailing comma as in [a,] makes readBareValue start on ']',
                // take an empty slice and throw expected value.
                if (itemStart == null || itemStart.charValue() != ']') {
                    while (true) {
                        items.add(readBareValue());
                        skipWhitespace();
                        Character separator = peekCharacter();
                        if (separator != null && separator.charValue() == ',') {
                            advance(1);
                        } else if (separator != null && separator.charValue() == ']') {
                            advance(1);
                            break;
                        } else {
                            throw new IllegalStateException("unexpected token");
                        }
                    }
                } else {
                    advance(1);
                }
            }
            map.put(key, values);
            skipWhitespace();
            // After each member only ',' or '}' may follow; any other char, or end of text, is an
            // IllegalStateException.
            Character separator = peekCharacter();
            if (separator != null && separator.charValue() == ',') {
                advance(1);
            } else if (separator != null && separator.charValue() == '}') {
                advance(1);
                return map;
            } else {
                throw new IllegalStateException("unexpected token");
            }
        }
    }

    /** Reads an HJSON object whose '{' is already consumed and returns it as canonical JSON text. */
    public String readHjsonObject(int depth, String path) {
        // Output starts with the brace the caller already consumed; every field is re-emitted as
        // its quoted key, a colon and the canonical text of its value.
        StringBuilder output = new StringBuilder("{");
        // Holds the decoded keys of this object only; a nested object gets its own set from its
        // own call, so the same name may appear at different levels.
        HashSet<String> seenKeys = new HashSet<>();
        boolean first = true;
        while (true) {
            skipWhitespaceAndComments(path);
            // Reaching the end of text before '}' is an error, so an unclosed object never
            // returns.
            if (this.position >= this.text.length()) {
                RuntimeHelpers.throwInvalidField(ManifestErrorCode.MANIFEST_MALFORMED, path, "the HJSON object is not closed.");
                throw null;
            } else if (this.text.charAt(this.position) == '}') {
                break;
            } else {
                // Output commas come from this flag, not from the source, because the source comma
                // after a value is optional: { "a": "x" newline "b": "y" } and { "a": "x", "b":
                // "y" } both produce {"a":"x","b":"y"}.
                if (!first) {
                    output.append(',');
                }
                String key;
                if (this.position < this.text.length() && this.text.charAt(this.position) == '\"') {
                    key = readDoubleQuotedString(path);
                } else if (this.position < this.text.length() && this.text.charAt(this.position) == '\'') {
                    key = readSingleQuotedString(path);
                } else {
                    // Unquoted field name: runs up to the first structural or control character.
                    int start = this.position;
                    while (this.position < this.text.length()) {
                        char ch = this.text.charAt(this.position);
                        if (ch == ':' || ch == '\n' || ch == '\r' || ch == ',' || ch == '}' || ch == '{'
                                || ch == '[' || ch == ']' || ch == '#' || Character.isISOControl(ch)) {
                            break;
                        }
                        advance(1);
                    }
                    key = StringBuilderUtils.checkedSubstring(start, this.text, "substring(...)", this.position);
                    boolean validName = false;
                    // An empty name, as when the field starts directly with ':', skips both checks
                    // below and is rejected by the validName test that follows.
                    if (key.length() != 0) {
                        for (int index = 0; index < key.length(); index++) {
                            // Every char is tested with ge.a_2.a0 first; any hit rejects the name
                            // before FIELD_NAME_PATTERN is consulted, and both paths report the
                            // same message.
                            if (ge.a_2.a0(key.charAt(index))) {
                                RuntimeHelpers.throwInvalidField(ManifestErrorCode.MANIFEST_MALFORMED, path,
                                        "the HJSON field name is invalid; quote names with spaces or special characters.");
                                throw null;
                            }
                        }
                        validName = PackageReader.FIELD_NAME_PATTERN.f(key);
                    }
                    if (!validName) {
                        RuntimeHelpers.throwInvalidField(ManifestErrorCode.MANIFEST_MALFORMED, path,
                                "the HJSON field name is invalid; quote names with spaces or special characters.");
                        throw null;
                    }
                }
                // HashSet.add returns false for a repeat, so the second occurrence of a name
                // raises MANIFEST_DUPLICATE_KEY. Keys are compared after decoding, so "a", 'a' and
                // a written without quotes all count as the same key.
                if (seenKeys.add(key)) {
                    skipWhitespaceAndComments(path);
                    if (consumeChar(':')) {
                        skipWhitespaceAndComments(path);
                        output.append(quote(key));
                        output.append(':');
                        // The value's error path is this object's path plus '.' and the sanitized
                        // key. The value is read at the depth this call received, because
                        // readHjsonValue already added one level when it met the '{'.
                        output.append(readHjsonValue(depth, path + '.' + sanitize(key)));
                        skipWhitespaceAndComments(path);
                        // At most one comma is skipped after a value. A second comma stays in
                        // place, so the next pass meets ',' where a name should be, the
                        // unquoted-name scan stops at once, and the empty name is reported as
                        // invalid.
                        if (this.position < this.text.length() && this.text.charAt(this.position) == ',') {
                            advance(1);
                        }
                        first = false;
                    } else {
                        RuntimeHelpers.throwInvalidField(ManifestErrorCode.MANIFEST_MALFORMED, path + '.' + sanitize(key), "a HJSON object field is missing ':'.");
                        throw null;
                    }
                } else {
                    RuntimeHelpers.throwInvalidField(ManifestErrorCode.MANIFEST_DUPLICATE_KEY, path + '.' + sanitize(key), "the HJSON object repeats a field.");
                    throw null;
                }
            }
        }
        // Consumes the '}' the loop stopped on; the break leaves the cursor on it.
        advance(1);
        output.append('}');
        return output.toString();
    }

    /**
     * Reads a double-quoted string at the cursor and returns its decoded contents, leaving the
     * cursor after the closing quote. Escapes are decoded by readEscape, which also accepts \'
     * here. Raw chars below space are rejected; every char from space upward is copied as it is.
     */
    public String readDoubleQuotedString(String path) {
        if (consumeChar('\"')) {
            StringBuilder builder = new StringBuilder();
            while (this.position < this.text.length()) {
                char ch = this.text.charAt(this.position);
                // The cursor moves past ch before the branch, so readEscape starts on the char
                // after the backslash.
                this.position++;
                if (ch == '\"') {
                    return builder.toString();
                } else if (ch == '\\') {
                    builder.append(readEscape(path));
                } else if (ch < ' ') {
                    RuntimeHelpers.throwInvalidField(ManifestErrorCode.MANIFEST_MALFORMED, path, "a string contains an unescaped control character.");
                    throw null;
                } else {
                    builder.append(ch);
                }
            }
            RuntimeHelpers.throwInvalidField(ManifestErrorCode.MANIFEST_MALFORMED, path, "a string is not closed.");
            throw null;
        }
        RuntimeHelpers.throwInvalidField(ManifestErrorCode.MANIFEST_MALFORMED, path, "a string is missing its opening quote.");
        throw null;
    }

    /**
     * A token starting with a double quote is read by the mode-dependent readString. Any other
     * token is the raw slice up to the first char that ge.a_2.a0 accepts or a ',', '}' or ']',
     * returned without decoding or checking its spelling.
     */
    public String readBareValue() {
        skipWhitespace();
        Character next = peekCharacter();
        if (next != null && next.charValue() == '\"') {
            return readString();
        }
        int start = this.position;
        while (this.position < this.text.length() && !ge.a_2.a0(this.text.charAt(this.position)) && this.text.charAt(this.position) != ',' && this.text.charAt(this.position) != '}' && this.text.charAt(this.position) != ']') {
            advance(1);
        }
        int end = this.position;
        // An empty slice, as when the cursor already sits on ',' or at the end of text, is an
        // IllegalStateException.
        if (start != end) {
            return this.text.substring(start, end);
        }
        throw new IllegalStateException("expected value");
    }

    /**
     * Mirrors readDoubleQuotedString with the apostrophe as delimiter; a double quote inside is
     * copied as an ordinary char.
     */
    public String readSingleQuotedString(String path) {
        if (consumeChar('\'')) {
            StringBuilder builder = new StringBuilder();
            while (this.position < this.text.length()) {
                char ch = this.text.charAt(this.position);
                this.position++;
                if (ch == '\'') {
                    return builder.toString();
                } else if (ch == '\\') {
                    builder.append(readEscape(path));
                } else if (ch < ' ') {
                    RuntimeHelpers.throwInvalidField(ManifestErrorCode.MANIFEST_MALFORMED, path, "a string contains an unescaped control character.");
                    throw null;
                } else {
                    builder.append(ch);
                }
            }
            RuntimeHelpers.throwInvalidField(ManifestErrorCode.MANIFEST_MALFORMED, path, "a string is not closed.");
            throw null;
        }
        RuntimeHelpers.throwInvalidField(ManifestErrorCode.MANIFEST_MALFORMED, path, "a string is missing its opening quote.");
        throw null;
    }

    /**
     * Reads a double-quoted string in the mode's dialect and returns it decoded, leaving the
     * cursor after the closing quote. Modes 3 and 5 throw exceptions; mode 4 reports through
     * failMalformed and also requires surrogates to be paired. Every other mode returns null on
     * malformed input, which is what lets looksLikeValue turn a bad string into false.
     */
    public String readString() {
        switch (this.mode) {
            case 3: {
                expectChar('\"');
                StringBuilder builder = new StringBuilder();
                while (true) {
                    if (this.position >= this.text.length()) {
                        throw new IllegalStateException("unterminated string");
                    }
                    // Post-increment reads ch and steps past it in one step, so in the escape path
                    // the cursor already points at the escape letter.
                    char ch = this.text.charAt(this.position++);
                    if (ch == '\"') {
                        break;
                    } else if (ch != '\\') {
                        builder.append(ch);
                        continue;
                    }
                    if (this.position >= this.text.length()) {
                        throw new IllegalStateException("truncated escape");
                    }
                    char escape = this.text.charAt(this.position++);
                    if (escape == '\"' || escape == '/' || escape == '\\') {
                        builder.append(escape);
                    } else if (escape == 'b') {
                        builder.append('\b');
                    } else if (escape == 'f') {
                        builder.append('\f');
                    } else if (escape == 'n') {
                        builder.append('\n');
                    } else if (escape == 'r') {
                        builder.append('\r');
                    } else if (escape == 't') {
                        builder.append('\t');
                    } else if (escape == 'u') {
                        // Four chars must remain after the 'u'. Integer.parseInt then decodes
                        // them, so a non-hex char leaves as its NumberFormatException.
                        if (this.position + 4 > this.text.length()) {
                            throw new IllegalStateException("truncated unicode escape");
                        }
                        String hex = this.text.substring(this.position, this.position + 4);
                        ge.a_2.j(16);
                        builder.append((char) Integer.parseInt(hex, 16));
                        advance(4);
                    } else {
                        throw new IllegalStateException("unsupported escape");
                    }
                }
                return builder.toString();
            }
            // Mode 4 is the strict dialect. Raw chars below space are rejected, and surrogates,
            // raw or escaped, are accepted only as a high unit directly followed by a low unit of
            // the same kind, so every surrogate in the result belongs to a pair.
            case 4: {
                expectChar('\"');
                StringBuilder builder = new StringBuilder();
                while (this.position < this.text.length()) {
                    char ch = this.text.charAt(this.position);
                    // next is the index after ch; only the escape branch uses it, to fail when the
                    // backslash is the last char of the text.
                    int next = ++this.position;
                    if (ch == '\"') {
                        return builder.toString();
                    }
                    if (ch == '\\') {
                        if (next >= this.text.length()) {
                            failMalformed(this, "unterminated string escape");
                            throw null;
                        }
                        // The escape letter is read without moving; each branch below advances
                        // past it itself.
                        char escape = this.text.charAt(this.position);
                        if (escape == '\"') {
                            advance(1);
                            builder.append('\"');
                        } else if (escape == '/') {
                            advance(1);
                            builder.append('/');
                        } else if (escape == '\\') {
                            advance(1);
                            builder.append('\\');
                        } else if (escape == 'b') {
                            advance(1);
                            builder.append('\b');
                        } else if (escape == 'f') {
                            advance(1);
                            builder.append('\f');
                        } else if (escape == 'n') {
                            advance(1);
                            builder.append('\n');
                        } else if (escape == 'r') {
                            advance(1);
                            builder.append('\r');
                        } else if (escape == 't') {
                            advance(1);
                            builder.append('\t');
                        } else if (escape == 'u') {
                            // Steps over the 'u' so readUnicodeEscape starts on the first hex
                            // digit.
                            advance(1);
                            char unit = (char) readUnicodeEscape();
                            je.a_2 escapedHigh = CanonicalJson.HIGH_SURROGATES;
                            String decoded;
                            // When unit falls within the bounds of HIGH_SURROGATES, the next six
                            // chars must be a backslash, a 'u' and four hex digits whose value
                            // lies within LOW_SURROGATES, and the two units are appended together.
                            if (unit <= escapedHigh.s && escapedHigh.a <= unit) {
                                // A high surrogate escape must be followed directly by a low surrogate escape.
                                if (this.position + 1 >= this.text.length() || this.text.charAt(this.position) != '\\' || this.text.charAt(this.position + 1) != 'u') {
                                    failMalformed(this, "high surrogate is not followed by a low surrogate");
                                    throw null;
                                }
                                // Skips the backslash and 'u' of the second escape before its
                                // digits are read.
                                advance(2);
                                char lowUnit = (char) readUnicodeEscape();
                                je.a_2 escapedLow = CanonicalJson.LOW_SURROGATES;
                                if (lowUnit > escapedLow.s || escapedLow.a > lowUnit) {
                                    failMalformed(this, "high surrogate is not followed by a low surrogate");
                                    throw null;
                                }
                                decoded = new StringBuilder(2).append(unit).append(lowUnit).toString();
                            } else {
                                // A unit within LOW_SURROGATES with no high escape before it is
                                // rejected; any other unit is appended as a single char.
                                je.a_2 escapedLow = CanonicalJson.LOW_SURROGATES;
                                if (unit <= escapedLow.s && escapedLow.a <= unit) {
                                    failMalformed(this, "string contains a lone low surrogate");
                                    throw null;
                                }
                                decoded = String.valueOf(unit);
                            }
                            builder.append(decoded);
                        } else {
                            failMalformed(this, "unsupported string escape");
                            throw null;
                        }
                        // continue skips the raw-char checks below, which apply only to unescaped
                        // chars.
                        continue;
                    }
                    if (ch < ' ') {
                        failMalformed(this, "unescaped control character in a string");
                        throw null;
                    }
                    je.a_2 highRange = CanonicalJson.HIGH_SURROGATES;
                    // A raw high surrogate is accepted only with a raw low surrogate right after
                    // it. Both are appended and the cursor moves past the second, so the low half
                    // is not examined again on its own. A null from q_2.D0 falls through to the
                    // lone-surrogate error.
                    if (ch <= highRange.s && highRange.a <= ch) {
                        Character following = q_2.D0(this.text, this.position);
                        if (following != null) {
                            je.a_2 followingLow = CanonicalJson.LOW_SURROGATES;
                            char followingValue = following;
                            if (followingLow.a <= followingValue && followingValue <= followingLow.s) {
                                builder.append(ch);
                                builder.append(following.charValue());
                                advance(1);
                                continue;
                            }
                        }
                        failMalformed(this, "string contains a lone surrogate");
                        throw null;
                    }
                    je.a_2 lowRange = CanonicalJson.LOW_SURROGATES;
                    if (ch <= lowRange.s && lowRange.a <= ch) {
                        failMalformed(this, "string contains a lone surrogate");
                        throw null;
                    }
                    builder.append(ch);
                }
                // Reached when the text ends before a closing quote.
                failMalformed(this, "unterminated string");
                throw null;
            }
            // Mode 5 throws ParseException for end of text, a truncated or unknown escape and raw
            // chars below space; surrogates are copied unchecked.
            case 5: {
                expectChar('\"');
                StringBuilder builder = new StringBuilder();
                while (!isAtEnd()) {
                    char ch = this.text.charAt(this.position++);
                    if (ch == '\"') {
                        return builder.toString();
                    } else if (ch == '\\') {
                        if (isAtEnd()) {
                            throw new ParseException("unterminated escape");
                        }
                        char escape = this.text.charAt(this.position++);
                        // The nested tests decode the same escapes as the other modes; quote,
                        // slash and backslash map to themselves.
                        if (escape != '\"') {
                            if (escape != '/') {
                                if (escape != '\\') {
                                    if (escape == 'b') {
                                        builder.append('\b');
                                    } else if (escape == 'f') {
                                        builder.append('\f');
                                    } else if (escape == 'n') {
                                        builder.append('\n');
                                    } else if (escape == 'r') {
                                        builder.append('\r');
                                    } else if (escape == 't') {
                                        builder.append('\t');
                                    } else if (escape == 'u') {
                                        if (this.position + 4 > this.text.length()) {
                                            throw new ParseException("truncated \\u escape");
                                        }
                                        String hex = this.text.substring(this.position, this.position + 4);
                                        Integer code = x_2.o0(16, hex);
                                        if (code == null) {
                                            throw new ParseException("invalid \\u escape: ".concat(hex), 1);
                                        }
                                        builder.append((char) code.intValue());
                                        advance(4);
                                    } else {
                                        throw new ParseException("invalid escape '\\" + escape + '\'', 1);
                                    }
                                } else {
                                    builder.append('\\');
                                }
                            } else {
                                builder.append('/');
                            }
                        } else {
                            builder.append('\"');
                        }
                    } else if (ch >= ' ') {
                        builder.append(ch);
                    } else {
                        throw new ParseException("control character in string");
                    }
                }
                throw new ParseException("unterminated string");
            }
            default: {
                // Lenient reader: returns null instead of failing on malformed input.
                Character opening = q_2.D0(this.text, this.position);
                // Returns null without moving when the cursor is not on a double quote.
                if (opening == null || opening.charValue() != '\"') {
                    return null;
                }
                advance(1);
                StringBuilder builder = new StringBuilder();
                while (this.position < this.text.length()) {
                    // Here position is advanced inside each branch instead of right after reading
                    // ch, so a null return leaves the cursor on the offending char.
                    char ch = this.text.charAt(this.position);
                    if (ch == '\"') {
                        advance(1);
                        return builder.toString();
                    } else if (ch != '\\') {
                        if (ch < ' ') {
                            return null;
                        }
                        builder.append(ch);
                        advance(1);
                    } else {
                        Character escape = q_2.D0(this.text, ++this.position);
                        if (escape == null) {
                            return null;
                        }
                        char escapeValue = escape.charValue();
                        if (escapeValue == '\"' || escapeValue == '/' || escapeValue == '\\') {
                            builder.append(escapeValue);
                        } else if (escapeValue == 'b') {
                            builder.append('\b');
                        } else if (escapeValue == 'f') {
                            builder.append('\f');
                        } else if (escapeValue == 'n') {
                            builder.append('\n');
                        } else if (escapeValue == 'r') {
                            builder.append('\r');
                        } else if (escapeValue == 't') {
                            builder.append('\t');
                        } else if (escapeValue != 'u' || this.position + 4 >= this.text.length()) {
                            return null;
                        } else {
                            String hex = this.text.substring(this.position + 1, this.position + 5);
                            Integer code = x_2.o0(16, hex);
                            if (code == null) {
                                return null;
                            }
                            builder.append((char) code.intValue());
                            advance(4);
                        }
                        advance(1);
                    }
                }
                // Running out of text before the closing quote also returns null rather than
                // throwing.
                return null;
            }
        }
    }

    /**
     * Reads any JSON value into plain Java objects, recursing through itself for elements and
     * members: String, ArrayList, LinkedHashMap, Boolean, null, Long or Double. Strings,
     * whitespace and the bracket and colon checks go through the mode-dependent helpers, while
     * literal, separator and number errors raised here are ParseException.
     */
    public Serializable readValue() {
        skipWhitespace();
        // End of text is tested here because the branches below read the current char directly.
        if (isAtEnd()) {
            throw new ParseException("unexpected end of input");
        }
        char ch = this.text.charAt(this.position);
        if (ch == '\"') {
            return readString();
        }
        if (ch == '[') {
            expectChar('[');
            ArrayList<Serializable> list = new ArrayList<>();
            skipWhitespace();
            Character next = peekCharacter();
            // An empty array returns at once. Otherwise at least one value is required, so [,1]
            // fails inside the recursive call, which finds ',' and reports an unexpected
            // character.
            if (next != null && next.charValue() == ']') {
                advance(1);
                return list;
            }
            while (true) {
                list.add(readValue());
                skipWhitespace();
                Character separator = peekCharacter();
                if (separator != null && separator.charValue() == ',') {
                    advance(1);
                } else if (separator != null && separator.charValue() == ']') {
                    advance(1);
                    return list;
                } else {
                    throw new ParseException(Formatter.withIndex(this.position, "expected ',' or ']' at index "), 1);
                }
            }
        }
        if (ch == 'f') {
            // expectLiteral only verifies the spelling; the value returned is the constant picked
            // from the first char.
            Boolean bool = Boolean.FALSE;
            expectLiteral(bool, "false");
            return bool;
        } else if (ch == 'n') {
            // JSON null becomes Java null, so the lists and maps built here may contain null
            // entries.
            expectLiteral(null, "null");
            return null;
        } else if (ch == 't') {
            Boolean bool2 = Boolean.TRUE;
            expectLiteral(bool2, "true");
            return bool2;
        }
        if (ch == '{') {
            expectChar('{');
            LinkedHashMap<String, Serializable> map = new LinkedHashMap<>();
            skipWhitespace();
            Character next = peekCharacter();
            if (next != null && next.charValue() == '}') {
                advance(1);
                return map;
            }
            while (true) {
                skipWhitespace();
                String key = readString();
                skipWhitespace();
                expectChar(':');
                // A repeated key overwrites the earlier value while keeping its original place in
                // the map.
                map.put(key, readValue());
                skipWhitespace();
                Character separator = peekCharacter();
                if (separator != null && separator.charValue() == ',') {
                    advance(1);
                } else if (separator != null && separator.charValue() == '}') {
                    advance(1);
                    return map;
                } else {
                    throw new ParseException(Formatter.withIndex(this.position, "expected ',' or '}' at index "), 1);
                }
            }
        }
        // Only '-' and a digit can start a number; any other char is reported with its index.
        if (ch != '-' && ('0' > ch || ch >= ':')) {
            throw new ParseException("unexpected character '" + ch + "' at index " + this.position, 1);
        }
        // The number scan is loose: an optional '-', digits, an optional '.' with digits and an
        // optional exponent with sign and digits, none of the digit runs required. The parse calls
        // below decide whether the scanned text is a number.
        int start = this.position;
        boolean fractional = false;
        Character sign = peekCharacter();
        if (sign != null && sign.charValue() == '-') {
            advance(1);
        }
        while (!isAtEnd() && Character.isDigit(this.text.charAt(this.position))) {
            advance(1);
        }
        if (!isAtEnd() && this.text.charAt(this.position) == '.') {
            advance(1);
            while (!isAtEnd() && Character.isDigit(this.text.charAt(this.position))) {
                advance(1);
            }
            fractional = true;
        }
        if (!isAtEnd() && (this.text.charAt(this.position) == 'e' || this.text.charAt(this.position) == 'E')) {
            fractional = true;
            advance(1);
            if (!isAtEnd() && (this.text.charAt(this.position) == '+' || this.text.charAt(this.position) == '-')) {
                advance(1);
            }
            while (!isAtEnd() && Character.isDigit(this.text.charAt(this.position))) {
                advance(1);
            }
        }
        String literal = this.text.substring(start, this.position);
        // Only an empty scan and a bare minus are rejected here; other odd forms such as 1. or 1e
        // reach w_2.Z and fail if it returns null.
        if (literal.length() == 0 || literal.equals("-")) {
            throw new ParseException(Formatter.withIndex(start, "invalid number at index "), 1);
        }
        // A '.' or exponent makes the result a Double, so 2e3 is a Double. Otherwise a Long from
        // x_2.r0 is tried first and a Double from w_2.Z is the fallback when r0 gives null.
        if (fractional) {
            Double doubleValue = w_2.Z(literal);
            if (doubleValue != null) {
                return doubleValue;
            }
            throw new ParseException("invalid number: ".concat(literal), 1);
        }
        Long longValue = x_2.r0(literal);
        if (longValue != null) {
            return longValue;
        }
        Double doubleValue = w_2.Z(literal);
        if (doubleValue != null) {
            return doubleValue;
        }
        throw new ParseException("invalid number: ".concat(literal), 1);
    }

    /** Reads one HJSON value and returns it as canonical JSON text. */
    public String readHjsonValue(int depth, String path) {
        // Depth is checked before any char is read. Arrays pass depth+1 to each element and '{'
        // passes depth+1 to readHjsonObject, so each bracket or brace adds one level and a value
        // beyond 32 levels is refused.
        if (depth <= 32) {
            if (this.position >= this.text.length()) {
                RuntimeHelpers.throwInvalidField(ManifestErrorCode.MANIFEST_MALFORMED, path, "the manifest ends before a value.");
                throw null;
            }
            char ch = this.text.charAt(this.position);
            // Quoted strings are decoded and then re-quoted with quote, so the output uses JSON
            // escapes whatever the source used; 'a"b' becomes "a\"b".
            if (ch == '\"') {
                return quote(readDoubleQuotedString(path));
            }
            if (ch == '\'') {
                // Three apostrophes in a row are refused with their own message before
                // readSingleQuotedString could read the first two as an empty string.
                if (this.position + 2 < this.text.length() && this.text.charAt(this.position) == '\'' && this.text.charAt(this.position + 1) == '\'' && this.text.charAt(this.position + 2) == '\'') {
                    RuntimeHelpers.throwInvalidField(ManifestErrorCode.MANIFEST_MALFORMED, path, "HJSON multiline strings are outside the supported subset.");
                    throw null;
                }
                return quote(readSingleQuotedString(path));
            } else if (ch == '[') {
                advance(1);
                int nestedDepth = depth + 1;
                // Elements are joined with commas independently of the source, where the comma is
                // optional; ["a" "b"] and ["a","b"] both give ["a","b"].
                StringBuilder array = new StringBuilder("[");
                boolean first = true;
                int index = 0;
                while (true) {
                    skipWhitespaceAndComments(path);
                    if (this.position >= this.text.length()) {
                        RuntimeHelpers.throwInvalidField(ManifestErrorCode.MANIFEST_MALFORMED, path, "the HJSON array is not closed.");
                        throw null;
                    } else if (this.text.charAt(this.position) == ']') {
                        break;
                    } else {
                        if (!first) {
                            array.append(',');
                        }
                        // Each element's error path is built from path and its 0-based index by
                        // StringFormatter.formatPathSegment with square brackets.
                        array.append(readHjsonValue(nestedDepth, StringFormatter.formatPathSegment(index, path, "[", "]")));
                        index++;
                        skipWhitespaceAndComments(path);
                        if (this.position < this.text.length() && this.text.charAt(this.position) == ',') {
                            advance(1);
                        }
                        first = false;
                    }
                }
                // Consumes the ']' the loop stopped on without moving.
                advance(1);
                array.append(']');
                return array.toString();
            } else if (ch == '{') {
                // The '{' is consumed here because readHjsonObject starts reading just after it.
                advance(1);
                return readHjsonObject(depth + 1, path);
            } else {
                int start = this.position;
                while (true) {
                    if (this.position >= this.text.length()) {
                        break;
                    }
                    char current = this.text.charAt(this.position);
                    if (current == ',' || current == '}' || current == ']' || current == '\n' || current == '\r' || current == '#' || (current == '/' && this.position + 1 < this.text.length() && (this.text.charAt(this.position + 1) == '/' || this.text.charAt(this.position + 1) == '*'))) {
                        break;
                    } else if (Character.isISOControl(current)) {
                        RuntimeHelpers.throwInvalidField(ManifestErrorCode.MANIFEST_MALFORMED, path, "an unquoted string contains a control character.");
                        throw null;
                    } else {
                        this.position++;
                    }
                }
                String literal = q_2.l1(StringBuilderUtils.checkedSubstring(start, this.text, "substring(...)", this.position));
                if (literal.length() == 0) {
                    RuntimeHelpers.throwInvalidField(ManifestErrorCode.MANIFEST_MALFORMED, path, "the manifest is missing a field value.");
                    throw null;
                }
                // Text that x_2.m0 matches against & or *, or that is exactly <<, is refused.
                // Otherwise true, false, null and text accepted by INTEGER_PATTERN are emitted
                // bare as JSON literals, and any other text is emitted as a JSON string through
                // quote.
                if (x_2.m0(literal, "&", false) || x_2.m0(literal, "*", false) || literal.equals("<<")) {
                    RuntimeHelpers.throwInvalidField(ManifestErrorCode.MANIFEST_MALFORMED, path, "HJSON anchors/aliases are outside the supported subset.");
                    throw null;
                } else if (literal.equals("true") || literal.equals("false") || literal.equals("null") || PackageReader.INTEGER_PATTERN.f(literal)) {
                    return literal;
                } else {
                    return quote(literal);
                }
            }
        } else {
            RuntimeHelpers.throwInvalidField(ManifestErrorCode.MANIFEST_MALFORMED, path, "manifest nesting exceeds the depth budget.");
            throw null;
        }
    }

    /**
     * Reads one strict JSON value into the PackageValue tree: StringValue, ArrayValue,
     * ObjectValue, BooleanValue, AnyJsonType.NULL or IntegerValue. Failures go through
     * failMalformed or failWithCode, so each carries the line of the cursor; strings and
     * whitespace come from readString and skipWhitespace in the parser's mode.
     */
    public PackageValue readJsonValue(int depth) {
        // Each array or object passes depth+1 to its members, so a member whose depth exceeds 32
        // is refused. With a top-level depth of 0, 32 nested containers around a scalar pass and
        // 33 fail.
        if (depth > 32) {
            failMalformed(this, "JSON nesting exceeds 32");
            throw null;
        }
        skipWhitespace();
        if (this.position >= this.text.length()) {
            failMalformed(this, "unexpected end of the document");
            throw null;
        }
        char ch = this.text.charAt(this.position);
        if (ch == '\"') {
            String value = readString();
            return new StringValue(value);
        }
        if (ch == '[') {
            expectChar('[');
            ArrayList<PackageValue> list = new ArrayList<>();
            skipWhitespace();
            // In mode 4 peekChar itself fails at end of text; in other modes it yields '\0', which
            // matches no case and reaches the separator error.
            if (peekChar() == ']') {
                advance(1);
                return new ArrayValue(list);
            }
            while (true) {
                list.add(readJsonValue(depth + 1));
                skipWhitespace();
                char separator = peekChar();
                if (separator == ',') {
                    advance(1);
                } else if (separator == ']') {
                    advance(1);
                    return new ArrayValue(list);
                } else {
                    failMalformed(this, "expected ',' or ']' in the array");
                    throw null;
                }
            }
        }
        if (ch == 'f') {
            // The value is picked from the first char and created before expectLiteralChecked
            // confirms the full spelling.
            PackageValue callback = new BooleanValue(false);
            expectLiteralChecked("false", callback);
            return callback;
        } else if (ch == 'n') {
            PackageValue callback = AnyJsonType.NULL;
            expectLiteralChecked("null", callback);
            return callback;
        } else if (ch == 't') {
            PackageValue callback = new BooleanValue(true);
            expectLiteralChecked("true", callback);
            return callback;
        }
        if (ch == '{') {
            expectChar('{');
            LinkedHashMap<String, PackageValue> map = new LinkedHashMap<>();
            skipWhitespace();
            if (peekChar() == '}') {
                advance(1);
                return new ObjectValue(map);
            }
            while (true) {
                skipWhitespace();
                // Keys must begin with a double quote; anything else, including the '}' after a
                // trailing comma, is rejected here.
                if (peekChar() != '\"') {
                    failMalformed(this, "object keys must be JSON strings");
                    throw null;
                }
                String key = readString();
                // Keys are compared after escapes are decoded. A repeat is reported as
                // MANIFEST_DUPLICATE_KEY at the cursor, which sits just after the second key.
                if (map.containsKey(key)) {
                    failWithCode("duplicate object key at the current position", PackageErrorCode.MANIFEST_DUPLICATE_KEY);
                    throw null;
                }
                skipWhitespace();
                expectChar(':');
                map.put(key, readJsonValue(depth + 1));
                skipWhitespace();
                char separator = peekChar();
                if (separator == ',') {
                    advance(1);
                } else if (separator == '}') {
                    advance(1);
                    return new ObjectValue(map);
                } else {
                    failMalformed(this, "expected ',' or '}' in the object");
                    throw null;
                }
            }
        }
        if (ch != '-' && ('0' > ch || ch >= ':')) {
            failMalformed(this, "unexpected character at the current position");
            throw null;
        }
        // Only integer syntax is accepted: an optional '-', then either a lone 0 or a nonzero
        // digit followed by digits. -0 passes these checks, 01 fails the leading-zero test, 1.5
        // and 1e3 fail the integer-only test, and a lone '-' fails as truncated or invalid.
        int start = this.position;
        if (peekChar() == '-') {
            advance(1);
        }
        if (this.position >= this.text.length()) {
            failMalformed(this, "truncated number");
            throw null;
        }
        char leading = this.text.charAt(this.position);
        if (leading != '0') {
            if ('1' > leading || leading >= ':') {
                failMalformed(this, "invalid number");
                throw null;
            }
            advance(1);
            while (this.position < this.text.length()) {
                char digit = this.text.charAt(this.position);
                if ('0' > digit || digit >= ':') {
                    break;
                }
                advance(1);
            }
        } else if (++this.position < this.text.length()) {
            char digit = this.text.charAt(this.position);
            if ('0' <= digit && digit < ':') {
                failMalformed(this, "a number must not have a leading zero");
                throw null;
            }
        }
        // A fraction or exponent right after the digits is refused here instead of being left for
        // the caller to trip over.
        if (this.position < this.text.length() && (this.text.charAt(this.position) == '.' || this.text.charAt(this.position) == 'e' || this.text.charAt(this.position) == 'E')) {
            failMalformed(this, "only integer numbers are supported in a tool package");
            throw null;
        }
        String literal = this.text.substring(start, this.position);
        // The syntax above leaves only an optional minus and digits, so a null from x_2.r0 is
        // reported as out of range.
        Long longValue = x_2.r0(literal);
        if (longValue == null) {
            failMalformed(this, "integer is outside the supported range");
            throw null;
        }
        return new IntegerValue(longValue.longValue());
    }

    /**
     * The unread tail of the text; toString returns it in mode 0 and startsWithRest tests against
     * it.
     */
    public String remainder() {
        return this.text.substring(this.position);
    }

    /**
     * No bounds check: the readers compare position with text.length() themselves, so a cursor
     * moved past the end reads as end of text instead of failing here.
     */
    public void advance(int count) {
        this.position += count;
    }

    /**
     * Stops on the line break without consuming it, leaving it for the caller's whitespace loop; a
     * comment on the last line runs to the end of text.
     */
    public void skipLineComment() {
        while (this.position < this.text.length() && this.text.charAt(this.position) != '\n' && this.text.charAt(this.position) != '\r') {
            advance(1);
        }
    }

    /** Skips whitespace plus '#', '//' and block comments as HJSON allows. */
    public void skipWhitespaceAndComments(String path) {
        outer:
        while (this.position < this.text.length()) {
            char ch = this.text.charAt(this.position);
            // Only space, tab, LF and CR count as whitespace here.
            if (ch == ' ' || ch == '\t' || ch == '\n' || ch == '\r') {
                advance(1);
            } else if (ch == '#') {
                skipLineComment();
            } else if (ch == '/' && this.position + 1 < this.text.length() && this.text.charAt(this.position + 1) == '/') {
                skipLineComment();
            } else if (ch != '/' || this.position + 1 >= this.text.length() || this.text.charAt(this.position + 1) != '*') {
                return;
            } else {
                advance(2);
                while (this.position + 1 < this.text.length()) {
                    if (this.text.charAt(this.position) == '*' && this.text.charAt(this.position + 1) == '/') {
                        advance(2);
                        continue outer;
                    }
                    advance(1);
                }
                RuntimeHelpers.throwInvalidField(ManifestErrorCode.MANIFEST_MALFORMED, path, "a block comment is not closed.");
                throw null;
            }
        }
    }

    /** Consumes one value and reports whether it is well-formed, without building it. */
    public boolean looksLikeValue() {
        // Strings are checked by the mode-dependent readString, which returns null on malformed
        // input only outside modes 3, 4 and 5; in those modes a bad string throws instead of
        // yielding false.
        skipWhitespace();
        Character first = peekCharacter();
        if (first != null) {
            char ch = first.charValue();
            if (ch == '\"') {
                return readString() != null;
            }
            if (ch == '[') {
                if (consumeChar('[')) {
                    skipWhitespace();
                    Character next = peekCharacter();
                    if (next == null || next.charValue() != ']') {
                        // Elements are checked one by one; a false element, or anything other than
                        // ',' or ']' after it, returns false with the cursor left where the check
                        // stopped.
                        while (looksLikeValue()) {
                            skipWhitespace();
                            Character separator = peekCharacter();
                            if (separator == null || separator.charValue() != ',') {
                                if (separator != null && separator.charValue() == ']') {
                                    skipChar();
                                    return true;
                                }
                                return false;
                            }
                            skipChar();
                        }
                        return false;
                    }
                    skipChar();
                    return true;
                }
                return false;
            }
            // A scalar token runs until ge.a_2.a0 accepts a char or a ',', '}' or ']' appears; it
            // counts only if it is true, false or null, or if w_2.Z gives a non-null result for
            // it. An empty token is false.
            if (ch != '{') {
                int start = this.position;
                while (this.position < this.text.length()) {
                    char current = this.text.charAt(this.position);
                    if (ge.a_2.a0(current) || current == ',' || current == '}' || current == ']') {
                        break;
                    }
                    advance(1);
                }
                if (this.position != start) {
                    String literal = this.text.substring(start, this.position);
                    if (literal.equals("true") || literal.equals("false") || literal.equals("null") || w_2.Z(literal) != null) {
                        return true;
                    }
                }
                return false;
            }
            // Each member needs a string key, ':' and a value that passes the check, followed by
            // ',' or '}'. A trailing comma before '}' gives false in the null-returning modes
            // because readString finds no opening quote.
            if (consumeChar('{')) {
                skipWhitespace();
                Character next = peekCharacter();
                if (next == null || next.charValue() != '}') {
                    while (true) {
                        skipWhitespace();
                        if (readString() == null) {
                            return false;
                        }
                        skipWhitespace();
                        if (!consumeChar(':') || !looksLikeValue()) {
                            return false;
                        }
                        skipWhitespace();
                        Character separator = peekCharacter();
                        if (separator != null && separator.charValue() == ',') {
                            skipChar();
                        } else if (separator != null && separator.charValue() == '}') {
                            skipChar();
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
                skipChar();
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Modes 1 and 4 skip only space, tab, LF and CR; mode 6 tests each char against an array of
     * those four chars with od.l_2.A0; modes 3, 5 and the default loop while ge.a_2.a0 accepts the
     * char.
     */
    public void skipWhitespace() {
        switch (this.mode) {
            case 1:
                while (this.position < this.text.length()) {
                    char ch = this.text.charAt(this.position);
                    if (ch != '\t' && ch != '\n' && ch != '\r' && ch != ' ') {
                        break;
                    }
                    advance(1);
                }
                return;
            case 3:
                while (this.position < this.text.length() && ge.a_2.a0(this.text.charAt(this.position))) {
                    advance(1);
                }
                return;
            case 4:
                while (this.position < this.text.length()) {
                    char ch = this.text.charAt(this.position);
                    if (ch != '\t' && ch != '\n' && ch != '\r' && ch != ' ') {
                        break;
                    }
                    advance(1);
                }
                return;
            case 5:
                while (this.position < this.text.length() && ge.a_2.a0(this.text.charAt(this.position))) {
                    advance(1);
                }
                return;
            case 6:
                while (this.position < this.text.length() && od.l_2.A0(new char[]{' ', '\t', '\n', '\r'}, this.text.charAt(this.position))) {
                    advance(1);
                }
                return;
            default:
                while (this.position < this.text.length() && ge.a_2.a0(this.text.charAt(this.position))) {
                    advance(1);
                }
                return;
        }
    }

    /**
     * Reads a token up to one of stopChars and converts it with x_2.p0; a null result goes to
     * failAtPosition. The token is already consumed at that point, so the '|' marker in the
     * message lands after it.
     */
    public int readInt(String stopChars) {
        Integer intOrNull = x_2.p0(readToken(stopChars));
        if (intOrNull != null) {
            return intOrNull.intValue();
        }
        failAtPosition("expected int");
        throw null;
    }

    /** Reads up to (not including) the first character contained in {@code stopChars}. */
    public String readToken(String stopChars) {
        int start = this.position;
        // The loop ends at end of text or when q_2.t0, given stopChars and the current char,
        // returns true.
        while (this.position < this.text.length() && !q_2.t0(stopChars, this.text.charAt(this.position))) {
            advance(1);
        }
        // When the cursor already sits on a stop char or at the end, the result is an empty string
        // and position is unchanged.
        if (this.position > start) {
            return this.text.substring(start, this.position);
        }
        return "";
    }

    /**
     * Throws SourceInfoException whose message continues the text StringBuilderUtils.buildMessage
     * builds from the prefix and message with the whole source split by '|' at the cursor; for
     * source 12x34 at position 2 that part reads 12|x34. Math.min keeps the substring calls in
     * range if the cursor has passed the end, and rethrow lets the exception leave unchanged even
     * if it is checked.
     */
    public void failAtPosition(String message) {
        try {
            int current = this.position;
            String source = this.text;
            int end = Math.min(current, source.length());
            StringBuilder subject = StringBuilderUtils.buildMessage("Error while parsing source information: ", message, "");
            subject.append(source.substring(0, end));
            subject.append('|');
            subject.append(source.substring(end));
            throw new SourceInfoException(subject.toString());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unconditional one-char step, used after a peek has already seen the char.
     */
    public void skipChar() {
        this.position++;
    }

    public boolean isAtEnd() {
        switch (this.mode) {
            case 2:
                return this.position >= this.text.length();
            default:
                return this.position >= this.text.length();
        }
    }

    /**
     * Consumes expected only when it is the current char and reports whether it did; on a mismatch
     * or at end of text nothing moves. Mode 7 compares the char directly, the other modes through
     * q_2.D0.
     */
    public boolean consumeChar(char expected) {
        Character next;
        switch (this.mode) {
            case 7:
                int current = this.position;
                if (current < this.text.length() && this.text.charAt(this.position) == expected) {
                    this.position++;
                    return true;
                }
                return false;
            default:
                next = q_2.D0(this.text, this.position);
                if (next == null || next.charValue() != expected) {
                    return false;
                }
                this.position++;
                return true;
        }
    }

    /** Checks that the current character is ')' without consuming it. */
    public void expectClosingParen() {
        // Fails also at end of text; on success the cursor stays on ')' for the caller to consume.
        if (!peekIs(')')) {
            failAtPosition("expected )");
            throw null;
        }
    }

    /**
     * Consumes expected or fails, with the failure route chosen by mode: IllegalStateException in
     * modes 1 and 3 (with differently worded messages), failMalformed in mode 4, where peekChar
     * already fails at end of text, and ParseException with the index in all other modes.
     */
    public void expectChar(char expected) {
        switch (this.mode) {
            case 1:
                Character next = peekCharacter();
                if (next != null && next.charValue() == expected) {
                    advance(1);
                    return;
                } else {
                    throw new IllegalStateException("Expected '" + expected + "'.");
                }
            case 3:
                Character next2 = peekCharacter();
                if (next2 != null && next2.charValue() == expected) {
                    advance(1);
                    return;
                } else {
                    throw new IllegalStateException("expected '" + expected + '\'');
                }
            case 4:
                if (peekChar() == expected) {
                    advance(1);
                    return;
                } else {
                    failMalformed(this, "expected '" + expected + "' at the current position");
                    throw null;
                }
            default:
                if (isAtEnd() || this.text.charAt(this.position) != expected) {
                    throw new ParseException("expected '" + expected + "' at index " + this.position, 1);
                }
                advance(1);
                return;
        }
    }

    /**
     * Used by the tool-argument reader. A mismatch raises PolicyException with the given message;
     * outside mode 4, end of text makes peekChar return '\0', which fails the comparison the same
     * way.
     */
    public void expectCharOrFail(char expected, String message) {
        if (peekChar() != expected) {
            fail(message);
            throw null;
        }
        advance(1);
    }

    /**
     * Matches keyword at the cursor with x_2.l0 and steps past it. On a mismatch mode 1 throws
     * IllegalStateException and every other mode raises PolicyException through fail, which lets
     * validateValue and parseToolArguments share the same check.
     */
    public void consumeKeyword(String keyword) {
        boolean jsonMode = this.mode == 1;
        if (!x_2.l0(this.position, this.text, keyword, false)) {
            if (jsonMode) {
                throw new IllegalStateException("Invalid JSON literal.");
            }
            fail("Tool argument literal is invalid.");
            throw null;
        }
        this.position += keyword.length();
    }

    /**
     * Text from offset up to the cursor, such as a token whose start was saved before a scan;
     * offset must not exceed position or substring throws.
     */
    public String substringFrom(int offset) {
        return this.text.substring(offset, this.position);
    }

    /**
     * Reads without a bounds check, so it must only be called while hasMore is true; at the end
     * charAt throws StringIndexOutOfBoundsException.
     */
    public boolean isCharAt(char expected) {
        return this.text.charAt(this.position) == expected;
    }

    public boolean startsWithRest(String prefix) {
        return remainder().startsWith(prefix);
    }

    /** Reports {@code message} with the 1-based line of the current position. */
    public void failWithCode(String message, PackageErrorCode errorCode) {
        int current = this.position;
        String source = this.text;
        // The consumed prefix comes from q_2.j1, given the cursor position as passed through
        // ge.a_2.p with 0 and the text length as bounds.
        String consumed = q_2.j1(ge.a_2.p(current, 0, source.length()), source);
        int line = 0;
        int index = 0;
        while (index < consumed.length()) {
            char ch = consumed.charAt(index);
            index++;
            if (ch == '\n') {
                line++;
            }
        }
        // Adding one turns the newline count into a 1-based line; the trailing throw null keeps
        // this method from ever returning normally.
        AppUtils.throwError(errorCode, message, null, line + 1, 4);
        throw null;
    }

    /**
     * Bounds-checked test of the current char that never moves the cursor.
     */
    public boolean peekIs(char ch) {
        return this.position < this.text.length() && this.text.charAt(this.position) == ch;
    }

    public boolean hasMore() {
        return this.position < this.text.length();
    }

    /** Parses a flat JSON object of tool arguments whose values are strings, booleans, integers or null. */
    public LinkedHashMap<String, Object> parseToolArguments() {
        // The whole text must be a single object: whitespace around it is allowed, but any other
        // char after the closing '}' fails with the exactly-one-object message.
        skipWhitespace();
        expectCharOrFail('{', "Tool arguments must be a JSON object.");
        LinkedHashMap<String, Object> arguments = new LinkedHashMap<>();
        skipWhitespace();
        // {} yields an empty map, again only if nothing but whitespace follows it.
        if (peekChar() == '}') {
            advance(1);
            skipWhitespace();
            if (!hasMore()) {
                return arguments;
            }
            fail("Tool arguments must contain exactly one JSON object.");
            throw null;
        }
        while (true) {
            skipWhitespace();
            // Keys are decoded by readToolString, so two spellings of the same key collide and are
            // rejected as duplicates.
            String key = readToolString();
            // The duplicate test runs before the ':' and value are read, so the failure is raised
            // right after the repeated key.
            if (!arguments.containsKey(key)) {
                skipWhitespace();
                expectCharOrFail(':', "Tool arguments must use ':' between key and value.");
                skipWhitespace();
                char valueStart = peekChar();
                Object value;
                if (valueStart == '\"') {
                    value = new TextValue(readToolString());
                } else if (valueStart == '{' || valueStart == '[') {
                    fail("Nested JSON values are not valid V1 tool arguments.");
                    throw null;
                } else if (valueStart == 't') {
                    consumeKeyword("true");
                    value = new BoolValue(true);
                } else if (valueStart == 'f') {
                    consumeKeyword("false");
                    value = new BoolValue(false);
                } else if (valueStart == 'n') {
                    consumeKeyword("null");
                    value = NullValue.INSTANCE;
                } else if (valueStart == '-' || ('0' <= valueStart && valueStart < ':')) {
                    // Integer syntax: an optional '-', then either a single 0 or a run of digits.
                    // A leading 0 ends the scan at once, so in 012 the '1' after the 0 must pass
                    // the terminator test that follows; a '-' not followed by a digit is not an
                    // integer.
                    int start = this.position;
                    if (peekChar() == '-') {
                        advance(1);
                    }
                    if (this.position >= this.text.length()) {
                        fail("Tool argument number is not an integer.");
                        throw null;
                    }
                    if ('0' <= this.text.charAt(this.position) && this.text.charAt(this.position) < ':') {
                        if (this.text.charAt(this.position) == '0') {
                            advance(1);
                        } else {
                            while (this.position < this.text.length()) {
                                char digit = this.text.charAt(this.position);
                                if ('0' > digit || digit >= ':') {
                                    break;
                                }
                                advance(1);
                            }
                        }
                        String literal = this.text.substring(start, this.position);
                        Long longOrNull = x_2.r0(literal);
                        if (longOrNull != null) {
                            long longValue = longOrNull.longValue();
                            // End of text is accepted directly. Otherwise the next char goes to
                            // od.l_2.A0 with the terminators , } ] space tab LF CR, and a false
                            // result raises the message about fractions and exponents.
                            if (this.position >= this.text.length() || od.l_2.A0(new char[]{',', '}', ']', ' ', '\t', '\n', '\r'}, this.text.charAt(this.position))) {
                                value = new NumberValue(longValue);
                            } else {
                                fail("Tool argument values must be integers; fractions and exponents are not supported.");
                                throw null;
                            }
                        } else {
                            fail("Tool argument integer is out of range.");
                            throw null;
                        }
                    } else {
                        fail("Tool argument number is not an integer.");
                        throw null;
                    }
                } else {
                    fail("Unsupported JSON value in tool arguments.");
                    throw null;
                }
                arguments.put(key, value);
                skipWhitespace();
                // Only ',' or '}' may follow a value. After a trailing comma, as in {"a":1,}, the
                // next readToolString meets '}' and fails because keys must be JSON strings.
                char separator = peekChar();
                if (separator == ',') {
                    advance(1);
                } else if (separator == '}') {
                    advance(1);
                    skipWhitespace();
                    if (!hasMore()) {
                        return arguments;
                    }
                    fail("Tool arguments must contain exactly one JSON object.");
                    throw null;
                } else {
                    fail("Tool arguments object is not terminated correctly.");
                    throw null;
                }
            } else {
                fail("Tool arguments must not contain duplicate keys.");
                throw null;
            }
        }
    }

    public String readToolString() {
        expectCharOrFail('\"', "Tool arguments must use JSON strings.");
        StringBuilder result = new StringBuilder();
        while (this.position < this.text.length()) {
            char ch = this.text.charAt(this.position);
            if (ch == '\"') {
                advance(1);
                String string = result.toString();
                // Escapes may have produced surrogates, so the decoded text is checked for pairing again.
                int index = 0;
                while (index < string.length()) {
                    char unit = string.charAt(index);
                    if (Character.isHighSurrogate(unit)) {
                        Character following = q_2.D0(string, index + 1);
                        if (following == null || !Character.isLowSurrogate(following.charValue())) {
                            fail("Tool argument string contains an unpaired surrogate.");
                            throw null;
                        }
                        index += 2;
                    } else if (Character.isLowSurrogate(unit)) {
                        fail("Tool argument string contains an unpaired surrogate.");
                        throw null;
                    } else {
                        index++;
                    }
                }
                return string;
            } else if (ch == '\\') {
                // The cursor moves onto the escape letter before the bounds test, so a backslash
                // as the last char is caught as truncated.
                int escapeIndex = this.position + 1;
                this.position = escapeIndex;
                if (escapeIndex >= this.text.length()) {
                    fail("Tool argument string escape is truncated.");
                    throw null;
                }
                char escape = this.text.charAt(this.position);
                if (escape == '\"') {
                    result.append('\"');
                } else if (escape == '/') {
                    result.append('/');
                } else if (escape == '\\') {
                    result.append('\\');
                } else if (escape == 'b') {
                    result.append('\b');
                } else if (escape == 'f') {
                    result.append('\f');
                } else if (escape == 'n') {
                    result.append('\n');
                } else if (escape == 'r') {
                    result.append('\r');
                } else if (escape == 't') {
                    result.append('\t');
                } else if (escape != 'u') {
                    fail("Tool argument string uses an unsupported escape.");
                    throw null;
                } else {
                    this.position++;
                    if (this.position + 4 > this.text.length()) {
                        fail("Tool argument string unicode escape is truncated.");
                        throw null;
                    }
                    int code = 0;
                    // Character.digit accepts both cases and returns -1 for anything else; 00e9
                    // gives the digits 0, 0, 14, 9, and shifting four bits per digit yields code
                    // 0xE9.
                    for (int digitIndex = 0; digitIndex < 4; digitIndex++) {
                        int digit = Character.digit(this.text.charAt(this.position), 16);
                        if (digit < 0) {
                            fail("Tool argument string unicode escape is invalid.");
                            throw null;
                        }
                        code = (code << 4) | digit;
                        this.position++;
                    }
                    result.append((char) code);
                    continue;
                }
                // Steps past the single-letter escape just decoded.
                this.position++;
            } else if (ch < ' ') {
                fail("Tool argument string contains an unescaped control character.");
                throw null;
            } else if (Character.isHighSurrogate(ch)) {
                Character following = q_2.D0(this.text, this.position + 1);
                if (following == null || !Character.isLowSurrogate(following.charValue())) {
                    fail("Tool argument string contains an unpaired surrogate.");
                    throw null;
                }
                result.append(ch);
                result.append(following.charValue());
                this.position += 2;
            } else if (Character.isLowSurrogate(ch)) {
                fail("Tool argument string contains an unpaired surrogate.");
                throw null;
            } else {
                result.append(ch);
                this.position++;
            }
        }
        fail("Tool argument string is not terminated.");
        throw null;
    }

    public void validateString() {
        expectChar('\"');
        while (true) {
            int current = this.position;
            if (current >= this.text.length()) {
                throw new IllegalStateException("Unterminated JSON string.");
            }
            char ch = this.text.charAt(this.position);
            this.position++;
            if (ch == '\"') {
                return;
            }
            if (ch == '\\') {
                if (this.position >= this.text.length()) {
                    throw new IllegalStateException("Unterminated JSON escape.");
                }
                char escape = this.text.charAt(this.position);
                this.position++;
                if (escape != '\"' && escape != '/' && escape != '\\' && escape != 'b' && escape != 'f' && escape != 'n' && escape != 'r' && escape != 't') {
                    if (escape != 'u') {
                        throw new IllegalStateException("Invalid JSON escape: " + escape);
                    }
                    int count = 0;
                    while (count < 4) {
                        count++;
                        if (this.position >= this.text.length()) {
                            throw new IllegalStateException("Unterminated unicode escape.");
                        }
                        char hexDigit = this.text.charAt(this.position);
                        this.position++;
                        // Hex digit test written as ranges with exclusive upper bounds: ':' after
                        // '9', 'g' after 'f', 'G' after 'F'.
                        if (('0' > hexDigit || hexDigit >= ':') && (('a' > hexDigit || hexDigit >= 'g') && ('A' > hexDigit || hexDigit >= 'G'))) {
                            throw new IllegalStateException("Invalid unicode escape.");
                        }
                    }
                }
            } else if (ch < ' ') {
                throw new IllegalStateException("Unescaped control character in JSON string.");
            }
        }
    }

    /**
     * Walks one JSON value with the cursor and throws IllegalStateException at the first error,
     * building nothing. Keywords go through consumeKeyword, whose error type depends on mode 1,
     * and ':' through the mode-dependent expectChar.
     */
    public void validateValue(int depth) {
        // Depth is checked on entry and containers pass depth+1 to their members, so with a
        // top-level depth of 0, 128 nested containers around a scalar pass and 129 fail.
        if (depth > 128) {
            throw new IllegalStateException("JSON nesting is too deep.");
        }
        skipWhitespace();
        if (this.position >= this.text.length()) {
            throw new IllegalStateException("Missing JSON value.");
        }
        char ch = this.text.charAt(this.position);
        if (ch == '\"') {
            validateString();
            return;
        }
        if (ch == '[') {
            int nestedDepth = depth + 1;
            advance(1);
            skipWhitespace();
            Character next = peekCharacter();
            // An empty array skips the loop and only consumes its ']'; otherwise values and
            // separators alternate until ']'.
            if (next == null || next.charValue() != ']') {
                while (true) {
                    validateValue(nestedDepth);
                    skipWhitespace();
                    Character separator = peekCharacter();
                    if (separator == null || separator.charValue() != ',') {
                        if (separator == null || separator.charValue() != ']') {
                            throw new IllegalStateException("Expected ',' or ']'.");
                        }
                        advance(1);
                        return;
                    }
                    advance(1);
                }
            }
            advance(1);
            return;
        }
        if (ch == 'f') {
            consumeKeyword("false");
            return;
        } else if (ch == 'n') {
            consumeKeyword("null");
            return;
        } else if (ch == 't') {
            consumeKeyword("true");
            return;
        }
        if (ch == '{') {
            int nestedDepth = depth + 1;
            advance(1);
            skipWhitespace();
            Character next = peekCharacter();
            if (next == null || next.charValue() != '}') {
                while (true) {
                    skipWhitespace();
                    Character keyStart = peekCharacter();
                    if (keyStart == null || keyStart.charValue() != '\"') {
                        throw new IllegalStateException("Object keys must be strings.");
                    }
                    validateString();
                    skipWhitespace();
                    expectChar(':');
                    validateValue(nestedDepth);
                    skipWhitespace();
                    Character separator = peekCharacter();
                    if (separator == null || separator.charValue() != ',') {
                        if (separator == null || separator.charValue() != '}') {
                            throw new IllegalStateException("Expected ',' or '}'.");
                        }
                        advance(1);
                        return;
                    }
                    advance(1);
                }
            }
            advance(1);
            return;
        }
        // Any char not handled above lands here. The grammar is an optional '-', then 0 or a
        // nonzero digit run, an optional '.' with at least one digit, and an optional exponent
        // with optional sign and at least one digit. -0.5e+3 passes, 1. and 1e fail, and 01 stops
        // after the 0, leaving 1 for the caller's separator check.
        char numberStart = this.text.charAt(this.position);
        if (numberStart != '-' && ('0' > numberStart || numberStart >= ':')) {
            throw new IllegalStateException("Invalid JSON value.");
        }
        Character sign = peekCharacter();
        if (sign != null && sign.charValue() == '-') {
            advance(1);
        }
        if (this.position >= this.text.length()) {
            throw new IllegalStateException("Missing JSON number.");
        }
        Character leading = peekCharacter();
        if (leading == null || leading.charValue() != '0') {
            Character firstDigit = peekCharacter();
            if (firstDigit == null || firstDigit.charValue() < '1' || firstDigit.charValue() >= ':') {
                throw new IllegalStateException("Invalid JSON number.");
            }
            while (this.position < this.text.length()) {
                char digit = this.text.charAt(this.position);
                if ('0' > digit || digit >= ':') {
                    break;
                }
                advance(1);
            }
        } else {
            advance(1);
        }
        if (this.position < this.text.length() && this.text.charAt(this.position) == '.') {
            advance(1);
            if (this.position >= this.text.length() || this.text.charAt(this.position) < '0' || this.text.charAt(this.position) >= ':') {
                throw new IllegalStateException("Invalid JSON fraction.");
            }
            while (this.position < this.text.length()) {
                char digit = this.text.charAt(this.position);
                if ('0' > digit || digit >= ':') {
                    break;
                }
                advance(1);
            }
        }
        if (this.position < this.text.length() && (this.text.charAt(this.position) == 'e' || this.text.charAt(this.position) == 'E')) {
            advance(1);
            if (this.position < this.text.length() && (this.text.charAt(this.position) == '+' || this.text.charAt(this.position) == '-')) {
                advance(1);
            }
            if (this.position < this.text.length()) {
                char exponentStart = this.text.charAt(this.position);
                if ('0' <= exponentStart && exponentStart < ':') {
                    while (this.position < this.text.length()) {
                        char digit = this.text.charAt(this.position);
                        if ('0' > digit || digit >= ':') {
                            return;
                        } else {
                            advance(1);
                        }
                    }
                    return;
                }
            }
            throw new IllegalStateException("Invalid JSON exponent.");
        }
    }

    /**
     * Current char without moving: mode 4 fails at end of text through failMalformed, while the
     * other modes return '\0' there, which callers compare against the chars they expect.
     */
    public char peekChar() {
        switch (this.mode) {
            case 4:
                Character next = q_2.D0(this.text, this.position);
                if (next == null) {
                    failMalformed(this, "unexpected end of the document");
                    throw null;
                }
                return next.charValue();
            default:
                return this.position < this.text.length() ? this.text.charAt(this.position) : '\0';
        }
    }

    @Override
    public String toString() {
        // Mode 0 shows the unread tail of the text; other modes use Object.toString.
        switch (this.mode) {
            case 0:
                return remainder();
            default:
                return super.toString();
        }
    }

    /**
     * Full code point at the cursor, counting a surrogate pair as one, without moving; requires
     * position below text.length().
     */
    public int codePointAtPosition() {
        return this.text.codePointAt(this.position);
    }

    /**
     * Boxed current char, or null at end of text. Modes 1 and 5 compute it directly; mode 3 and
     * the default branch take it from q_2.D0.
     */
    public Character peekCharacter() {
        switch (this.mode) {
            case 1:
                if (this.position < this.text.length()) {
                    return Character.valueOf(this.text.charAt(this.position));
                }
                return null;
            case 3:
                return q_2.D0(this.text, this.position);
            case 5:
                return isAtEnd() ? null : Character.valueOf(this.text.charAt(this.position));
            default:
                return q_2.D0(this.text, this.position);
        }
    }

    /**
     * Moves past the whole code point: two chars for a surrogate pair, one otherwise, including a
     * lone surrogate.
     */
    public int nextCodePoint() {
        int codePointAt = this.text.codePointAt(this.position);
        this.position = Character.charCount(codePointAt) + this.position;
        return codePointAt;
    }

    public char readEscape(String path) {
        if (this.position >= this.text.length()) {
            RuntimeHelpers.throwInvalidField(ManifestErrorCode.MANIFEST_MALFORMED, path, "a string escape is incomplete.");
            throw null;
        }
        char escape = this.text.charAt(this.position);
        this.position++;
        if (escape == '\"') {
            return '\"';
        }
        if (escape == '\'') {
            return '\'';
        }
        if (escape == '/') {
            return '/';
        }
        if (escape == '\\') {
            return '\\';
        }
        if (escape == 'b') {
            return '\b';
        }
        if (escape == 'f') {
            return '\f';
        }
        if (escape == 'n') {
            return '\n';
        }
        if (escape == 'r') {
            return '\r';
        }
        if (escape == 't') {
            return '\t';
        }
        if (escape == 'u') {
            if (this.position + 4 > this.text.length()) {
                RuntimeHelpers.throwInvalidField(ManifestErrorCode.MANIFEST_MALFORMED, path, "the Unicode escape is incomplete.");
                throw null;
            }
            String hex = this.text.substring(this.position, this.position + 4);
            if (PackageReader.HEX4_PATTERN.f(hex)) {
                advance(4);
                ge.a_2.j(16);
                return (char) Integer.parseInt(hex, 16);
            }
            RuntimeHelpers.throwInvalidField(ManifestErrorCode.MANIFEST_MALFORMED, path, "the Unicode escape is not hexadecimal.");
            throw null;
        }
        RuntimeHelpers.throwInvalidField(ManifestErrorCode.MANIFEST_MALFORMED, path, "a string contains an unsupported escape.");
        throw null;
    }

    /** Reads the four hex digits of a unicode escape and returns the code unit. */
    public int readUnicodeEscape() {
        // Four chars must remain; the loop leaves the cursor just after them.
        if (this.position + 4 > this.text.length()) {
            failMalformed(this, "truncated unicode escape");
            throw null;
        }
        int value = 0;
        for (int count = 0; count < 4; count++) {
            int code = this.text.charAt(this.position);
            int digit;
            // The tests use ASCII codes: 48 to 57 are '0' to '9' giving 0 to 9, 97 to 102 are 'a'
            // to 'f' giving 10 to 15 by subtracting 87, and 65 to 70 are 'A' to 'F' giving 10 to
            // 15 by subtracting 55. For 1aF0 the digits are 1, 10, 15, 0 and the value is 0x1AF0.
            if (48 <= code && code < 58) {
                digit = code - 48;
            } else if (97 <= code && code < 103) {
                digit = code - 87;
            } else if (65 <= code && code < 71) {
                digit = code - 55;
            } else {
                digit = -1;
            }
            if (digit == -1) {
                failMalformed(this, "invalid unicode escape");
                throw null;
            }
            value = (value << 4) | digit;
            this.position++;
        }
        return value;
    }

    public JsonParser(String text, int mode) {
        this.mode = mode;
        // Every branch stores text the same way, and position starts at 0 in all modes: it is set
        // explicitly in the default branch and keeps its field default in the others.
        switch (mode) {
            case 4:
                this.text = text;
                break;
            case 5:
                this.text = text;
                break;
            case 6:
                this.text = text;
                break;
            case 8:
                this.text = text;
                break;
            default:
                this.position = 0;
                this.text = text;
                break;
        }
    }

    /** Throws {@code thrown} unchanged, also when it is a checked exception. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original exception
        // object is thrown; the RuntimeException return type exists only so callers can write
        // throw rethrow(thrown).
        throw (T) thrown;
    }
}
