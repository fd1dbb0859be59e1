package app.chat3;

import ah.q_2;
import androidx.compose.runtime.MutableState;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.inference.GenerationParams;
import nd.a0_2;

/**
 * Supplier that builds a copy of the assistant from the current editor states and submits it
 * through guard, reporting a refusal in draftState. It is the role card row's copy button
 * (app.settings2.SearchPanel kind 2): it submits a "副本" of the assistant built from the editor
 * states.
 */
public class AssistantCopyAction implements ValueSupplier {
    public final AssistantUiItem assistant;

    public final MutableState cacheState;

    public final MutableState attachState;

    public final MutableState roleState;

    public final MutableState imageState;

    public final MutableState configState;

    public final MutableState progressState;

    public final MutableState errorState;

    public final MutableState historyState;

    public final MutableState titleState;

    public final MutableState pageState;

    public final MutableState nameState;

    public final GenerationParams copyContext;

    public final GenerationParams copyScope;

    public final UnaryFunction guard;

    public final MutableState draftState;

    public final MutableState sessionState;

    public final MutableState streamState;

    public final MutableState toolState;

    public final MutableState imageTaskState;

    public final MutableState modelState;

    public final MutableState roleTaskState;

    public final MutableState uploadState;

    public final MutableState userState;

    public final MutableState promptState;

    /**
     * Arguments bind by position: the first state is the name, the 21st is the draft, and the
     * second through 20th follow the order passed to CommitFactory.create.
     */
    public AssistantCopyAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, MutableState mutableState19, MutableState mutableState20, MutableState mutableState21, ValueSupplier valueSupplier, UnaryFunction function, AssistantUiItem assistant, GenerationParams generationParams, GenerationParams generationParams2) {
        this.nameState = mutableState;
        this.assistant = assistant;
        this.copyContext = generationParams;
        this.copyScope = generationParams2;
        this.pageState = mutableState2;
        this.roleState = mutableState3;
        this.imageState = mutableState4;
        this.roleTaskState = mutableState5;
        this.imageTaskState = mutableState6;
        this.sessionState = mutableState7;
        this.historyState = mutableState8;
        this.promptState = mutableState9;
        this.modelState = mutableState10;
        this.toolState = mutableState11;
        this.configState = mutableState12;
        this.streamState = mutableState13;
        this.cacheState = mutableState14;
        this.titleState = mutableState15;
        this.userState = mutableState16;
        this.uploadState = mutableState17;
        this.attachState = mutableState18;
        this.errorState = mutableState19;
        this.progressState = mutableState20;
        this.guard = function;
        this.draftState = mutableState21;
    }

    @Override
    public final Object invoke() {
        String string = q_2.l1((String) this.nameState.getValue()).toString();
        // When q_2.J0 holds, fall back to the assistant's own name, then to the literal "未命名助手"
        // ("unnamed assistant") if the assistant or its name is null.
        if (q_2.J0(string)) {
            AssistantUiItem assistant2 = this.assistant;
            if (assistant2 == null || (string = assistant2.name) == null) {
                string = "未命名助手";
            }
        }
        // For example, a resolved name "Tutor" gives "Tutor 副本" ("Tutor copy").
        String string2 = string + " 副本";
        AssistantEditorDraft c2 = AssistantEditor.buildDraft(this.copyContext, this.copyScope, this.assistant, this.pageState, this.roleState, this.imageState, this.roleTaskState, this.imageTaskState, this.sessionState, this.historyState, this.promptState, this.modelState, this.toolState, this.configState, this.streamState, this.cacheState, this.titleState, this.userState, this.uploadState, this.attachState, this.errorState, this.progressState, null, string2);
        // Clear any earlier message first, so a successful submission leaves the draft message
        // null.
        this.draftState.setValue(null);
        // A false result means the copy was refused, and the draft is kept; a null result would
        // fail the Boolean unboxing.
        if (!((Boolean) this.guard.invoke(c2)).booleanValue()) {
            this.draftState.setValue("当前有角色请求或图片任务进行中，草稿已保留，请结束后重试");
        }
        return a0_2.a;
    }
}
