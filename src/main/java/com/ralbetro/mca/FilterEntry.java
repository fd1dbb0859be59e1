package com.ralbetro.mca;

/** The filter entry ErrorMessageMapper works with. Its Java callers only hold and pass it on. */
public final class FilterEntry {
}
