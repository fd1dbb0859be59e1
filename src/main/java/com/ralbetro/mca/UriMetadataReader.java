package com.ralbetro.mca;

import android.app.Application;

/**
 * Reads picked documents through the application's content resolver for imports (world books,
 * local models). kind selects which import it serves.
 */
public final class UriMetadataReader {
    public final Application application;
    public final int kind;

    public UriMetadataReader(Application application, int kind) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        this.kind = kind;
    }
}
