package app.console;

/** How the console patch was installed: managed by the app, or by the user. */
public enum InstallMode {
  MANAGED,
  USER
}
