package com.ralbetro.mca;

/** Receives text typed or produced for an input. */
public interface TextReceiver {
    void receive(String text);
}
