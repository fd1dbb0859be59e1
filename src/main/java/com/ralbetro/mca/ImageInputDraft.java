package com.ralbetro.mca;

/** The image input draft that ChatActionHandler holds as inputDraft. Its Java callers only hold and pass it on. */
public final class ImageInputDraft {
}
