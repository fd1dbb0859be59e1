package com.ralbetro.mca;

/** The prompt mode that RequestContinuation holds as mode. Its Java callers only hold and pass it on. */
public final class PromptMode {
}
