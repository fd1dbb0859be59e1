package com.ralbetro.mca;

/** The image options that AssistantImageToolController holds as options. Its Java callers only hold and pass it on. */
public final class ImageOptions {
}
