package com.ralbetro.mca;

/**
 * The state of a one-shot hand-over: pending until it is either transferred or cancelled.
 */
public enum TransferState {
    PENDING,
    TRANSFERRED,
    CANCELLED
}
