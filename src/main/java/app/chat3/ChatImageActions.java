/*
 * Bundles the callbacks for image generation in a chat screen. Each action is stored once under a
 * primary name, and some are stored again under alias fields that other dispatch code reads by its
 * own names. The constructor takes each action in its own functional type and casts most of them
 * to Callback for storage. It then copies references into the alias fields, so each alias points
 * to the same object as its primary field. Most getters cast the stored Callback back to the type
 * it was passed in as. equals, hashCode and toString cover only the primary fields, because the
 * aliases add no distinct values.
 */
package app.chat3;

import com.ralbetro.mca.ChatFunctionAdapter;
import com.ralbetro.mca.PromptTranslationAction;
import app.callbacks.BinaryFunction;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import lambdas.Callback;
import util.HashUtils;

/**
 * Instances are immutable holders: every field is final and set once in the constructor. equals
 * calls a method on each primary field of this instance, so passing null for any action makes
 * equals throw once the comparison reaches that field.
 */
public final class ChatImageActions {
   /**
    * Primary fields are declared in constructor-parameter order, and equals, hashCode and toString
    * walk them in the same order. Most are widened to Callback, so their real arity is recovered
    * only through the matching getter.
    */
   public final Callback onApproveChatImageRequest;
   public final Callback onRejectChatImageRequest;
   public final Callback onRetryChatImageRequest;
   public final Callback onCancelChatImageGeneration;
   public final Callback onCancelImageGeneration;
   /**
    * Kept as UnaryFunction with no cast, unlike its neighbours, which is why the onTagsChange
    * alias can carry the same type.
    */
   public final UnaryFunction onChatImageLoraSelectionChange;
   public final Callback onConfirmImageTranslationDraft;
   public final Callback onCancelImageTranslationDraft;
   public final Callback onResolveImageActionDraft;
   public final Callback onDeleteImageAsset;
   public final Callback onDeleteImageAssets;
   public final Callback onDeleteImageLora;
   public final Callback onDeleteImageTextualInversion;
   public final Callback onDeleteImageUpscaler;
   public final Callback onExportImageLibraryBackup;
   public final Callback onImportImageLibraryBackup;
   public final Callback onCancelImageLibraryBackup;
   public final Callback onImportImageLora;
   /**
    * Stored in its passed type, ValueSupplier, so neither the alias s nor getOnImportImageModel
    * needs a cast.
    */
   public final ValueSupplier onImportImageModel;
   public final Callback onImportImageTextualInversion;
   public final Callback onImportImageUpscaler;
   public final Callback onSelectImageModel;
   public final Callback onSelectImageUpscaler;
   public final Callback onSetImageAssetFavorite;
   public final Callback onUpscaleImageAsset;
   public final Callback onCancelImageUpscale;
   public final Callback onRecreateImageAsset;
   public final Callback onRetryImageGeneration;
   public final Callback onUseImageAsset;
   /**
    * Kept as BinaryFunction, and the alias onValidateOptions shares this type.
    */
   public final BinaryFunction onGenerateImagePrompt;
   public final Callback onContinueAssistantImageTurn;
   public final Callback onSetAssistantImageToolAutoApproval;
   public final Callback onDownloadOfficialViggleLora;
   /**
    * The two translation actions keep their PromptTranslationAction type. Their getters present
    * them as BinaryFunction through de.Adapt.binary rather than by casting.
    */
   public final PromptTranslationAction onTranslateImagePrompt;
   public final PromptTranslationAction onTranslateImageNegativePrompt;
   /**
    * getOnMeasureImagePromptTokens returns this ChatFunctionAdapter as a TernaryFunction without a
    * cast, so the adapter type must be a TernaryFunction for the code to compile.
    */
   public final ChatFunctionAdapter onMeasureImagePromptTokens;
   /** Short names (constructor order a, b, c ...) ChatActionInvoker reads: e onCancelImageGeneration, q onCancelImageLibraryBackup,
    *  s onImportImageModel, z onCancelImageUpscale, G onDownloadOfficialViggleLora. */
   public final Callback e;
   public final Callback q;
   public final ValueSupplier s;
   public final Callback z;
   public final Callback G;
   /** The same actions under the names ChatStateSetter's cases give them (ChatPresenter's setter names place each one). */
   public final Callback onNameChange;
   public final Callback onDescriptionChange;
   public final Callback onPersonalityChange;
   public final Callback onScenarioChange;
   public final UnaryFunction onTagsChange;
   public final Callback onGreetingChange;
   public final Callback onExampleDialogueChange;
   public final Callback onAlternateGreetingsChange;
   public final Callback onSystemPromptChange;
   public final Callback onPostHistoryChange;
   public final Callback onCreatorNotesChange;
   public final Callback onAvatarChange;
   public final Callback onModelChange;
   public final Callback onTemperatureChange;
   public final Callback onTopPChange;
   public final Callback onMaxTokensChange;
   public final Callback onContextLengthChange;
   public final Callback onVoiceChange;
   public final Callback onLanguageChange;
   public final Callback onBackgroundChange;
   public final Callback onMemoryEnabledChange;
   /** The same actions under the names ActionDispatcher's (app.dispatch), WorkflowActionFunction's, BridgeInvoker's and ChatFunctionAdapter's cases give them (ChatPresenter's reference names place each one). */
   public final Callback onSetArchived;
   public final Callback onSetTag;
   public final Callback onSetEnabled;
   public final Callback onSetPriority;
   /**
    * Typed BinaryFunction because it receives onGenerateImagePrompt, the one source in this alias
    * group that is not widened to Callback.
    */
   public final BinaryFunction onValidateOptions;
   public final Callback translateAction;
   public final Callback setEnabledAction;

