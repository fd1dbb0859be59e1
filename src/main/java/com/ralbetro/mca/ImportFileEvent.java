package com.ralbetro.mca;

/**
 * The state updates TwoArgFunctionReference 13 puts into the import host's store for a picked file: kind 0 the pick
 * is not a content URI, 1 its file name is not a model file, 2 the import starts. Their texts are in no file of the
 * tree, so the slots stay empty: the update gives the slice back unchanged. ModelImportNotice (kind 29) is the same
 * update under its own name.
 */
public class ImportFileEvent implements app.callbacks.UnaryFunction {
    public final int kind;

    public ImportFileEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object slice) {
        return slice;
    }
}
