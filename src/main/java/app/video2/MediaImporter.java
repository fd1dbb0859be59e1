package app.video2;

import android.content.Context;

/**
 * Copies a video job's bound input artifacts (content:// documents or absolute file paths) into the job's own files:
 * app.importer.AgentSuspendTask kind 5 opens the source through this importer's context, copies at most 32 MiB and
 * checks the binding's expected SHA-256. Only the context is read; kind 5 is built nowhere.
 */
public final class MediaImporter {
    public final Context context;

    public MediaImporter(Context context) {
        this.context = context;
    }
}
