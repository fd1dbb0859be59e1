package com.ralbetro.mca;

/**
 * The local data operations the view model runs one at a time (MainViewModel.launchExclusive, which
 * Java callers reach as runLocalDataOperation, logs the operation when it starts one). Only the
 * persistent prefix cache operation is named by the code (ChatActionHandler clears that cache
 * through it).
 */
public enum LocalDataOperation {
    PERSISTENT_PREFIX_CACHE
}
