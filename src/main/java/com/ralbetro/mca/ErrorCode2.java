package com.ralbetro.mca;

/** The error code2 that RejectedResult holds as code. Its Java callers only hold and pass it on. */
public final class ErrorCode2 {
}
