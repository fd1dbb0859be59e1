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
            // Reset the generation settings to their defaults for the selected model
            ImageGenerationState state = this.viewModel;
            ChatModelChoice model = state.selectedModel;
            state.setStepsText("10");
            state.setGuidanceText("4");
            // Total steps are computed from the same 10 and 4 written as text just above; changing
            // one default means changing the literal in both places.
            state.setTotalStepsText(String.valueOf(AssistantEditor.totalSteps(10, 4)));
            String resolution = "512";
            if (model != null) {
               String modelResolution = String.valueOf(ErrorMessages.defaultResolution(model));
               if (modelResolution != null) {
                  resolution = modelResolution;
               }
            }

            state.setResolutionText(resolution);
            state.setHighResEnabled(false);
            state.setDenoiseText("0.25");
            // With no selected model only the text defaults change; width, height and the applied
            // size keep their previous values.
            if (model != null) {
               int defaultResolution = ErrorMessages.defaultResolution(model);
               Pair aspectSize = ErrorMessages.aspectSize(model, state.aspectWidth(), state.aspectHeight());
               String widthText = state.widthText();
               int width = aspectSize != null ? ((Number)aspectSize.getFirst()).intValue() : 0;
               // Width is the largest of the aspect-derived width, the model minimum and its
               // default resolution, then passed to clampDimension. Aspect width 768, minimum 256
               // and default 512 give 768; with no aspect size the 0 loses and 512 is used.
               state.setWidthText(ErrorMessages.clampDimension(model.widthPresets, Math.max(width, Math.max(model.minWidth, defaultResolution)), model.maxWidth, model.widthStep, widthText));
               String heightText = state.heightText();
               int height;
               if (aspectSize != null) {
                  height = ((Number)aspectSize.getSecond()).intValue();
               } else {
                  height = 0;
               }

               state.setHeightText(ErrorMessages.clampDimension(model.heightPresets, Math.max(height, Math.max(model.minHeight, defaultResolution)), model.maxHeight, model.heightStep, heightText));
               state.setAppliedWidth(state.widthValue());
               state.setAppliedHeight(state.heightValue());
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
