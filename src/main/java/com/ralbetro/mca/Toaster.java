package com.ralbetro.mca;

/** Shows a short message as a toast. */
public interface Toaster {
    void show(String message);
}
