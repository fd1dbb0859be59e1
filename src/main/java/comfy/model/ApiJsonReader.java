package comfy.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Strict JSON reader for an imported ComfyUI API-format workflow (CursorUtil.parseJson hands on to
 * it). Builds the JsonValue tree: objects keep key order (LinkedHashMap), arrays are ArrayLists,
 * numbers are decimals of scale 0..9 (NumberValue). A failure throws SpecPathException with its
 * reason (SpecSource) and the JSON path where reading stopped, such as "$.a[2]".
 */
public final class ApiJsonReader {
    /** Deepest nesting of objects and arrays taken. */
    public static final int MAX_DEPTH = 32;
    /** Longest string (UTF-16 chars) taken, keys included. */
    public static final int MAX_STRING_CHARS = 65536;
    /** Most members of one object or array taken. */
    public static final int MAX_ENTRIES = 4096;
    /** Most fraction digits a number may have (NumberValue's scale). */
    public static final int MAX_SCALE = 9;

    private final String text;
    private int pos;

    private ApiJsonReader(String text) {
        this.text = text;
    }

    /** The one value of text, with white space around it allowed and nothing else after it. */
    public static JsonValue parse(String text) {
        ApiJsonReader reader = new ApiJsonReader(text);
        reader.skipSpace();
        JsonValue value = reader.readValue("$", 0);
        reader.skipSpace();
        if (reader.pos < text.length()) {
            throw new SpecPathException(SpecSource.TRAILING_DATA, "$", "unexpected data after the JSON value at offset " + reader.pos);
        }
        return value;
    }

    private JsonValue readValue(String path, int depth) {
        if (pos >= text.length()) {
            throw fail(SpecSource.SYNTAX, path, "unexpected end of the document");
        }
        char c = text.charAt(pos);
        switch (c) {
            case '{':
                return readObject(path, depth + 1);
            case '[':
                return readArray(path, depth + 1);
            case '"':
                return new StringValue(readString(path));
            case 't':
                readLiteral("true", path);
                return new BooleanValue(true);
            case 'f':
                readLiteral("false", path);
                return new BooleanValue(false);
            case 'n':
                readLiteral("null", path);
                return JsonNull.INSTANCE;
            default:
                if (c == '-' || (c >= '0' && c <= '9')) {
                    return readNumber(path);
                }
                throw fail(SpecSource.SYNTAX, path, "unexpected character at the current position");
        }
    }

    private ObjectValue readObject(String path, int depth) {
        if (depth > MAX_DEPTH) {
            throw fail(SpecSource.NESTING_TOO_DEEP, path, "JSON nesting exceeds " + MAX_DEPTH);
        }
        pos++;
        LinkedHashMap fields = new LinkedHashMap();
        skipSpace();
        if (peek() == '}') {
            pos++;
            return new ObjectValue(fields);
        }
        while (true) {
            if (peek() != '"') {
                throw fail(SpecSource.SYNTAX, path, "object keys must be JSON strings");
            }
            String key = readString(path);
            String childPath = path + "." + key;
            if (fields.containsKey(key)) {
                throw fail(SpecSource.DUPLICATE_KEY, childPath, "duplicate key '" + key + "'");
            }
            if (fields.size() >= MAX_ENTRIES) {
                throw fail(SpecSource.NUMBER_OUT_OF_RANGE, childPath, "object has more than " + MAX_ENTRIES + " entries");
            }
            skipSpace();
            if (peek() != ':') {
                throw fail(SpecSource.SYNTAX, childPath, "expected ':' after the object key");
            }
            pos++;
            skipSpace();
            fields.put(key, readValue(childPath, depth));
            skipSpace();
            char c = peek();
            if (c == ',') {
                pos++;
                skipSpace();
            } else if (c == '}') {
                pos++;
                return new ObjectValue(fields);
            } else {
                throw fail(SpecSource.SYNTAX, path, "expected ',' or '}' in the object");
            }
        }
    }

    private ArrayValue readArray(String path, int depth) {
        if (depth > MAX_DEPTH) {
            throw fail(SpecSource.NESTING_TOO_DEEP, path, "JSON nesting exceeds " + MAX_DEPTH);
        }
        pos++;
        ArrayList items = new ArrayList();
        skipSpace();
        if (peek() == ']') {
            pos++;
            return new ArrayValue(items);
        }
        while (true) {
            String childPath = path + "[" + items.size() + "]";
            if (items.size() >= MAX_ENTRIES) {
                throw fail(SpecSource.NUMBER_OUT_OF_RANGE, childPath, "array has more than " + MAX_ENTRIES + " items");
            }
            items.add(readValue(childPath, depth));
            skipSpace();
            char c = peek();
            if (c == ',') {
                pos++;
                skipSpace();
            } else if (c == ']') {
                pos++;
                return new ArrayValue(items);
            } else {
                throw fail(SpecSource.SYNTAX, path, "expected ',' or ']' in the array");
            }
        }
    }

