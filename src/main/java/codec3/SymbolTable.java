/*
 * Table of word and chain-node arrays with start and end indices. It is built either from a
 * SymbolTableBuilder's fields or from two arrays directly, in which case both indices are 0.
 * Arrays are stored by reference, not copied.
 */
package codec3;

public final class SymbolTable {
    public final int startIndex;
    public final int endIndex;
    public final String[] words;
    public final ChainNode[] nodes;

    public SymbolTable(SymbolTableBuilder builder) {
        this.startIndex = builder.startIndex;
        this.endIndex = builder.endIndex;
        this.words = builder.words;
        this.nodes = builder.nodes;
    }

    public SymbolTable(String[] words, ChainNode[] nodes) {
        this.startIndex = 0;
        this.endIndex = 0;
        this.words = words;
        this.nodes = nodes;
    }
}
