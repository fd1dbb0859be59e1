/*
 * A one-argument function selected by kind that works over files, regex matches, strings and
 * CanonicalTranslationAnchor values; c casts its input to what the kind needs. The file kinds test
 * for regular files, filter by diffusion model extension, resolve a canonical path with a
 * fallback, or load an ImageBundle, giving null on failure. The anchor kinds read the binding
 * kind, entity, negative operator or targets. The string kinds build quoted regex pieces, and kind
 * 19 quotes each word through a new instance of kind 14. The match kinds turn matched text and
 * ranges into prompt tokens or fragments.
 */
package com.ralbetro.mca;

import java.io.File;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public class PathMatcherFunction implements app.callbacks.UnaryFunction {
   public final int kind;

   public PathMatcherFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object c(Object input) {
      switch(this.kind) {
      case 0: {
         File file = (File)input;
         ee.l_2.i("it", file);
         return file.isFile();
      }
      case 1: {
         File file = (File)input;
         ee.l_2.i("it", file);
         Set extensions = LocalImageModelUtils.diffusionModelExtensions;
         String extension = zd.k_2.F(file).toLowerCase(Locale.ROOT);
         ee.l_2.h("toLowerCase(...)", extension);
         return extensions.contains(extension);
      }
      case 2: {
         File file = (File)input;
         ee.l_2.i("it", file);
         return file.isFile();
      }
      case 3: {
         File root = (File)input;
         ee.l_2.i("root", root);
         Object canonicalPath;
         try {
            canonicalPath = root.getCanonicalPath();
         } catch (Throwable e) {
            canonicalPath = a.a_2.s(e);
         }

         String absolutePath = root.getAbsolutePath();
         // When the canonical path cannot be resolved, the absolute path is returned instead.
         return (String)(canonicalPath instanceof nd.m_2 ? absolutePath : canonicalPath);
      }
      case 4: {
         File root = (File)input;
         ee.l_2.i("root", root);
         Object bundle;
         try {
            bundle = ImageBundleResolver.loadBundle(root);
         } catch (Throwable e) {
            bundle = a.a_2.s(e);
         }

         // Any failure while loading the bundle yields null rather than an exception.
         return (ImageBundle)(bundle instanceof nd.m_2 ? null : bundle);
      }
      case 5: {
         File file = (File)input;
         ee.l_2.i("it", file);
         return file.isFile();
      }
      case 6: {
         File file = (File)input;
         ee.l_2.i("it", file);
         Set extensions = LocalImageModelUtils.diffusionModelExtensions;
         String extension = zd.k_2.F(file).toLowerCase(Locale.ROOT);
         ee.l_2.h("toLowerCase(...)", extension);
         return extensions.contains(extension);
      }
      case 7: {
         CanonicalTranslationAnchor anchor = (CanonicalTranslationAnchor)input;
         ee.l_2.i("it", anchor);
         return anchor.bindingKind == BindingKind.ADJACENT;
      }
      case 8: {
         CanonicalTranslationAnchor anchor = (CanonicalTranslationAnchor)input;
         ee.l_2.i("it", anchor);
         return anchor.bindingKind == BindingKind.ADJACENT;
      }
      case 9: {
         ah.h_2 match = (ah.h_2)input;
         ee.l_2.i("it", match);
         return ((ah.k_2)match).c();
      }
      case 10: {
         CanonicalTranslationAnchor anchor = (CanonicalTranslationAnchor)input;
         ee.l_2.i("it", anchor);
         return anchor.entity;
      }
      case 11: {
         CanonicalTranslationAnchor anchor = (CanonicalTranslationAnchor)input;
         ee.l_2.i("it", anchor);
         // True for any anchor whose binding kind is set, whether ADJACENT or not.
         return anchor.bindingKind != null;
      }
      case 12: {
         CanonicalTranslationAnchor anchor = (CanonicalTranslationAnchor)input;
         ee.l_2.i("it", anchor);
         return anchor.entity;
      }
      case 13: {
         CanonicalTranslationAnchor anchor = (CanonicalTranslationAnchor)input;
         ee.l_2.i("it", anchor);
         return anchor.entity;
      }
      case 14: {
         String text = (String)input;
         ee.l_2.i("it", text);
         // Pattern.quote makes the text match literally, so "a.b" matches only "a.b" and not
         // "axb".
         String quoted = Pattern.quote(text);
         ee.l_2.h("quote(...)", quoted);
         return quoted;
      }
      case 15: {
         String text = (String)input;
         ee.l_2.i("it", text);
         String quoted = Pattern.quote(text);
         ee.l_2.h("quote(...)", quoted);
         return quoted;
      }
      case 16: {
         CanonicalTranslationAnchor anchor = (CanonicalTranslationAnchor)input;
         ee.l_2.i("it", anchor);
         return anchor.entity;
      }
      case 17: {
         CanonicalTranslationAnchor anchor = (CanonicalTranslationAnchor)input;
         ee.l_2.i("it", anchor);
         return anchor.entity;
      }
      case 18: {
         String target = (String)input;
         ee.l_2.i("target", target);
         // The target is passed through ah.q_2.l1 before quoting; the lookarounds count only a to
         // z, 0 to 9 and underscore as word characters.
         String literal = ah.q_2.l1(target).toString();
         ee.l_2.i("literal", literal);
         String quoted = Pattern.quote(literal);
         ee.l_2.h("quote(...)", quoted);
         // whole-word match: not preceded or followed by a word character
         return s.z_2.j("(?<![a-z0-9_])", quoted, "(?![a-z0-9_])");
      }
      case 19: {
         String target = (String)input;
         ee.l_2.i("target", target);
         // For "left" or "right", an optional "to the" is allowed before the word and "of" is
         // required after it, so "to the left of" and "left of" both match. Any other target is
         // broken at spaces by ah.q_2.X0, each piece is quoted by kind 14, and the pieces are
         // joined with \s+; e.g. "in front" gives \Qin\E\s+\Qfront\E.
         return !target.equals("left") && !target.equals("right")
               ? od.p_2.T0(ah.q_2.X0(target, new char[]{' '}, 0, 6), "\\s+", null, null, new PathMatcherFunction(14), 30)
               : s.z_2.j("(?:to\\s+the\\s+)?", target, "\\s+of");
      }
      case 20: {
         ah.h_2 match = (ah.h_2)input;
         ee.l_2.i("it", match);
         return ah.q_2.l1(((ah.k_2)match).c()).toString();
      }
      case 21: {
         String text = (String)input;
         ee.l_2.i("it", text);
         // Keeps only non-empty strings; "" gives false, but " " gives true.
         return text.length() > 0;
      }
      case 22: {
         CanonicalTranslationAnchor anchor = (CanonicalTranslationAnchor)input;
         ee.l_2.i("anchor", anchor);
         return anchor.entity;
      }
      case 23: {
         ah.h_2 match = (ah.h_2)input;
         ee.l_2.i("match", match);
         return ((ah.k_2)match).c();
      }
      case 24: {
         ah.h_2 match = (ah.h_2)input;
         ee.l_2.i("match", match);
         return ((ah.k_2)match).c();
      }
      case 25: {
         ah.h_2 match = (ah.h_2)input;
         ee.l_2.i("match", match);
         ah.k_2 result = (ah.k_2)match;
         // The token carries the matched text and a TextRange copied from the first and last of
         // the match's range.
         return new EnglishPromptToken(result.c(), new TextRange(result.b().first, result.b().last));
      }
      case 26: {
         CanonicalTranslationAnchor anchor = (CanonicalTranslationAnchor)input;
         ee.l_2.i("anchor", anchor);
         return anchor.entity;
      }
      case 27: {
         ah.h_2 match = (ah.h_2)input;
         ee.l_2.i("match", match);
         ah.k_2 result = (ah.k_2)match;
         return new PromptProtectedFragment(result.c(), result.b());
      }
      case 28: {
         CanonicalTranslationAnchor anchor = (CanonicalTranslationAnchor)input;
         ee.l_2.i("it", anchor);
         // True when either the entity flag or the negative operator flag is set.
         return anchor.entity || anchor.negativeOperator;
      }
      default: {
         CanonicalTranslationAnchor anchor = (CanonicalTranslationAnchor)input;
         ee.l_2.i("anchor", anchor);
         return od.p_2.E0((Iterable)anchor.targets);
      }
      }
   }
}
