package app.animation;

/** A tooltip's state (Material 3's TooltipState: the stand-in app.sheets.HintState under this name); the click action of LambdaDispatcher branch 6 shows it. */
public class PopupState extends app.sheets.HintState {
}
