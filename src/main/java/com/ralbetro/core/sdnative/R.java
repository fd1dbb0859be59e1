package com.ralbetro.core.sdnative;

public final class R {
    private R() {
    }
}
