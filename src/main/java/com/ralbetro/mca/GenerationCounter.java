package com.ralbetro.mca;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The number of the latest UI generation (app.ui.ScreenLambda opcode 2 reads latest for a "ui-" call
 * whose id carries no number).
 */
public final class GenerationCounter {
    public final AtomicLong latest = new AtomicLong();
}
