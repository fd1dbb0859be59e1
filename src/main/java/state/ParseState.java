package state;

/**
 * A mutable walk state one parse shares across the nodes it visits (the shrinker gave it a kind and an unused byte, as
 * it did the other merged holders). Worked out from ToolSchemaParser (kind 16): count is the number of schemas
 * visited anywhere in the tree, flag is set on the root object from its additionalProperties (TRUE when it is false).
 */
public final class ParseState {
    public final int kind;
    public int count;
    public Object flag;

    public ParseState(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "ParseState(kind=" + this.kind + ", count=" + this.count + ", flag=" + this.flag + ")";
    }
}
