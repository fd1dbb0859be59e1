/*
 * Packs many small callbacks into one BinaryFunction, chosen by the kind number fixed at
 * construction. Most cases take a Composer and a changed mask and draw one text or card. Others
 * handle a drag or scroll callback, build bottom-sheet anchors, turn an alignment into a packed
 * offset, compare two rects, or read a Uri. The text cases share one pattern: they derive two
 * values from changed, pass them to composerImpl.U, draw when it returns true and call
 * composerImpl.X otherwise. Only the fields kind and target are stored; first and second arrive
 * with each call.
 */
package app.chat3;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.RectF;
import android.net.Uri;

import app.animation.AppColors;
import app.animation.DateRangeSelectionState;
import app.animation.DialogHandle;
import app.animation.DragValueHolder;
import app.animation.LocalTypography;
import app.animation.SheetState;
import app.animation.SheetValue;
import app.animation.SlotContent;
import app.animation.TextComposables;
import app.browser2.DshJsDialogRequest;
import app.callbacks.BinaryFunction;
import app.chat4.RecoveryPlanner;
import app.container.ContainerOutcome;
import app.download.ConsoleRow;
import app.dsh.ComposableSlot;
import app.maintenance.AdbProvisioningUiState;
import app.maintenance.DshPluginInventory;
import app.maintenance.MaintenanceScreenKt;
import app.runtime3.ScrollActionNode;
import app.runtime3.ScrollByCoroutine;
import app.runtime3.StringFormatter;

import app.ui.compose.CoroutineLauncher;
import app.ui2.CloudModelUiItem;
import app.ui2.LocalImageModelUiItem;
import adb.ProvisioningStepResult;
import anchors.DraggableAnchorMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import cache.LruCache;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import com.ralbetro.mca.DiagnosticsViewModel;
import kotlin.Unit;
import geometry.ViewOffset;
import graphics.RectConversions;
import intrinsics.AdvanceState;
import intrinsics.Intrinsics;
import layout.Arrangements;
import layout.LayoutHelpers;
import layout.LayoutWeight;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import mathutil.MathUtils;
import pointer.icon.PointerInputChange;
import preconditions.Preconditions;
import ui.AlignmentSpec;
import ui.BoxAlignment;
import ui.HorizontalAlignment;
import ui.LayoutBuilder;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import units.Constraints;
import units.IntOffset;
import units.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * One BinaryFunction whose body is chosen by kind. target holds the captured value, and its
 * runtime type must match the cast in the case for that kind, or invoke throws ClassCastException
 * before doing any work. Cases 9, 12, 21, 26 to 28 and the default return a result; the rest
 * return Unit.INSTANCE.
 */
public final class ContentLambda5 implements BinaryFunction {
   /**
    * Picks the case in invoke; 0 to 28 have bodies, and any other value reaches the default case,
    * which needs an Application target.
    */
   public final int kind;
   /**
    * Captured value for the chosen case; its type is fixed per kind and is not checked until
    * invoke casts it.
    */
   public final Object target;

