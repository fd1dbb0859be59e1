package com.ralbetro.mca;

/** The managed downloads that TwoArgFunctionReference holds as downloads. Its Java callers only hold and pass it on. */
public final class ManagedDownloads {
}
