package com.ralbetro.mca;

/** The managed download request TwoArgFunctionReference works with. Its Java callers only hold and pass it on. */
public class ManagedDownloadRequest {
}