   /**
    * Each Callback cast below throws ClassCastException during construction if the object passed
    * does not also implement Callback. Every action given here must therefore implement both its
    * declared type and Callback, except the six stored uncast: the lora selection, model import,
    * prompt generation, the two translations and token measuring.
    */
   public ChatImageActions(
      UnaryFunction onApproveChatImageRequest,
      UnaryFunction onRejectChatImageRequest,
      UnaryFunction onRetryChatImageRequest,
      UnaryFunction onCancelChatImageGeneration,
      ValueSupplier onCancelImageGeneration,
      UnaryFunction onChatImageLoraSelectionChange,
      TernaryFunction onConfirmImageTranslationDraft,
      UnaryFunction onCancelImageTranslationDraft,
      TernaryFunction onResolveImageActionDraft,
      UnaryFunction onDeleteImageAsset,
      UnaryFunction onDeleteImageAssets,
      UnaryFunction onDeleteImageLora,
      UnaryFunction onDeleteImageTextualInversion,
      UnaryFunction onDeleteImageUpscaler,
      BinaryFunction onExportImageLibraryBackup,
      UnaryFunction onImportImageLibraryBackup,
      ValueSupplier onCancelImageLibraryBackup,
      UnaryFunction onImportImageLora,
      ValueSupplier onImportImageModel,
      BinaryFunction onImportImageTextualInversion,
      UnaryFunction onImportImageUpscaler,
      UnaryFunction onSelectImageModel,
      UnaryFunction onSelectImageUpscaler,
      BinaryFunction onSetImageAssetFavorite,
      BinaryFunction onUpscaleImageAsset,
      ValueSupplier onCancelImageUpscale,
      UnaryFunction onRecreateImageAsset,
      UnaryFunction onRetryImageGeneration,
      UnaryFunction onUseImageAsset,
      BinaryFunction onGenerateImagePrompt,
      UnaryFunction onContinueAssistantImageTurn,
      UnaryFunction onSetAssistantImageToolAutoApproval,
      ValueSupplier onDownloadOfficialViggleLora,
      PromptTranslationAction onTranslateImagePrompt,
      PromptTranslationAction onTranslateImageNegativePrompt,
      ChatFunctionAdapter onMeasureImagePromptTokens
   ) {
      // Storing the cast value lets one field type hold actions of different arities. The getters
      // further down undo the cast, and they succeed only because the object keeps its original
      // type.
      this.onApproveChatImageRequest = (Callback)onApproveChatImageRequest;
      this.onRejectChatImageRequest = (Callback)onRejectChatImageRequest;
      this.onRetryChatImageRequest = (Callback)onRetryChatImageRequest;
      this.onCancelChatImageGeneration = (Callback)onCancelChatImageGeneration;
      // A ValueSupplier stored as Callback; getOnCancelImageGeneration casts it back to
      // ValueSupplier, and alias e holds the same object.
      this.onCancelImageGeneration = (Callback)onCancelImageGeneration;
      this.onChatImageLoraSelectionChange = onChatImageLoraSelectionChange;
      this.onConfirmImageTranslationDraft = (Callback)onConfirmImageTranslationDraft;
      this.onCancelImageTranslationDraft = (Callback)onCancelImageTranslationDraft;
      this.onResolveImageActionDraft = (Callback)onResolveImageActionDraft;
      this.onDeleteImageAsset = (Callback)onDeleteImageAsset;
      this.onDeleteImageAssets = (Callback)onDeleteImageAssets;
      this.onDeleteImageLora = (Callback)onDeleteImageLora;
      this.onDeleteImageTextualInversion = (Callback)onDeleteImageTextualInversion;
      this.onDeleteImageUpscaler = (Callback)onDeleteImageUpscaler;
      this.onExportImageLibraryBackup = (Callback)onExportImageLibraryBackup;
      this.onImportImageLibraryBackup = (Callback)onImportImageLibraryBackup;
      this.onCancelImageLibraryBackup = (Callback)onCancelImageLibraryBackup;
      this.onImportImageLora = (Callback)onImportImageLora;
      this.onImportImageModel = onImportImageModel;
      this.onImportImageTextualInversion = (Callback)onImportImageTextualInversion;
      this.onImportImageUpscaler = (Callback)onImportImageUpscaler;
      this.onSelectImageModel = (Callback)onSelectImageModel;
      this.onSelectImageUpscaler = (Callback)onSelectImageUpscaler;
      this.onSetImageAssetFavorite = (Callback)onSetImageAssetFavorite;
      this.onUpscaleImageAsset = (Callback)onUpscaleImageAsset;
      this.onCancelImageUpscale = (Callback)onCancelImageUpscale;
      this.onRecreateImageAsset = (Callback)onRecreateImageAsset;
      this.onRetryImageGeneration = (Callback)onRetryImageGeneration;
      this.onUseImageAsset = (Callback)onUseImageAsset;
      this.onGenerateImagePrompt = onGenerateImagePrompt;
      this.onContinueAssistantImageTurn = (Callback)onContinueAssistantImageTurn;
      this.onSetAssistantImageToolAutoApproval = (Callback)onSetAssistantImageToolAutoApproval;
      this.onDownloadOfficialViggleLora = (Callback)onDownloadOfficialViggleLora;
      this.onTranslateImagePrompt = onTranslateImagePrompt;
      this.onTranslateImageNegativePrompt = onTranslateImageNegativePrompt;
      this.onMeasureImagePromptTokens = onMeasureImagePromptTokens;
      // Alias assignments come after all primary fields and read them, so they hold exactly the
      // references already stored. Keep any new alias below the primary assignment it copies.
      this.e = this.onCancelImageGeneration;
      this.q = this.onCancelImageLibraryBackup;
      // Copies the parameter rather than the field, but both are the same uncast ValueSupplier
      // reference.
      this.s = onImportImageModel;
      this.z = this.onCancelImageUpscale;
      this.G = this.onDownloadOfficialViggleLora;
      // Alias names do not describe the action they carry. onNameChange invokes whatever was
      // passed as onApproveChatImageRequest, and onDescriptionChange invokes the rejection action.
      // The pairing continues down to onMemoryEnabledChange, which is the auto-approval setter.
      // Changing a pairing here changes what any code reaching the action through that name
      // actually does.
      this.onNameChange = this.onApproveChatImageRequest;
      this.onDescriptionChange = this.onRejectChatImageRequest;
      this.onPersonalityChange = this.onRetryChatImageRequest;
      this.onScenarioChange = this.onCancelChatImageGeneration;
      // The one alias in this group kept as UnaryFunction, matching the type of its source field.
      this.onTagsChange = this.onChatImageLoraSelectionChange;
      this.onGreetingChange = this.onCancelImageTranslationDraft;
      this.onExampleDialogueChange = this.onDeleteImageAsset;
      this.onAlternateGreetingsChange = this.onDeleteImageAssets;
      this.onSystemPromptChange = this.onDeleteImageLora;
      this.onPostHistoryChange = this.onDeleteImageTextualInversion;
      this.onCreatorNotesChange = this.onDeleteImageUpscaler;
      this.onAvatarChange = this.onImportImageLibraryBackup;
      this.onModelChange = this.onImportImageLora;
      this.onTemperatureChange = this.onImportImageUpscaler;
      this.onTopPChange = this.onSelectImageModel;
      this.onMaxTokensChange = this.onSelectImageUpscaler;
      this.onContextLengthChange = this.onRecreateImageAsset;
      this.onVoiceChange = this.onRetryImageGeneration;
      this.onLanguageChange = this.onUseImageAsset;
      this.onBackgroundChange = this.onContinueAssistantImageTurn;
      this.onMemoryEnabledChange = this.onSetAssistantImageToolAutoApproval;
      // The four onSet names receive the export, textual-inversion import, favorite and upscale
      // actions, all already widened to Callback.
      this.onSetArchived = this.onExportImageLibraryBackup;
      this.onSetTag = this.onImportImageTextualInversion;
      this.onSetEnabled = this.onSetImageAssetFavorite;
      this.onSetPriority = this.onUpscaleImageAsset;
      this.onValidateOptions = this.onGenerateImagePrompt;
      // translateAction holds the translation-draft confirmation and setEnabledAction holds the
      // action-draft resolver. Both arrived as TernaryFunction, and their primary getters return
      // them as that type.
      this.translateAction = this.onConfirmImageTranslationDraft;
      this.setEnabledAction = this.onResolveImageActionDraft;
   }

