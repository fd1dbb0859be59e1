package com.ralbetro.mca;

/** One read of a ChatStore: the call kind, with its key and filter. */
public final class StoreCall {
    public final int kind;
    public final ChatKey key;
    public final ChatFilter filter;

    public StoreCall(int kind, ChatKey key, ChatFilter filter) {
        this.kind = kind;
        this.key = key;
        this.filter = filter;
    }

    @Override
    public final String toString() {
        return "StoreCall(kind=" + this.kind + ", key=" + this.key + ", filter=" + this.filter + ")";
    }
}
