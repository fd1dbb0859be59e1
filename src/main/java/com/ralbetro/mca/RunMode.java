package com.ralbetro.mca;

/** Shows the messages of a run to the user. */
public interface RunMode {
    void showMessage(String message);
}
