package com.ralbetro.mca;

/** The pending action that g0_2 holds as pendingAction. Its Java callers only hold and pass it on. */
public class PendingAction {
}
