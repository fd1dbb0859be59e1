package com.ralbetro.mca;

/** The sample items that WebSearchKeyStore holds as saveApiKey. Its Java callers only hold and pass it on. */
public final class SampleItems {
}
