package com.ralbetro.mca;

/** A running task that can be asked to stop. */
public interface StoppableTask {
    void requestStop();
}
