package com.ralbetro.mca;

/**
 * A tuning run's context as its stage log lines read it (ModelFileUpdate kind 22: "<prefix>：开始 <stage> 阶段；…"):
 * the prefix naming the run. Kind 22 is built nowhere, so prefix is the one member its reader shows.
 */
public final class TuningContext {
    public final String prefix;

    public TuningContext(String prefix) {
        ee.l_2.i("prefix", prefix);
        this.prefix = prefix;
    }

    @Override
    public String toString() {
        return "TuningContext(prefix=" + this.prefix + ")";
    }
}
