package com.ralbetro.core.nativebridge;

public final class R {
    private R() {
    }
}
