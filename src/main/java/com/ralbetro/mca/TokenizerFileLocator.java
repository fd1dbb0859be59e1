package com.ralbetro.mca;

import java.io.File;
import java.io.IOException;

/**
 * The tokenizer file a text encoder's language evidence names (TokenCountCoroutine: signed evidence picks the
 * tokenizer it was proven with): the first of the evidence's assets (ImageTextEncoderLanguageEvidence.assetNames)
 * whose file name is tokenizer.json, resolved inside the bundle directory. Throws when the evidence names none or
 * the file is missing or outside the bundle; the caller takes that as a missing tokenizer.
 */
public final class TokenizerFileLocator {
    private TokenizerFileLocator() {
    }

    public static File locate(File bundleDir, ImageTextEncoderLanguageEvidence evidence) throws IOException {
        String prefix = bundleDir.getCanonicalPath() + File.separator;
        for (Object item : evidence.assetNames()) {
            if (item == null) {
                continue;
            }
            String relativePath = ((ImageProfileAsset) item).relativePath;
            if (relativePath == null || !new File(relativePath).getName().equals("tokenizer.json")) {
                continue;
            }
            File file = new File(bundleDir, relativePath).getCanonicalFile();
            if (file.isFile() && file.getPath().startsWith(prefix)) {
                return file;
            }
        }
        throw new IllegalStateException("The text encoder evidence names no tokenizer.json in the bundle.");
    }
}
