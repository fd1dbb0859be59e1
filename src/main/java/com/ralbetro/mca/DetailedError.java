/*
 * Keeps the first argument as detail and passes the second, with null, to StateWrapperException.
 */
package com.ralbetro.mca;

public final class DetailedError extends StateWrapperException {
    public final String detail;

    public DetailedError(String str, String str2) {
        super(str2, null);
        this.detail = str;
    }
}
