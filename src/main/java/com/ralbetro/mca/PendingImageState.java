package com.ralbetro.mca;

/** The pending image state that CollectContinuation holds as pending. Its Java callers only hold and pass it on. */
public final class PendingImageState {
}
