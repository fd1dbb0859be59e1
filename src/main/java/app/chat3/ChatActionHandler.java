/*
 * Turns single-argument callbacks from the image-generation screen into edits of one shared
 * ImageGenerationState. Each instance is bound to a handlerKind when it is built, and invoke runs
 * only the switch branch for that kind. Kinds 0 and 1 return what ImageValidator.validateUri gives
 * for a URI string. The other kinds write prompts, numeric text fields, the mode, image-role URIs
 * or flags into the state and return nd.a0_2.a. Several branches keep related fields in step, such
 * as ultra-fix steps with strength, width and height with their mirrors, and prompts with
 * textual-inversion triggers, and delegated Compose properties are written through
 * HostStatus.setPropertyValue with the matching KProperty from
 * ImageGenerationState.$$delegatedProperties.
 */
package app.chat3;

import ge.MathUtils;

import agent.lease.McaAgentSupport;

import app.callbacks.UnaryFunction;
import java.util.Iterator;
import java.util.List;

/**
 * One class serves many callbacks: handlerKind picks the behaviour, and invoke casts its argument
 * to the type that branch expects (String, Integer, Boolean, GenerationMode or
 * ImageGenerationJob), so a mismatched argument fails with ClassCastException.
 */
public final class ChatActionHandler implements UnaryFunction {
    /**
     * Selects the branch in invoke; 0 to 26 have their own cases, and every other value, negatives
     * included, falls to the default, which stores the live preview enabled flag.
     */
    public final int handlerKind;
    /**
     * The one state object every branch reads and writes, kept as passed to the constructor.
     */
    public final ImageGenerationState viewModel;

    public ChatActionHandler(ImageGenerationState imageGenerationState, int i) {
        this.handlerKind = i;
        this.viewModel = imageGenerationState;
    }

