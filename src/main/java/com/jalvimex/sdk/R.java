package com.jalvimex.sdk;

public final class R {
    private R() {}
}
