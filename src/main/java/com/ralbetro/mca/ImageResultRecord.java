package com.ralbetro.mca;

/** The image result record that ChatSendContinuation holds as imageResultRecord. Its Java callers only hold and pass it on. */
public final class ImageResultRecord {
}
