package com.ralbetro.mca;

/** The run settings that SuspendSession holds as runSettings. Its Java callers only hold and pass it on. */
public final class RunSettings {
}
