package com.ralbetro.mca;

/** The entry label that ScreenLambda holds as label. Its Java callers only hold and pass it on. */
public final class EntryLabel {
}
