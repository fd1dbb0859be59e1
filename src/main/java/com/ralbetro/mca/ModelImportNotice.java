package com.ralbetro.mca;

/**
 * The notice TwoArgFunctionReference 13 puts into the textual inversion library's slice while its library is still
 * loading (kind 29): ImportFileEvent's update for that kind (TextualInversionFileMapper 5).
 */
public final class ModelImportNotice extends ImportFileEvent {
    public ModelImportNotice(int kind) {
        super(kind);
    }
}