    /** Reads a string starting at its opening quote; leaves pos after the closing quote. */
    private String readString(String path) {
        pos++;
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (pos >= text.length()) {
                throw fail(SpecSource.SYNTAX, path, "unterminated string");
            }
            char c = text.charAt(pos++);
            if (c == '"') {
                break;
            }
            if (c == '\\') {
                if (pos >= text.length()) {
                    throw fail(SpecSource.SYNTAX, path, "unterminated string escape");
                }
                char e = text.charAt(pos++);
                switch (e) {
                    case '"': sb.append('"'); break;
                    case '\\': sb.append('\\'); break;
                    case '/': sb.append('/'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'n': sb.append('\n'); break;
                    case 'r': sb.append('\r'); break;
                    case 't': sb.append('\t'); break;
                    case 'u': sb.append(readHex4(path)); break;
                    default:
                        throw fail(SpecSource.BAD_ESCAPE, path, "unsupported string escape");
                }
            } else if (c < 0x20) {
                throw fail(SpecSource.BAD_ESCAPE, path, "unescaped control character in a string");
            } else {
                sb.append(c);
            }
            if (sb.length() > MAX_STRING_CHARS) {
                throw fail(SpecSource.STRING_TOO_LONG, path, "string exceeds " + MAX_STRING_CHARS + " characters");
            }
        }
        // Surrogates, raw or escaped, must come in high-low pairs.
        for (int i = 0; i < sb.length(); i++) {
            char c = sb.charAt(i);
            if (Character.isHighSurrogate(c)) {
                if (i + 1 >= sb.length() || !Character.isLowSurrogate(sb.charAt(i + 1))) {
                    throw fail(SpecSource.BAD_ESCAPE, path, "string contains a lone surrogate");
                }
                i++;
            } else if (Character.isLowSurrogate(c)) {
                throw fail(SpecSource.BAD_ESCAPE, path, "string contains a lone surrogate");
            }
        }
        return sb.toString();
    }

    private char readHex4(String path) {
        if (pos + 4 > text.length()) {
            throw fail(SpecSource.BAD_ESCAPE, path, "truncated unicode escape");
        }
        int value = 0;
        for (int i = 0; i < 4; i++) {
            int digit = Character.digit(text.charAt(pos + i), 16);
            if (digit < 0) {
                throw fail(SpecSource.BAD_ESCAPE, path, "invalid unicode escape");
            }
            value = (value << 4) | digit;
        }
        pos += 4;
        return (char) value;
    }

    private void readLiteral(String word, String path) {
        if (!text.startsWith(word, pos)) {
            throw fail(SpecSource.SYNTAX, path, "invalid literal");
        }
        pos += word.length();
    }

    /**
     * A JSON number as a decimal: -?(0|[1-9][0-9]*)(.[0-9]+)?. An exponent, a leading zero, more
     * than MAX_SCALE fraction digits or a bad shape is NUMBER_FORMAT; a value beyond a long once
     * scaled is NUMBER_OUT_OF_RANGE.
     */
    private NumberValue readNumber(String path) {
        int start = pos;
        boolean negative = false;
        if (text.charAt(pos) == '-') {
            negative = true;
            pos++;
        }
        int intStart = pos;
        while (pos < text.length() && isDigit(text.charAt(pos))) {
            pos++;
        }
        int intDigits = pos - intStart;
        if (intDigits == 0) {
            throw fail(SpecSource.NUMBER_FORMAT, path, "invalid number");
        }
        if (intDigits > 1 && text.charAt(intStart) == '0') {
            throw fail(SpecSource.NUMBER_FORMAT, path, "a number must not have a leading zero");
        }
        int scale = 0;
        int fracStart = -1;
        if (pos < text.length() && text.charAt(pos) == '.') {
            pos++;
            fracStart = pos;
            while (pos < text.length() && isDigit(text.charAt(pos))) {
                pos++;
            }
            scale = pos - fracStart;
            if (scale == 0) {
                throw fail(SpecSource.NUMBER_FORMAT, path, "truncated number");
            }
        }
        if (pos < text.length() && (text.charAt(pos) == 'e' || text.charAt(pos) == 'E')) {
            throw fail(SpecSource.NUMBER_FORMAT, path, "numbers with an exponent are not supported");
        }
        if (scale > MAX_SCALE) {
            throw fail(SpecSource.NUMBER_FORMAT, path, "a number may have at most " + MAX_SCALE + " fraction digits");
        }
        String digits = text.substring(intStart, intStart + intDigits) + (fracStart < 0 ? "" : text.substring(fracStart, pos));
        long unscaled;
        try {
            unscaled = Long.parseLong(negative ? "-" + digits : digits);
        } catch (NumberFormatException e) {
            throw fail(SpecSource.NUMBER_OUT_OF_RANGE, path, "number is outside the supported range: " + text.substring(start, pos));
        }
        return new NumberValue(scale, unscaled);
    }

    private static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    private char peek() {
        return pos < text.length() ? text.charAt(pos) : '\0';
    }

    private void skipSpace() {
        while (pos < text.length()) {
            char c = text.charAt(pos);
            if (c != ' ' && c != '\t' && c != '\n' && c != '\r') {
                return;
            }
            pos++;
        }
    }

    private SpecPathException fail(SpecSource reason, String path, String message) {
        return new SpecPathException(reason, path, message + " (offset " + pos + ")");
    }
}
