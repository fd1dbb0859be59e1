/*
 * A one-argument function whose behaviour is fixed by kind at construction. c casts its input to
 * the type that kind expects, so each kind must be paired with matching input. The kinds cover
 * two-digit hex formatting of bytes, joining map entries as key x value, reading flags off a
 * CanonicalTranslationAnchor, text passed through ah.q_2.l1, file checks, canonical file
 * resolution, and copying an ImageUpscalerCatalogFields with a fixed message. Any kind above 28
 * opens a workspace section on a MainViewModel.
 */
package com.ralbetro.mca;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

public final class ModelStatusFunction implements app.callbacks.UnaryFunction {
   public final int kind;

   public ModelStatusFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object c(Object input) {
      nd.a0_2 unit = nd.a0_2.a;
      switch(this.kind) {
      case 0:
         // Masking with 0xff turns the signed byte into 0..255, so -1 becomes 255 and prints ff
         // rather than ffffffff.
         return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte)input).byteValue() & 0xff)}, 1));
      case 1: {
         Map.Entry entry = (Map.Entry)input;
         ee.l_2.i("it", entry);
         Object key = entry.getKey();
         Object value = entry.getValue();
         // Joins with a literal x; e.g. key 512 and value 768 give "512x768".
         return key + "x" + value;
      }
      case 2: {
         Map.Entry entry = (Map.Entry)input;
         ee.l_2.i("it", entry);
         Object key = entry.getKey();
         Object value = entry.getValue();
         return key + "x" + value;
      }
      case 3: {
         CanonicalTranslationAnchor anchor = (CanonicalTranslationAnchor)input;
         ee.l_2.i("it", anchor);
         return anchor.negativeOperator;
      }
      case 4: {
         CanonicalTranslationAnchor anchor = (CanonicalTranslationAnchor)input;
         ee.l_2.i("it", anchor);
         return anchor.entity;
      }
      case 5: {
         CanonicalTranslationAnchor anchor = (CanonicalTranslationAnchor)input;
         ee.l_2.i("it", anchor);
         return anchor.entity;
      }
      case 6: {
         String text = (String)input;
         ee.l_2.f(text);
         return ah.q_2.l1(text).toString();
      }
      case 7: {
         String text = (String)input;
         ee.l_2.f(text);
         return ah.q_2.l1(text).toString();
      }
      case 8:
         return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte)input).byteValue() & 0xff)}, 1));
      case 9:
         return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte)input).byteValue() & 0xff)}, 1));
      case 10: {
         int colorType = (Integer)input;
         // Only 2 and 6 get names; any other value becomes a string that a7.e_2.d builds from
         // colorType and the "color-type-" prefix.
         return colorType != 2 ? colorType != 6 ? a7.e_2.d(colorType, "color-type-") : "RGBA" : "RGB";
      }
      case 11: {
         File file = (File)input;
         ee.l_2.i("file", file);
         // True only for a regular file longer than zero bytes whose name passes ah.x_2.d0 against
         // "tokenizer.mtok"; empty files are rejected.
         return file.isFile() && file.length() > 0L && ah.x_2.d0(file.getName(), "tokenizer.mtok", true);
      }
      case 12: {
         File file = (File)input;
         ee.l_2.i("it", file);
         return file.isFile();
      }
      case 13:
         return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte)input).byteValue() & 0xff)}, 1));
      case 14: {
         String path = (String)input;
         ee.l_2.i("path", path);
         Object canonicalFile;
         try {
            canonicalFile = new File(path).getCanonicalFile();
         } catch (Throwable e) {
            canonicalFile = a.a_2.s(e);
         }

         // If getCanonicalFile throws, the caught value goes through a.a_2.s, and an nd.m_2 result
         // maps to null, so the caller gets null instead of an exception.
         return (File)(canonicalFile instanceof nd.m_2 ? null : canonicalFile);
      }
      case 15: {
         Object[] args = new Object[1];
         Byte value = (Byte)input;
         args[0] = value;
         value.byteValue();
         // Formats the Byte itself; for %x, Formatter treats a negative Byte as unsigned 8-bit, so
         // -1 still prints ff.
         return String.format("%02x", Arrays.copyOf(args, 1));
      }
      case 16:
         return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte)input).byteValue() & 0xff)}, 1));
      case 17:
         return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte)input).byteValue() & 0xff)}, 1));
      case 18: {
         ImageUpscalerCatalogFields state = (ImageUpscalerCatalogFields)input;
         ee.l_2.i("it", state);
         // Cases 18 to 20 differ only in the message text; case 21 passes true for the flag and 51
         // instead of 55.
         return ImageUpscalerCatalogFields.copy(state, null, false,
               "\u6240\u9009\u653e\u5927\u6a21\u578b\u5df2\u4e0d\u5b58\u5728\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u3002",
               null, null, 55);
      }
      case 19: {
         ImageUpscalerCatalogFields state = (ImageUpscalerCatalogFields)input;
         ee.l_2.i("it", state);
         return ImageUpscalerCatalogFields.copy(state, null, false,
               "\u6240\u9009\u653e\u5927\u6a21\u578b\u672a\u80fd\u6301\u4e45\u5316\uff0c\u8bf7\u91cd\u8bd5\u3002",
               null, null, 55);
      }
      case 20: {
         ImageUpscalerCatalogFields state = (ImageUpscalerCatalogFields)input;
         ee.l_2.i("it", state);
         return ImageUpscalerCatalogFields.copy(state, null, false,
               "\u8bf7\u9009\u62e9\u53ef\u8bfb\u53d6\u7684 ESRGAN \u6a21\u578b\u6587\u6863\u3002", null,
               null, 55);
      }
      case 21: {
         ImageUpscalerCatalogFields state = (ImageUpscalerCatalogFields)input;
         ee.l_2.i("it", state);
         return ImageUpscalerCatalogFields.copy(state, null, true, "\u6b63\u5728\u5bfc\u5165\u653e\u5927\u6a21\u578b\u2026", null, null,
               51);
      }
      case 22:
         return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte)input).byteValue() & 0xff)}, 1));
      case 23:
         ee.l_2.i("it", (CompletionEvent)input);
         // Accepts a CompletionEvent and returns unit without using it.
         return unit;
      case 24:
         return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte)input).byteValue() & 0xff)}, 1));
      case 25:
         return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte)input).byteValue() & 0xff)}, 1));
      case 26: {
         ((Integer)input).getClass();
         // Ignores the value and always answers FALSE.
         return Boolean.FALSE;
      }
      case 27:
         return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte)input).byteValue() & 0xff)}, 1));
      case 28:
         return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte)input).byteValue() & 0xff)}, 1));
      default: {
         MainViewModel model = (MainViewModel)input;
         int flags = MainActivity.NO_FLAGS;
         ee.l_2.i("model", model);
         // Every kind not matched above, including negative ones, lands here and opens
         // DSH_WORKSPACE on the model.
         GenerationSupport.openSection(model, LoadState.DSH_WORKSPACE);
         return unit;
      }
      }
   }
}
