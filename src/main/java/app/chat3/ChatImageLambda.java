/*
 * Supplies two composable bodies, chosen by the kind field. In kind 0, set by the second
 * constructor, each chat callback is wrapped with a coroutine scope and a drawer state, and the
 * wrappers go to ConversationScreen.ConversationList. In kind 1, set by the first constructor, a
 * bitmap is drawn to fill its box, with gesture and pointer handling and an ImageOverlay on top.
 * Field names fit neither path exactly, so each branch casts every field back to what its
 * constructor stored. Both branches decide whether to run with the same bit test on the changed
 * flags, and both return the same constant.
 */
package app.chat3;

import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.agent.ui2.LaunchAction;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import com.ralbetro.mca.LambdaDispatcher;

public final class ChatImageLambda implements BinaryFunction {
   public final Object chatState;
   /**
    * Holds the Bitmap in kind 1 but the coroutine scope in kind 0.
    */
   public final Object bitmap$delegate;
   /**
    * Holds messageState in kind 1 and the drawer state in kind 0.
    */
   public final Object messageState$delegate;
   public final Object sendAction;
   public final Object alphaState;
   /**
    * The only field declared with its state type; both constructors fill it from an imageState
    * argument.
    */
   public final androidx.compose.runtime.e1_2 imageState$delegate;
   public final Object retryAction;
   public final Object saveAction;
   public final Object shareAction;
   public final Object enabledState;
   public final Object clickAction;
   public final Object visibleState;
   public final Object scaleState;
   public final Object progressState;
   public final Object selectedState;
   public final Object modifierState;
   /**
    * The callback constructor sets 0 and the image constructor sets 1; invoke sends every value
    * but 0 to the image path.
    */
   public final int kind;

   /**
    * Image constructor: each argument lands in the field of the same name, with the Bitmap in
    * bitmap$delegate and the image state in imageState$delegate.
    */
   public ChatImageLambda(androidx.compose.runtime.e1_2 imageState, androidx.compose.runtime.e1_2 chatState, Bitmap bitmap, androidx.compose.runtime.e1_2 messageState, androidx.compose.runtime.e1_2 sendAction, androidx.compose.runtime.e1_2 retryAction, androidx.compose.runtime.e1_2 saveAction, androidx.compose.runtime.e1_2 shareAction, androidx.compose.runtime.e1_2 scaleState, androidx.compose.runtime.e1_2 alphaState, androidx.compose.runtime.e1_2 enabledState, androidx.compose.runtime.e1_2 visibleState, androidx.compose.runtime.e1_2 progressState, ViewportTransform modifierState, androidx.compose.runtime.e1_2 clickAction, androidx.compose.runtime.e1_2 selectedState) {
      this.kind = 1;
      this.imageState$delegate = imageState;
      this.chatState = chatState;
      this.bitmap$delegate = bitmap;
      this.messageState$delegate = messageState;
      this.sendAction = sendAction;
      this.retryAction = retryAction;
      this.saveAction = saveAction;
      this.shareAction = shareAction;
      this.scaleState = scaleState;
      this.alphaState = alphaState;
      this.enabledState = enabledState;
      this.visibleState = visibleState;
      this.progressState = progressState;
      this.modifierState = modifierState;
      this.clickAction = clickAction;
      this.selectedState = selectedState;
   }