   /**
    * Each getter like this casts the stored Callback back to the type its constructor parameter
    * had. Changing a parameter type therefore means changing the matching getter's cast too, or
    * the cast will fail at run time.
    */
   public final UnaryFunction getOnRetryImageGeneration() {
      return (UnaryFunction)this.onRetryImageGeneration;
   }

   public final UnaryFunction getOnSelectImageModel() {
      return (UnaryFunction)this.onSelectImageModel;
   }

   public final UnaryFunction getOnSelectImageUpscaler() {
      return (UnaryFunction)this.onSelectImageUpscaler;
   }

   public final UnaryFunction getOnSetAssistantImageToolAutoApproval() {
      return (UnaryFunction)this.onSetAssistantImageToolAutoApproval;
   }

   /**
    * Returned as BinaryFunction, matching its constructor parameter; onSetEnabled refers to the
    * same object.
    */
   public final BinaryFunction getOnSetImageAssetFavorite() {
      return (BinaryFunction)this.onSetImageAssetFavorite;
   }

   /**
    * Goes through de.Adapt.binary instead of a cast, because this field holds a
    * PromptTranslationAction rather than a Callback-widened value.
    */
   public final BinaryFunction getOnTranslateImageNegativePrompt() {
      return de.Adapt.binary(this.onTranslateImageNegativePrompt);
   }

