package com.ralbetro.mca;

/** The recovery that FailedState holds as recovery. Its Java callers only hold and pass it on. */
public final class Recovery {
}
