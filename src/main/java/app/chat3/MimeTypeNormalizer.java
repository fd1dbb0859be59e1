/*
 * Turns a raw MIME type string into a normalized image type, or null when it is null or not an
 * accepted image type. The input is cut at its first ';', converted with Locale.US, has
 * "image/jpg" mapped to "image/jpeg", and is finally checked against
 * MaintenanceCode.IMAGE_MIME_TYPE_REGEX.
 */
package app.chat3;

import java.util.Locale;

public final class MimeTypeNormalizer extends ee.j_2 implements app.callbacks.UnaryFunction {
    /**
     * Shared instance whose constructor arguments name MaintenanceCode and the
     * normalizedImageMimeTypeOrNull(String) signature that this function stands for.
     */
    public static final MimeTypeNormalizer NORMALIZER = new MimeTypeNormalizer(1, MaintenanceCode.class, "normalizedImageMimeTypeOrNull", "normalizedImageMimeTypeOrNull(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object c(Object obj) {
        String str;

        String raw = (String) obj;
        ah.o_2 allowedMimeRegex = MaintenanceCode.IMAGE_MIME_TYPE_REGEX;
        // A null input skips all parsing and yields null.
        if (raw != null) {
            // Drops any parameters after ';' before checking the type
            String trimmed = ah.q_2.l1(ah.q_2.f1(';', raw, raw)).toString();
            if (trimmed == null) {
                str = null;
            }
            else {
                // Locale.US keeps the case conversion the same whatever the device locale is.
                Locale locale = Locale.US;
                str = vk.x_2.l(locale, "US", trimmed, locale, "toLowerCase(...)");
                // The alias is rewritten before the regex test, so "IMAGE/JPG; q=1" reaches the
                // regex as "image/jpeg".
                if (str.equals("image/jpg")) {
                    str = "image/jpeg";
                }
                // Any value the regex rejects becomes null rather than being passed through.
                if (!allowedMimeRegex.f(str)) {
                    str = null;
                }
            }
        }
        else {
            str = null;
        }
        return str;
    }

    public MimeTypeNormalizer(int i2, Class cls, String str, String str2, int i3) {
        super(i2, cls, str, str2, i3);
    }
}
