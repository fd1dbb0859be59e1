package app.chat3;

import app.callbacks.ValueSupplier;
import kotlin.Pair;

// Runs one of several image setup actions on the state holder, chosen by step.
public final class ChatImageSetupAction implements ValueSupplier {
   public final int step;
   public final ImageGenerationState viewModel;

   public ChatImageSetupAction(ImageGenerationState viewModel, int step) {
      this.step = step;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Steps outside 0 to 5, negative ones included, take the default branch.
      switch (this.step) {
         case 0:
            this.viewModel.setActiveDraft(null);
            break;
         case 1:
            this.viewModel.fileLauncher.launch(new String[]{"*/*"});
            break;
         case 2:
            this.viewModel.modelFileLauncher.launch(new String[]{"application/octet-stream", "application/zip", "*/*"});
            break;
         case 3: {
            // Reset the UltraFix settings to their defaults for the selected model
            ImageGenerationState state = this.viewModel;
            ChatModelChoice model = state.modelChoice;
            state.setImageUltraFixRefinementStepsText("10");
            state.setImageUltraFixInversionStepsText("4");
            // The strength is computed from the same 10 and 4 written as text just above; changing
            // one default means changing the literal in both places.
            state.setImageUltraFixStrengthText(String.valueOf(AssistantEditor.ultraFixStrength(10, 4)));
            String resolution = "512";
            if (model != null) {
               String modelResolution = String.valueOf(CanvasZoomUtils.defaultUltraFixTileSize(model));
               if (modelResolution != null) {
                  resolution = modelResolution;
               }
            }

            state.setImageUltraFixTileSizeText(resolution);
            state.setImageUltraFixTileSizeExplicit(false);
            state.setImageUltraFixOverlapText("0.25");
            // With no selected model only the text defaults change; width, height and the applied
            // size keep their previous values.
            if (model != null) {
               int defaultResolution = CanvasZoomUtils.defaultUltraFixTileSize(model);
               Pair aspectSize = CanvasZoomUtils.fitSourceDimensions(model, state.getImageInputSourceWidth(), state.getImageInputSourceHeight());
               String widthText = state.getImageUltraFixTargetWidthText();
               int width = aspectSize != null ? ((Number)aspectSize.getFirst()).intValue() : 0;
               // Width is the largest of the source-derived width, the model's UltraFix minimum and
               // its default tile size, then passed to formatDimension. Aspect width 768, minimum 256
               // and default 512 give 768; with no aspect size the 0 loses and 512 is used.
               state.setImageWidthText(CanvasZoomUtils.formatDimension(model.imageDefaultWidth, Math.max(width, Math.max(model.imageUltraFixMinWidth, defaultResolution)), model.imageUltraFixMaxWidth, model.imageUltraFixWidthMultiple, widthText));
               String heightText = state.getImageUltraFixTargetHeightText();
               int height;
               if (aspectSize != null) {
                  height = ((Number)aspectSize.getSecond()).intValue();
               } else {
                  height = 0;
               }

               state.setImageHeightText(CanvasZoomUtils.formatDimension(model.imageDefaultHeight, Math.max(height, Math.max(model.imageUltraFixMinHeight, defaultResolution)), model.imageUltraFixMaxHeight, model.imageUltraFixHeightMultiple, heightText));
               state.setImageUltraFixTargetWidthText(state.getImageWidthText());
               state.setImageUltraFixTargetHeightText(state.getImageHeightText());
            }

            return nd.a0_2.a;
         }
         case 4:
            this.viewModel.extraFileLauncher.launch(new String[]{"*/*"});
            break;
         case 5: {
            ImageGenerationState state = this.viewModel;
            // The pending import is cleared before onDismiss runs, so the dismiss handler already
            // sees it cleared.
            state.setPendingImport(null);
            state.onDismiss.invoke();
            break;
         }
         default: {
            ImageGenerationState state = this.viewModel;
            String requestId = state.selectedRequestId();
            // With no selected request the default branch changes nothing.
            if (requestId != null) {
               ImageRequestKey requestKey = new ImageRequestKey(requestId);
               AssistantSettingsKt.setState(state.requestKeyState, ImageGenerationState.$$delegatedProperties[52], requestKey);
            }

            return nd.a0_2.a;
         }
      }

      return nd.a0_2.a;
   }
}
