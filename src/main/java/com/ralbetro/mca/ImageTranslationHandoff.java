package com.ralbetro.mca;

/** The image translation handoff that PendingImageTranslation holds as handoff. Its Java callers only hold and pass it on. */
public final class ImageTranslationHandoff {
}
