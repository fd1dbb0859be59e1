/*
 * Owns the background_images folder inside the app's private files directory and creates it when
 * the store is built. It lists the image extensions it accepts and computes a SHA-256 digest of a
 * file by streaming it.
 */
package com.ralbetro.mca;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Set;
import java.util.regex.Pattern;

public final class BackgroundImageStore {
   /**
    * Lower-case extensions only, with no leading dot.
    */
   public static final Set imageExtensions = od.l_2.p1(new String[]{"jpg", "jpeg", "png"});
   public final Context context;
   public final File imageDir;
   /** imageExtensions and imageDir under the names ChatTaskCoroutine reads them by. */
   public static final Set EXTENSIONS = imageExtensions;
   /**
    * The same File object as imageDir.
    */
   public final File directory;

   static {
      Pattern hashPattern = Pattern.compile("[0-9a-f]{64}");
      ee.l_2.h("compile(...)", hashPattern);
   }

   public BackgroundImageStore(McaApplication application) {
      super();
      this.context = application.getApplicationContext();
      File dir = new File(this.context.getFilesDir(), "background_images");
      // mkdirs leaves an existing directory alone, and its result is not checked.
      dir.mkdirs();
      this.imageDir = dir;
      this.directory = dir;
   }

   // Reads the file in chunks and returns its SHA-256 digest formatted as text.
   public static String computeSha256(File file) throws IOException, NoSuchAlgorithmException {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      FileInputStream stream = new FileInputStream(file);
      try {
         // Reads 64 KiB at a time; a 100,000-byte file is read as 65,536 bytes and then 34,464.
         byte[] buffer = new byte[65536];
         while (true) {
            int read = stream.read(buffer);
            // read returns -1 at end of stream, which ends the loop.
            if (read < 0) {
               break;
            }
            digest.update(buffer, 0, read);
         }
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            y0.a_2.e(stream, error);
         }
      }
      stream.close();
      byte[] hash = digest.digest();
      ee.l_2.h("digest(...)", hash);
      return od.l_2.Z0(hash, new app.chat3.ByteTransform(0));
   }
}
