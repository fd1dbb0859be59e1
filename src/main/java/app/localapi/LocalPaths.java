/*
 * Decides whether a string looks like a local file location by testing it against fixed markers,
 * scheme prefixes, a drive-letter pattern and a list of device directory names.
 */
package app.localapi;

import ah.Regex;
import ee.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class LocalPaths {
   public static final Regex windowsDrivePattern = new Regex("(?<![A-Za-z0-9])[A-Za-z]:[\\\\/](?![\\\\/])");

   public static final boolean isLocalPath(String value) {
      Intrinsics.i("<this>", value);
      String text = value;
      boolean result;
      if (!ah.x_2.m0(text, "/", false) && !ah.x_2.m0(text, "\\\\", false) && !ah.q_2.s0(text, "file:", true) && !ah.q_2.s0(text, "content:", true) && !ah.q_2.s0(text, "android.resource:", true) && !windowsDrivePattern.a(text)) {
         // Locale.ROOT keeps lower-casing independent of the device locale before the directory
         // names are compared.
         String lower = text.toLowerCase(Locale.ROOT);
         Intrinsics.h("toLowerCase(...)", lower);
         List directories = ad.n0_2.P(new String[]{"/data/", "/storage/", "/sdcard/", "/mnt/", "/cache/", "/tmp/"});
         if (!directories.isEmpty()) {
            Iterator iterator = directories.iterator();

            while (iterator.hasNext()) {
               if (ah.q_2.s0(lower, (CharSequence)iterator.next(), false)) {
                  return true;
               }
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
