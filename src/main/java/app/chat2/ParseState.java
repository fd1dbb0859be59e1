/*
 * Mutable parse holder with a text buffer, a byte cap fixed at construction, method, target and a
 * completion flag.
 */
package app.chat2;

public final class ParseState {
    public boolean complete;
    public final StringBuilder buffer = new StringBuilder();
    public final int maxBytes;
    public String method;
    public String target;

    public ParseState(int i) {
        this.maxBytes = i;
    }
}
