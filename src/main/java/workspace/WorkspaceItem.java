package workspace;

/** A workspace item a record card shows (recordui.RecordScreens.RecordCard; app.chat3.SettingsLambda tag 14). Nobody builds it yet, so no member is read. */
public interface WorkspaceItem {
}
