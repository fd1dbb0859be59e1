package app.chat.ui;

import androidx.compose.runtime.z2_2;

import app.localapi.DefaultValueProvider;

/** Holds the composition local of the current record; with none provided it reads null (DefaultValueProvider(18)). */
public final class LocalRecordHolder {
    public static final z2_2 INSTANCE = new z2_2(new DefaultValueProvider(18));

    private LocalRecordHolder() {
    }
}