   /**
    * Same handling as the negative-prompt getter above, applied to onTranslateImagePrompt.
    */
   public final BinaryFunction getOnTranslateImagePrompt() {
      return de.Adapt.binary(this.onTranslateImagePrompt);
   }

   public final BinaryFunction getOnUpscaleImageAsset() {
      return (BinaryFunction)this.onUpscaleImageAsset;
   }

   public final UnaryFunction getOnUseImageAsset() {
      return (UnaryFunction)this.onUseImageAsset;
   }

   public final UnaryFunction getOnApproveChatImageRequest() {
      return (UnaryFunction)this.onApproveChatImageRequest;
   }

   public final UnaryFunction getOnCancelChatImageGeneration() {
      return (UnaryFunction)this.onCancelChatImageGeneration;
   }

   /**
    * Casts back to ValueSupplier, the type passed in; alias e holds the same object.
    */
   public final ValueSupplier getOnCancelImageGeneration() {
      return (ValueSupplier)this.onCancelImageGeneration;
   }

   public final ValueSupplier getOnCancelImageLibraryBackup() {
      return (ValueSupplier)this.onCancelImageLibraryBackup;
   }

   public final UnaryFunction getOnCancelImageTranslationDraft() {
      return (UnaryFunction)this.onCancelImageTranslationDraft;
   }

