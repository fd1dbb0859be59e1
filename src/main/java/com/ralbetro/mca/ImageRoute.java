package com.ralbetro.mca;

/** The image route that LocalImagePromptTokenizerDescriptor holds as route. Its Java callers only hold and pass it on. */
public final class ImageRoute {
}
