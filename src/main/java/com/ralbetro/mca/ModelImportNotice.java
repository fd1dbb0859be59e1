package com.ralbetro.mca;

/**
 * The notice TwoArgFunctionReference 13 puts into the import host's store when imports are locked (kind 29). Its
 * text is in no file of the tree, so the slot stays empty: the update gives the slice back unchanged.
 */
public final class ModelImportNotice implements de.k_2 {
    public final int kind;

    public ModelImportNotice(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object slice) {
        return slice;
    }
}
