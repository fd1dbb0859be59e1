package adb;

/**
 * Which shell a privileged device command goes through. Worked out from
 * app.chat4.PrivilegedCommandRunner: the privileged (root / Shizuku) shell when its probe is ready or
 * unknown, else ADB over the network when that connection is ready, else none (the command is
 * refused).
 */
public enum ShellRoute {
    PRIVILEGED,
    ADB,
    NONE
}
