/** Stands for kotlinx.serialization's Json (stand-in: a(text) = parseToJsonElement, a strict RFC 8259 parser unless lenient). */
package rh;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class o_2 {
    final boolean lenient;

    public o_2(h_2 settings) {
        this.lenient = settings.b;
    }

    /** parseToJsonElement(text): throws nh.c_2 when the text is not one JSON value. */
    public JsonElement a(String text) {
        Reader r = new Reader(text, lenient);
        r.skipSpace();
        JsonElement value = r.value(0);
        r.skipSpace();
        if (r.pos != text.length()) throw r.fail("Expected end of the input");
        return value;
    }

    private static final class Reader {
        final String s;
        final boolean lenient;
        int pos;

        Reader(String s, boolean lenient) {
            this.s = s;
            this.lenient = lenient;
        }

        nh.c_2 fail(String message) {
            return new sh.c_2("Unexpected JSON token at offset " + pos + ": " + message);
        }

        void skipSpace() {
            while (pos < s.length()) {
                char c = s.charAt(pos);
                if (c == ' ' || c == '\t' || c == '\n' || c == '\r') pos++;
                else break;
            }
        }

        JsonElement value(int depth) {
            if (depth > 200) throw fail("Nesting too deep");
            if (pos >= s.length()) throw fail("Unexpected end of the input");
            char c = s.charAt(pos);
            if (c == '{') return object(depth);
            if (c == '[') return array(depth);
            if (c == '"') return new JsonPrimitive(string(), true);
            return literal();
        }

        JsonElement object(int depth) {
            pos++;
            Map<String, JsonElement> content = new LinkedHashMap<>();
            skipSpace();
            if (pos < s.length() && s.charAt(pos) == '}') {
                pos++;
                return new JsonObject(content);
            }
            while (true) {
                skipSpace();
                if (pos >= s.length() || s.charAt(pos) != '"') throw fail("Expected a property name");
                String key = string();
                skipSpace();
                if (pos >= s.length() || s.charAt(pos) != ':') throw fail("Expected ':'");
                pos++;
                skipSpace();
                content.put(key, value(depth + 1));
                skipSpace();
                if (pos >= s.length()) throw fail("Unexpected end of the input");
                char c = s.charAt(pos++);
                if (c == '}') return new JsonObject(content);
                if (c != ',') throw fail("Expected ',' or '}'");
            }
        }

        JsonElement array(int depth) {
            pos++;
            List<JsonElement> content = new ArrayList<>();
            skipSpace();
            if (pos < s.length() && s.charAt(pos) == ']') {
                pos++;
                return new JsonArray(content);
            }
            while (true) {
                skipSpace();
                content.add(value(depth + 1));
                skipSpace();
                if (pos >= s.length()) throw fail("Unexpected end of the input");
                char c = s.charAt(pos++);
                if (c == ']') return new JsonArray(content);
                if (c != ',') throw fail("Expected ',' or ']'");
            }
        }

        String string() {
            pos++;
            StringBuilder sb = new StringBuilder();
            while (true) {
                if (pos >= s.length()) throw fail("Unterminated string");
                char c = s.charAt(pos++);
                if (c == '"') return sb.toString();
                if (c == '\\') {
                    if (pos >= s.length()) throw fail("Unterminated escape");
                    char e = s.charAt(pos++);
                    switch (e) {
                        case '"': sb.append('"'); break;
                        case '\\': sb.append('\\'); break;
                        case '/': sb.append('/'); break;
                        case 'b': sb.append('\b'); break;
                        case 'f': sb.append('\f'); break;
                        case 'n': sb.append('\n'); break;
                        case 'r': sb.append('\r'); break;
                        case 't': sb.append('\t'); break;
                        case 'u':
                            if (pos + 4 > s.length()) throw fail("Invalid unicode escape");
                            try {
                                sb.append((char) Integer.parseInt(s.substring(pos, pos + 4), 16));
                            } catch (NumberFormatException ex) {
                                throw fail("Invalid unicode escape");
                            }
                            pos += 4;
                            break;
                        default:
                            throw fail("Invalid escape '\\" + e + "'");
                    }
                } else if (c < 0x20 && !lenient) {
                    throw fail("Unescaped control character");
                } else {
                    sb.append(c);
                }
            }
        }

        JsonElement literal() {
            int start = pos;
            while (pos < s.length() && ",:]} \t\r\n\"{[".indexOf(s.charAt(pos)) < 0) pos++;
            String token = s.substring(start, pos);
            if (token.isEmpty()) throw fail("Expected a value");
            if (token.equals("null")) return JsonNull.INSTANCE;
            if (token.equals("true") || token.equals("false")) return new JsonPrimitive(token, false);
            if (isNumber(token)) return new JsonPrimitive(token, false);
            if (lenient) return new JsonPrimitive(token, true);
            pos = start;
            throw fail("Unexpected literal '" + token + "'");
        }

        static boolean isNumber(String t) {
            int i = 0, n = t.length();
            if (i < n && t.charAt(i) == '-') i++;
            if (i >= n) return false;
            if (t.charAt(i) == '0') i++;
            else if (t.charAt(i) >= '1' && t.charAt(i) <= '9') while (i < n && Character.isDigit(t.charAt(i))) i++;
            else return false;
            if (i < n && t.charAt(i) == '.') {
                i++;
                int d = i;
                while (i < n && Character.isDigit(t.charAt(i))) i++;
                if (i == d) return false;
            }
            if (i < n && (t.charAt(i) == 'e' || t.charAt(i) == 'E')) {
                i++;
                if (i < n && (t.charAt(i) == '+' || t.charAt(i) == '-')) i++;
                int d = i;
                while (i < n && Character.isDigit(t.charAt(i))) i++;
                if (i == d) return false;
            }
            return i == n;
        }
    }
}
