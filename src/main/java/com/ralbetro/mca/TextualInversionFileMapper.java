/*
 * c is one switch on the variant fixed at construction, and each variant treats its argument as a
 * different type, so a mapper only works with the input its variant expects. Import variants
 * replace fields of a LocalImageAdapterFields through copy$default with a bit mask. Byte variants
 * yield two lowercase hex digits, and file variants test type, length or extension. One variant
 * yields a path with a fallback, one touches TrackedItems, and the default resolves a bundle and
 * checks that every file it needs can be read.
 */
package com.ralbetro.mca;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;

/**
 * One-argument functions selected by {@code variant}: LoRA and Textual Inversion import state updates,
 * hex formatting of bytes, and checks on files and bundle directories.
 */
public final class TextualInversionFileMapper implements app.callbacks.UnaryFunction {
   public final int variant;

   public TextualInversionFileMapper(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object c(Object value) {
      int variant = this.variant;
      boolean matches = false;
      switch (variant) {
         case 0:
            // Cases 0–6 and 24 return a new import state built by copy. The input must be an
            // LocalImageAdapterFields or the cast throws.
            return LocalImageAdapterFields.copy$default((LocalImageAdapterFields) value, false, null, null, null, false,
                  "\u8bf7\u9009\u62e9\u53ef\u8bfb\u53d6\u7684 Textual Inversion \u6587\u6863\u3002", null,
                  191);
         case 1:
            return LocalImageAdapterFields.copy$default((LocalImageAdapterFields) value, false, null, null, null, false,
                  "Textual Inversion \u89e6\u53d1\u8bcd\u683c\u5f0f\u65e0\u6548\u3002", null, 191);
         case 2:
            return LocalImageAdapterFields.copy$default((LocalImageAdapterFields) value, false, null, null, null, true,
                  "\u6b63\u5728\u5bfc\u5165 Textual Inversion\u2026", null, 159);
         case 3:
            return LocalImageAdapterFields.copy$default((LocalImageAdapterFields) value, false,
                  "\u8bf7\u9009\u62e9\u53ef\u8bfb\u53d6\u7684 LoRA \u6587\u6863\u3002", null, null, false, null,
                  null, 251);
         case 4:
            return LocalImageAdapterFields.copy$default((LocalImageAdapterFields) value, true, "\u6b63\u5728\u5bfc\u5165 LoRA\u2026",
                  null, null, false, null, null, 249);
         case 5:
            return LocalImageAdapterFields.copy$default((LocalImageAdapterFields) value, false, null, null, null, false,
                  "Textual Inversion \u5e93\u4ecd\u5728\u52a0\u8f7d\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002",
                  null, 191);
         case 6:
            return LocalImageAdapterFields.copy$default((LocalImageAdapterFields) value, false, null, null, null, false,
                  "\u8be5 Textual Inversion \u6b63\u88ab\u4efb\u52a1\u4f7f\u7528\u6216\u5220\u9664\u4e2d\u3002",
                  null, 191);
         case 7: {
            Object[] args = new Object[1];
            // Masking with 0xff first maps a negative byte to 0..255; for example, (byte)-1
            // becomes 255 and formats as ff. Locale.ROOT keeps the output independent of the
            // default locale.
            byte byteValue = (Byte) value;
            Locale locale = Locale.ROOT;
            args[0] = byteValue & 0xff;
            return String.format(locale, "%02x", Arrays.copyOf(args, 1));
         }
         case 8:
            // Same digits as variant 7, but the format call uses the default locale.
            return String.format("%02x",
                  Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) value).byteValue() & 0xff)}, 1));
         case 9: {
            x9.e1_2 entry = (x9.e1_2) value;
            return s.z_2.k(entry.a.a, " (", entry.b.name(), ")");
         }
         case 10: {
            x9.e1_2 entry = (x9.e1_2) value;
            return entry.a.a;
         }
         case 11: {
            File file = (File) value;
            // Only a regular file with at least one byte counts, so directories, missing files and
            // empty files give false.
            return file.isFile() && file.length() > 0L ? true : matches;
         }
         case 12: {
            File file = (File) value;
            return file.isFile() && file.length() > 0L ? true : matches;
         }
         case 13: {
            File file = (File) value;
            // Directories and missing files give false before the extension lookup in
            // diffusionModelExtensions is reached.
            if (file.isFile()) {
               Set extensions = LocalImageModelUtils.diffusionModelExtensions;
               if (nb.i_2.y(zd.k_2.F(file), Locale.ROOT, "toLowerCase(...)", extensions)) {
                  matches = true;
               }
            }
            return matches;
         }
         case 14: {
            File file = (File) value;
            return file.isFile();
         }
         case 15: {
            String line = (String) value;
            return !ah.q_2.J0(line) && !ah.x_2.m0(line, "#", false) ? true : matches;
         }
         case 16:
            return Boolean.FALSE;
         case 17: {
            File file = (File) value;
            return file.isFile();
         }
         case 18: {
            Object[] args = new Object[1];
            // Unlike the other byte variants, the Byte is passed without masking. %02x still
            // prints a negative Byte as its unsigned value, so -1 gives ff here too.
            Byte boxed = (Byte) value;
            args[0] = boxed;
            return String.format("%02x", Arrays.copyOf(args, 1));
         }
         case 19: {
            // Canonical path of the directory, or its absolute path when that cannot be resolved.
            File directory = (File) value;
            Object canonicalPath;
            try {
               canonicalPath = directory.getCanonicalPath();
            } catch (Throwable e) {
               canonicalPath = a.a_2.s(e);
            }
            return (String) (nd.n_2.a(canonicalPath) != null ? directory.getAbsolutePath() : canonicalPath);
         }
         case 20:
            return String.format("%02x",
                  Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) value).byteValue() & 0xff)}, 1));
         case 21:
            return String.format("%02x",
                  Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) value).byteValue() & 0xff)}, 1));
         case 22:
            return String.format("%02x",
                  Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) value).byteValue() & 0xff)}, 1));
         case 23:
            return String.format("%02x",
                  Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) value).byteValue() & 0xff)}, 1));
         case 24:
            return LocalImageAdapterFields.copy$default((LocalImageAdapterFields) value, true,
                  "\u6b63\u5728\u4e0b\u8f7d Viggle v0.2.1 LoRA\u2026", null, null, false, null, null, 249);
         case 25: {
            // The argument is not read. The only effect is reading TrackedItems.items, which
            // initializes TrackedItems if it was not yet initialized, and unit is returned.
            Set items = TrackedItems.items;
            return nd.a0_2.a;
         }
         case 26:
            return String.format("%02x",
                  Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) value).byteValue() & 0xff)}, 1));
         case 27:
            return String.format("%02x",
                  Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) value).byteValue() & 0xff)}, 1));
         case 28:
            return String.format("%02x",
                  Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) value).byteValue() & 0xff)}, 1));
         default: {
            // A candidate bundle is usable when its main file and every required or extra file is present and readable.
            File candidate = (File) value;
            ProfileResolution readResult = ImageBundleResolver.resolveBundle(candidate);
            // Any resolveBundle result other than ResolutionSuccess leaves matches false.
            if (readResult instanceof ResolutionSuccess) {
               ImageBundle bundle = ((ResolutionSuccess) readResult).bundle;
               File mainFile = bundle.primaryFile;
               // The main file must exist as a non-empty regular file. If it fails, the bundle is
               // rejected even when every needed name is present.
               boolean hasMainFile = mainFile != null && mainFile.isFile() && mainFile.length() > 0L;
               Iterable components = bundle.components;
               ArrayList requiredComponents = new ArrayList<>();
               // Only components flagged required contribute names. For example, if a.bin is
               // required and b.bin is not, only a.bin's relativePath is checked.
               for (Object component : components) {
                  if (((LocalImageBundleComponentContract) component).required) {
                     requiredComponents.add(component);
                  }
               }
               ArrayList requiredNames = new ArrayList<>(od.q_2.t0(requiredComponents, 10));
               for (LocalImageBundleComponentContract component : (ArrayList<LocalImageBundleComponentContract>) requiredComponents) {
                  requiredNames.add(component.relativePath);
               }
               ArrayList neededNames = od.p_2.f1(requiredNames, od.p_2.f1(bundle.executionProfileRequiredPaths, bundle.mediatekAnimaRequiredPaths));
               if (hasMainFile) {
                  if (!neededNames.isEmpty()) {
                     for (String name : (ArrayList<String>) neededNames) {
                        // Each needed name is resolved against candidate. A null result, or a file
                        // that is missing, unreadable or empty, returns false at the first failing
                        // name.
                        File resolved = ImageBundlePaths.resolveRelativePath(candidate, name);
                        if (resolved != null && resolved.isFile() && resolved.canRead() && resolved.length() > 0L) {
                           continue;
                        }
                        return matches;
                     }
                  }
                  // Reached only with a usable main file when every needed name passed, or when
                  // there were none to check.
                  matches = true;
               }
            }
            return matches;
         }
      }
   }
}
