/*
 * Immutable parameter set for one image generation run: output width and height, step and thread
 * counts, seed, CFG scale, sampler, backend and token-embedding mode strings, an integer memory
 * mode and a useCfg flag. The constructor stores every value without checks, so any range limits
 * are left to the code that builds or consumes it. equals and hashCode cover all eleven fields in
 * declaration order, so two runs with identical settings compare equal.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.localapi.Utils;
import app.runtime3.StringFormatter;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class QnnImageGenerationContract {
    public final int width;
    public final int height;
    public final int steps;
    public final int threads;
    public final int seed;
    /**
     * Stored independently of useCfg; this class does not tie the two together.
     */
    public final double cfgScale;
    public final String sampleMethod;
    public final String backendMode;
    public final String tokenEmbeddingMode;
    public final int memoryMode;
    /**
     * Compared and hashed separately from cfgScale.
     */
    public final boolean useCfg;

    /**
     * All eleven arguments are stored as given: no null checks on the three strings and no range
     * checks on the numbers.
     */
    public QnnImageGenerationContract(int width, int height, int steps, int threads, int seed, double cfgScale, String sampleMethod, String backendMode, String tokenEmbeddingMode, int memoryMode, boolean useCfg) {
        this.width = width;
        this.height = height;
        this.steps = steps;
        this.threads = threads;
        this.seed = seed;
        this.cfgScale = cfgScale;
        this.sampleMethod = sampleMethod;
        this.backendMode = backendMode;
        this.tokenEmbeddingMode = tokenEmbeddingMode;
        this.memoryMode = memoryMode;
        this.useCfg = useCfg;
    }

    /**
     * The only field with an accessor; the others are read directly.
     */
    public final int getSeed() {
        return this.seed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QnnImageGenerationContract)) {
            return false;
        }
        QnnImageGenerationContract qnnImageGenerationContract = (QnnImageGenerationContract) obj;
        if (this.width != qnnImageGenerationContract.width) {
            return false;
        }
        if (this.height != qnnImageGenerationContract.height) {
            return false;
        }
        if (this.steps != qnnImageGenerationContract.steps) {
            return false;
        }
        if (this.threads != qnnImageGenerationContract.threads) {
            return false;
        }
        if (this.seed != qnnImageGenerationContract.seed) {
            return false;
        }
        // Double.compare rather than ==, so two NaN scales count as equal and 0.0 differs from
        // -0.0.
        if (Double.compare(this.cfgScale, qnnImageGenerationContract.cfgScale) != 0) {
            return false;
        }
        if (!ee.l_2.e(this.sampleMethod, qnnImageGenerationContract.sampleMethod)) {
            return false;
        }
        if (!ee.l_2.e(this.backendMode, qnnImageGenerationContract.backendMode)) {
            return false;
        }
        if (!ee.l_2.e(this.tokenEmbeddingMode, qnnImageGenerationContract.tokenEmbeddingMode)) {
            return false;
        }
        if (this.memoryMode != qnnImageGenerationContract.memoryMode) {
            return false;
        }
        return this.useCfg == qnnImageGenerationContract.useCfg;
    }

    /**
     * Starts from width * 31 and folds height, steps, threads, seed, cfgScale, the three strings
     * and memoryMode with multiplier 31. It then adds useCfg's Boolean hash without a further
     * multiply.
     */
    public final int hashCode() {
        int textHash = HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(StringFormatter.combineDouble(this.cfgScale, ComposeUtilsKt.hashCombine(this.seed, ComposeUtilsKt.hashCombine(this.threads, ComposeUtilsKt.hashCombine(this.steps, ComposeUtilsKt.hashCombine(this.height, Integer.hashCode(this.width) * 31, 31), 31), 31), 31), 31), 31, this.sampleMethod), 31, this.backendMode), 31, this.tokenEmbeddingMode);
        return Boolean.hashCode(this.useCfg) + ComposeUtilsKt.hashCombine(this.memoryMode, textHash, 31);
    }

    /**
     * Prints all eleven fields in declaration order, ending with useCfg and the closing
     * parenthesis.
     */
    public final String toString() {
        StringBuilder sb = HashUtils.builderOfInts(this.width, "QnnImageGenerationContract(width=", ", height=", ", steps=", this.height);
        StringFormatter.appendInts(sb, this.steps, ", threads=", this.threads, ", seed=");
        sb.append(this.seed);
        sb.append(", cfgScale=");
        sb.append(this.cfgScale);
        StringBuilderUtils.appendAll(sb, ", sampleMethod=", this.sampleMethod, ", backendMode=", this.backendMode);
        StringFormatter.appendStringAndInt(sb, this.memoryMode, ", tokenEmbeddingMode=", this.tokenEmbeddingMode, ", memoryMode=");
        return Utils.appendBoolean(sb, ", useCfg=", this.useCfg, ")");
    }
}
