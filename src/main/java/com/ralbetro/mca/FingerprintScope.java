package com.ralbetro.mca;

/** What a model fingerprint was taken over; the resolver input's default is the model's primary file. */
public enum FingerprintScope {
    PRIMARY_FILE;

}
