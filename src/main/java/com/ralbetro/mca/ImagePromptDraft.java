package com.ralbetro.mca;

/** The image prompt draft that ChatSendContinuation holds as imagePromptDraft. Its Java callers only hold and pass it on. */
public final class ImagePromptDraft {
}
