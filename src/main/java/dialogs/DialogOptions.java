package dialogs;

/** A dialog header's options (DialogScreens.DialogHeader; app.chat3.SettingsLambda tag 22). No member is read. */
public interface DialogOptions {
}
