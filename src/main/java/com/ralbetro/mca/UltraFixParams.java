package com.ralbetro.mca;

/** The ultra fix params that ContentLambda holds as ultraFixParams. Its Java callers only hold and pass it on. */
public final class UltraFixParams {
}
