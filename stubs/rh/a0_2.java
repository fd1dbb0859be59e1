/** Stands for kotlinx.serialization's JsonPrimitive (stand-in: b() = content text, c() = isString). */
package rh;

public class a0_2 extends JsonElement {
    private final String content;
    private final boolean isString;

    public a0_2(String content, boolean isString) {
        this.content = content;
        this.isString = isString;
    }

    /** content: the text, unquoted for strings, the literal for numbers and booleans, "null" for null. */
    public String b() {
        return content;
    }

    /** isString. */
    public boolean c() {
        return isString;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof a0_2)) return false;
        a0_2 that = (a0_2) other;
        return isString == that.isString && content.equals(that.content);
    }

    @Override
    public int hashCode() {
        return 31 * Boolean.hashCode(isString) + content.hashCode();
    }

    @Override
    public String toString() {
        if (!isString) return content;
        StringBuilder sb = new StringBuilder();
        quote(sb, content);
        return sb.toString();
    }

    static void quote(StringBuilder sb, String s) {
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            switch (ch) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                default:
                    if (ch < 0x20) sb.append(String.format("\\u%04x", (int) ch));
                    else sb.append(ch);
            }
        }
        sb.append('"');
    }
}
