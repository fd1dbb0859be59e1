package assistant;

/** The profile an assistant card shows (app.chat3.AssistantCards.AssistantCard; SettingsLambda tag 9). Nobody builds it yet, so no member is read. */
public interface AssistantProfile {
}
