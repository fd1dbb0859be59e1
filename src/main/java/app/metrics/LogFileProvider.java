package app.metrics;

import android.content.Context;

import com.ralbetro.mca.McaServiceHub;

import java.io.File;

import nd.p_2;

/**
 * kind 0 supplies the logs directory; any other value supplies the runtime JSONL file inside
 * the logs directory (the hub's secondary, kind 0's lazy value).
 */
public final class LogFileProvider implements app.callbacks.ValueSupplier {
    public final int kind;
    public final McaServiceHub hub;

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                File file = new File(((Context) hub.context).getFilesDir(), "logs");
                // The result of mkdirs is ignored, so the File is returned even if creation fails.
                file.mkdirs();
                return file;
            default:
                return new File((File) ((p_2) hub.secondary).getValue(), "mca-runtime.jsonl");
        }
    }

    public LogFileProvider(McaServiceHub mcaServiceHub, int kind) {
        this.kind = kind;
        this.hub = mcaServiceHub;
    }
}
