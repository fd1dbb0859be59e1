package com.ralbetro.mca;

/** The edit that ComposeContentLambda3 holds as edit. Its Java callers only hold and pass it on. */
public final class Edit {
}
