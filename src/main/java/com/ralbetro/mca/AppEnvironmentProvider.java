package com.ralbetro.mca;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import app.callbacks.ValueSupplier;
import app.inference.PrefixCacheStore;
import inference.QairtSmokeState;
import app.inference.RuntimeManager;
import internal.Intrinsics;
import io.FileText;
import java.io.File;
import java.util.List;
import results.ResultUtils;
import nd.m_2;
import text.Charsets;
import text.StringUtils;
import util.HashUtils;

public final class AppEnvironmentProvider implements ValueSupplier {
    public final int kind;
    public final RuntimeManager runtimeManager;

    public AppEnvironmentProvider(RuntimeManager runtimeManager, int kind) {
        this.kind = kind;
        this.runtimeManager = runtimeManager;
    }

    @Override
    public final Object get() {
        Object noBackupFilesDir;
        int i=this.kind;
        RuntimeManager manager=this.runtimeManager;
        switch (i) {
            case 0:
                return manager.getRuntimeStats();
            case 1:
                Context appContext = manager.appContext;
                try {
                    noBackupFilesDir = appContext.getNoBackupFilesDir();
                }
                catch (Throwable e) {
                    noBackupFilesDir = ResultUtils.createFailure(e);
                }
                if (noBackupFilesDir instanceof m_2) {
                    noBackupFilesDir = null;
                }
                File file = (File) noBackupFilesDir;
                if (file != null) {
                    return new PrefixCacheStore(new File(file, "mca_llama_prefix_cache/v1"));
                }
                return new PrefixCacheStore(new File(appContext.getFilesDir(), "mca_llama_prefix_cache/v1"));
            default:
                String string;
                Context context = manager.appContext;
                Intrinsics.checkNotNullExpressionValue("appContext", context);
                List entries = QairtSmokeState.entries;
                String smokeProcessName = HashUtils.concat(context.getPackageName(), ":qairt_smoke");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    string = Application.getProcessName();
                } else {
                    // Older releases expose the process name only through the NUL-terminated cmdline file.
                    Object cmdlineResult;
                    try {
                        string = FileText.readText(new File("/proc/self/cmdline"), Charsets.UTF_8);
                        cmdlineResult = StringUtils.substringBefore('\u0000', string, string);
                    }
                    catch (Throwable e) {
                        cmdlineResult = ResultUtils.createFailure(e);
                    }
                    if ((cmdlineResult instanceof m_2)) {
                        cmdlineResult = "";
                    }
                    string = (String) cmdlineResult;
                }
                return Boolean.valueOf(Intrinsics.areEqual(string, smokeProcessName));
        }
    }

}
