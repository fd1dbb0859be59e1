package com.ralbetro.mca;

/** The image profile source that ModelSpec holds as primarySource. Its Java callers only hold and pass it on. */
public final class ImageProfileSource {
}
