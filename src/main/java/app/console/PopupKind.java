package app.console;

/**
 * What a popup or external navigation is for: an ordinary external page, or the account sign-in
 * flow, which the account controller takes over.
 */
public enum PopupKind {
  NORMAL_EXTERNAL,
  ACCOUNT_AUTH
}
