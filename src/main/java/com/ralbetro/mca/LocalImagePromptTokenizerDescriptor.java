/*
 * Immutable description of how a local image model tokenizes its prompt. It records the model and
 * bundle it belongs to, the tokenizer backend and diffusion route, an optional tokenizer JSON
 * file, the special token ids, the token limit and whether prompt weighting is on. All ten fields
 * take part in equality and hashing.
 */
package com.ralbetro.mca;

import java.io.File;

/** Describes the prompt tokenizer of a local image model. */
public final class LocalImagePromptTokenizerDescriptor {

    public final String modelKey;
    public final File bundleRoot;
    public final TokenizerBackend backend;
    public final DiffusionBackend route;
    /**
     * tokenizerJsonPath may be null; hashCode maps a null path to 0.
     */
    public final File tokenizerJsonPath;
    public final int bosId;
    public final int eosId;
    public final int padId;
    public final int maxTokens;
    public final boolean promptWeightingEnabled;

    /**
     * The File objects are kept as passed; no path is resolved or checked for existence here.
     */
    public LocalImagePromptTokenizerDescriptor(String modelKey, File bundleRoot, TokenizerBackend backend, DiffusionBackend route, File tokenizerJsonPath, int bosId, int eosId, int padId, int maxTokens, boolean promptWeightingEnabled) {
        this.modelKey = modelKey;
        this.bundleRoot = bundleRoot;
        this.backend = backend;
        this.route = route;
        this.tokenizerJsonPath = tokenizerJsonPath;
        this.bosId = bosId;
        this.eosId = eosId;
        this.padId = padId;
        this.maxTokens = maxTokens;
        this.promptWeightingEnabled = promptWeightingEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalImagePromptTokenizerDescriptor)) {
            return false;
        }
        LocalImagePromptTokenizerDescriptor localImagePromptTokenizerDescriptor = (LocalImagePromptTokenizerDescriptor) obj;
        if (!ee.l_2.e(this.modelKey, localImagePromptTokenizerDescriptor.modelKey)) {
            return false;
        }
        if (!ee.l_2.e(this.bundleRoot, localImagePromptTokenizerDescriptor.bundleRoot)) {
            return false;
        }
        // backend and route are compared with == rather than equals.
        if (this.backend != localImagePromptTokenizerDescriptor.backend) {
            return false;
        }
        if (this.route != localImagePromptTokenizerDescriptor.route) {
            return false;
        }
        if (!ee.l_2.e(this.tokenizerJsonPath, localImagePromptTokenizerDescriptor.tokenizerJsonPath)) {
            return false;
        }
        // The four int fields must match exactly, so descriptors that differ only in maxTokens,
        // such as 77 and 256, are not equal.
        if (this.bosId != localImagePromptTokenizerDescriptor.bosId) {
            return false;
        }
        if (this.eosId != localImagePromptTokenizerDescriptor.eosId) {
            return false;
        }
        if (this.padId != localImagePromptTokenizerDescriptor.padId) {
            return false;
        }
        if (this.maxTokens != localImagePromptTokenizerDescriptor.maxTokens) {
            return false;
        }
        return this.promptWeightingEnabled == localImagePromptTokenizerDescriptor.promptWeightingEnabled;
    }

    @Override
    public final int hashCode() {
        // modelKey, backend and route are hashed by direct hashCode calls, so hashCode needs all
        // three non-null.
        int hashCode = this.modelKey.hashCode() * 31;
        int hashFile = vk.x_2.c(this.bundleRoot, hashCode, 31);
        int hashBackend = (this.backend.hashCode() + hashFile) * 31;
        int hashRoute = (this.route.hashCode() + hashBackend) * 31;
        File file = this.tokenizerJsonPath;
        // File.hashCode derives from the path name, not from the file's contents.
        int hashTokenizer = (hashRoute + (file == null ? 0 : file.hashCode())) * 31;
        // The int fields are folded in the order bosId, eosId, padId, maxTokens, and the Boolean
        // hash of the prompt weighting flag is added last.
        return Boolean.hashCode(this.promptWeightingEnabled) + nb.i_2.a(this.maxTokens, nb.i_2.a(this.padId, nb.i_2.a(this.eosId, nb.i_2.a(this.bosId, hashTokenizer, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LocalImagePromptTokenizerDescriptor(modelKey=");
        sb.append(this.modelKey);
        sb.append(", bundleRoot=");
        sb.append(this.bundleRoot);
        sb.append(", backend=");
        sb.append(this.backend);
        sb.append(", route=");
        sb.append(this.route);
        sb.append(", tokenizerJsonPath=");
        sb.append(this.tokenizerJsonPath);
        sb.append(", bosId=");
        sb.append(this.bosId);
        sb.append(", eosId=");
        s.z_2.y(sb, this.eosId, ", padId=", this.padId, ", maxTokens=");
        sb.append(this.maxTokens);
        sb.append(", promptWeightingEnabled=");
        sb.append(this.promptWeightingEnabled);
        sb.append(")");
        return sb.toString();
    }
}
