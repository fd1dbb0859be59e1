/*
 * Collects the assistant editor's form state into a draft and submits it when invoked through b().
 * The title and assistant id are read here, while the other field states and the draft and base
 * sources go to AssistantEditor.buildDraft. The submit callback decides whether the draft was
 * accepted. On acceptance onSubmitted runs; otherwise errorMessageState receives a message and the
 * form states are left as they are.
 */
package app.chat3;

import androidx.compose.runtime.e1_2;
import app.state.StateSource;
import de.a_2;
import de.k_2;

public class ChatSendAction implements a_2 {

    /**
     * Null when there is no existing assistant, in which case the draft is built with a null id.
     */
    public final AssistantUiItem assistant;

    public final StateSource draftSource;

    public final StateSource baseSource;

    public final e1_2 titleState;

    public final e1_2 descriptionState;

    public final e1_2 personalityState;

    public final e1_2 scenarioState;

    public final e1_2 greetingState;

    public final e1_2 exampleDialogueState;

    public final e1_2 systemPromptState;

    public final e1_2 postHistoryState;

    public final e1_2 creatorNotesState;

    public final e1_2 tagsState;

    public final e1_2 avatarState;

    public final e1_2 modelState;

    public final e1_2 temperatureState;

    public final e1_2 topPState;

    public final e1_2 maxTokensState;

    public final e1_2 contextLengthState;

    public final e1_2 voiceState;

    public final e1_2 languageState;

    public final e1_2 backgroundState;

    public final e1_2 memoryEnabledState;

    /**
     * Must return a Boolean telling whether the draft was taken; b() unboxes the result, so a null
     * return throws.
     */
    public final k_2 submitDraft;

    public final a_2 onSubmitted;

    /**
     * Cleared at the start of each b() call and set only when the draft is rejected.
     */
    public final e1_2 errorMessageState;

    public ChatSendAction(e1_2 titleState, e1_2 descriptionState, e1_2 personalityState, e1_2 scenarioState, e1_2 greetingState, e1_2 exampleDialogueState, e1_2 systemPromptState, e1_2 postHistoryState, e1_2 creatorNotesState, e1_2 tagsState, e1_2 avatarState, e1_2 modelState, e1_2 temperatureState, e1_2 topPState, e1_2 maxTokensState, e1_2 contextLengthState, e1_2 voiceState, e1_2 languageState, e1_2 backgroundState, e1_2 memoryEnabledState, e1_2 errorMessageState, a_2 onSubmitted, k_2 submitDraft, AssistantUiItem assistant, StateSource draftSource, StateSource baseSource) {
        this.assistant = assistant;
        this.draftSource = draftSource;
        this.baseSource = baseSource;
        this.titleState = titleState;
        this.descriptionState = descriptionState;
        this.personalityState = personalityState;
        this.scenarioState = scenarioState;
        this.greetingState = greetingState;
        this.exampleDialogueState = exampleDialogueState;
        this.systemPromptState = systemPromptState;
        this.postHistoryState = postHistoryState;
        this.creatorNotesState = creatorNotesState;
        this.tagsState = tagsState;
        this.avatarState = avatarState;
        this.modelState = modelState;
        this.temperatureState = temperatureState;
        this.topPState = topPState;
        this.maxTokensState = maxTokensState;
        this.contextLengthState = contextLengthState;
        this.voiceState = voiceState;
        this.languageState = languageState;
        this.backgroundState = backgroundState;
        this.memoryEnabledState = memoryEnabledState;
        this.submitDraft = submitDraft;
        this.onSubmitted = onSubmitted;
        this.errorMessageState = errorMessageState;
    }

    @Override
    public final Object b() {
        AssistantUiItem assistant = this.assistant;
        String assistantId = assistant != null ? assistant.id : null;
        // Only the title is read here; every other field state is passed on as the state object
        // itself.
        String title = (String) this.titleState.getValue();
        AssistantEditorDraft draft = AssistantEditor.buildDraft(this.draftSource, this.baseSource, assistant, this.descriptionState, this.personalityState, this.scenarioState, this.greetingState, this.exampleDialogueState, this.systemPromptState, this.postHistoryState, this.creatorNotesState, this.tagsState, this.avatarState, this.modelState, this.temperatureState, this.topPState, this.maxTokensState, this.contextLengthState, this.voiceState, this.languageState, this.backgroundState, this.memoryEnabledState, assistantId, title);
        e1_2 errorMessageState = this.errorMessageState;
        // Cleared before submitting, so a message from an earlier rejection does not remain after
        // a later success.
        errorMessageState.setValue(null);
        // The draft is rejected while another request or image task is still running.
        if (!((Boolean) this.submitDraft.c(draft)).booleanValue()) {
            errorMessageState.setValue("当前有角色请求或图片任务进行中，草稿已保留，请结束后重试");
        } else {
            // Runs only after submitDraft accepted the draft, never on rejection.
            this.onSubmitted.b();
        }
        return nd.a0_2.a;
    }
}
