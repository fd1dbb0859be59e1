package com.ralbetro.mca;

/** The decoder session that ImageGenerationContinuation2 holds as decoderSession. Its Java callers only hold and pass it on. */
public final class DecoderSession {
}
