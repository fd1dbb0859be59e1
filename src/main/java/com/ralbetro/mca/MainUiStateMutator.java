package com.ralbetro.mca;

/**
 * The main UI state as a reducer store's dispatch hands it back after an update
 * (MainViewModelActionReference keeps it in a local it never reads); MainUiState is one.
 */
public interface MainUiStateMutator {
}
