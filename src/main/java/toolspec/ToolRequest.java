package toolspec;

import app.elrevo.ToolSpec;

/**
 * A call of one package tool (com.ralbetro.mca.ScopedRequest kind 15 reads the tool's spec from it).
 * Nothing in the tree builds one.
 */
public final class ToolRequest {
    public final ToolSpec spec;

    public ToolRequest(ToolSpec spec) {
        this.spec = spec;
    }
}
