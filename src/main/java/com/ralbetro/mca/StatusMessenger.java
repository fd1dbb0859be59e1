package com.ralbetro.mca;

/** Shows the status of a running operation. */
public interface StatusMessenger {
    void show(String message);
}
