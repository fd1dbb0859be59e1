/*
 * Holds two static constants used to screen shell environment variable names: a set of three exact
 * linker names and a list of eight name fragments. The class is abstract and has only static
 * members, so it cannot be instantiated directly.
 */
package app.bridge2;

import app.importer.SharedHelpers;

import app.task.SetFactory;

import java.util.List;
import java.util.Set;

public abstract class ShellEnvironmentFilter {
    // Dynamic linker variable names.
    public static final Set linkerEnvironmentVariables = SetFactory.newSet(new String[]{
            "LD_LIBRARY_PATH",
            "LD_PRELOAD",
            "LD_DEBUG"});
    // Name fragments that mark secret-looking variables.
    public static final List sensitiveVariableMarkers = SharedHelpers.newList(new String[]{
            "TOKEN",
            "SECRET",
            "PASSWORD",
            "PASSWD",
            "CREDENTIAL",
            "PRIVATE_KEY",
            "API_KEY",
            "AUTH_SOCK"});
}
