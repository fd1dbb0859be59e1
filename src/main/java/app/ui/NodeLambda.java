package app.ui;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

import com.ralbetro.mca.GenerationPresetFields;
import com.ralbetro.mca.GenerationSupport;
import com.ralbetro.mca.ImageAssetDeletionFields;
import com.ralbetro.mca.ImageAssetRecord;
import com.ralbetro.mca.ImageModelSelectionFields;
import com.ralbetro.mca.PromptProtectedFragment;
import com.ralbetro.mca.ModelCatalogFields;

import java.util.ArrayList;
import java.util.Iterator;

// The kind selects which of the bodies below runs on the shared list.
public final class NodeLambda implements app.callbacks.UnaryFunction {
   public final int kind;
   public final ArrayList items;

   public NodeLambda(int kind, ArrayList items) {
      this.kind = kind;
      this.items = items;
   }

   @Override
   public final Object c(Object value) {
      switch(this.kind) {
      case 0: {
         // Every item in the list is placed at offset 0,0.
         h2.h1_2 placement = (h2.h1_2)value;
         ArrayList placeables = this.items;
         int size = placeables.size();

         for(int index = 0; index < size; ++index) {
            h2.h1_2.k(placement, (h2.i1_2)placeables.get(index), 0, 0);
         }

         return nd.a0_2.a;
      }
      case 1: {
         ImageModelSelectionFields state = (ImageModelSelectionFields)value;
         ee.l_2.i("state", state);
         return ImageModelSelectionFields.copy(state, this.items, null, null, null, null, 61);
      }
      case 2: {
         GenerationPresetFields state = (GenerationPresetFields)value;
         ee.l_2.i("it", state);
         // Cases 2 and 3 differ only in the fixed status message they store.
         return GenerationPresetFields.copy(state, this.items, null, "已保存预设绑定并应用到选中模型；角色卡覆盖仍然优先。", 5);
      }
      case 3: {
         GenerationPresetFields state = (GenerationPresetFields)value;
         ee.l_2.i("it", state);
         return GenerationPresetFields.copy(state, this.items, null, "已删除预设；已应用到模型的参数不会自动回退。", 5);
      }
      case 4: {
         ImageAssetDeletionFields state = (ImageAssetDeletionFields)value;
         // Keeps the images whose id is not in items. An empty items list keeps them all. Each
         // contains() call scans the whole list.
         Iterable images = state.images;
         ArrayList remaining = new ArrayList<>();

         for(Object image : images) {
            String id = ((ImageAssetRecord)image).id;
            if (!this.items.contains(id)) {
               remaining.add(image);
            }
         }

         return ImageAssetDeletionFields.copy(state, remaining, null, null, 13);
      }
      case 5: {
         ah.h_2 match = (ah.h_2)value;
         ee.l_2.i("match", match);
         ArrayList fragments = this.items;
         // With no protected fragments every match is allowed.
         if (fragments.isEmpty()) {
            return true;
         }

         Iterator iterator = fragments.iterator();
         while(iterator.hasNext()) {
            PromptProtectedFragment fragment = (PromptProtectedFragment)iterator.next();
            // One overlapping fragment is enough to reject the match.
            if (GenerationSupport.rangesOverlap(((ah.k_2)match).b(), fragment.range)) {
               return false;
            }
         }

         return true;
      }
      case 6: {
         ModelCatalogFields state = (ModelCatalogFields)value;
         ee.l_2.i("it", state);
         // Running means active or resumable. Both lists keep input order, and idle is passed
         // through od.p_2.p1 with 3 before the lists are joined by od.p_2.f1.
         ArrayList running = new ArrayList<>();
         ArrayList tasks = this.items;

         for(Object item : tasks) {
            app.ui2.ModelImportTask task = (app.ui2.ModelImportTask)item;
            if (task.active || task.resumable) {
               running.add(item);
            }
         }

         ArrayList idle = new ArrayList<>();

         for(Object item : tasks) {
            app.ui2.ModelImportTask task = (app.ui2.ModelImportTask)item;
            if (!task.active && !task.resumable) {
               idle.add(item);
            }
         }

         // Mask 16777215 is 2^24 - 1, so all 24 low bits are set.
         return ModelCatalogFields.copy(state, null, null, null, null, null, null, null, false, null, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, od.p_2.f1(running, od.p_2.p1(idle, 3)), 16777215);
      }
      case 7: {
         String event = (String)value;
         ee.l_2.i("event", event);
         // Appends to the shared list, so every holder of it sees the event.
         this.items.add(event);
         return nd.a0_2.a;
      }
      case 8: {
         // Like case 0, but placed through h instead of k.
         h2.h1_2 placement = (h2.h1_2)value;
         ArrayList placeables = this.items;
         int size = placeables.size();

         for(int index = 0; index < size; ++index) {
            h2.h1_2.h(placement, (h2.i1_2)placeables.get(index), 0, 0);
         }

         return nd.a0_2.a;
      }
      case 9: {
         // Collects the on-screen bounds of password nodes, at most 32 of them.
         AccessibilityNodeInfo node = (AccessibilityNodeInfo)value;
         ee.l_2.i("node", node);
         ArrayList regions = this.items;
         // The cap is checked first, so nodes past the 32nd are never queried.
         if (regions.size() < 32) {
            Object isPassword;
            try {
               isPassword = node.isPassword();
            } catch (Throwable error) {
               // A throw from isPassword becomes a value the check below treats as false.
               isPassword = a.a_2.s(error);
            }

            Boolean fallback = Boolean.FALSE;
            if ((Boolean)(isPassword instanceof nd.m_2 ? fallback : isPassword)) {
               Rect bounds = new Rect();
               node.getBoundsInScreen(bounds);
               // Bounds with zero width or zero height are dropped.
               if (bounds.width() > 0 && bounds.height() > 0) {
                  regions.add(new a11y.gesture.A11yRect(bounds.left, bounds.top, bounds.width(), bounds.height()));
               }
            }
         }

         return nd.a0_2.a;
      }
      default: {
         String text = (String)value;
         ee.l_2.i("it", text);
         // Appends to the shared list like case 7.
         this.items.add(text);
         return nd.a0_2.a;
      }
      }
   }
}
