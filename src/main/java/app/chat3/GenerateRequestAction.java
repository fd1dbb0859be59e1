/*
 * Checks a generation request when invoked, then either records an error message or moves the
 * request on. It clears the error state, runs onRun, trims the prompt, and stops without a message
 * if the prompt is blank. Next it checks that the selected mode is in the supported set and that
 * the image inputs this mode needs are present; a failed check writes a message to the shared
 * error state. When the checks pass, it calls onNoFile if no source is set, or otherwise stores
 * the trimmed prompt in the submitted-prompt state and calls onReady.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;
import app.callbacks.ValueSupplier;
import kotlin.Unit;
import app.text.StringUtils;
import java.util.Set;

public class GenerateRequestAction implements ValueSupplier {
    public final MutableState $errorMessage$delegate;
    public final String $prompt;
    public final MutableState $submittedPrompt$delegate;
    public final app.callbacks.ValueSupplier $onNoFile;
    public final app.callbacks.ValueSupplier $onReady;
    public final app.callbacks.ValueSupplier $onRun;
    public final String $path;
    public final GenerationMode $selectedMode;
    public final String $source;
    public final Set $supportedModes;
    public final String $textBlock;
    public final String $textPanel;

    public GenerateRequestAction(app.callbacks.ValueSupplier valueSupplier, String str, Set set, GenerationMode generationMode, String str2, String str3, String str4, String str5, app.callbacks.ValueSupplier valueSupplier2, app.callbacks.ValueSupplier valueSupplier3, MutableState mutableState, MutableState mutableState2) {
        this.$onRun = valueSupplier;
        this.$prompt = str;
        this.$supportedModes = set;
        this.$selectedMode = generationMode;
        this.$textBlock = str2;
        this.$path = str3;
        this.$textPanel = str4;
        this.$source = str5;
        this.$onNoFile = valueSupplier2;
        this.$onReady = valueSupplier3;
        this.$errorMessage$delegate = mutableState;
        this.$submittedPrompt$delegate = mutableState2;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object invoke() {
        MutableState mutableState = this.$errorMessage$delegate;
        // Clearing first means an earlier error does not stay on screen when this attempt succeeds
        // or ends on a blank prompt.
        mutableState.setValue(null);
        // onRun runs before any checks, so it is called even when the request is then rejected.
        this.$onRun.invoke();
        String text = StringUtils.trim(this.$prompt).toString();
        if (!StringUtils.isBlank(text)) {
            if (!this.$supportedModes.contains(this.$selectedMode)) {
                // Unsupported mode: an error message is stored, and neither onNoFile nor onReady
                // runs.
                mutableState.setValue("当前模型不支持此生成方式");
            } else {
                // The checks depend on enum declaration order. Ordinal 0 needs nothing, ordinals 1
                // and 4 need textBlock, 2 needs textBlock and path, and 3 needs textPanel; any
                // other ordinal throws.
                int ordinal = this.$selectedMode.ordinal();
                // Every mode except the first needs its own image inputs before the request can go on.
                inputsReady:
                {
                    if (ordinal != 0) {
                        String textBlock = this.$textBlock;
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                // Both inputs must be non-null. For example, if textBlock is set
                                // but path is null, the error is stored and the method returns.
                                if (textBlock != null && this.$path != null) {
                                    break inputsReady;
                                }
                                mutableState.setValue("请先选择当前模式需要的图片输入");
                                return Unit.INSTANCE;
                            }
                            if (ordinal == 3) {
                                if (this.$textPanel != null) {
                                    break inputsReady;
                                }
                                mutableState.setValue("请先选择当前模式需要的图片输入");
                                return Unit.INSTANCE;
                            }
                            if (ordinal != 4) {
                                throw new androidx.media3.exoplayer.q0(false);
                            }
                        }
                        if (textBlock == null) {
                            mutableState.setValue("请先选择当前模式需要的图片输入");
                            return Unit.INSTANCE;
                        }
                    }
                }
                // The input checks have passed. A missing source goes to onNoFile rather than
                // counting as an error, and in that case the prompt is not stored.
                if (this.$source == null) {
                    this.$onNoFile.invoke();
                } else {
                    // The trimmed prompt is stored before onReady runs, so onReady can already
                    // read it from that state.
                    this.$submittedPrompt$delegate.setValue(text);
                    this.$onReady.invoke();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
