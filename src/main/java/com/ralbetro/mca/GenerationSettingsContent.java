/*
 * Renders one of two Compose settings pages, chosen by variant: 0 gives the generation-presets
 * page, and any other value gives the API settings page. Through k, both pages receive a page
 * modifier, a close callback, a composer and a changed-flags int. Each folds the modifier and
 * callback into those flags, then either builds the page or calls X on the composer. The
 * view-model callbacks handed to the pages are kept in remembered values from R(). A new callback
 * is built and stored with n0 only when i(model) is true or R() returned l_2.a.
 */
package com.ralbetro.mca;

import app.inference.ContextSummaryHelper;
import app.inference.GenerationParams;
import app.settings2.ContentRenderer;
import app.settings2.SettingsUiState;
import support.AbiSets;
import app.ui2.CloudModelUiItem;
import app.ui2.DownloadComposables;
import app.ui2.GenerationPresetUiItem;
import java.util.ArrayList;
import java.util.List;

public final class GenerationSettingsContent implements de.p_2 {
   /**
    * Chooses the page in k: 0 for presets, and anything else for API settings.
    */
   public final int variant;
   public final MainUiState state;
   public final MainViewModel viewModel;

   public GenerationSettingsContent(MainUiState state, MainViewModel viewModel, int variant) {
      this.variant = variant;
      this.state = state;
      this.viewModel = viewModel;
   }

   /**
    * Takes the modifier, close callback, composer and changed flags, in that argument order. Both
    * branches return nd.a0_2.a.
    */
   @Override
   public final Object k(Object arg1, Object arg2, Object arg3, Object arg4) {
      switch(this.variant) {
         case 0:
            k1.q_2 modifier = (k1.q_2)arg1;
            de.a_2 closePage = (de.a_2)arg2;
            androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2)arg3;
            int changed = (Integer)arg4;
            ee.l_2.i("pageModifier", modifier);
            ee.l_2.i("closePage", closePage);
            int flags = changed;
            // When the low bits 2 and 4 of changed are both clear, bit 4 or 2 is set from
            // g(modifier). The same is done for closePage with bit 32 or 16 from i. Example:
            // changed 0 with both calls false gives 2 | 16 = 18.
            if ((changed & 6) == 0) {
               flags = changed | (((androidx.compose.runtime.l0_2)composer).g(modifier) ? 4 : 2);
            }

            if ((flags & 48) == 0) {
               flags |= ((androidx.compose.runtime.l0_2)composer).i(closePage) ? 32 : 16;
            }

            boolean shouldRender;
            // 147 is 128 + 16 + 2 + 1, so shouldRender is false only when bits 2, 16 and 128 are
            // set and bit 1 is clear. Flags 18 lacks bit 128 and stays true, while 146 would give
            // false.
            if ((flags & 147) != 146) {
               shouldRender = true;
            } else {
               shouldRender = false;
            }

            if (((androidx.compose.runtime.l0_2)composer).U(flags & 1, shouldRender)) {
               MainUiState uiState = this.state;
               Iterable records = uiState.generationPresets;
               ee.l_2.i("records", records);
               ArrayList presetItems = new ArrayList<>(od.q_2.t0(records, 10));

               for (GenerationPresetRecord preset : (Iterable<GenerationPresetRecord>)records) {
                  StringBuilder summary = new StringBuilder();
                  summary.append("T ");
                  // Each preset's paramsJson is parsed over default GenerationParams and reduced
                  // to a one-line summary of temperature, top_p, top_k and output tokens, for
                  // example "T 0.7 · top_p 0.9 · top_k 40 · 输出 512".
                  GenerationParams params = ContextSummaryHelper.parseOptions(preset.paramsJson, new GenerationParams(0, 0, 0, 0, 0.0F, 0.0F, null, null, null, 131071));
                  summary.append(params.temperature);
                  summary.append(" · top_p ");
                  summary.append(params.topP);
                  summary.append(" · top_k ");
                  summary.append(params.topK);
                  summary.append(" · 输出 ");
                  summary.append(params.maxOutputTokens);
                  presetItems.add(new GenerationPresetUiItem(preset.recordId, preset.name, summary.toString(), preset.boundLocalModelIds, preset.boundCloudModelIds, preset.updatedAt));
               }

               List models = uiState.models;
               ArrayList cloudItems = LocalImageSupport.cloudModelItems(uiState);
               ArrayList chatItems = new ArrayList<>();

               // Only cloud items whose kind passes ee.l_2.e against "CHAT" reach the page. The
               // local model list is passed as it is.
               for (Object item : cloudItems) {
                  if (ee.l_2.e(((CloudModelUiItem)item).kind, "CHAT")) {
                     chatItems.add(item);
                  }
               }

               MainViewModel model = this.viewModel;
               androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2)composer;
               boolean modelChanged = composerImpl.i(model);
               // The four callbacks below follow the same pattern. Each is a reference to a
               // LocalImageSupport function bound to model.
               Object remembered = composerImpl.R();
               androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
               if (modelChanged || remembered == empty) {
                  remembered = new PresetFunctionReference(1, model, LocalImageSupport.class, "importGenerationPreset", "importGenerationPreset(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V", 1, 0, 28);
                  composerImpl.n0(remembered);
               }

               ke.g importPreset = (ke.g)remembered;
               modelChanged = composerImpl.i(model);
               remembered = composerImpl.R();
               if (modelChanged || remembered == empty) {
                  remembered = new PresetFunctionReference(1, model, LocalImageSupport.class, "importGenerationPresets", "importGenerationPresets(Lcom/ralbetro/mca/MainViewModel;Ljava/util/List;)V", 1, 0, 29);
                  composerImpl.n0(remembered);
               }

               ke.g importPresets = (ke.g)remembered;
               modelChanged = composerImpl.i(model);
               remembered = composerImpl.R();
               if (modelChanged || remembered == empty) {
                  // Delete is built with DelegatingFunction and save-bindings with
                  // LaunchWithScope, unlike the two import callbacks. The page takes these two as
                  // de.k_2 and de.p_2.
                  remembered = new DelegatingFunction(1, model, LocalImageSupport.class, "deleteGenerationPreset", "deleteGenerationPreset(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)Lkotlinx/coroutines/Job;", 9, 1);
                  composerImpl.n0(remembered);
               }

               de.k_2 deletePreset = (de.k_2)remembered;
               modelChanged = composerImpl.i(model);
               remembered = composerImpl.R();
               if (modelChanged || remembered == empty) {
                  remembered = new LaunchWithScope(4, 9, LocalImageSupport.class, model, "saveGenerationPresetBindings", "saveGenerationPresetBindings(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;Ljava/lang/String;Ljava/util/Set;Ljava/util/Set;)Lkotlinx/coroutines/Job;");
                  composerImpl.n0(remembered);
               }

               de.p_2 saveBindings = (de.p_2)remembered;
               // The last argument moves flag bits into the page's layout: flags << 15 masked by
               // 0x380000, plus flags << 21 masked by 0x1c00000. For flags 18 that is 0x80000 |
               // 0x400000 = 0x480000.
               DownloadComposables.GenerationPresetsPage(presetItems, models, chatItems, (de.k_2)importPreset, deletePreset, saveBindings, closePage, modifier, (de.k_2)importPresets, composer, flags << 15 & 0x380000 | flags << 21 & 0x1c00000);
            } else {
               ((androidx.compose.runtime.l0_2)composer).X();
            }

