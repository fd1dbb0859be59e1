/*
 * Holds the fixed width×height presets for image generation, builds their display strings once
 * when the class loads, and checks or explains whether custom dimensions fit the shape rules.
 */
package com.ralbetro.mca;

import hashing.HashUtils;
import java.util.List;
import kotlin.Pair;

public abstract class ImageSizePresets {
    public static final List allowedSizes;
    public static final List highResSizePairs;
    public static final String highResSizesText;
    public static final List sizePairs;
    public static final String supportedSizesText;

    static {
        // Twenty-one presets, each side a multiple of 32 between 256 and 672, mostly as swapped
        // portrait/landscape pairs; sizePairs and allowedSizes share this one list.
        List listOfElements = ad.n0_2.P(new Pair[]{new Pair(512, 512), new Pair(576, 448), new Pair(448, 576), new Pair(640, 416), new Pair(416, 640), new Pair(672, 384), new Pair(384, 672), new Pair(384, 384), new Pair(448, 320), new Pair(320, 448), new Pair(480, 320), new Pair(320, 480), new Pair(512, 288), new Pair(288, 512), new Pair(320, 320), new Pair(384, 288), new Pair(288, 384), new Pair(384, 256), new Pair(256, 384), new Pair(416, 256), new Pair(256, 416)});
        sizePairs = listOfElements;
        allowedSizes = listOfElements;
        List take = od.p_2.p1(listOfElements, 7);
        List sampleList = od.p_2.l1(allowedSizes, ge.a_2.S0(7, 14));
        List takeLast = od.p_2.I0(allowedSizes, 14);
        od.p_2.T0(od.c0_2.Q(new Pair[]{new Pair("Standard", take), new Pair("Fast", sampleList), new Pair("Tiny", takeLast)}).entrySet(), "；", null, null, new TextFormatter(1), 30);
        supportedSizesText = od.p_2.T0(allowedSizes, "、", null, null, new TextFormatter(2), 30);
        // The seven high-resolution sizes are kept apart from allowedSizes; describeInvalidSize
        // lists them as needing a different runtime bundle.
        List listOfElements2 = ad.n0_2.P(new Pair[]{new Pair(2048, 2048), new Pair(2400, 1792), new Pair(1792, 2400), new Pair(2528, 1696), new Pair(1696, 2528), new Pair(2752, 1536), new Pair(1536, 2752)});
        highResSizePairs = listOfElements2;
        highResSizesText = od.p_2.T0(listOfElements2, "、", null, null, new TextFormatter(3), 30);
    }

    public static boolean isValidDimensions(int i, int i2) {
        // The product is taken in long so large sides cannot overflow int before the limit check;
        // e.g. 512×288 passes, while 500×512 fails because 500 % 32 is 20.
        return i >= 256 && i2 >= 256 && i % 32 == 0 && i2 % 32 == 0 && ((long) i) * ((long) i2) <= 2147483647L;
    }

    public static String describeInvalidSize(int i, int i2) {
        StringBuilder sb = new StringBuilder();
        sb.append(i);
        sb.append("×");
        sb.append(i2);
        // The message says the size breaks the shape rules (both sides at least 256 and multiples
        // of 32, pixel total within the int maximum) and offers the presets.
        sb.append(" 不符合当前 Qwen-Image-2.1 MNN 形状规则：宽高至少 256 且均为 32 的倍数，像素总量不超过 2147483647。可选择推荐预设：");
        sb.append(supportedSizesText);
        return HashUtils.appendAndBuild(sb, "。官方原始模型的 2K 示例（", highResSizesText, "）需要另一套高分辨率运行包。");
    }
}
