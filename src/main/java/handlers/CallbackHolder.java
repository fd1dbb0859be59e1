package handlers;

import app.callbacks.BinaryFunction;

/**
 * A holder of one two-argument callback, replaced as a whole (com.ralbetro.mca.WorkLoadQuery kind 4 writes it, as
 * kind 3 writes a BackHandlerCallback's handler). Kind 4 is built nowhere; callback is the one member it sets.
 */
public class CallbackHolder {
    public BinaryFunction callback;
}
