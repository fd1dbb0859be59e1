package app.feedback.ui;

/**
 * A button's role in its container, passed as the style of the app's buttons (McaControlsKt.kt's
 * ButtonVariant: Regular takes the medium shape, CardAction the small one): CardAction is the
 * small action of a card (TranslationErrorLambda gives it the Text variant, a height of 32 and
 * padding 8/2; ConsoleComposable's card actions keep 48 dp of width).
 */
public enum ButtonRole {
    Regular,
    CardAction
}
