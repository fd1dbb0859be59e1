package lists;

/** A list of items as codec2.CodecWrapper.canReuseAt reads it: its entries array. Nothing in the tree builds one. */
public final class ItemList {
    public final Object[] entries;

    public ItemList(Object[] entries) {
        this.entries = entries;
    }
}
