/*
 * Reads and writes a PrefixCacheTelemetryState as JSON in a single file under the application's
 * files directory. load falls back to a new default state when the file is absent, when its text
 * passes the ah.q_2.J0 test, when ImageSupport.readPromptCacheStats returns null, or when the
 * attempt throws. save writes the JSON through a temporary file and a rename.
 */
package com.ralbetro.mca;

import android.app.Application;

import java.io.File;
import java.nio.charset.Charset;

import org.json.JSONObject;

public final class PrefixCacheTelemetryStore {
    public final File file;
    public final Object lock;

    public PrefixCacheTelemetryStore(Application application) {
        this.file = new File(application.getFilesDir(), "prefix_cache_telemetry.json");
        this.lock = new Object();
    }

    public final PrefixCacheTelemetryState load() {
        Object result;
        File file = this.file;
        try {
            if (!file.isFile()) {
                return new PrefixCacheTelemetryState();
            }
            String readText = zd.k_2.K(file, ah.a_2.a);
            if (ah.q_2.J0(readText)) {
                return new PrefixCacheTelemetryState();
            }
            int defaultReasonIndex = PrefixCacheTelemetryState.defaultReasonIndex;
            PrefixCacheTelemetryState parseCacheStats = ImageSupport.readPromptCacheStats(new JSONObject(readText));
            if (parseCacheStats == null) {
                parseCacheStats = new PrefixCacheTelemetryState();
            }
            result = parseCacheStats;
        } catch (Throwable th) {
            result = a.a_2.s(th);
        }
        // An nd.m_2 result is replaced by a default state, and any other result is cast and
        // returned, so callers always receive a PrefixCacheTelemetryState object.
        return (PrefixCacheTelemetryState) (result instanceof nd.m_2 ? new PrefixCacheTelemetryState() : result);
    }

    public final void save(PrefixCacheTelemetryState prefixCacheTelemetryState) {
        File file = this.file;
        try {
            File parentFile = file.getParentFile();
            // With no parent directory, nothing is written at all.
            if (parentFile != null) {
                parentFile.mkdirs();
                String jSONObject = prefixCacheTelemetryState.toJson().toString();
                ee.l_2.h("toString(...)", jSONObject);
                // Write to a temporary file first, then move it over the target.
                File file2 = new File(parentFile, "prefix_cache_telemetry.json.tmp");
                Charset charset = ah.a_2.a;
                zd.k_2.R(file2, jSONObject, charset);
                // If the rename fails, the same JSON is written straight to the target and the
                // temporary file is then deleted, so the target still gets the new text but
                // without the one-step swap.
                if (!file2.renameTo(file)) {
                    zd.k_2.R(file, jSONObject, charset);
                    file2.delete();
                }
            }
        } catch (Throwable th) {
            // The caught throwable is passed to a.a_2.s and the result is dropped; save reports
            // nothing back to its caller.
            a.a_2.s(th);
        }
    }
}
