package com.ralbetro.mca;

/** The random generator that ImageSchedulerContract holds as rng. Its Java callers only hold and pass it on. */
public final class RandomGenerator {
}
