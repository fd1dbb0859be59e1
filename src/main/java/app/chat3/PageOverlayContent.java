/*
 * Composable content for a chat-background editing page. invoke() receives the page modifier, a
 * close supplier, the composer and change flags, and folds per-argument change bits into the
 * flags. It then forwards the four styles, isDark, isExpanded, closePage and both callbacks to
 * AssistantEditor.editChatBackground. A CallbackAdapter wrapping onOpen is passed along with them.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l_2;
import app.callbacks.BinaryFunction;
import app.callbacks.QuaternaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import kotlin.Unit;
import ui.Modifier2;

public final class PageOverlayContent implements QuaternaryFunction {
   public final ChatBackground bodyStyle;
   public final ChatBackground captionStyle;
   public final ChatBackground accentStyle;
   public final boolean isDark;
   public final boolean isExpanded;
   public final UnaryFunction onClose;
   public final BinaryFunction onOpen;
   public final ChatBackground titleStyle;

   public PageOverlayContent(ChatBackground bodyStyle, ChatBackground titleStyle, ChatBackground captionStyle, ChatBackground accentStyle, boolean isDark, boolean isExpanded, UnaryFunction onClose, BinaryFunction onOpen) {
      this.bodyStyle = bodyStyle;
      this.titleStyle = titleStyle;
      this.captionStyle = captionStyle;
      this.accentStyle = accentStyle;
      this.isDark = isDark;
      this.isExpanded = isExpanded;
      this.onClose = onClose;
      this.onOpen = onOpen;
   }

   @Override
   public Object invoke(Object modifierArg, Object closeArg, Object composerArg, Object flagsArg) {
      Modifier2 pageModifier = (Modifier2)modifierArg;
      ValueSupplier closePage = (ValueSupplier)closeArg;
      Composer composer = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      int changed;
      // When bits 2 and 4 of flags are both clear, the modifier's bits come from g: 4 when it
      // returns true, 2 otherwise. Bits 32 and 16 for closePage follow the same pattern using i.
      if ((flags & 6) == 0) {
         if (((ComposerImpl)composer).g(pageModifier)) {
            changed = 4 | flags;
         } else {
            changed = 2 | flags;
         }
      } else {
         changed = flags;
      }

      if ((flags & 48) == 0) {
         if (((ComposerImpl)composer).i(closePage)) {
            changed |= 32;
         } else {
            changed |= 16;
         }
      }

      // The second argument to U is false only when changed masked with 147 equals 146, that is,
      // bits 2, 16 and 128 set with bit 1 clear. If U returns false, the body is skipped and X
      // runs instead.
      if (!((ComposerImpl)composer).U(changed & 1, (changed & 147) != 146)) {
         ((ComposerImpl)composer).X();
      } else {
         BinaryFunction openCallback = this.onOpen;
         boolean callbackChanged = ((ComposerImpl)composer).g(openCallback);
         Object remembered = ((ComposerImpl)composer).R();
         // A new CallbackAdapter of kind 0 is created and passed to n0 when g reports true for
         // onOpen or R returned l_2.a. Otherwise the object R returned is used.
         if (callbackChanged || remembered == l_2.a) {
            remembered = new CallbackAdapter(0, openCallback);
            ((ComposerImpl)composer).n0(remembered);
         }

         UnaryFunction adapter = (UnaryFunction)remembered;
         // The forwarded flags keep the modifier bits (mask 14) in place and shift the closePage
         // bits 16 to 64 up by 18 into the 29360128 mask. For changed 36 this gives 4 plus
         // 8388608, which is 8388612.
         AssistantEditor.editChatBackground(pageModifier, this.bodyStyle, this.titleStyle, this.captionStyle, this.accentStyle, this.isDark, this.isExpanded, closePage, this.onClose, openCallback, adapter, composer, changed & 14 | changed << 18 & 29360128);
      }

      return Unit.INSTANCE;
   }
}
