/** Stands for AndroidX ProfileInstaller's DexProfileData (package-private in the library; stand-in: ProfileLoader only holds an array of it, so no members). */
package app.profile;

public final class ActiveProbeRequest {
    private ActiveProbeRequest() {
    }
}
