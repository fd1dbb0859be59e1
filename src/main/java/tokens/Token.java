package tokens;

/** A token of a tokenized text (app.chat3.ActionStep kind 28): where it starts, its style and the group it belongs to (null: none). */
public final class Token {
    public final int start;
    public final Object style;
    public final Integer group;

    public Token(int start, Object style, Integer group) {
        this.start = start;
        this.style = style;
        this.group = group;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Token)) {
            return false;
        }
        Token that = (Token) other;
        return start == that.start && java.util.Objects.equals(style, that.style) && java.util.Objects.equals(group, that.group);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(start, style, group);
    }

    @Override
    public String toString() {
        return "Token(start=" + start + ", style=" + style + ", group=" + group + ")";
    }
}
