package com.ralbetro.mca;

import java.util.List;

/**
 * The execution assets a textual-inversion run is bound to: the prompt fingerprint of the image
 * profile they were bound under (ModelSpec's prompt-language fingerprint, which ModelSpec hands out
 * instead of a freshly computed one while the binding holds) and the asset files themselves
 * (TextualInversionAssetDescriptor: label, absolute path, size, SHA-256, file key, modification
 * time), which TextualInversionLoader opens and binds one by one. Worked out from ModelSpec and
 * TextualInversionLoader.
 */
public final class TextualInversionExecutionAssetBinding {
    public final String profilePromptFingerprint;
    public final List<TextualInversionAssetDescriptor> assets;

    public TextualInversionExecutionAssetBinding(String profilePromptFingerprint, List<TextualInversionAssetDescriptor> assets) {
        ee.l_2.i("profilePromptFingerprint", profilePromptFingerprint);
        ee.l_2.i("assets", assets);
        this.profilePromptFingerprint = profilePromptFingerprint;
        this.assets = assets;
    }

    /** Kotlin's property getter, for the loader's assetBinding?.assets. */
    public final List<TextualInversionAssetDescriptor> getAssets() {
        return this.assets;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextualInversionExecutionAssetBinding)) {
            return false;
        }
        TextualInversionExecutionAssetBinding other = (TextualInversionExecutionAssetBinding) obj;
        return ee.l_2.e(this.profilePromptFingerprint, other.profilePromptFingerprint) && ee.l_2.e(this.assets, other.assets);
    }

    @Override
    public final int hashCode() {
        return this.assets.hashCode() + (this.profilePromptFingerprint.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TextualInversionExecutionAssetBinding(profilePromptFingerprint=" + this.profilePromptFingerprint + ", assets=" + this.assets + ")";
    }
}
