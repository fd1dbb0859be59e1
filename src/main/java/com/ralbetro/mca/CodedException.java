package com.ralbetro.mca;

/** A worker failure with the machine-readable code its client receives next to the message. */
public final class CodedException extends RuntimeException {
    public final String code;

    public CodedException(String code, String message) {
        super(message);
        ee.l_2.i("code", code);
        this.code = code;
    }
}
