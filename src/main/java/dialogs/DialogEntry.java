package dialogs;

/** A dialog list item (DialogScreens.DialogItem; app.chat3.SettingsLambda tag 21). No member is read. */
public interface DialogEntry {
}
