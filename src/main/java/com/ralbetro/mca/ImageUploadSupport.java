/*
 * Holds two regex patterns over image-upload text and builds image file names. A name is the
 * prefix passed through ah.q_2.j1 with 120, a dot, then the id reduced to permitted characters.
 */
package com.ralbetro.mca;

import ah.Regex;
import app.runtime3.StringFormatter;

public abstract class ImageUploadSupport {
    public static final Regex visionPlaceholderPattern = new Regex("\\s*（当前文本模型会收到图片占位信息；完整识图能力后续接入多模态模型。）");
    public static final Regex imageUploadTagPattern = new Regex("【上传图片：([^】]+)】(?:\\s*\\n描述：[^\\n]+)?\\s*\\n(\\S+)");

    public static final String buildImageFileName(String imagePrefix, String imageId) {
        String safeId = ah.q_2.j1(120, imagePrefix);
        StringBuilder safePrefix = new StringBuilder();
        for (int i = 0; i < imageId.length(); i++) {
            char c = imageId.charAt(i);
            // Only letters, digits and characters that t0 accepts against "._:-" survive. Spaces
            // and slashes in the id are dropped.
            if (Character.isLetterOrDigit(c) || ah.q_2.t0("._:-", c)) {
                safePrefix.append(c);
            }
        }
        String value = safePrefix.toString();
        String str = ah.q_2.j1(128, value);
        // When J0 holds for the filtered id, for example when every character was removed, the
        // name falls back to "image".
        if (ah.q_2.J0(str)) {
            str = "image";
        }
        return StringFormatter.join(safeId, ".", str);
    }
}
