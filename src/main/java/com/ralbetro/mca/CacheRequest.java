package com.ralbetro.mca;

import java.util.Comparator;
import java.util.Locale;

/**
 * The orders the contract and prompt texts are built in, one per kind: 7 prompt spans by their
 * offset in the prompt; 24 and 27 languages by name; 25 and 26 profile assets by their path (with
 * '/' separators, lower-cased under Locale.ROOT), then fingerprint; 28 prompt-to-encoder entries by
 * role name, then the same asset key.
 */
public final class CacheRequest implements Comparator {
    public final int kind;

    public CacheRequest(int kind) {
        this.kind = kind;
    }

    private static String assetPath(ImageProfileAsset asset) {
        return asset.relativePath.replace('\\', '/').toLowerCase(Locale.ROOT);
    }

    private static int compareAssets(ImageProfileAsset a, ImageProfileAsset b) {
        int result = assetPath(a).compareTo(assetPath(b));
        if (result != 0) {
            return result;
        }
        return a.fingerprint.toLowerCase(Locale.ROOT).compareTo(b.fingerprint.toLowerCase(Locale.ROOT));
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 7:
                return Integer.compare(((ProtectedPromptSpan) a).originalOffset, ((ProtectedPromptSpan) b).originalOffset);
            case 24:
            case 27:
                return ((LanguageCode) a).name().compareTo(((LanguageCode) b).name());
            case 25:
            case 26:
                return compareAssets((ImageProfileAsset) a, (ImageProfileAsset) b);
            case 28: {
                ImagePromptToEncoderAsset first = (ImagePromptToEncoderAsset) a;
                ImagePromptToEncoderAsset second = (ImagePromptToEncoderAsset) b;
                int result = first.role.name().compareTo(second.role.name());
                return result != 0 ? result : compareAssets(first.asset, second.asset);
            }
            default:
                throw new IllegalArgumentException("unknown order " + this.kind);
        }
    }
}
