/** Stands for Kotlin metadata's ProtoBuf.VersionRequirement.VersionKind (kotlin-reflect, not on the class path; stand-in enum, same constants in the same order). */
package app.factory;

public enum AbstractFactory {
    LANGUAGE_VERSION, COMPILER_VERSION, API_VERSION
}
