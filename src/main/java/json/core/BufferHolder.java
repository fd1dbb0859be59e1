/*
 * Bundles the stream context, symbol table, config, buffer recycler and source location used while
 * handling one JSON stream, and tracks whether it has been closed. sourceRef is read from the
 * location at construction, so location must be non-null.
 */
package json.core;

import json.JsonConfig;
import json.StreamContext;
import json.SymbolTable;
import com.fasterxml.jackson.core.util.BufferRecycler;

public final class BufferHolder implements AutoCloseable {
    public final boolean autoClose;
    public final StreamContext context;
    public boolean closed;
    public final JsonConfig config;
    public char[] encodedBuffer;
    public final SourceLocation location;
    public boolean open;
    public final BufferRecycler sink;
    public final Object sourceRef;
    public char[] textBuffer;
    public final SymbolTable symbols;

    public BufferHolder(StreamContext context, SymbolTable symbols, JsonConfig config, BufferRecycler sink, SourceLocation location, boolean autoClose) {
        this.open = true;
        this.closed = false;
        this.context = context;
        this.symbols = symbols;
        this.config = config;
        this.sink = sink;
        this.location = location;
        this.sourceRef = location.sourceRef;
        this.autoClose = autoClose;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // A second call returns at once, so close takes effect only once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        // open is true from construction, so only the first close reaches the sink. There,
        // getClass throws NullPointerException if sink is null.
        if (this.open) {
            this.open = false;
            this.sink.getClass();
        }
    }
}
