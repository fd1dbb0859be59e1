package com.ralbetro.mca;

/** The result holder that MultiTaskLambda holds as callback. Its Java callers only hold and pass it on. */
public final class ResultHolder {
}