    /**
     * Returns the validation result for kinds 0 and 1 and nd.a0_2.a for the rest; kind 17 throws
     * instead when the mode's ordinal is not 0 to 4.
     */
    @Override // app.callbacks.UnaryFunction
    public final Object invoke(Object obj) {
        int iCoerceIn;
        nd.a0_2 unit = null;
        switch (this.handlerKind) {
            case 0:
                String str = (String) obj;
                return ImageValidator.validateUri(this.viewModel.context, str);
            case 1:
                String str2 = (String) obj;
                ee.l_2.i("reference", str2);
                return ImageValidator.validateUri(this.viewModel.context, str2);
            case 2:
                int iIntValue = (Integer) obj;
                ImageGenerationState imageGenerationState2 = this.viewModel;
                androidx.compose.runtime.MutableState mcaAgentSupport = imageGenerationState2.imageLivePreviewInterval$delegate;
                kotlin.reflect.KProperty[] kPropertyArr = ImageGenerationState.$$delegatedProperties;
                // The live preview interval is clamped to 1..10 before it is stored, e.g. 0
                // becomes 1 and 15 becomes 10, and the explicit flag is set to true with it;
                // indices 18 and 19 must stay paired with these two delegates.
                HostStatus.setPropertyValue(mcaAgentSupport, kPropertyArr[18], Integer.valueOf(MathUtils.clamp(iIntValue, 1, 10)));
                HostStatus.setPropertyValue(imageGenerationState2.imageLivePreviewIntervalExplicit$delegate, kPropertyArr[19], Boolean.TRUE);
                unit = nd.a0_2.a;
                break;
            case 3:
                String str3 = (String) obj;
                ee.l_2.i("id", str3);
                ImageGenerationState imageGenerationState3 = this.viewModel;
                UnaryFunction chatActions = imageGenerationState3.onDeleteImageTextualInversion;
                String imageTextualInversionIdsJson = imageGenerationState3.getImageTextualInversionIdsJson();
                i1.TriggerMap triggerMap = imageGenerationState3.imageTextualInversionTriggerById;
                List<String> textualInversionIds = ReferenceUris.parseTextualInversionIds(imageTextualInversionIdsJson);
                // Only ids present in the stored JSON list change local state; an id not in the
                // list skips all of this but still reaches the delete callback below.
                if (textualInversionIds.contains(str3)) {
                    // The trigger is looked up first in triggerMap and, when that has none, among
                    // coordinator.imageTextualInversions.
                    String str4 = (String) triggerMap.get(str3);
                    if (str4 == null) {
                        // Linear search for the first item whose id equals the one being removed;
                        // with no match the trigger stays null and both prompts are left
                        // untouched.
                        Iterator it = imageGenerationState3.coordinator.imageTextualInversions.iterator();
                        Object match;
                        while (true) {
                            if (!it.hasNext()) {
                                match = null;
                                break;
                            }
                            match = it.next();
                            if (((ImageTextualInversionUiItem) match).id.equals(str3)) {
                                break;
                            }
                        }
                        ImageTextualInversionUiItem imageTextualInversionUiItem = (ImageTextualInversionUiItem) match;
                        if (imageTextualInversionUiItem != null) {
                            str4 = imageTextualInversionUiItem.trigger;
                        } else {
                            str4 = null;
                        }
                    }
                    if (str4 != null) {
                        // A found trigger is stripped from both the prompt and the negative prompt
                        // before the id leaves the list.
                        imageGenerationState3.setImagePrompt(ReferenceUris.removeTrigger(imageGenerationState3.getImagePrompt(), str4));
                        imageGenerationState3.setImageNegativePrompt(ReferenceUris.removeTrigger(imageGenerationState3.getImageNegativePrompt(), str4));
                    }
                    // The list is rewritten without the id, and then the id's entry in triggerMap
                    // is dropped.
                    imageGenerationState3.setImageTextualInversionIdsJson(ReferenceUris.serializeTextualInversionIds(app.task.CollectionUtils.minus(textualInversionIds, str3)));
                    triggerMap.remove(str3);
                }
                // Runs for every id, listed or not, after the local state has been updated.
                chatActions.c(str3);
                unit = nd.a0_2.a;
                break;
            case 4:
                String str5 = (String) obj;
                ee.l_2.i("value", str5);
                // The stored text goes through StringUtils.limitLength with 3, while the strength
                // check below parses the raw argument str5.
                String strJ1 = StringUtils.limitLength(3, str5);
                ImageGenerationState imageGenerationState4 = this.viewModel;
                imageGenerationState4.setImageUltraFixInversionStepsText(strJ1);
                Integer numP0 = IntegerParser.parseOrNull(str5);
                Integer numP02 = IntegerParser.parseOrNull(imageGenerationState4.getImageUltraFixRefinementStepsText());
                // Strength is recomputed only when refinement steps parse to 1..20 and inversion
                // steps to 1..min(10, refinement). For example, refinement 6 with inversion 4
                // stores ultraFixStrength(6, 4), while inversion 8 with refinement 6 keeps the old
                // strength text.
                if (numP0 != null && numP02 != null && 1 <= numP02.intValue() && numP02.intValue() < 21 && 1 <= numP0.intValue() && numP0.intValue() <= Math.min(10, numP02.intValue())) {
                    imageGenerationState4.setImageUltraFixStrengthText(String.valueOf(AssistantEditor.ultraFixStrength(numP02.intValue(), numP0.intValue())));
                }
                unit = nd.a0_2.a;
                break;
            case 5:
                String str6 = (String) obj;
                ee.l_2.i("value", str6);
                String strJ12 = StringUtils.limitLength(2, str6);
                ImageGenerationState imageGenerationState5 = this.viewModel;
                imageGenerationState5.setImageUltraFixRefinementStepsText(strJ12);
                Integer numP03 = IntegerParser.parseOrNull(str6);
                // A refinement value in 1..20 also rewrites the inversion text so the pair stays
                // valid. A parsable inversion is clamped to 1..min(10, refinement), and an
                // unparsable one becomes min(4, refinement). For example, refinement 3 with
                // inversion "7" gives 3, and refinement 12 with an unparsable inversion gives 4.
                // Strength is then recomputed from the pair, while a refinement that is out of
                // range or not a number only stores its text.
                if (numP03 != null && 1 <= numP03.intValue() && numP03.intValue() < 21) {
                    Integer numP04 = IntegerParser.parseOrNull(imageGenerationState5.getImageUltraFixInversionStepsText());
                    if (numP04 != null) {
                        iCoerceIn = MathUtils.clamp(numP04, 1, Math.min(10, numP03.intValue()));
                    } else {
                        iCoerceIn = Math.min(4, numP03.intValue());
                    }
                    imageGenerationState5.setImageUltraFixInversionStepsText(String.valueOf(iCoerceIn));
                    imageGenerationState5.setImageUltraFixStrengthText(String.valueOf(AssistantEditor.ultraFixStrength(numP03.intValue(), iCoerceIn)));
                }
                unit = nd.a0_2.a;
                break;
            case 6:
                String str7 = (String) obj;
                ee.l_2.i("value", str7);
                ImageGenerationState imageGenerationState6 = this.viewModel;
                ChatModelChoice chatModelChoice = imageGenerationState6.modelChoice;
                // A model-required tile size wins over the typed text. A positive
                // imageUltraFixRequiredTileSize is written as the text and the explicit flag is
                // cleared; no model, or a value of 0 or below, keeps the typed text cut by
                // limitLength(4, ...) and marks it explicit. For example, a required size of 512
                // stores "512" with explicit false.
                Integer valueOf = chatModelChoice != null ? Integer.valueOf(chatModelChoice.imageUltraFixRequiredTileSize) : null;
                if (valueOf != null && valueOf.intValue() <= 0) {
                    valueOf = null;
                }
                String strValueOf = valueOf != null ? String.valueOf(valueOf.intValue()) : null;
                if (strValueOf == null) {
                    strValueOf = StringUtils.limitLength(4, str7);
                }
                imageGenerationState6.setImageUltraFixTileSizeText(strValueOf);
                imageGenerationState6.setImageUltraFixTileSizeExplicit(valueOf == null);
                unit = nd.a0_2.a;
                break;
            case 7:
                String str8 = (String) obj;
                ee.l_2.i("it", str8);
                String strJ13 = StringUtils.limitLength(16, str8);
                ImageGenerationState imageGenerationState7 = this.viewModel;
                imageGenerationState7.setImageUltraFixOverlapText(strJ13);
                unit = nd.a0_2.a;
                break;
            case 8:
                String str9 = (String) obj;
                ee.l_2.i("it", str9);
                this.viewModel.setImagePrompt(str9);
                unit = nd.a0_2.a;
                break;
            case 9:
                int iIntValue2 = (Integer) obj;
                ImageGenerationState imageGenerationState8 = this.viewModel;
                // The batch count is clamped to 1..batchCountLimit, e.g. 9 with a limit of 4
                // stores 4.
                HostStatus.setPropertyValue(imageGenerationState8.imageBatchCount$delegate, ImageGenerationState.$$delegatedProperties[20], Integer.valueOf(MathUtils.clamp(iIntValue2, 1, imageGenerationState8.batchCountLimit)));
                unit = nd.a0_2.a;
                break;
            case 10:
                String str10 = (String) obj;
                ee.l_2.i("value", str10);
                ImageGenerationState imageGenerationState9 = this.viewModel;
                // Width text always updates the visible field and is mirrored to the ultra-fix
                // target width or to the normal width, depending on whether ultra-fix is on; kind
                // 21 reads the normal width back when it turns ultra-fix off.
                imageGenerationState9.setImageWidthText(str10);
                if (imageGenerationState9.getImageUltraFixEnabled()) {
                    imageGenerationState9.setImageUltraFixTargetWidthText(str10);
                } else {
                    imageGenerationState9.setImageNormalWidthText(str10);
                }
                unit = nd.a0_2.a;
                break;
            case 11:
                String str11 = (String) obj;
                ee.l_2.i("value", str11);
                ImageGenerationState imageGenerationState10 = this.viewModel;
                // Height uses the same mirroring as width in kind 10.
                imageGenerationState10.setImageHeightText(str11);
                if (imageGenerationState10.getImageUltraFixEnabled()) {
                    imageGenerationState10.setImageUltraFixTargetHeightText(str11);
                } else {
                    imageGenerationState10.setImageNormalHeightText(str11);
                }
                unit = nd.a0_2.a;
                break;
            case 12:
                String str12 = (String) obj;
                ee.l_2.i("it", str12);
                ImageGenerationState imageGenerationState11 = this.viewModel;
                imageGenerationState11.setImageStepsText(str12);
                // Typing steps turns automatic steps off and records a user edit; kind 13 does the
                // same for CFG with indices 30 and 32.
                androidx.compose.runtime.MutableState mcaAgentSupport2 = imageGenerationState11.imageViggleAutoSteps$delegate;
                kotlin.reflect.KProperty[] kPropertyArr2 = ImageGenerationState.$$delegatedProperties;
                HostStatus.setPropertyValue(mcaAgentSupport2, kPropertyArr2[29], Boolean.FALSE);
                HostStatus.setPropertyValue(imageGenerationState11.imageStepsEditedByUser$delegate, kPropertyArr2[31], Boolean.TRUE);
                unit = nd.a0_2.a;
                break;
            case 13:
                String str13 = (String) obj;
                ee.l_2.i("it", str13);
                ImageGenerationState imageGenerationState12 = this.viewModel;
                imageGenerationState12.setImageCfgScaleText(str13);
                androidx.compose.runtime.MutableState mcaAgentSupport3 = imageGenerationState12.imageViggleAutoCfg$delegate;
                kotlin.reflect.KProperty[] kPropertyArr3 = ImageGenerationState.$$delegatedProperties;
                HostStatus.setPropertyValue(mcaAgentSupport3, kPropertyArr3[30], Boolean.FALSE);
                HostStatus.setPropertyValue(imageGenerationState12.imageCfgEditedByUser$delegate, kPropertyArr3[32], Boolean.TRUE);
                unit = nd.a0_2.a;
                break;
            case 14:
                String str14 = (String) obj;
                ee.l_2.i("it", str14);
                // The seed text is stored as typed, without parsing.
                HostStatus.setPropertyValue(this.viewModel.imageSeedText$delegate, ImageGenerationState.$$delegatedProperties[34], str14);
                unit = nd.a0_2.a;
                break;
            case 15:
                String str15 = (String) obj;
                ee.l_2.i("it", str15);
                this.viewModel.setImageSampler(str15);
                unit = nd.a0_2.a;
                break;
            case 16:
                ImageGenerationJob imageGenerationJob = (ImageGenerationJob) obj;
                ee.l_2.i("job", imageGenerationJob);
                // Retries by passing the job's id to onRetryImageGeneration; the job object itself
                // is not changed here.
                this.viewModel.onRetryImageGeneration.c(imageGenerationJob.id);
                unit = nd.a0_2.a;
                break;
            case 17:
                GenerationMode generationMode = (GenerationMode) obj;
                ee.l_2.i("mode", generationMode);
                ImageGenerationState imageGenerationState13 = this.viewModel;
                // Changing mode clears any restore warning and records the mode's name before the
                // image URIs tied to its ordinal are cleared.
                imageGenerationState13.setImageInputRestoreWarning(null);
                imageGenerationState13.setImageTaskModeName(generationMode.name());
                // The branch goes by ordinal, so reordering GenerationMode constants changes what
                // is cleared. Ordinal 0 clears input, mask and control; 1 and 4 clear mask and
                // control; 2 clears control; 3 clears input and mask; any other ordinal throws.
                switch (generationMode.ordinal()) {
                    case 0:
                        imageGenerationState13.setImageInputUri(null);
                        imageGenerationState13.setImageMaskUri(null);
                        imageGenerationState13.setImageControlUri(null);
                        break;
                    case 1:
                    case 4:
                        imageGenerationState13.setImageMaskUri(null);
                        imageGenerationState13.setImageControlUri(null);
                        break;
                    case 2:
                        imageGenerationState13.setImageControlUri(null);
                        break;
                    case 3:
                        imageGenerationState13.setImageInputUri(null);
                        imageGenerationState13.setImageMaskUri(null);
                        break;
                    default:
                        throw new androidx.media3.exoplayer.q0(false);
                }
                unit = nd.a0_2.a;
                break;
            case 18:
                String str16 = (String) obj;
                ee.l_2.i("role", str16);
                ImageGenerationState imageGenerationState14 = this.viewModel;
                HostStatus.setPropertyValue(imageGenerationState14.pendingGenerationImageRole$delegate, ImageGenerationState.$$delegatedProperties[48], str16);
                imageGenerationState14.generationPhotoPicker.launch(new String[]{"image/*"});
                unit = nd.a0_2.a;
                break;
            case 19:
                String str17 = (String) obj;
                ee.l_2.i("role", str17);
                // Only "control" edits the control image; any other role, "mask" included, opens
                // the input image, and when that URI is null no editor request is made.
                boolean zE = str17.equals("control");
                ImageGenerationState imageGenerationState15 = this.viewModel;
                String imageControlUri = zE ? imageGenerationState15.getImageControlUri() : imageGenerationState15.getImageInputUri();
                if (imageControlUri != null) {
                    ChatModelChoice chatModelChoice2 = imageGenerationState15.modelChoice;
                    // Without a model choice the crop size stays 512 by 512. With one, width and
                    // height come from ErrorMessages.resolveDimension using the ultra-fix or the
                    // normal min, max and multiple, and Integer.parseInt throws
                    // NumberFormatException if the returned string is not a whole number.
                    int iParseInt = 512;
                    int parsedHeight = 512;
                    if (chatModelChoice2 != null) {
                        String imageWidthText = imageGenerationState15.getImageWidthText();
                        iParseInt = Integer.parseInt(ErrorMessages.resolveDimension(chatModelChoice2.imageDefaultWidth, imageGenerationState15.getImageUltraFixEnabled() ? chatModelChoice2.imageUltraFixMinWidth : chatModelChoice2.imageMinWidth, imageGenerationState15.getImageUltraFixEnabled() ? chatModelChoice2.imageUltraFixMaxWidth : chatModelChoice2.imageMaxWidth, imageGenerationState15.getImageUltraFixEnabled() ? chatModelChoice2.imageUltraFixWidthMultiple : chatModelChoice2.imageWidthMultiple, imageWidthText));
                    }
                    if (chatModelChoice2 != null) {
                        String imageHeightText = imageGenerationState15.getImageHeightText();
                        parsedHeight = Integer.parseInt(ErrorMessages.resolveDimension(chatModelChoice2.imageDefaultHeight, imageGenerationState15.getImageUltraFixEnabled() ? chatModelChoice2.imageUltraFixMinHeight : chatModelChoice2.imageMinHeight, imageGenerationState15.getImageUltraFixEnabled() ? chatModelChoice2.imageUltraFixMaxHeight : chatModelChoice2.imageMaxHeight, imageGenerationState15.getImageUltraFixEnabled() ? chatModelChoice2.imageUltraFixHeightMultiple : chatModelChoice2.imageHeightMultiple, imageHeightText));
                    }
                    Crop crop = new Crop(imageControlUri, str17, iParseInt, parsedHeight);
                    // The new Crop, carrying the URI, role and size, is published through
                    // generationImageEditorRequest.
                    HostStatus.setPropertyValue(imageGenerationState15.generationImageEditorRequest$delegate, ImageGenerationState.$$delegatedProperties[52], crop);
                }
                unit = nd.a0_2.a;
                break;
            case 20:
                String str18 = (String) obj;
                ee.l_2.i("it", str18);
                HostStatus.setPropertyValue(this.viewModel.imageStrengthText$delegate, ImageGenerationState.$$delegatedProperties[11], str18);
                unit = nd.a0_2.a;
                break;
            case 21:
                String str19 = (String) obj;
                ee.l_2.i("role", str19);
                ImageGenerationState imageGenerationState16 = this.viewModel;
                imageGenerationState16.setImageInputRestoreWarning(null);
                // "mask" and "control" clear only their own URI; any other role clears the input
                // image.
                if (str19.equals("mask")) {
                    imageGenerationState16.setImageMaskUri(null);
                } else if (str19.equals("control")) {
                    imageGenerationState16.setImageControlUri(null);
                } else {
                    imageGenerationState16.setImageInputUri(null);
                    // Removing the input while ultra-fix is on saves the current width and height
                    // as ultra-fix targets, restores the normal width and height that kinds 10 and
                    // 11 mirror, and then turns ultra-fix off. The saves must come before the
                    // restores, or the targets would receive the normal values.
                    if (imageGenerationState16.getImageUltraFixEnabled()) {
                        imageGenerationState16.setImageUltraFixTargetWidthText(imageGenerationState16.getImageWidthText());
                        imageGenerationState16.setImageUltraFixTargetHeightText(imageGenerationState16.getImageHeightText());
                        imageGenerationState16.setImageWidthText(imageGenerationState16.getImageNormalWidthText());
                        imageGenerationState16.setImageHeightText(imageGenerationState16.getImageNormalHeightText());
                        imageGenerationState16.setImageUltraFixEnabled(false);
                    }
                }
                unit = nd.a0_2.a;
                break;
            case 22:
                String str20 = (String) obj;
                ee.l_2.i("it", str20);
                HostStatus.setPropertyValue(this.viewModel.imageControlStrengthText$delegate, ImageGenerationState.$$delegatedProperties[12], str20);
                unit = nd.a0_2.a;
                break;
            case 23:
                String str21 = (String) obj;
                ee.l_2.i("it", str21);
                this.viewModel.setImageNegativePrompt(str21);
                unit = nd.a0_2.a;
                break;
            case 24:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                ImageGenerationState imageGenerationState17 = this.viewModel;
                HostStatus.setPropertyValue(imageGenerationState17.imageDisableModelNegativePrompt$delegate, ImageGenerationState.$$delegatedProperties[14], Boolean.valueOf(zBooleanValue));
                unit = nd.a0_2.a;
                break;
            case 25:
                String str22 = (String) obj;
                ee.l_2.i("it", str22);
                this.viewModel.setImageClipSkipText(str22);
                unit = nd.a0_2.a;
                break;
            case 26:
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                ImageGenerationState imageGenerationState18 = this.viewModel;
                HostStatus.setPropertyValue(imageGenerationState18.imageVaeTilingEnabled$delegate, ImageGenerationState.$$delegatedProperties[16], Boolean.valueOf(zBooleanValue2));
                unit = nd.a0_2.a;
                break;
            default:
                // Any kind without its own case stores the Boolean argument as the live preview
                // enabled flag.
                boolean zBooleanValue3 = ((Boolean) obj).booleanValue();
                ImageGenerationState imageGenerationState19 = this.viewModel;
                HostStatus.setPropertyValue(imageGenerationState19.imageLivePreviewEnabled$delegate, ImageGenerationState.$$delegatedProperties[17], Boolean.valueOf(zBooleanValue3));
                unit = nd.a0_2.a;
                break;
        }
        return unit;
    }
}
