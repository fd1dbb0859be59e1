/*
 * One callback class serving three toggles over a shared ImageGenerationState, selected by the
 * mode given at construction. Mode 0 adds or removes a LoRA id in the JSON-encoded draft list, and
 * mode 1 adds or removes a textual inversion id together with its trigger word in the prompts. Any
 * other mode turns UltraFix on or off, rewriting width, height and step fields. Each rejection
 * passes a user-facing message to onChange instead of throwing. Modes 0 and 1 return EmptyResult,
 * and the UltraFix mode returns a Boolean that tells whether the request was applied.
 */
package app.chat3;

import app.callbacks.UnaryFunction;
import app.task.CollectionUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import math.MathUtils;
import parsing.IntegerParser;
import results.EmptyResult;
import runtime.Checks;
import i1.StateMap;

public final class ModelToggleHandler implements UnaryFunction {
    public final int mode;
    public final ImageGenerationState state;
    /**
     * In the shown code this is only ever given message strings describing why a toggle was
     * refused.
     */
    public final UnaryFunction onChange;

    public ModelToggleHandler(ImageGenerationState state, UnaryFunction onChange, int mode) {
        this.mode = mode;
        this.state = state;
        this.onChange = onChange;
    }

    @Override // app.callbacks.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                String id = (String) obj;
                Checks.checkParameter("id", id);
                ImageGenerationState imageState = this.state;
                // The list is parsed again from the stored JSON on every call, so that JSON is the
                // only record of the selection.
                List drafts = ReferenceUris.parseLoraAdapters(imageState.getImageLoraDraftJson());
                boolean selected;
                Iterator it = drafts.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        selected = false;
                        break;
                    }
                    if (Checks.areEqual(((UiLoraDraft) it.next()).id, id)) {
                        selected = true;
                        break;
                    }
                }
                UnaryFunction callback = this.onChange;
                // Removing is always allowed, but adding requires fewer than 8 drafts: with 7
                // drafts a new id makes 8, while with 8 the message is sent and state is left
                // untouched.
                if (selected || drafts.size() < 8) {
                    ArrayList updatedDrafts;
                    if (selected) {
                        updatedDrafts = new ArrayList();
                        for (Object draft : drafts) {
                            // Drops every draft carrying this id, so duplicates are removed
                            // together.
                            if (!Checks.areEqual(((UiLoraDraft) draft).id, id)) {
                                updatedDrafts.add(draft);
                            }
                        }
                    } else {
                        // A newly selected adapter starts with the weight text "1.0".
                        updatedDrafts = CollectionUtils.plus(drafts, new UiLoraDraft(id, "1.0"));
                    }
                    imageState.setImageLoraDraftJson(ReferenceUris.serializeLoraAdapters(updatedDrafts));
                    // Any applied change clears the restore warning; a refused one leaves it as it
                    // was.
                    imageState.setImageLoraRestoreWarning(null);
                } else {
                    callback.invoke("单次最多选择 8 个 LoRA");
                }
                return EmptyResult.INSTANCE;
            }
            case 1: {
                String id = (String) obj;
                Checks.checkParameter("id", id);
                ImageGenerationState imageState = this.state;
                // Takes the first item in the coordinator's list with a matching id, or null when
                // none matches.
                Iterator it = imageState.coordinator.imageTextualInversions.iterator();
                Object found;
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                    if (((ImageTextualInversionUiItem) found).id.equals(id)) {
                        break;
                    }
                }
                ImageTextualInversionUiItem item = (ImageTextualInversionUiItem) found;
                UnaryFunction callback = this.onChange;
                if (item == null) {
                    callback.invoke("该 Textual Inversion 已不存在");
                } else {
                    String trigger = item.trigger;
                    List selectedIds = ReferenceUris.parseTextualInversionIds(imageState.getImageTextualInversionIdsJson());
                    // Deselecting is always allowed, even when the format no longer matches;
                    // selecting requires the item's format to match the set in pendingResult.
                    if (selectedIds.contains(id) || ImageDimensions.matchesAnyFormat(item, (Set) imageState.pendingResult)) {
                        StateMap triggerById = imageState.imageTextualInversionTriggerById;
                        boolean contains = selectedIds.contains(id);
                        if (contains) {
                            // The trigger is stripped from both the positive and the negative
                            // prompt, although selecting only appends it to the positive prompt.
                            imageState.setImagePrompt(ReferenceUris.removeTrigger(imageState.getImagePrompt(), trigger));
                            imageState.setImageNegativePrompt(ReferenceUris.removeTrigger(imageState.getImageNegativePrompt(), trigger));
                            triggerById.remove(id);
                            selectedIds = CollectionUtils.minus(selectedIds, id);
                        } else if (selectedIds.size() < 8) {
                            imageState.setImagePrompt(ReferenceUris.appendTrigger(imageState.getImagePrompt(), trigger));
                            triggerById.put(id, trigger);
                            selectedIds = CollectionUtils.plus(selectedIds, id);
                        } else {
                            callback.invoke("单次最多选择 8 个 Textual Inversion");
                        }
                        imageState.setImageTextualInversionIdsJson(ReferenceUris.serializeTextualInversionIds(selectedIds));
                    } else {
                        callback.invoke("当前模型不支持 " + item.format + " 格式的 Textual Inversion");
                    }
                }
                return EmptyResult.INSTANCE;
            }
            default: {
                // In this mode the argument is a Boolean: true asks to enable UltraFix, false to
                // disable it.
                boolean enable = ((Boolean) obj).booleanValue();
                ImageGenerationState imageState = this.state;
                boolean accepted = true;
                // Disabling keeps the current UltraFix size as the target and restores the normal
                // size saved when UltraFix was enabled; this path always returns true.
                if (!enable) {
                    imageState.setImageUltraFixTargetWidthText(imageState.getImageWidthText());
                    imageState.setImageUltraFixTargetHeightText(imageState.getImageHeightText());
                    imageState.setImageWidthText(imageState.getImageNormalWidthText());
                    imageState.setImageHeightText(imageState.getImageNormalHeightText());
                    imageState.setImageUltraFixEnabled(false);
                } else {
                    ChatModelChoice choice = imageState.modelChoice;
                    Pair targetSize = null;
                    // A model without UltraFix support is treated like no model: choice becomes
                    // null, so once dimensions are known the out-of-range message is sent.
                    if (choice == null || !choice.supportsImageUltraFix) {
                        choice = null;
                    }
                    String inputUri = imageState.getImageInputUri();
                    UnaryFunction callback = this.onChange;
                    // Checks run in order: no source image, a probe still running, known positive
                    // dimensions for the current URI, and otherwise a failed or unfinished probe.
                    if (inputUri == null) {
                        callback.invoke("请先选择 UltraFix 源图");
                        accepted = false;
                    } else if (imageState.getImageInputDimensionsProbing()) {
                        callback.invoke("正在检查源图尺寸，请稍后重试");
                        accepted = false;
                    } else if (Checks.areEqual(imageState.getImageInputDimensionsUri(), imageState.getImageInputUri()) && imageState.getImageInputSourceWidth() > 0 && imageState.getImageInputSourceHeight() > 0) {
                        if (choice != null) {
                            targetSize = CanvasZoomUtils.fitSourceDimensions(choice, imageState.getImageInputSourceWidth(), imageState.getImageInputSourceHeight());
                        }
                        if (choice != null && targetSize != null) {
                            // Keep the normal size so it can be restored when UltraFix is turned off.
                            if (!imageState.getImageUltraFixEnabled()) {
                                imageState.setImageNormalWidthText(imageState.getImageWidthText());
                                imageState.setImageNormalHeightText(imageState.getImageHeightText());
                            }
                            imageState.setImageUltraFixEnabled(true);
                            imageState.setImageTaskModeName("IMG2IMG");
                            Integer parsedSteps = IntegerParser.toIntOrNull(imageState.getImageUltraFixRefinementStepsText());
                            int steps;
                            if (parsedSteps != null) {
                                // Steps are clamped to 1..20 and default to 10 when the text is
                                // not an integer; "35" gives 20 and "abc" gives 10.
                                steps = MathUtils.coerceIn(parsedSteps, 1, 20);
                            } else {
                                steps = 10;
                            }
                            Integer parsedHiresSteps = IntegerParser.toIntOrNull(imageState.getImageUltraFixInversionStepsText());
                            int hiresSteps;
                            if (parsedHiresSteps != null) {
                                // Inversion steps are clamped to 1..min(10, steps) and default to
                                // min(4, steps); with steps 20 and text "15" the result is 10, and
                                // with steps 3 and no number it is 3.
                                hiresSteps = MathUtils.coerceIn(parsedHiresSteps, 1, Math.min(10, steps));
                            } else {
                                hiresSteps = Math.min(4, steps);
                            }
                            // The clamped values are written back, so the text fields show the
                            // numbers that were actually used.
                            imageState.setImageUltraFixRefinementStepsText(String.valueOf(steps));
                            imageState.setImageUltraFixInversionStepsText(String.valueOf(hiresSteps));
                            imageState.setImageUltraFixStrengthText(String.valueOf(AssistantEditor.denoiseStrength(steps, hiresSteps)));
                            SizeSetting sizeSetting = CanvasZoomUtils.resolveSizeSetting(choice, imageState.getImageUltraFixMinSizeText2(), imageState.getImageUltraFixSizeModeText2(), 10);
                            int minSize = sizeSetting.size;
                            imageState.setImageUltraFixMinSizeText(String.valueOf(minSize));
                            imageState.setImageUltraFixSizeModeText(sizeSetting.text);
                            String targetWidthText = imageState.getImageUltraFixTargetWidthText();
                            // The requested width is the largest of the fitted source width, the
                            // model's UltraFix minimum and minSize; for example fitted 512,
                            // minimum 768 and minSize 640 request 768, and formatDimension then
                            // applies the model's maximum and multiple.
                            imageState.setImageWidthText(CanvasZoomUtils.formatDimension(choice.imageDefaultWidth, Math.max(((Number) targetSize.getFirst()).intValue(), Math.max(choice.imageUltraFixMinWidth, minSize)), choice.imageUltraFixMaxWidth, choice.imageUltraFixWidthMultiple, targetWidthText));
                            String targetHeightText = imageState.getImageUltraFixTargetHeightText();
                            imageState.setImageHeightText(CanvasZoomUtils.formatDimension(choice.imageDefaultHeight, Math.max(((Number) targetSize.getSecond()).intValue(), Math.max(choice.imageUltraFixMinHeight, minSize)), choice.imageUltraFixMaxHeight, choice.imageUltraFixHeightMultiple, targetHeightText));
                            // The resulting size is copied into the target fields, so they match
                            // what is now shown in width and height.
                            imageState.setImageUltraFixTargetWidthText(imageState.getImageWidthText());
                            imageState.setImageUltraFixTargetHeightText(imageState.getImageHeightText());
                        } else {
                            callback.invoke("源图尺寸超出当前模型的 UltraFix 目标范围，请先裁剪图片");
                            accepted = false;
                        }
                    } else {
                        // The probe-failed flag chooses between the "cannot read size" message and
                        // the "please wait" message.
                        callback.invoke(((Boolean) HostStatus.readState(imageState.imageInputDimensionsProbeFailed$delegate, ImageGenerationState.$$delegatedProperties[10])).booleanValue() ? "无法安全读取源图尺寸，请重新选择或先裁剪图片" : "请等待源图尺寸检查完成");
                        accepted = false;
                    }
                }
                // False whenever the enable path sent a message, so the caller can tell whether
                // the switch should stay on.
                return Boolean.valueOf(accepted);
            }
        }
    }
}
