package app.ui2;

/** What a model card's progress line reports while a model is being removed (ModelInfoContent): unloading it, or deleting it (unloading first when it is loaded). */
public enum RemoveAction {
    UNLOAD,
    DELETE
}
