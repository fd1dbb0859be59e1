package app.models;

/**
 * Where a model record came from; LOCAL marks one found in the app's own storage, HUGGING_FACE a
 * QAIRT bundle downloaded from the hub into the JalviMex model folder (its sourceUri the hub id;
 * com.ralbetro.mca.McaMaintenanceContinuation case 1).
 */
public enum Transcript {
    LOCAL,
    HUGGING_FACE,
    /** A model downloaded from ModelScope (the other hub a DownloadRequest names; com.ralbetro.mca.SourceMapper). */
    MODELSCOPE
}
