package com.ralbetro.mca;

/** The decoder session that GenerateImageContinuation holds as decoderSession. Its Java callers only hold and pass it on. */
public final class DecoderSession {
}