   /**
    * Callback constructor: the coroutine scope goes into bitmap$delegate, the drawer state into
    * messageState$delegate and the ChatUiState into chatState.
    */
   public ChatImageLambda(ChatUiState chatUiState, dh.a0_2 coroutineScope, s0.n3_2 drawerState, ValueSupplier sendAction, UnaryFunction alphaState, androidx.compose.runtime.e1_2 imageState, ValueSupplier retryAction, ValueSupplier saveAction, ValueSupplier shareAction, UnaryFunction enabledState, BinaryFunction clickAction, UnaryFunction visibleState, ValueSupplier scaleState, BinaryFunction selectedState, UnaryFunction progressState, UnaryFunction modifierState) {
      this.kind = 0;
      this.chatState = chatUiState;
      this.bitmap$delegate = coroutineScope;
      this.messageState$delegate = drawerState;
      this.sendAction = sendAction;
      this.alphaState = alphaState;
      this.imageState$delegate = imageState;
      this.retryAction = retryAction;
      this.saveAction = saveAction;
      this.shareAction = shareAction;
      this.enabledState = enabledState;
      this.clickAction = clickAction;
      this.visibleState = visibleState;
      this.scaleState = scaleState;
      this.selectedState = selectedState;
      this.progressState = progressState;
      this.modifierState = modifierState;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.kind) {
          case 0: {
              ChatUiState chatState = (ChatUiState) this.chatState;
              dh.a0_2 coroutineScope = (dh.a0_2) this.bitmap$delegate;
              s0.n3_2 drawerState = (s0.n3_2) this.messageState$delegate;
              ValueSupplier sendAction = (ValueSupplier) this.sendAction;
              UnaryFunction alphaState = (UnaryFunction) this.alphaState;
              ValueSupplier retryAction = (ValueSupplier) this.retryAction;
              ValueSupplier saveAction = (ValueSupplier) this.saveAction;
              ValueSupplier shareAction = (ValueSupplier) this.shareAction;
              UnaryFunction enabledState = (UnaryFunction) this.enabledState;
              BinaryFunction clickAction = (BinaryFunction) this.clickAction;
              UnaryFunction visibleState = (UnaryFunction) this.visibleState;
              ValueSupplier scaleState = (ValueSupplier) this.scaleState;
              BinaryFunction selectedState = (BinaryFunction) this.selectedState;
              UnaryFunction progressState = (UnaryFunction) this.progressState;
              UnaryFunction modifierState = (UnaryFunction) this.modifierState;
              androidx.compose.runtime.m_2 $composer = (androidx.compose.runtime.m_2) composer;
              int flags = (Integer) changed;
              // shouldRun is false only when the low two bits of flags equal 2. For example, flags
              // 6 gives 6 & 3 = 2 and is false, while flags 7 gives 3 and is true. Both shouldRun
              // and bit 0 go to U, whose result picks the branch.
              boolean shouldRun = (flags & 3) != 2;
              int skipFlag = flags & 1;
              androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) $composer;
              if (composerImpl.U(skipFlag, shouldRun)) {
                  // Every callback below follows one pattern: the object read back from the
                  // composer is reused unless a key check is true or the read value is the empty
                  // marker, in which case a new one is built and stored with n0. Scope and drawer
                  // state are keys of all nine, so a change in either rebuilds them all. The
                  // checks are joined with | rather than ||, so each is called even after an
                  // earlier one is true.
                  boolean invalid = composerImpl.i(coroutineScope) | composerImpl.g(drawerState);
                  Object remembered = composerImpl.R();
                  androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                  if (invalid || remembered == empty) {
                     // Keyed only on the scope and drawer state, since it wraps no caller action.
                     remembered = new LaunchAction(coroutineScope, drawerState, 3);
                     composerImpl.n0(remembered);
                  }

                  ValueSupplier drawerLauncher = (ValueSupplier) remembered;
                  invalid = composerImpl.g(sendAction) | composerImpl.i(coroutineScope) | composerImpl.g(drawerState);
                  remembered = composerImpl.R();
                  if (invalid || remembered == empty) {
                     // Send, retry, save and share use the same DelegatingLauncher class and
                     // differ only in the wrapped action and the trailing integer 0 to 3.
                     remembered = new DelegatingLauncher(sendAction, coroutineScope, drawerState, 0);
                     composerImpl.n0(remembered);
                  }

                  ValueSupplier sendLauncher = (ValueSupplier) remembered;
                  invalid = composerImpl.g(alphaState) | composerImpl.i(coroutineScope) | composerImpl.g(drawerState);
                  remembered = composerImpl.R();
                  if (invalid || remembered == empty) {
                     remembered = new androidx.compose.runtime.g0_2(alphaState, coroutineScope, drawerState, 28);
                     composerImpl.n0(remembered);
                  }

                  ValueSupplier alphaLauncher = (ValueSupplier) remembered;
                  // Read from the field directly, because this is the one field already typed as a
                  // state and needs no cast.
                  androidx.compose.runtime.e1_2 imageState = this.imageState$delegate;
                  invalid = composerImpl.g(imageState) | composerImpl.i(coroutineScope) | composerImpl.g(drawerState);
                  remembered = composerImpl.R();
                  if (invalid || remembered == empty) {
                     remembered = new androidx.compose.runtime.g0_2(coroutineScope, imageState, drawerState, 29);
                     composerImpl.n0(remembered);
                  }

                  ValueSupplier imageLauncher = (ValueSupplier) remembered;
                  invalid = composerImpl.g(retryAction) | composerImpl.i(coroutineScope) | composerImpl.g(drawerState);
                  remembered = composerImpl.R();
                  if (invalid || remembered == empty) {
                     remembered = new DelegatingLauncher(retryAction, coroutineScope, drawerState, 1);
                     composerImpl.n0(remembered);
                  }

                  ValueSupplier retryLauncher = (ValueSupplier) remembered;
                  invalid = composerImpl.g(saveAction) | composerImpl.i(coroutineScope) | composerImpl.g(drawerState);
                  remembered = composerImpl.R();
                  if (invalid || remembered == empty) {
                     remembered = new DelegatingLauncher(saveAction, coroutineScope, drawerState, 2);
                     composerImpl.n0(remembered);
                  }

                  ValueSupplier saveLauncher = (ValueSupplier) remembered;
                  invalid = composerImpl.g(shareAction) | composerImpl.i(coroutineScope) | composerImpl.g(drawerState);
                  remembered = composerImpl.R();
                  if (invalid || remembered == empty) {
                     remembered = new DelegatingLauncher(shareAction, coroutineScope, drawerState, 3);
                     composerImpl.n0(remembered);
                  }

                  ValueSupplier shareLauncher = (ValueSupplier) remembered;
                  invalid = composerImpl.g(enabledState) | composerImpl.i(coroutineScope) | composerImpl.g(drawerState);
                  remembered = composerImpl.R();
                  if (invalid || remembered == empty) {
                     // Enabled is wrapped as a UnaryFunction through LambdaDispatcher, and click
                     // as a BinaryFunction through SettingsLambda. This matches the casts and the
                     // argument positions in the ConversationList call.
                     remembered = new LambdaDispatcher(enabledState, coroutineScope, drawerState, 19);
                     composerImpl.n0(remembered);
                  }

                  UnaryFunction enabledLauncher = (UnaryFunction) remembered;
                  invalid = composerImpl.g(clickAction) | composerImpl.i(coroutineScope) | composerImpl.g(drawerState);
                  remembered = composerImpl.R();
                  if (invalid || remembered == empty) {
                     remembered = new SettingsLambda(clickAction, coroutineScope, drawerState, 1);
                     composerImpl.n0(remembered);
                  }

                  // Only the nine wrapped callbacks carry the scope and drawer state;
                  // visibleState, scaleState, selectedState, progressState and modifierState are
                  // passed through unchanged.
                  ConversationScreen.ConversationList(chatState, drawerLauncher, sendLauncher, alphaLauncher, imageLauncher, retryLauncher, saveLauncher, shareLauncher, enabledLauncher, (BinaryFunction) remembered, visibleState, scaleState, selectedState, progressState, modifierState, $composer, 0);
              } else {
                  // Taken when U returns false; no ConversationList content is emitted on this
                  // pass.
                  composerImpl.X();
              }

              return nd.a0_2.a;
          }
          default: {
              // Kind 1 casts each field back to the state objects, Bitmap and ViewportTransform
              // that the image constructor stored. clickAction and selectedState are held through
              // the y2_2 type.
              androidx.compose.runtime.e1_2 chatState = (androidx.compose.runtime.e1_2) this.chatState;
              Bitmap bitmap = (Bitmap) this.bitmap$delegate;
              androidx.compose.runtime.e1_2 messageState = (androidx.compose.runtime.e1_2) this.messageState$delegate;
              androidx.compose.runtime.e1_2 sendAction = (androidx.compose.runtime.e1_2) this.sendAction;
              androidx.compose.runtime.e1_2 retryAction = (androidx.compose.runtime.e1_2) this.retryAction;
              androidx.compose.runtime.e1_2 saveAction = (androidx.compose.runtime.e1_2) this.saveAction;
              androidx.compose.runtime.e1_2 shareAction = (androidx.compose.runtime.e1_2) this.shareAction;
              androidx.compose.runtime.e1_2 scaleState = (androidx.compose.runtime.e1_2) this.scaleState;
              androidx.compose.runtime.e1_2 alphaState = (androidx.compose.runtime.e1_2) this.alphaState;
              androidx.compose.runtime.e1_2 enabledState = (androidx.compose.runtime.e1_2) this.enabledState;
              androidx.compose.runtime.e1_2 visibleState = (androidx.compose.runtime.e1_2) this.visibleState;
              androidx.compose.runtime.e1_2 progressState = (androidx.compose.runtime.e1_2) this.progressState;
              ViewportTransform modifierState = (ViewportTransform) this.modifierState;
              androidx.compose.runtime.y2_2 clickAction = (androidx.compose.runtime.e1_2) this.clickAction;
              androidx.compose.runtime.y2_2 selectedState = (androidx.compose.runtime.e1_2) this.selectedState;
              androidx.compose.runtime.m_2 $composer = (androidx.compose.runtime.m_2) composer;
              int flags = (Integer) changed;
              boolean shouldRun = (flags & 3) != 2;
              int skipFlag = flags & 1;
              androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) $composer;
              if (composerImpl.U(skipFlag, shouldRun)) {
                  w.d0_2 fillSize = w.w1_2.c;
                  // The base modifier is built on every pass from the fill size and two fixed
                  // values, and each later modifier wraps it.
                  k1.q_2 modifier = q.n_2.g(o1.h_2.c(fillSize), r1.t_2.b, r1.z_2.b);
                  Object remembered = composerImpl.R();
                  androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                  // No key checks here: the StateSetter2 is built only when the slot holds the
                  // empty marker, so it keeps the saveAction it first captured.
                  if (remembered == empty) {
                     remembered = new StateSetter2(16, saveAction);
                     composerImpl.n0(remembered);
                  }

                  k1.q_2 sizedModifier = h2.z_2.n(modifier, (UnaryFunction) remembered);
                  androidx.compose.runtime.e1_2 imageState = this.imageState$delegate;
                  // Rebuilt when imageState or chatState reports a change; shareAction is captured
                  // but not checked.
                  boolean invalid = composerImpl.g(imageState) | composerImpl.g(chatState);
                  remembered = composerImpl.R();
                  if (invalid || remembered == empty) {
                     remembered = new LambdaDispatcher(shareAction, imageState, chatState, 22);
                     composerImpl.n0(remembered);
                  }

                  k1.q_2 gestureModifier = r2.q_2.b(sizedModifier, false, (UnaryFunction) remembered);
                  // Keys that restart the pointer input handler when any of them changes
                  Object[] keys = new Object[6];
                  // The six keys are snapshots read on this pass, with the bitmap first. They are
                  // the long from saveAction's value in a new wrapper, the edit mode, alpha, the
                  // touch mode and the enabled flag.
                  g3.l_2 size = new g3.l_2(((g3.l_2) saveAction.getValue()).a);
                  ImageEditingMode editMode = (ImageEditingMode) scaleState.getValue();
                  // Alpha is widened to double whatever Number the state holds, so an Integer 1
                  // becomes the key 1.0.
                  Double alpha = ((Number) alphaState.getValue()).doubleValue();
                  TouchMode touchMode = (TouchMode) shareAction.getValue();
                  Boolean enabled = (Boolean) enabledState.getValue();
                  keys[0] = bitmap;
                  keys[1] = size;
                  keys[2] = editMode;
                  keys[3] = alpha;
                  keys[4] = touchMode;
                  keys[5] = enabled;
                  // The handler is keyed separately from the six pointer keys: bitmap is checked
                  // with i and five states with g. enabledState, saveAction, shareAction,
                  // scaleState, alphaState, visibleState and progressState are passed to the
                  // handler but not checked.
                  invalid = composerImpl.i(bitmap) | composerImpl.g(messageState) | composerImpl.g(chatState) | composerImpl.g(imageState) | composerImpl.g(sendAction) | composerImpl.g(retryAction);
                  remembered = composerImpl.R();
                  if (invalid || remembered == empty) {
                     remembered = new CropGestureHandler(enabledState, saveAction, shareAction, bitmap, messageState, chatState, scaleState, alphaState, visibleState, imageState, sendAction, retryAction, progressState);
                     composerImpl.n0(remembered);
                  }

                  // The remembered object must implement PointerInputEventHandler, or this cast
                  // throws. Its pointer layer wraps the gesture layer, which wraps the sized
                  // layer, which wraps the base modifier.
                  k1.q_2 pointerModifier = d2.m0_2.c(gestureModifier, keys, (PointerInputEventHandler) remembered);
                  // The measure policy, the composer's T hash, the local map and the materialized
                  // modifier are all computed before g0, then written through P in the order
                  // below.
                  h2.s0_2 measurePolicy = w.o_2.d(k1.b_2.a, false);
                  int keyHash = Long.hashCode(composerImpl.T);
                  androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                  k1.q_2 materializedModifier = k1.a_2.c($composer, pointerModifier);
                  j2.f_2 nodeFactory = j2.g.b;
                  composerImpl.g0();
                  // Only when S is true is the node factory handed to the composer; otherwise q0
                  // is called instead.
                  if (composerImpl.S) {
                     composerImpl.l(nodeFactory);
                  } else {
                     composerImpl.q0();
                  }

                  androidx.compose.runtime.s_2.P($composer, j2.g.f, measurePolicy);
                  androidx.compose.runtime.s_2.P($composer, j2.g.e, localMap);
                  // Long.hashCode folds the 64-bit value to an int by XOR of its two halves, and
                  // the result is boxed for P.
                  Integer boxedKeyHash = keyHash;
                  androidx.compose.runtime.s_2.P($composer, j2.g.g, boxedKeyHash);
                  androidx.compose.runtime.s_2.L($composer, j2.g.h);
                  androidx.compose.runtime.s_2.P($composer, j2.g.d, materializedModifier);
                  r1.f_2 image = new r1.f_2(bitmap);
                  invalid = composerImpl.g(chatState) | composerImpl.g(modifierState);
                  remembered = composerImpl.R();
                  // GraphicsLayerBlock captures the ViewportTransform and chatState. It is rebuilt
                  // when either check reports a change, so the drawn bitmap follows the transform
                  // state read again below for the overlay.
                  if (invalid || remembered == empty) {
                     remembered = new GraphicsLayerBlock(modifierState, chatState, 0);
                     composerImpl.n0(remembered);
                  }

                  q.n_2.d(image, null, r1.z_2.q(fillSize, (UnaryFunction) remembered), h2.h_2.b, $composer, 24624);
                  // Reads the same saveAction long that fed the size key, so the pointer keys and
                  // the overlay use one value per pass.
                  long imageSize = ((g3.l_2) saveAction.getValue()).a;
                  OverlayMode overlayMode = (OverlayMode) imageState.getValue();
                  OverlayStyle overlayStyle = (OverlayStyle) visibleState.getValue();
                  ImageTransform transform = (ImageTransform) chatState.getValue();
                  OverlayHighlight highlight = (OverlayHighlight) clickAction.getValue();
                  // The highlight reaches the overlay only while selectedState holds true; with
                  // false the overlay gets null even if clickAction holds a highlight. A null
                  // Boolean in selectedState throws on unboxing.
                  OverlayHighlight shownHighlight = !((Boolean) selectedState.getValue()).booleanValue() ? null : highlight;
                  double alphaValue = ((Number) alphaState.getValue()).doubleValue();
                  androidx.compose.runtime.z2_2 colorSchemeLocal = s0.a1_2.a;
                  ImageOverlay.Overlay(bitmap, imageSize, overlayMode, overlayStyle, transform, shownHighlight, alphaValue, ((s0.z0_2) composerImpl.k(colorSchemeLocal)).a, $composer, 0);
                  // Comes after both the image and the overlay, so both are emitted inside the
                  // node set up above.
                  composerImpl.q(true);
              } else {
                  composerImpl.X();
              }

              return nd.a0_2.a;
          }
      }
   }
}
