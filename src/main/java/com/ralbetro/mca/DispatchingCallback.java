/*
 * Wraps a two-argument callback and, by a variant number fixed at construction, adapts the
 * incoming pair before delegating to it. The variants wrap a snapshot result, validate a returned
 * list, draw card content, gate a composable call on change flags, forward id callbacks, or unpack
 * a pointer offset. The variant picks one switch branch in invoke, and all branches share the
 * wrapped function. The composable variants read change bits from the second argument to decide
 * whether to run the group or skip it.
 */
package com.ralbetro.mca;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.animation.AnimationHelper;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.callbacks.BinaryFunction;
import app.chat.ItemValidator;
import app.chat.ValidationScope;
import app.composables.ComposableLambdas;
import app.core.Completion;
import app.feedback.ui.CardSurface;
import app.feedback.ui.ContainerColors;
import app.feedback.ui.IconPlates;
import app.feedback.ui.McaDimens;
import q1.OffsetValue;
import app.graphics.ColorValue;
import runtime.NullChecks;
import shape.CornerShape;
import app.ui.compose.ScreenLambda;
import java.util.ArrayList;
import java.util.List;
import pointer.PointerChange;

public final class DispatchingCallback implements BinaryFunction {
   /**
    * Chooses the branch in invoke. Any value outside 0 to 6 reaches the pointer-drag default
    * branch.
    */
   public final int variant;
   public final BinaryFunction function;

   // This constructor always selects the composable content variant
   public DispatchingCallback(int ignored, BinaryFunction function) {
      variant = 6;
      this.function = function;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.variant) {
         case 0:
            {
               ChatSnapshot snapshot = (ChatSnapshot) first;
               NullChecks.checkParameter("snapshot", snapshot);
               // The wrapped function's result becomes the entry's first part and is paired with
               // the Completion singleton.
               return new SnapshotEntry(this.function.invoke(snapshot, second), Completion.INSTANCE);
            }
         case 1:
            {
               ValidationScope scope = (ValidationScope) first;
               List list = (List) this.function.invoke(scope, second);
               int size = list.size();
               // When the scope has a validator, each non-null item must be accepted by it. The
               // first rejected item stops the loop with an IllegalArgumentException naming its
               // index, so a rejected third element reports index 2. Null items, or a null
               // validator, skip the check.
               for (int i = 0; i < size; i++) {
                  Object item = list.get(i);
                  if (item != null) {
                     ItemValidator validator = scope.validator;
                     if (validator != null && !validator.accepts(item)) {
                        String message = "item at index " + i + " can't be saved: " + item;
                        throw new IllegalArgumentException(message.toString());
                     }
                  }
               }
               // An empty list maps to null, and any other list is returned as a new ArrayList
               // copy.
               return !list.isEmpty() ? new ArrayList<>(list) : null;
            }
         case 2:
            {
               Composer composer = (Composer) first;
               int changed = (Integer) second;
               // If the low two bits equal 2, no parameter changed. For example, changed = 6 has
               // low bits 2, which makes parametersChanged false and flags 0.
               boolean parametersChanged = (changed & 3) != 2;
               int flags = changed & 1;
               ComposerImpl composerImpl = (ComposerImpl) composer;
               if (composerImpl.shouldExecute(flags, parametersChanged)) {
                  float width = McaDimens.standard;
                  CornerShape shape = IconPlates.shape;
                  // The border colour is the theme outline read from AppColorsLocal at 55 percent
                  // alpha.
                  long color = ColorValue.withAlpha(0.55F, ((AppColors2) composerImpl.consume(AppColorsLocal.LOCAL)).outline);
                  ColorValue borderColor = new ColorValue(color);
                  long background = ContainerColors.containerAlphaColor(false, composer, 1);
                  // The wrapped function becomes the card's inner content through a ScreenLambda
                  // built with variant 25.
                  CardSurface.draw(null, width, shape, false, false, 0L, borderColor, new ColorValue(background), false,
                        ComposableLambdas.create(-612803327, new ScreenLambda(this.function, 25), composer), composer, 905969664, 57);
               } else {
                  // When shouldExecute is false, the group's contents are skipped and what was
                  // composed before stays in place.
                  composerImpl.skipToGroupEnd();
               }
               return Completion.INSTANCE;
            }
         case 3:
            {
               Composer composer = (Composer) first;
               int changed = (Integer) second;
               boolean parametersChanged = (changed & 3) != 2;
               int flags = changed & 1;
               ComposerImpl composerImpl = (ComposerImpl) composer;
               if (composerImpl.shouldExecute(flags, parametersChanged)) {
                  // The wrapped composable is called with change flags 0.
                  Integer zero = 0;
                  this.function.invoke(composer, zero);
               } else {
                  composerImpl.skipToGroupEnd();
               }
               return Completion.INSTANCE;
            }
         case 4:
            {
               String id = (String) first;
               Integer number = (Integer) second;
               // Unboxing throws NullPointerException on a null number before the id check or the
               // callback runs. Case 5 does the same with its Boolean.
               number.intValue();
               NullChecks.checkParameter("id", id);
               this.function.invoke(id, number);
               // Cases 4 to 6 and the default branch break out to the shared return of Completion.
               break;
            }
         case 5:
            {
               String id = (String) first;
               Boolean flag = (Boolean) second;
               flag.booleanValue();
               NullChecks.checkParameter("id", id);
               this.function.invoke(id, flag);
               break;
            }
         case 6:
            {
               Composer composer = (Composer) first;
               ((Integer) second).getClass();
               int flags = RecomposeScopeImplKt.updateChangedFlags(1);
               AnimationHelper.content(this.function, composer, flags);
               break;
            }
         default:
            {
               PointerChange change = (PointerChange) first;
               OffsetValue offset = (OffsetValue) second;
               NullChecks.checkParameter("change", change);
               // The change is marked consumed before the callback receives the coordinates.
               change.consume();
               // The offset packs x in the high 32 bits and y in the low 32 bits
               Float x = Float.intBitsToFloat((int) (offset.a >> 32));
               // Masking keeps the low 32 bits. intBitsToFloat reinterprets each half as a float,
               // so the callback gets x and y as plain Float values.
               Float y = Float.intBitsToFloat((int) (offset.a & 0xffffffffL));
               this.function.invoke(x, y);
               break;
            }
      }
      return Completion.INSTANCE;
   }

   /**
    * Accepts any variant. The marker byte only tells this overload apart from the constructor that
    * always selects variant 6.
    */
   public DispatchingCallback(BinaryFunction function, int variant, byte marker) {
      this.variant = variant;
      this.function = function;
   }

   /**
    * The same, for a Kotlin Function2 callback (app.chat3.ImageWorkspaceScreenContent wraps its back-press and drawer
    * callbacks with variants 4 and 5): a BinaryFunction is taken as it is, any other is called through one.
    */
   public DispatchingCallback(kotlin.jvm.functions.Function2 function, int variant, byte marker) {
      this(function instanceof BinaryFunction ? (BinaryFunction) function : (BinaryFunction) function::invoke, variant, marker);
   }
}
