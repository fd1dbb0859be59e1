/*
 * Composable content bodies for settings screens, held in one class and picked by the variant
 * number fixed at construction. Each call takes a composer and an int of change flags and gates
 * drawing on the composer's U check. It then draws either one fixed text label or one icon, and
 * when the check fails it calls X instead. Variants 23, 25 and 28 and every unlisted value draw
 * icons, the rest draw text, and every path returns Unit.INSTANCE.
 */
package app.chat3;

import app.animation.ChatIcon;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import kotlin.Unit;
import app.feedback.ui.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import font.FontWeight;

/**
 * Implements BinaryFunction so an instance can serve as a two-argument callback. The variant is
 * its only state, so one instance always draws the same label or icon.
 */
public final class SettingsLabelContent implements BinaryFunction {
   // Selects which label or icon this lambda renders.
   public final int variant;

   /**
    * Any int is accepted. Values 0 to 28 pick a specific label or icon, and every other value,
    * negatives included, falls to the default branch, which draws Icons.buttonIcon.
    */
   public SettingsLabelContent(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Assigned in every branch, including default, so it is always set before the final return.
      Unit result;
      switch(this.variant) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         // U receives the lowest change bit and whether the low two bits differ from 2. For
         // example, changed = 2 passes 0 and false, changed = 3 passes 1 and true, and changed = 0
         // passes 0 and true. When U returns false, X runs and nothing is emitted. The same gate
         // is repeated in all 30 branches, so a change to it must be made in each one.
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            // Only the label string and the composer are supplied here. The trailing 6, 0 and
            // 262142 are shared by every plain text label in this class, while variant 10, which
            // also sets a weight, passes different values.
            TextComposables.Text("top_k", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            // Variant 1 labels the avatar setting (头像).
            TextComposables.Text("头像", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 2: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            // Sampling parameter names such as top_k, min_p and top_p are shown as raw
            // identifiers, while neighbouring variants use Chinese labels.
            TextComposables.Text("min_p", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 3: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            // Variant 3 reads repetition penalty, and variants 4 and 5 show the English words
            // presence and frequency.
            TextComposables.Text("重复惩罚", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 4: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            TextComposables.Text("presence", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 5: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            TextComposables.Text("frequency", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 6: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            // The label reads stop words JSON array.
            TextComposables.Text("停止词 JSON 数组", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 7: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            // The source doubles the backslash, so the displayed text is ["<END>", "\nUser:"] with
            // a literal backslash followed by n, not a line break.
            TextComposables.Text("[\"<END>\", \"\\nUser:\"]", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 8: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            // Variant 8 reads file context, and variant 9 below reads assistant name.
            TextComposables.Text("文件上下文", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 9: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            TextComposables.Text("助手名称", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 10: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            // This is the only text call with an explicit FontWeight.Bold; the label reads select
            // default model. Its last two ints, 1572870 and 262078, differ from the 6 and 262142
            // used by the plain labels, and 262142 minus 262078 is 64.
            TextComposables.Text("选择默认模型", null, 0L, 0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 11: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            // Variant 11 reads tags, and variant 12 below reads remove style notes.
            TextComposables.Text("标签", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 12: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            TextComposables.Text("移除风格说明", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 13: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            // Variant 13 reads system prompt, and variant 14 below reads follow current.
            TextComposables.Text("系统提示词", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 14: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            TextComposables.Text("跟随当前", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 15: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            // Variant 15 reads memory, variant 16 reads local tools reserved, and variant 17 reads
            // web search.
            TextComposables.Text("记忆", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 16: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            TextComposables.Text("本地工具预留", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 17: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            TextComposables.Text("联网检索", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 18: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            // The label reads summarize every few rounds, and variant 19 shows its range.
            TextComposables.Text("每几轮总结一次", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 19: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            // The range 2 to 100 rounds is only displayed here. Nothing in this class checks any
            // value against it.
            TextComposables.Text("2 - 100 轮", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 20: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            // Variant 20 reads temperature, and variant 22 reads output length.
            TextComposables.Text("温度", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 21: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            TextComposables.Text("top_p", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 22: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            TextComposables.Text("输出长度", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 23: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            // Variant 23 draws Icons.arrowBack. All four icon branches pass null as the second
            // argument and 48, 12 as the trailing ints, so they differ only in the icon chosen.
            ChatIcon.Icon(Icons.arrowBack, null, null, 0L, composer, 48, 12);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 24: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            // Variant 24 reads character card JSON.
            TextComposables.Text("角色卡 JSON", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 25: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            // Variant 25 draws Icons.headerIcon using the same trailing ints as the other icons.
            ChatIcon.Icon(Icons.headerIcon, null, null, 0L, composer, 48, 12);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 26: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            // Variant 26 reads user info, and variant 27 below reads character progress.
            TextComposables.Text("用户信息", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 27: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            TextComposables.Text("角色进度", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 28: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            // Variant 28 draws Icons.edit.
            ChatIcon.Icon(Icons.edit, null, null, 0L, composer, 48, 12);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
         break;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         // This branch is reached for any variant outside 0 to 28, for example 29 or -1, and draws
         // Icons.buttonIcon. It needs no break because it is the last branch.
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            ChatIcon.Icon(Icons.buttonIcon, null, null, 0L, composer, 48, 12);
         } else {
            composerImpl.X();
         }

         result = Unit.INSTANCE;
      }
      }

      // Always Unit.INSTANCE, so the return value carries nothing beyond the fact that the call
      // completed.
      return result;
   }
}
