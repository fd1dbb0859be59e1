/*
 * Adapts a single delegate function into one of many callback shapes, chosen by the kind fixed at
 * construction. Each call casts the argument to the type that kind expects, transforms it, hands
 * the result to the delegate and usually returns nd.a0_2.a. Kinds 0 to 4 pass a float the delegate
 * returns into a layer object, kinds 12, 13, 16, 17 and 18 forward a Uri's text, and kind 7
 * publishes into shared static state under a lock. An argument of the wrong type for the kind
 * throws ClassCastException.
 */
package com.ralbetro.mca;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class CallbackAdapter implements app.callbacks.UnaryFunction {
   /**
    * Selects the switch branch in c. Any value other than 0 to 21 falls through to the list-of-Uri
    * branch.
    */
   public final int kind;
   public final de.k_2 delegate;

   public CallbackAdapter(int kind, de.k_2 delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final Object c(Object arg) {
      switch (this.kind) {
         case 0: {
            r1.n0_2 layer = (r1.n0_2)arg;
            layer.b(((Number)this.delegate.c(0.42f)).floatValue());
            return nd.a0_2.a;
         }

         case 1: {
            r1.n0_2 layer = (r1.n0_2)arg;
            layer.b(((Number)this.delegate.c(0.58f)).floatValue());
            return nd.a0_2.a;
         }

         case 2: {
            r1.n0_2 layer = (r1.n0_2)arg;
            float progress = ((Number)this.delegate.c(0.12f)).floatValue();
            layer.b(progress);
            // The offset shrinks linearly as progress rises. With density 2 and progress 0.5 it is
            // 2 * 10 * 0.5 = 10, and it reaches 0 when progress is 1.
            layer.x(layer.getDensity() * 10 * (1.0F - progress));
            return nd.a0_2.a;
         }

         case 3: {
            r1.n0_2 layer = (r1.n0_2)arg;
            layer.b(((Number)this.delegate.c(0.5f)).floatValue());
            return nd.a0_2.a;
         }

         case 4: {
            r1.n0_2 layer = (r1.n0_2)arg;
            float progress = ((Number)this.delegate.c(0.0f)).floatValue();
            layer.b(progress);
            // scales from 0.92 up to 1.0 as progress goes from 0 to 1
            float scale = 0.92f + progress * 0.08f;
            // The same factor goes to both j and k, so progress 0.5 gives 0.96 for each.
            layer.j(scale);
            layer.k(scale);
            return nd.a0_2.a;
         }

         case 5: {
            eb.g0_2 model = (eb.g0_2)arg;
            this.delegate.c(model.a);
            return nd.a0_2.a;
         }

         case 6: {
            ListEntry entry = (ListEntry)arg;
            Object mapped = this.delegate.c(entry);
            nd.a0_2 unit = nd.a0_2.a;
            // Pairs the delegate's output with nd.a0_2.a instead of returning the unit alone.
            return new Pair(mapped, unit);
         }
         case 7: {
            i1.k_2 source = (i1.k_2)arg;
            i1.f_2 created = (i1.f_2)this.delegate.c(source);
            // the shared state is only updated while holding its lock
            synchronized(i1.m_2.c) {
               i1.m_2.d = i1.m_2.d.j(created.g());
               return created;
            }
         }
         case 8: {
            String text = (String)arg;
            // Only the exact, case-sensitive text "on" yields true. "ON" or "off" yield false, and
            // a null argument throws NullPointerException.
            this.delegate.c(text.equals("on"));
            return nd.a0_2.a;
         }

         case 9: {
            float amount = (Float)arg;
            // The cast truncates toward zero, so 3.9f becomes 3 and -1.5f becomes -1.
            this.delegate.c((int)amount);
            return nd.a0_2.a;
         }
         case 10: {
            y.e_2 scope = (y.e_2)arg;
            this.delegate.c(scope);
            return nd.a0_2.a;
         }
         case 11: {
            long packed = ((g3.l_2)arg).a;
            // lower 32 bits of the packed value
            this.delegate.c((int)(packed & 4294967295L));
            return nd.a0_2.a;
         }
         case 12: {
            Uri uri = (Uri)arg;
            // A null Uri is skipped without calling the delegate. The same check repeats in kinds
            // 13, 16, 17 and 18.
            if (uri != null) {
               String uriString = uri.toString();
               this.delegate.c(uriString);
            }

            return nd.a0_2.a;
         }
         case 13: {
            Uri uri = (Uri)arg;
            if (uri != null) {
               String uriString = uri.toString();
               this.delegate.c(uriString);
            }

            return nd.a0_2.a;
         }
         case 14: {
            Integer number = (Integer)arg;
            this.delegate.c(number);
            return nd.a0_2.a;
         }
         case 15: {
            String text = (String)arg;
            this.delegate.c(text);
            return nd.a0_2.a;
         }
         case 16: {
            Uri uri = (Uri)arg;
            if (uri != null) {
               String uriString = uri.toString();
               this.delegate.c(uriString);
            }

            return nd.a0_2.a;
         }
         case 17: {
            Uri uri = (Uri)arg;
            if (uri != null) {
               String uriString = uri.toString();
               this.delegate.c(uriString);
            }

            return nd.a0_2.a;
         }
         case 18: {
            Uri uri = (Uri)arg;
            if (uri != null) {
               String uriString = uri.toString();
               this.delegate.c(uriString);
            }

            return nd.a0_2.a;
         }
         case 19: {
            Long number = (Long)arg;
            // Unlike most branches, this one returns the delegate's own result.
            return this.delegate.c(number);
         }
         case 20: {
            j2.b2_2 node = (j2.b2_2)arg;
            // Rejects any node that is not a q.m0_2 before reading its x0 field.
            if (!(node instanceof q.m0_2)) {
               throw new IllegalStateException("Node is not a GestureNode instance");
            }

            return (Boolean)this.delegate.c(((q.m0_2)node).x0);
         }
         case 21: {
            s0.o3_2 state = (s0.o3_2)arg;
            return new s0.n3_2(state, this.delegate);
         }
         default: {
            List uris = (List)arg;
            Iterable uriItems = (Iterable)uris;
            Collection uriStrings = new ArrayList();
            Iterator uriIterator = uriItems.iterator();

            // The outer loop body runs once, because it always returns. First the Uris become
            // strings with null items dropped, then strings for which ah.q_2.J0 returns true are
            // filtered out.
            while(true) {
               while(uriIterator.hasNext()) {
                  Object item = uriIterator.next();
                  String uriString;
                  if (item != null) {
                     uriString = ((Uri)item).toString();
                  } else {
                     uriString = null;
                  }

                  if (uriString != null) {
                     uriStrings.add(uriString);
                  }
               }

               uris = (List)uriStrings;
               List nonBlank = new ArrayList();
               Iterator stringIterator = uris.iterator();

               while(stringIterator.hasNext()) {
                  Object candidate = stringIterator.next();
                  String text = (String)candidate;
                  boolean blank = ah.q_2.J0(text);
                  if (!blank) {
                     nonBlank.add(candidate);
                  }
               }

               boolean noneLeft = nonBlank.isEmpty();
               // The delegate is not called when nothing remains, so an empty input list causes no
               // call.
               if (!noneLeft) {
                  this.delegate.c(nonBlank);
               }

               return nd.a0_2.a;
            }
         }
      }
   }
}
