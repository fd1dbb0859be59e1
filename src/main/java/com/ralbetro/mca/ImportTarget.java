package com.ralbetro.mca;

/** The import target that ImportContinuation holds as importTarget. Its Java callers only hold and pass it on. */
public final class ImportTarget {
}