   public final ValueSupplier getOnCancelImageUpscale() {
      return (ValueSupplier)this.onCancelImageUpscale;
   }

   /**
    * No cast is needed because the field already has the UnaryFunction type.
    */
   public final UnaryFunction getOnChatImageLoraSelectionChange() {
      return this.onChatImageLoraSelectionChange;
   }

   /**
    * Casts back to TernaryFunction; translateAction is the same object under another name.
    */
   public final TernaryFunction getOnConfirmImageTranslationDraft() {
      return (TernaryFunction)this.onConfirmImageTranslationDraft;
   }

   public final UnaryFunction getOnContinueAssistantImageTurn() {
      return (UnaryFunction)this.onContinueAssistantImageTurn;
   }

   public final UnaryFunction getOnDeleteImageAsset() {
      return (UnaryFunction)this.onDeleteImageAsset;
   }

   public final UnaryFunction getOnDeleteImageAssets() {
      return (UnaryFunction)this.onDeleteImageAssets;
   }

   public final UnaryFunction getOnDeleteImageLora() {
      return (UnaryFunction)this.onDeleteImageLora;
   }

   public final UnaryFunction getOnDeleteImageTextualInversion() {
      return (UnaryFunction)this.onDeleteImageTextualInversion;
   }

   public final UnaryFunction getOnDeleteImageUpscaler() {
      return (UnaryFunction)this.onDeleteImageUpscaler;
   }

   public final BinaryFunction getOnExportImageLibraryBackup() {
      return (BinaryFunction)this.onExportImageLibraryBackup;
   }

   /**
    * Returns the field directly, since it was never widened.
    */
   public final BinaryFunction getOnGenerateImagePrompt() {
      return this.onGenerateImagePrompt;
   }

   public final UnaryFunction getOnImportImageLibraryBackup() {
      return (UnaryFunction)this.onImportImageLibraryBackup;
   }

   public final UnaryFunction getOnImportImageLora() {
      return (UnaryFunction)this.onImportImageLora;
   }

   public final ValueSupplier getOnImportImageModel() {
      return this.onImportImageModel;
   }

   public final BinaryFunction getOnImportImageTextualInversion() {
      return (BinaryFunction)this.onImportImageTextualInversion;
   }

   public final UnaryFunction getOnImportImageUpscaler() {
      return (UnaryFunction)this.onImportImageUpscaler;
   }

   /**
    * Returns the ChatFunctionAdapter field as a TernaryFunction by plain widening.
    */
   public final TernaryFunction getOnMeasureImagePromptTokens() {
      return this.onMeasureImagePromptTokens;
   }

   public final UnaryFunction getOnRecreateImageAsset() {
      return (UnaryFunction)this.onRecreateImageAsset;
   }

   public final UnaryFunction getOnRejectChatImageRequest() {
      return (UnaryFunction)this.onRejectChatImageRequest;
   }

   /**
    * setEnabledAction refers to this same resolver.
    */
   public final TernaryFunction getOnResolveImageActionDraft() {
      return (TernaryFunction)this.onResolveImageActionDraft;
   }

   public final UnaryFunction getOnRetryChatImageRequest() {
      return (UnaryFunction)this.onRetryChatImageRequest;
   }

