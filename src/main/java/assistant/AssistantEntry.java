package assistant;

/** An assistant row's entry (app.chat3.AssistantSettingsKt.AssistantRow; SettingsLambda tag 2). Nobody builds it yet, so no member is read. */
public interface AssistantEntry {
}
