/*
 * Abstract base for launch modes; it declares no members.
 */
package app.process2;

public abstract class RoleResolution implements LaunchMode {
}
