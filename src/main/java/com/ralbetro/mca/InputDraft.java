package com.ralbetro.mca;

/** The input draft that AssistantImageToolController holds as inputDraft. Its Java callers only hold and pass it on. */
public final class InputDraft {
}
