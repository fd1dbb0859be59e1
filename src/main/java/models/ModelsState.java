package models;

/** The models screen's state (ModelScreens.ModelList / ModelActions; app.chat3.SettingsLambda tags 16 / 17). Nobody builds them yet, so no member is read. */
public interface ModelsState {
}