   /**
    * The leading int is ignored; only kind and target are kept.
    */
   public ContentLambda5(int unused, int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Same as the other generic constructor, with target first and no ignored int.
    */
   public ContentLambda5(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Always builds the kind 23 dialog-title row; the boolean is ignored.
    */
   public ContentLambda5(DialogHandle target, boolean unused) {
      this.kind = 23;
      this.target = target;
   }

   // Runs the lambda body selected by kind.
   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
         case 0: {
            ParameterKind parameterKind = (ParameterKind)this.target;
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            // Worked values: changed 2 has low bits 10, giving shouldRun false and skipBit 0;
            // changed 3 gives shouldRun true and skipBit 1; changed 0 gives true and 0.
            boolean shouldRun = (changed & 3) != 2;
            int skipBit = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.U(skipBit, shouldRun)) {
               TextComposables.b(parameterKind.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composerImpl.X();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            ImageLibraryDimensions dimensions = (ImageLibraryDimensions)this.target;
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            boolean shouldRun = (changed & 3) != 2;
            int skipBit = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.U(skipBit, shouldRun)) {
               TextComposables.b(dimensions.sizeLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composerImpl.X();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            ImageLibraryDateRange dateRange = (ImageLibraryDateRange)this.target;
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            boolean shouldRun = (changed & 3) != 2;
            int skipBit = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.U(skipBit, shouldRun)) {
               String text;
               // A null range and a null formatter result both show the same fixed label.
               if (dateRange != null) {
                  ZoneId zone = ZoneId.systemDefault();
                  DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MM/dd");
                  // Both ends are converted in the device's default zone, so the shown days can
                  // change with the zone setting.
                  LocalDate startDate = Instant.ofEpochMilli(dateRange.startMillis).atZone(zone).toLocalDate();
                  // The end bound is exclusive, so the last day is one millisecond earlier.
                  LocalDate endDate = Instant.ofEpochMilli(dateRange.endMillis - 1L).atZone(zone).toLocalDate();
                  // For a range from one midnight to the next, end minus 1 ms lands on the start
                  // day, so a single MM/dd label is shown; otherwise start and end are joined by
                  // an en dash.
                  if (Intrinsics.e(startDate, endDate)) {
                     text = formatter.format(startDate);
                  } else {
                     text = StringFormatter.C(formatter.format(startDate), "\u2013", formatter.format(endDate));
                  }

                  if (text == null) {
                     text = "日期";
                  }
               } else {
                  text = "日期";
               }

               TextComposables.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composerImpl.X();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            DictionaryType dictionaryType = (DictionaryType)this.target;
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            boolean shouldRun = (changed & 3) != 2;
            int skipBit = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.U(skipBit, shouldRun)) {
               String text;
               // Only TAGS gets the first message; every other DictionaryType value gets the
               // second.
               if (dictionaryType == DictionaryType.TAGS) {
                  text = "清除主词典后，正向和负向提示词都将停止显示标签建议。";
               } else {
                  text = "仅清除翻译词典；英文标签建议仍可继续使用。";
               }

               TextComposables.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composerImpl.X();
            }

            return Unit.INSTANCE;
         }
         case 4: {
            ClockImpl clock = (ClockImpl)this.target;
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            boolean shouldRun = (changed & 3) != 2;
            int skipBit = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.U(skipBit, shouldRun)) {
               // Unlike the other text cases, this one passes a style built from the
               // LocalTypography value's o field and MathUtils.P(9.5D), with a different trailing
               // mask.
               AppColors typography = (AppColors)composerImpl.k(LocalTypography.a);
               TextComposables.b(clock.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, u2.m0_2.b(typography.o, 0L, MathUtils.P(9.5D), null, null, 0L, 0L, null, 16777213), composer, 0, 0, 131070);
            } else {
               composerImpl.X();
            }

            return Unit.INSTANCE;
         }
         case 5: {
            KeyValue keyValue = (KeyValue)this.target;
            Composer composer = (Composer)first;
            // Cases 5 to 7, 11 and 14 to 20 ignore second and hand the composer, plus s_2.R(1),
            // straight to one composable or slot.
            ComponentFactory.KeyValueRow(keyValue, composer, androidx.compose.runtime.s_2.R(1));
            return Unit.INSTANCE;
         }
         case 6: {
            TableContent tableContent = (TableContent)this.target;
            Composer composer = (Composer)first;
            ComponentFactory.TableContentView(tableContent, composer, androidx.compose.runtime.s_2.R(1));
            return Unit.INSTANCE;
         }
         case 7: {
            ComposableSlot slot = (ComposableSlot)this.target;
            Composer composer = (Composer)first;
            slot.a(androidx.compose.runtime.s_2.R(1), composer);
            return Unit.INSTANCE;
         }
         case 8: {
            AdvanceState advanceState = (AdvanceState)this.target;
            // Here first is a pointer change and second a float, not a Composer and mask.
            PointerInputChange change = (PointerInputChange)first;
            float value = (Float)second;
            // change.a() is called before the float is stored into advanceState.a.
            change.a();
            advanceState.a = value;
            return Unit.INSTANCE;
         }
         case 9: {
            ScrollActionNode node = (ScrollActionNode)this.target;
            float x = (Float)first;
            float y = (Float)second;
            // The scroll runs in a launched coroutine on node.E0(); TRUE is returned right after
            // launching, without waiting for the scroll.
            CoroutineLauncher.l(node.E0(), null, null, new ScrollByCoroutine(node, x, y, null), 3);
            return Boolean.TRUE;
         }
         case 10: {
            DateRangeSelectionState selectionState = (DateRangeSelectionState)this.target;
            // Both boxed Longs are passed to selectionState.d as they arrive, including null.
            Long start = (Long)first;
            Long end = (Long)second;

            try {
               selectionState.d(start, end);
            } catch (IllegalArgumentException ignored) {
               // An invalid range leaves the selection unchanged.
            }

            return Unit.INSTANCE;
         }
         case 11: {
            SlotContent slot = (SlotContent)this.target;
            Composer composer = (Composer)first;
            slot.a(androidx.compose.runtime.s_2.R(1), composer);
            return Unit.INSTANCE;
         }
         case 12: {
            SheetState sheetState = (SheetState)this.target;
            IntSize size = (IntSize)first;
            // maxHeight is taken from the packed Constraints value and anchors Hidden below.
            float maxHeight = Constraints.h(((Constraints)second).a);
            Map map = new LinkedHashMap<>();
            // targetValue starts as Hidden and stays so unless the ordinal checks below find a
            // better present anchor.
            SheetValue targetValue = SheetValue.Hidden;
            map.put(targetValue, maxHeight);
            // IntSize keeps the height in the low 32 bits.
            if ((int)(size.a & 0xffffffffL) > maxHeight / 2 && !sheetState.a) {
               map.put(SheetValue.PartiallyExpanded, maxHeight / 2.0F);
            }

            int height = (int)(0xffffffffL & size.a);
            // A zero height adds no Expanded anchor, so the map may hold Hidden alone.
            if (height != 0) {
               // Math.max clamps the Expanded offset at 0 when content is taller than maxHeight.
               map.put(SheetValue.Expanded, Math.max(0.0F, maxHeight - height));
            }

            DraggableAnchorMap anchors = new DraggableAnchorMap(map);
            // Picks the value to settle on from the current one and the new anchors.
            int ordinal = ((SheetValue)sheetState.d.d.getValue()).ordinal();
            // Ordinal 0 keeps Hidden; ordinal 1 moves to Expanded if it is present; ordinal 2
            // prefers PartiallyExpanded, then Expanded, then Hidden; any other ordinal throws q0.
            if (ordinal != 0) {
               SheetValue candidate;
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     throw new androidx.media3.exoplayer.q0(false);
                  }

                  candidate = SheetValue.PartiallyExpanded;
                  if (!map.containsKey(candidate)) {
                     candidate = SheetValue.Expanded;
                     if (map.containsKey(candidate)) {
                        targetValue = candidate;
                     }
                  } else {
                     targetValue = candidate;
                  }
               } else {
                  candidate = SheetValue.Expanded;
                  if (map.containsKey(candidate)) {
                     targetValue = candidate;
                  }
               }
            }

            // Returns both the new anchors and the chosen value together, so the caller receives
            // them as one Pair.
            return new Pair(anchors, targetValue);
         }
         case 13: {
            DragValueHolder holder = (DragValueHolder)this.target;
            float value = (Float)first;
            // Only first is used; second is ignored and the float goes to holder.b.h.
            holder.b.h(value);
            return Unit.INSTANCE;
         }
         case 14: {
            DshPluginInventory inventory = (DshPluginInventory)this.target;
            Composer composer = (Composer)first;
            MaintenanceScreenKt.DshPluginInventoryCard(inventory, composer, androidx.compose.runtime.s_2.R(1));
            return Unit.INSTANCE;
         }
         case 15: {
            RecoveryPlanner planner = (RecoveryPlanner)this.target;
            Composer composer = (Composer)first;
            MaintenanceScreenKt.RecoveryPlanCard(planner, composer, androidx.compose.runtime.s_2.R(1));
            return Unit.INSTANCE;
         }
         case 16: {
            ConsoleRow row = (ConsoleRow)this.target;
            Composer composer = (Composer)first;
            MaintenanceScreenKt.ConsoleRowItem(row, composer, androidx.compose.runtime.s_2.R(1));
            return Unit.INSTANCE;
         }
         case 17: {
            ContainerOutcome outcome = (ContainerOutcome)this.target;
            Composer composer = (Composer)first;
            MaintenanceScreenKt.ContainerOutcomeCard(outcome, composer, androidx.compose.runtime.s_2.R(1));
            return Unit.INSTANCE;
         }
         case 18: {
            AdbProvisioningUiState uiState = (AdbProvisioningUiState)this.target;
            Composer composer = (Composer)first;
            MaintenanceScreenKt.AdbProvisioningCard(uiState, composer, androidx.compose.runtime.s_2.R(1));
            return Unit.INSTANCE;
         }
         case 19: {
            ProvisioningStepResult stepResult = (ProvisioningStepResult)this.target;
            Composer composer = (Composer)first;
            MaintenanceScreenKt.ProvisioningStepRow(stepResult, composer, androidx.compose.runtime.s_2.R(1));
            return Unit.INSTANCE;
         }
         case 20: {
            ControlAction action = (ControlAction)this.target;
            Composer composer = (Composer)first;
            MaintenanceScreenKt.ControlActionRow(action, composer, androidx.compose.runtime.s_2.R(1));
            return Unit.INSTANCE;
         }
         case 21: {
            LruCache cache = (LruCache)this.target;
            RectF firstRect = (RectF)first;
            RectF secondRect = (RectF)second;
            // Both RectF arguments are converted before the comparison is chosen.
            ViewOffset firstBounds = RectConversions.G(firstRect);
            ViewOffset secondBounds = RectConversions.G(secondRect);
            boolean result;
            // cache.a equal to 26 calls h on the first bounds with the second; every other value
            // passes firstBounds.c() to secondBounds.a. The boolean is boxed on return.
            switch(cache.a) {
               case 26:
                  result = firstBounds.h(secondBounds);
                  break;
               default:
                  result = secondBounds.a(firstBounds.c());
                  break;
            }

            return result;
         }
         case 22: {
            DshJsDialogRequest request = (DshJsDialogRequest)this.target;
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            boolean shouldRun = (changed & 3) != 2;
            int skipBit = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.U(skipBit, shouldRun)) {
               // Ordinals 0, 1 and 2 each get their own title; any other ordinal throws q0 instead
               // of drawing.
               int ordinal = request.kind.ordinal();
               String title;
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        throw new androidx.media3.exoplayer.q0(false);
                     }

