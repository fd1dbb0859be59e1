package codec3;

public final class SymbolTableBuilder {
    public int startIndex;
    public int endIndex;
    public String[] words;
    public ChainNode[] nodes;

    public SymbolTableBuilder(int startIndex, int endIndex, String[] words, ChainNode[] nodes) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.words = words;
        this.nodes = nodes;
    }
}
