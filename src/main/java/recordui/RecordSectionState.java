package recordui;

/** A record section's state (RecordScreens.RecordSection; app.chat3.SettingsLambda tag 12). Nobody builds it yet, so no member is read. */
public interface RecordSectionState {
}