                     title = "DSH 输入";
                  } else {
                     title = "DSH 确认";
                  }
               } else {
                  title = "DSH 提示";
               }

               TextComposables.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composerImpl.X();
            }

            return Unit.INSTANCE;
         }
         case 23: {
            DialogHandle handle = (DialogHandle)this.target;
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            boolean shouldRun = (changed & 3) != 2;
            int skipBit = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.U(skipBit, shouldRun)) {
               // Builds a padded row node by hand: the measure policy, locals, compound key hash
               // and modifier are set on it through s_2.P, in that order, before its child text.
               Modifier modifier = LayoutHelpers.B(ModifierCompanion.a, 16, 8);
               VerticalAlignment verticalAlignment = AlignmentSpec.t0;
               RowMeasurePolicy measurePolicy = RowPolicies.a(Arrangements.a, verticalAlignment, composer, 48);
               int compoundKeyHash = Long.hashCode(composerImpl.T);
               androidx.compose.runtime.n1_2 localMap = composerImpl.m();
               Modifier materializedModifier = LayoutBuilder.c(composer, modifier);
               NodeFactory nodeFactory = ComposeUiNodes.b;
               composerImpl.g0();
               // composerImpl.S decides whether l receives nodeFactory or q0 is called instead; g0
               // always comes first.
               if (composerImpl.S) {
                  composerImpl.l(nodeFactory);
               } else {
                  composerImpl.q0();
               }

               androidx.compose.runtime.s_2.P(composer, ComposeUiNodes.f, measurePolicy);
               androidx.compose.runtime.s_2.P(composer, ComposeUiNodes.e, localMap);
               Integer compoundKey = compoundKeyHash;
               androidx.compose.runtime.s_2.P(composer, ComposeUiNodes.g, compoundKey);
               androidx.compose.runtime.s_2.L(composer, ComposeUiNodes.h);
               androidx.compose.runtime.s_2.P(composer, ComposeUiNodes.d, materializedModifier);
               // The title string comes from handle.a.a and is the row's only child.
               String title = handle.a.a;
               if (!(1.0F > 0.0)) {
                  Preconditions.a("invalid weight; must be greater than zero");
               }

               LayoutWeight weight = new LayoutWeight(1.0F, false);
               androidx.compose.runtime.z2_2 typographyLocal = LocalTypography.a;
               // The title gets the LayoutWeight(1.0, false) modifier and the k style from the
               // LocalTypography value.
               TextComposables.b(title, weight, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors)composerImpl.k(typographyLocal)).k, composer, 0, 0, 131068);
               // These calls follow the node opened above and come after its child text.
               composerImpl.d0(-1559028737);
               composerImpl.q(false);
               composerImpl.q(true);
            } else {
               composerImpl.X();
            }

            return Unit.INSTANCE;
         }
         case 24: {
            CloudModelUiItem item = (CloudModelUiItem)this.target;
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            boolean shouldRun = (changed & 3) != 2;
            int skipBit = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.U(skipBit, shouldRun)) {
               // The item's display name is placed between two fixed text pieces by
               // StringFormatter.j.
               TextComposables.b(StringFormatter.j("确定删除「", item.displayName, "」吗？这只会移除 MCA 中保存的接入配置，不会影响云端服务商账号。"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composerImpl.X();
            }

            return Unit.INSTANCE;
         }
         case 25: {
            LocalImageModelUiItem item = (LocalImageModelUiItem)this.target;
            Composer composer = (Composer)first;
            int changed = (Integer)second;
            boolean shouldRun = (changed & 3) != 2;
            int skipBit = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.U(skipBit, shouldRun)) {
               // Shows the display name with no added text.
               TextComposables.b(item.displayName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composerImpl.X();
            }

            return Unit.INSTANCE;
         }
         case 26: {
            HorizontalAlignment alignment = (HorizontalAlignment)this.target;
            IntSize size = (IntSize)first;
            LayoutDirection direction = (LayoutDirection)second;
            // IntSize keeps the width in the high 32 bits; the offset packs x high and y low.
            long packed = (long)alignment.a(0, (int)(size.a >> 32), direction) << 32 | 0 & 0xffffffffL;
            return new IntOffset(packed);
         }
         case 27: {
            VerticalAlignment alignment = (VerticalAlignment)this.target;
            IntSize size = (IntSize)first;
            // x is 0 and y comes from the height; the mask keeps a negative result, such as -5
            // giving 0xFFFFFFFB, from spilling into the x half.
            long packed = (long)0 << 32 | 0xffffffffL & alignment.a(0, (int)(size.a & 0xffffffffL));
            return new IntOffset(packed);
         }
         case 28: {
            BoxAlignment alignment = (BoxAlignment)this.target;
            IntSize size = (IntSize)first;
            LayoutDirection direction = (LayoutDirection)second;
            // Aligns a zero-size box inside the whole packed size, so the offset is whatever
            // alignment.a returns for 0L and size.a.
            long offset = alignment.a(0L, size.a, direction);
            return new IntOffset(offset);
         }
         default: {
            // Reached for any kind outside 0 to 28; a non-Application target throws
            // ClassCastException here.
            Context context = (Application)this.target;
            Uri uri = (Uri)first;
            int intValue = (Integer)second;
            ContentResolver contentResolver = context.getContentResolver();
            // The Integer is passed through unchanged and the reader's result is returned as is.
            return DiagnosticsViewModel.readFromUri(contentResolver, uri, intValue);
         }
      }
   }
}
