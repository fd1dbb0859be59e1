package com.ralbetro.mca;

/** The install check result that ImageActionHandler holds as checkResult. Its Java callers only hold and pass it on. */
public final class InstallCheckResult {
}
