package com.ralbetro.mca;

/** An image's place in its batch: index from 0, of count. */
public final class BatchInfo {
    public final int index;
    public final int count;

    public BatchInfo(int index, int count) {
        this.index = index;
        this.count = count;
    }

    @Override
    public final String toString() {
        return "BatchInfo(index=" + this.index + ", count=" + this.count + ")";
    }
}
