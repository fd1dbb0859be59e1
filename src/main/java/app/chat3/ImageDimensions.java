/*
 * Holds format and scale rules for image inputs. One helper matches a lower-cased format string
 * against a set, and the other turns a width, height and scale into scaled dimensions or null.
 */
package app.chat3;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.importer.SharedHelpers;
import kotlin.Pair;

public abstract class ImageDimensions {
    public static final Set supportedFormats = od.l_2.p1(new String[]{"safetensors", "pytorch", "checkpoint", "binary"});

    /**
     * These values, 2, 3 and 4, are the only scales validatedDimensions accepts.
     */
    public static final List channelCounts = SharedHelpers.listOfElements(new Integer[]{2, 3, 4});

    public static final boolean matchesAnyFormat(ImageTextualInversionUiItem imageTextualInversionUiItem, Set set) {
        ee.l_2.i("<this>", imageTextualInversionUiItem);
        return StringChecks.containsLower(ah.q_2.l1(imageTextualInversionUiItem.format).toString(), Locale.ROOT, "toLowerCase(...)", set);
    }

    public static final Pair validatedDimensions(int width, int height, int scale) {
        Object result;
        // Each side must be from 1 to 2048 and scale must be one of channelCounts, or null comes
        // back at once.
        if (1 > width || width >= 2049 || 1 > height || height >= 2049 || !channelCounts.contains(Integer.valueOf(scale))) {
            return null;
        }
        long widthLong = width;
        long heightLong = height;
        try {
            long area = Math.multiplyExact(widthLong, heightLong);
            int scaledWidth = Math.multiplyExact(width, scale);
            int scaledHeight = Math.multiplyExact(height, scale);
            long scaledArea = Math.multiplyExact((long) scaledWidth, (long) scaledHeight);
            Pair pair = new Pair(Integer.valueOf(scaledWidth), Integer.valueOf(scaledHeight));
            // The limits are inclusive. 1000 by 1000 at scale 4 gives 4000 by 4000 with an area of
            // exactly 16000000, which is accepted. 1024 by 1024 at scale 4 gives 4096 sides but an
            // area of 16777216, so null. 2048 by 2048 fails the 4000000 source-area limit.
            result = (area > 4000000 || scaledWidth > 4096 || scaledHeight > 4096 || scaledArea > 16000000) ? null : pair;
        } catch (Throwable th) {
            // A thrown exception goes through a.a_2.s. A result of type nd.m_2 then becomes null
            // below.
            result = a.a_2.s(th);
        }
        if (result instanceof nd.m_2) {
            return null;
        }
        return (Pair) result;
    }
}
