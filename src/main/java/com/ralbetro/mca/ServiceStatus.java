package com.ralbetro.mca;

/** Receives progress of a service operation: done and total amounts, a state name, and whether it runs. */
public interface ServiceStatus {
    void update(long done, long total, String state, boolean active);
}
