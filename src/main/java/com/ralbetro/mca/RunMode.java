package com.ralbetro.mca;

/** Shows the messages of a run to the user. */
public interface RunMode {
    /** The result is the sink's own (a function reference gives its call's result); callers ignore it. */
    Object showMessage(String message);
}
