package app.animation;

/** A popup's (tooltip's) shown state: the click action of LambdaDispatcher branch 6 acts on it. */
public class PopupState {
    public boolean visible;
}
