package com.ralbetro.mca;

/** Receives status lines of the local API and chat routing (reportMessage and c are log under the callers' other names). */
public interface ModelRouter {
    void log(String message);

    default void reportMessage(String message) {
        log(message);
    }

    default void c(String message) {
        log(message);
    }
}