            return nd.a0_2.a;
         default:
            // Same flag checks as case 0, here feeding the API settings page.
            k1.q_2 pageModifier = (k1.q_2)arg1;
            de.a_2 onClose = (de.a_2)arg2;
            androidx.compose.runtime.m_2 settingsComposer = (androidx.compose.runtime.m_2)arg3;
            int settingsChanged = (Integer)arg4;
            ee.l_2.i("pageModifier", pageModifier);
            ee.l_2.i("closePage", onClose);
            int settingsFlags = settingsChanged;
            if ((settingsChanged & 6) == 0) {
               settingsFlags = settingsChanged | (((androidx.compose.runtime.l0_2)settingsComposer).g(pageModifier) ? 4 : 2);
            }

            if ((settingsFlags & 48) == 0) {
               settingsFlags |= ((androidx.compose.runtime.l0_2)settingsComposer).i(onClose) ? 32 : 16;
            }

            boolean renderSettings;
            if ((settingsFlags & 147) != 146) {
               renderSettings = true;
            } else {
               renderSettings = false;
            }

            if (((androidx.compose.runtime.l0_2)settingsComposer).U(settingsFlags & 1, renderSettings)) {
               // Settings state is derived again from the main state by AbiSets.toSettingsUiState
               // on every pass that is not skipped.
               SettingsUiState settingsState = AbiSets.toSettingsUiState(this.state);
               MainViewModel settingsModel = this.viewModel;
               androidx.compose.runtime.l0_2 settingsComposerImpl = (androidx.compose.runtime.l0_2)settingsComposer;
               boolean settingsModelChanged = settingsComposerImpl.i(settingsModel);
               Object handler = settingsComposerImpl.R();
               androidx.compose.runtime.e_2 emptyValue = androidx.compose.runtime.l_2.a;
               if (settingsModelChanged || handler == emptyValue) {
                  // Two switch callbacks bound to settingsModel forward to CacheOps.toggleApi and
                  // toggleRest. Each takes a boolean, as its descriptor shows.
                  handler = new ChatActionHandler(1, settingsModel, CacheOps.class, "toggleApi", "toggleApi(Lcom/ralbetro/mca/MainViewModel;Z)V", 1, 0, 0);
                  settingsComposerImpl.n0(handler);
               }

               de.k_2 toggleApi = (de.k_2)((ke.g)handler);
               settingsModelChanged = settingsComposerImpl.i(settingsModel);
               handler = settingsComposerImpl.R();
               if (settingsModelChanged || handler == emptyValue) {
                  handler = new ChatActionHandler(1, settingsModel, CacheOps.class, "toggleRest", "toggleRest(Lcom/ralbetro/mca/MainViewModel;Z)V", 1, 0, 1);
                  settingsComposerImpl.n0(handler);
               }

               // Here flags are shifted by 6 into mask 7168 and by 12 into mask 57344. For flags
               // 18 that gives 1024 | 8192 = 9216.
               ContentRenderer.ApiSettingsPage(settingsState, toggleApi, (de.k_2)((ke.g)handler), onClose, pageModifier, settingsComposer, settingsFlags << 6 & 7168 | settingsFlags << 12 & 57344);
            } else {
               ((androidx.compose.runtime.l0_2)settingsComposer).X();
            }

            return nd.a0_2.a;
      }
   }

}
