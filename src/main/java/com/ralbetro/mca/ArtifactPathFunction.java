/*
 * Adapts two unrelated one-argument callbacks to UnaryFunction. Which constructor ran fixes kind,
 * and target holds that constructor's argument. invoke switches on kind: kind 0 resolves its File
 * argument against the stored root, and every other kind takes the node branch, which passes a
 * transform matrix to the node's coordinates.
 */
package com.ralbetro.mca;

import java.io.File;

import androidx.compose.runtime.s2_2;
import app.callbacks.UnaryFunction;
import kotlin.Unit;
import graphics.TransformHolder;
import overlay.PointerOverlay;
import runtime.FunctionReferenceBase;
import runtime.Intrinsics;
import internal.LocalFunctionOwner;
import textinput.LegacyInputNode;

@SuppressWarnings("unchecked")
public final class ArtifactPathFunction extends FunctionReferenceBase implements UnaryFunction {
   // 0: relative path of a file under the target root; 1: maps a matrix to screen space for the target node
   public final int kind;
   public final Object target;

   /**
    * Registers as a one-argument reference named safeRelative and keeps the root in target, where
    * the kind 0 branch reads it back.
    */
   public ArtifactPathFunction(File root) {
      super(1, LocalFunctionOwner.class, "safeRelative",
            "resolveInstalledImageBundleArtifactPath$safeRelative(Ljava/io/File;Ljava/io/File;)Ljava/lang/String;",
            0);
      this.kind = 0;
      this.target = root;
   }

   @Override
   public final Object invoke(Object p0) {
      switch(this.kind) {
      case 0: {
         // Rejects a null argument before asking ChatRuntimeHelpers for a canonical file under the
         // root, and returns that result unchanged.
         File p = (File)p0;
         Intrinsics.checkParam("p0", p);
         return ChatRuntimeHelpers.findCanonicalFileUnder((File)this.target, p);
      }
      default: {
         float[] matrix = ((TransformHolder)p0).values;
         // Reads the node's current coordinates. A missing or detached value skips the call and
         // still returns Unit.
         PointerOverlay coordinates = (PointerOverlay)((LegacyInputNode)this.target).coordinatesState.getValue();
         if(coordinates != null) {
            if(!coordinates.isAttached()) {
               coordinates = null;
            }
            if(coordinates != null) {
               coordinates.localToScreen(matrix);
            }
         }
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * Registers as a one-argument reference named localToScreen; any kind other than 0 reaches the
    * default branch in invoke.
    */
   public ArtifactPathFunction(LegacyInputNode node) {
      super(1, LocalFunctionOwner.class, "localToScreen",
            "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V",
            0);
      this.kind = 1;
      this.target = node;
   }
}
