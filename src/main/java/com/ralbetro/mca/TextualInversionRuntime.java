package com.ralbetro.mca;

/** The textual inversion runtime that TextualInversionBinding holds as runtime. Its Java callers only hold and pass it on. */
public final class TextualInversionRuntime {
}
