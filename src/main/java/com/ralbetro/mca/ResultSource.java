package com.ralbetro.mca;

/** The result source that ResultSupportAwaitContinuation holds as owner. Its Java callers only hold and pass it on. */
public final class ResultSource {
}
