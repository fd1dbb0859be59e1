package com.ralbetro.mca;

/** Where an assistant's system prompt came from: the app's default, written by the user, or derived
from an imported character card. Stored by name in conversation snapshots. */
public enum ModelRequest {
    DEFAULT,
    USER,
    IMPORTED_DERIVED;

}
