package com.ralbetro.mca;

/** The request options that SuspendSession holds as requestOptions. Its Java callers only hold and pass it on. */
public final class RequestOptions {
}
