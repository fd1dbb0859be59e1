package com.ralbetro.mca;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Where a world book or imported content applies: everywhere, to one assistant, or to one chat.
 * The wire value is what previews, saved state and settings store.
 */
public enum ScopeKind {
    GLOBAL("global"),
    ASSISTANT("assistant"),
    CHAT("chat");

    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String value;
    public final String id;
    public final String key;
    public final String wireValue;

    ScopeKind(String value) {
        this.value = value;
        this.id = value;
        this.key = value;
        this.wireValue = value;
    }

    public final String getKey() {
        return this.key;
    }

    /** Same rule as EnumParsers.findScope: trimmed, case ignored; null, blank or unknown is GLOBAL. */
    public static ScopeKind fromKey(String key) {
        if (key != null) {
            String k = key.trim();
            for (ScopeKind kind : values()) {
                if (kind.value.equalsIgnoreCase(k)) {
                    return kind;
                }
            }
        }
        return GLOBAL;
    }

    /** The scope stored in a world book's JSON, by the same rule as fromKey. */
    public static ScopeKind fromWire(String value) {
        return fromKey(value);
    }
}
