package com.ralbetro.mca;

/** The history snapshot that TwoArgFunctionReference holds as historySnapshot. Its Java callers only hold and pass it on. */
public final class HistorySnapshot {
}
