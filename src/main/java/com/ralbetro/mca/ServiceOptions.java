package com.ralbetro.mca;

/** The service options that LocalChatRuntimeTask holds as serviceOptions. Its Java callers only hold and pass it on. */
public final class ServiceOptions {
}