   /**
    * Compares the primary fields one by one with their own equals, in declaration order, and stops
    * at the first mismatch. Alias fields are skipped because each repeats a primary field. Two
    * instances built from the very same action objects compare equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatImageActions)) {
         return false;
      } else {
         ChatImageActions that = (ChatImageActions)other;
         // equals is called on this instance's field, so a null field here throws
         // NullPointerException. The other instance's field is only passed as an argument.
         if (!this.onApproveChatImageRequest.equals(that.onApproveChatImageRequest)) {
            return false;
         } else if (!this.onRejectChatImageRequest.equals(that.onRejectChatImageRequest)) {
            return false;
         } else if (!this.onRetryChatImageRequest.equals(that.onRetryChatImageRequest)) {
            return false;
         } else if (!this.onCancelChatImageGeneration.equals(that.onCancelChatImageGeneration)) {
            return false;
         } else if (!this.onCancelImageGeneration.equals(that.onCancelImageGeneration)) {
            return false;
         } else if (!this.onChatImageLoraSelectionChange.equals(that.onChatImageLoraSelectionChange)) {
            return false;
         } else if (!this.onConfirmImageTranslationDraft.equals(that.onConfirmImageTranslationDraft)) {
            return false;
         } else if (!this.onCancelImageTranslationDraft.equals(that.onCancelImageTranslationDraft)) {
            return false;
         } else if (!this.onResolveImageActionDraft.equals(that.onResolveImageActionDraft)) {
            return false;
         } else if (!this.onDeleteImageAsset.equals(that.onDeleteImageAsset)) {
            return false;
         } else if (!this.onDeleteImageAssets.equals(that.onDeleteImageAssets)) {
            return false;
         } else if (!this.onDeleteImageLora.equals(that.onDeleteImageLora)) {
            return false;
         } else if (!this.onDeleteImageTextualInversion.equals(that.onDeleteImageTextualInversion)) {
            return false;
         } else if (!this.onDeleteImageUpscaler.equals(that.onDeleteImageUpscaler)) {
            return false;
         } else if (!this.onExportImageLibraryBackup.equals(that.onExportImageLibraryBackup)) {
            return false;
         } else if (!this.onImportImageLibraryBackup.equals(that.onImportImageLibraryBackup)) {
            return false;
         } else if (!this.onCancelImageLibraryBackup.equals(that.onCancelImageLibraryBackup)) {
            return false;
         } else if (!this.onImportImageLora.equals(that.onImportImageLora)) {
            return false;
         } else if (!this.onImportImageModel.equals(that.onImportImageModel)) {
            return false;
         } else if (!this.onImportImageTextualInversion.equals(that.onImportImageTextualInversion)) {
            return false;
         } else if (!this.onImportImageUpscaler.equals(that.onImportImageUpscaler)) {
            return false;
         } else if (!this.onSelectImageModel.equals(that.onSelectImageModel)) {
            return false;
         } else if (!this.onSelectImageUpscaler.equals(that.onSelectImageUpscaler)) {
            return false;
         } else if (!this.onSetImageAssetFavorite.equals(that.onSetImageAssetFavorite)) {
            return false;
         } else if (!this.onUpscaleImageAsset.equals(that.onUpscaleImageAsset)) {
            return false;
         } else if (!this.onCancelImageUpscale.equals(that.onCancelImageUpscale)) {
            return false;
         } else if (!this.onRecreateImageAsset.equals(that.onRecreateImageAsset)) {
            return false;
         } else if (!this.onRetryImageGeneration.equals(that.onRetryImageGeneration)) {
            return false;
         } else if (!this.onUseImageAsset.equals(that.onUseImageAsset)) {
            return false;
         } else if (!this.onGenerateImagePrompt.equals(that.onGenerateImagePrompt)) {
            return false;
         } else if (!this.onContinueAssistantImageTurn.equals(that.onContinueAssistantImageTurn)) {
            return false;
         } else if (!this.onSetAssistantImageToolAutoApproval.equals(that.onSetAssistantImageToolAutoApproval)) {
            return false;
         } else if (!this.onDownloadOfficialViggleLora.equals(that.onDownloadOfficialViggleLora)) {
            return false;
         } else if (!this.onTranslateImagePrompt.equals(that.onTranslateImagePrompt)) {
            return false;
         } else if (!this.onTranslateImageNegativePrompt.equals(that.onTranslateImageNegativePrompt)) {
            return false;
         } else {
            // The last field's comparison is returned directly instead of going through another
            // branch.
            return this.onMeasureImagePromptTokens.equals(that.onMeasureImagePromptTokens);
         }
      }
   }

   /**
    * Returns the same object as getOnCancelImageUpscale and alias z.
    */
   public final ValueSupplier getOnCancelImageUpscaleAction() {
      return (ValueSupplier)this.onCancelImageUpscale;
   }

