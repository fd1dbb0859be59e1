package app.agent4;

import androidx.lifecycle.SavedStateHandle;

/**
 * The agent's question view model as ErrorNotifier's references see it (id 1 onQuestionAnswerChanged, id 7): the
 * answer draft lives in its SavedStateHandle under "agent.workspace.questionAnswerDraft"; handleInput takes an entered
 * answer.
 */
public abstract class AgentQuestionViewModel {
    public final SavedStateHandle savedStateHandle;

    protected AgentQuestionViewModel(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }

    public abstract void handleInput(String input);
}
