/** Stands for BouncyCastle's XMSS private key state (parameters, index, layer, seeds, root) under the app's name KeyState (stand-in: a plain holder). */
package com.ralbetro.mca;

import app.keyparams.KeyParameters;

public final class KeyState {
    public final KeyParameters parameters;
    public final long index;
    public final int level;
    public final byte[] seed;
    public final byte[] prfKey;
    public final byte[] publicSeed;
    public final byte[] root;

    public KeyState(KeyParameters parameters, long index, int level, byte[] seed, byte[] prfKey, byte[] publicSeed, byte[] root) {
        this.parameters = parameters;
        this.index = index;
        this.level = level;
        this.seed = seed;
        this.prfKey = prfKey;
        this.publicSeed = publicSeed;
        this.root = root;
    }
}
