package com.ralbetro.mca;

/**
 * The notice TwoArgFunctionReference 13 puts into the import host's store when imports are locked (kind 29). Its
 * text is in no file of the tree, so the slot stays empty: the same unchanged-slice update as ImportFileEvent.
 */
public final class ModelImportNotice extends ImportFileEvent {
    public ModelImportNotice(int kind) {
        super(kind);
    }
}
