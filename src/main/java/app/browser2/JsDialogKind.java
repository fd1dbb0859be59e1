package app.browser2;

/**
 * The kind of a JavaScript dialog the page opened (WebViewChromeClient's onJsAlert, onJsConfirm
 * and onJsPrompt).
 */
public enum JsDialogKind {
    ALERT,
    CONFIRM,
    PROMPT
}
