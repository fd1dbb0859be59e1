package app.chat3;

/**
 * What the assistant settings section shows (AssistantSettingsKt.AssistantSettingsSection; SettingsLambda tag 0 is
 * its restart lambda). Nobody builds the section yet, so no member is read.
 */
public interface AssistantSettingsModel {
}
