package com.ralbetro.mca;

/** Holds the application for the parts of the container that need a context later. */
public final class AppContextHolder {
    public final McaApplication application;

    public AppContextHolder(McaApplication application) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }
}
