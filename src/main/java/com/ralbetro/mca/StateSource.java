package com.ralbetro.mca;

/** Gives the current main UI state. */
public interface StateSource {
    MainUiState getValue();
}