   /**
    * Folds the same primary fields as equals, in the same order, with multiplier 31. Any field
    * added to equals must be added here and to toString at the same position, so that equal
    * objects keep producing matching hashes.
    */
   @Override
   public final int hashCode() {
      // Starts from the first field's hash times 31. Java int arithmetic wraps on overflow, so a
      // large running value simply wraps around.
      int result = this.onApproveChatImageRequest.hashCode() * 31;
      result = ChatHelpers.combineHash(this.onRejectChatImageRequest, result, 31);
      result = ChatHelpers.combineHash(this.onRetryChatImageRequest, result, 31);
      result = ChatHelpers.combineHash(this.onCancelChatImageGeneration, result, 31);
      result = ChatHelpers.combineHash(this.onCancelImageGeneration, result, 31);
      // The lora-selection field is folded with HashUtils.addHash instead of
      // ChatHelpers.combineHash, using the same argument order and multiplier.
      result = HashUtils.addHash(this.onChatImageLoraSelectionChange, result, 31);
      result = ChatHelpers.combineHash(this.onConfirmImageTranslationDraft, result, 31);
      result = ChatHelpers.combineHash(this.onCancelImageTranslationDraft, result, 31);
      result = ChatHelpers.combineHash(this.onResolveImageActionDraft, result, 31);
      result = ChatHelpers.combineHash(this.onDeleteImageAsset, result, 31);
      result = ChatHelpers.combineHash(this.onDeleteImageAssets, result, 31);
      result = ChatHelpers.combineHash(this.onDeleteImageLora, result, 31);
      result = ChatHelpers.combineHash(this.onDeleteImageTextualInversion, result, 31);
      result = ChatHelpers.combineHash(this.onDeleteImageUpscaler, result, 31);
      result = ChatHelpers.combineHash(this.onExportImageLibraryBackup, result, 31);
      result = ChatHelpers.combineHash(this.onImportImageLibraryBackup, result, 31);
      result = ChatHelpers.combineHash(this.onCancelImageLibraryBackup, result, 31);
      // Two folds happen on this line. ChatHelpers.combineHash adds onImportImageLora, and its
      // result is passed to HashUtils.combine together with 31 and onImportImageModel.
      // HashUtils.combine takes the running hash first, unlike combineHash, which takes the field
      // first.
      result = HashUtils.combine(ChatHelpers.combineHash(this.onImportImageLora, result, 31), 31, this.onImportImageModel);
      result = ChatHelpers.combineHash(this.onImportImageTextualInversion, result, 31);
      result = ChatHelpers.combineHash(this.onImportImageUpscaler, result, 31);
      result = ChatHelpers.combineHash(this.onSelectImageModel, result, 31);
      result = ChatHelpers.combineHash(this.onSelectImageUpscaler, result, 31);
      result = ChatHelpers.combineHash(this.onSetImageAssetFavorite, result, 31);
      result = ChatHelpers.combineHash(this.onUpscaleImageAsset, result, 31);
      result = ChatHelpers.combineHash(this.onCancelImageUpscale, result, 31);
      result = ChatHelpers.combineHash(this.onRecreateImageAsset, result, 31);
      result = ChatHelpers.combineHash(this.onRetryImageGeneration, result, 31);
      result = ChatHelpers.combineHash(this.onUseImageAsset, result, 31);
      // Inline form of the fold: add the field's hash to the running value, then multiply by 31.
      // For example, a running value of 2 and a field hash of 5 give (5 + 2) * 31 = 217.
      result = (this.onGenerateImagePrompt.hashCode() + result) * 31;
      result = ChatHelpers.combineHash(this.onContinueAssistantImageTurn, result, 31);
      result = ChatHelpers.combineHash(this.onSetAssistantImageToolAutoApproval, result, 31);
      result = ChatHelpers.combineHash(this.onDownloadOfficialViggleLora, result, 31);
      result = (this.onTranslateImagePrompt.hashCode() + result) * 31;
      result = (this.onTranslateImageNegativePrompt.hashCode() + result) * 31;
      // The final field is added without a trailing multiply, so the fold ends on an addition.
      return this.onMeasureImagePromptTokens.hashCode() + result;
   }

