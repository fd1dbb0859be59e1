package com.ralbetro.mca;

/** The encoder session that GenerateImageContinuation holds as encoderSession. Its Java callers only hold and pass it on. */
public final class EncoderSession {
}
