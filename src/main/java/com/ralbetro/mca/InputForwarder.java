package com.ralbetro.mca;

/** Forwards input text to where it is handled. */
public interface InputForwarder {
    void forward(String text);
}
