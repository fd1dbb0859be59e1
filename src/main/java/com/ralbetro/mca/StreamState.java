package com.ralbetro.mca;

/**
 * Thrown when a collected chat stream reports an error; it carries the stream's raw message, with no
 * prefix or code attached.
 */
public final class StreamState extends IllegalStateException {

    public StreamState(String message) {
        super(message);
    }
}
