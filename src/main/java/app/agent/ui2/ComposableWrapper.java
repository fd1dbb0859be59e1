/*
 * Packs the arguments of one composable call into a BinaryFunction so it can be invoked later with
 * a composer and an Integer. kind selects the target: 0 is NewTaskSection, 1 is Card, 2 is
 * CardBody, 3 is ModalDialogHost.show, 4 is UserAvatar, and any other value is Chips. first and
 * second carry the two typed arguments, flag the boolean and bits the extra integer. In invoke,
 * each is cast back to the type its branch expects.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import app.chat.ui.CardKt;
import app.chat.ui.CardStyle;
import app.chat3.AssistantEditor;
import app.chat3.ComponentFactory;
import app.chat3.ModalDialogHost;
import app.composables.ComposableHolder;
import app.content.CardContent;
import kotlin.Unit;
import ui.Modifier2;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;

public final class ComposableWrapper implements BinaryFunction {
   public final Object first;
   public final Object second;
   public final boolean flag;
   /**
    * In kinds 0 to 4, bits is ORed with 1 before it goes to s_2.R. The Chips branch passes it
    * unchanged as a separate argument.
    */
   public final int bits;
   public final int kind;

   /**
    * Sets kind 5, which reaches the default Chips branch. The int before bits is not stored.
    */
   public ComposableWrapper(List list, boolean flag, Modifier2 modifier, int unused, int bits) {
      this.kind = 5;
      this.first = list;
      this.flag = flag;
      this.second = modifier;
      this.bits = bits;
   }

   public ComposableWrapper(boolean flag, de.a_2 supplier, e1.f_2 holder, int bits) {
      this.kind = 3;
      this.flag = flag;
      this.second = supplier;
      this.first = holder;
      this.bits = bits;
   }

   /**
    * Only this constructor can produce kinds 0, 1 and 4, since the others fix kind at 5, 3 or 2. A
    * kind that does not match its payload fails with ClassCastException in invoke.
    */
   public ComposableWrapper(int bits, int kind, Object first, Object second, boolean flag) {

      this.kind = kind;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.bits = bits;
   }

   public ComposableWrapper(boolean flag, CardContent body, CardStyle style, int bits) {
      this.kind = 2;
      this.flag = flag;
      this.first = body;
      this.second = style;
      this.bits = bits;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer composer;
      // Every branch casts var2 to Integer only to check it; the Integer's value is never used.
      switch(this.kind) {
         case 0:
            ImageVector icon = (ImageVector)this.first;
            ValueSupplier onClick = (ValueSupplier)this.second;
            composer = (Composer)var1;
            ((Integer)var2).getClass();
            AgentScreens.NewTaskSection(icon, onClick, this.flag, composer, s_2.R(this.bits | 1));
            break;
         case 1:
            Modifier2 cardModifier = (Modifier2)this.first;
            ValueSupplier onCardClick = (ValueSupplier)this.second;
            composer = (Composer)var1;
            ((Integer)var2).getClass();
            CardKt.Card(cardModifier, onCardClick, this.flag, composer, s_2.R(this.bits | 1));
            break;
         case 2:
            boolean flagValue = this.flag;
            CardContent content = (CardContent)this.first;
            CardStyle style = (CardStyle)this.second;
            composer = (Composer)var1;
            ((Integer)var2).getClass();
            CardKt.CardBody(flagValue, content, style, composer, s_2.R(this.bits | 1));
            break;
         case 3:
            de.a_2 onDismiss = (de.a_2)this.second;
            e1.f_2 holder = (e1.f_2)this.first;
            composer = (Composer)var1;
            ((Integer)var2).getClass();
            ModalDialogHost.show(this.flag, onDismiss, holder, composer, s_2.R(this.bits | 1));
            break;
         case 4:
            String text = (String)this.first;
            String detail = (String)this.second;
            composer = (Composer)var1;
            ((Integer)var2).getClass();
            AssistantEditor.UserAvatar(text, detail, this.flag, composer, s_2.R(this.bits | 1));
            break;
         default:
            List items = (List)this.first;
            Modifier2 chipsModifier = (Modifier2)this.second;
            composer = (Composer)var1;
            ((Integer)var2).getClass();
            // Unlike the other branches, here s_2.R always receives 1 and bits goes to Chips
            // directly.
            ComponentFactory.Chips(items, this.flag, chipsModifier, composer, s_2.R(1), this.bits);
      }

      return Unit.INSTANCE;
   }
}
