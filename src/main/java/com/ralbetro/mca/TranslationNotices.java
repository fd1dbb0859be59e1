package com.ralbetro.mca;

import common.ImageGenerationRequest;
import java.util.List;

public abstract class TranslationNotices {
    public static final List NOTICES;

    static {
        // Each OfflinePromptTranslationNoticeDeclaration ties a translation component's source, commit and license to its notice
        // file, bundled path, a long and a 64-hex-digit value. Changing a bundled notice means
        // updating its entry.
        NOTICES = ImageGenerationRequest.listOfElements(new OfflinePromptTranslationNoticeDeclaration[]{new OfflinePromptTranslationNoticeDeclaration(4603L, new OfflinePromptTranslationProvenance("facebook/m2m100_418M", "55c2e61bbf05dfb8d7abccdc3fae6fc8512fd636", "MIT"), "NOTICE.facebook-m2m100-418m-MIT.txt", "translation/NOTICE.facebook-m2m100-418m-MIT.txt", "1fd660f130aedc5ecf1796b47ab47d43d3c4b36541f5387b7adb3df75cb5dfdb"), new OfflinePromptTranslationNoticeDeclaration(1099L, new OfflinePromptTranslationProvenance("CrispStrobe/CrispASR", "7ed71ce78720650d362c202e43ce6a7ddfec71a8", "MIT"), "NOTICE.crispstrobe-crispasr-MIT.txt", "translation/NOTICE.crispstrobe-crispasr-MIT.txt", "bcd8ec749126d45cb06737d0690295d73df4b6e7e194205bcf91190368f27285")});
    }

}
