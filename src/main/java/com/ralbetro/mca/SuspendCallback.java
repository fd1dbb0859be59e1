package com.ralbetro.mca;

/** The suspend callback SdxlStageSession works with. Its Java callers only hold and pass it on. */
public final class SuspendCallback {
}
