package com.ralbetro.mca;

/** The entry event that ScreenLambda holds as event. Its Java callers only hold and pass it on. */
public final class EntryEvent {
}
