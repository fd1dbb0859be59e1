package models;

/** A model entry its dialog confirms (app.chat3.SettingsLambda tag 15 hands it to the change callback). Nobody builds the dialog yet, so no member is read. */
public interface ModelEntry {
}