   /**
    * Produces ChatImageActions(onApproveChatImageRequest=..., onRejectChatImageRequest=..., ...)
    * using each primary field's own toString, in the order equals uses. Aliases are not printed.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ChatImageActions(onApproveChatImageRequest=");
      builder.append(this.onApproveChatImageRequest);
      builder.append(", onRejectChatImageRequest=");
      builder.append(this.onRejectChatImageRequest);
      builder.append(", onRetryChatImageRequest=");
      // Each ChatHelpers.appendFields call is given a field, the next label, the following field
      // and then the label after that. Calls and direct appends alternate, but every label is
      // followed by the field it names.
      ChatHelpers.appendFields(builder, this.onRetryChatImageRequest, ", onCancelChatImageGeneration=", this.onCancelChatImageGeneration, ", onCancelImageGeneration=");
      builder.append(this.onCancelImageGeneration);
      builder.append(", onChatImageLoraSelectionChange=");
      builder.append(this.onChatImageLoraSelectionChange);
      builder.append(", onConfirmImageTranslationDraft=");
      ChatHelpers.appendFields(builder, this.onConfirmImageTranslationDraft, ", onCancelImageTranslationDraft=", this.onCancelImageTranslationDraft, ", onResolveImageActionDraft=");
      ChatHelpers.appendFields(builder, this.onResolveImageActionDraft, ", onDeleteImageAsset=", this.onDeleteImageAsset, ", onDeleteImageAssets=");
      ChatHelpers.appendFields(builder, this.onDeleteImageAssets, ", onDeleteImageLora=", this.onDeleteImageLora, ", onDeleteImageTextualInversion=");
      ChatHelpers.appendFields(builder, this.onDeleteImageTextualInversion, ", onDeleteImageUpscaler=", this.onDeleteImageUpscaler, ", onExportImageLibraryBackup=");
      ChatHelpers.appendFields(builder, this.onExportImageLibraryBackup, ", onImportImageLibraryBackup=", this.onImportImageLibraryBackup, ", onCancelImageLibraryBackup=");
      ChatHelpers.appendFields(builder, this.onCancelImageLibraryBackup, ", onImportImageLora=", this.onImportImageLora, ", onImportImageModel=");
      // onImportImageModel is appended directly because the preceding appendFields call ended with
      // its label.
      builder.append(this.onImportImageModel);
      builder.append(", onImportImageTextualInversion=");
      builder.append(this.onImportImageTextualInversion);
      builder.append(", onImportImageUpscaler=");
      ChatHelpers.appendFields(builder, this.onImportImageUpscaler, ", onSelectImageModel=", this.onSelectImageModel, ", onSelectImageUpscaler=");
      ChatHelpers.appendFields(builder, this.onSelectImageUpscaler, ", onSetImageAssetFavorite=", this.onSetImageAssetFavorite, ", onUpscaleImageAsset=");
      ChatHelpers.appendFields(builder, this.onUpscaleImageAsset, ", onCancelImageUpscale=", this.onCancelImageUpscale, ", onRecreateImageAsset=");
      ChatHelpers.appendFields(builder, this.onRecreateImageAsset, ", onRetryImageGeneration=", this.onRetryImageGeneration, ", onUseImageAsset=");
      builder.append(this.onUseImageAsset);
      builder.append(", onGenerateImagePrompt=");
      builder.append(this.onGenerateImagePrompt);
      builder.append(", onContinueAssistantImageTurn=");
      ChatHelpers.appendFields(builder, this.onContinueAssistantImageTurn, ", onSetAssistantImageToolAutoApproval=", this.onSetAssistantImageToolAutoApproval, ", onDownloadOfficialViggleLora=");
      // The closing chain appends the remaining field and label pairs and the closing parenthesis
      // before building the string.
      return builder.append(this.onDownloadOfficialViggleLora).append(", onTranslateImagePrompt=").append(this.onTranslateImagePrompt)
         .append(", onTranslateImageNegativePrompt=").append(this.onTranslateImageNegativePrompt).append(", onMeasureImagePromptTokens=").append(this.onMeasureImagePromptTokens)
         .append(")").toString();
   }
}
