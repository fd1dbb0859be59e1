package com.ralbetro.mca;

/** Shows a short message to the user. */
public interface MessageHandler {
    void show(String message);
}
