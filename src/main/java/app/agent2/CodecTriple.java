/*
 * Holds a given codec, a RowInserter encoder and an e6.c_2 bridge built from another RowInserter
 * and an ArraySchema.
 */
package app.agent2;

public final class CodecTriple {
    public final RowInserter encoder;
    public final e6.c_2 bridge;
    public final e6.u_2 codec;

    public CodecTriple(e6.u_2 codec) {
        this.codec = codec;
        this.encoder = new RowInserter(3);
        this.bridge = new e6.c_2(new RowInserter(4), new ArraySchema(2));
    }
}
