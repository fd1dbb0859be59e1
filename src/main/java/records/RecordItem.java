package records;

/** A record row's item (recordui.RecordScreens.RecordRow; app.chat3.SettingsLambda tag 11). Nobody builds it yet, so no member is read. */
public interface RecordItem {
}
