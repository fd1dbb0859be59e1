package com.ralbetro.mca;

/** The pick handler that g0_2 holds as pickHandler. Its Java callers only hold and pass it on. */
public final class PickHandler {
}
