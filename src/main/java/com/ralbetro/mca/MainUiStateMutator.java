package com.ralbetro.mca;

/** One change of the main UI state: gives the next state from the current one. */
public interface MainUiStateMutator {
    MainUiState mutate(MainUiState state);
}
