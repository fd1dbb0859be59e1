/*
 * Holds a given codec together with a bridge built from fixed RowInserter and ArraySchema
 * arguments.
 */
package app.agent2;

public final class CodecPair {
    public final e6.u_2 codec;
    public final e6.c_2 bridge;

    public CodecPair(e6.u_2 codec) {
        this.codec = codec;
        this.bridge = new ToolHelper(new RowInserter(15), new ArraySchema(7));
    }
}
