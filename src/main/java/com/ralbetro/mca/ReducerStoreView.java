package com.ralbetro.mca;

/** The slice store as AppContainer holds it (view = root.select(reader, writer)); ReducerStore is the class. */
public interface ReducerStoreView {
}
