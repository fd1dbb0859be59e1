package app.elrevo;

/**
 * What the tool package runtime reads an installed package's files with (ServiceFactory variant 2
 * builds one for PackageVerifier). No member of it is used in this code.
 */
public final class PackageReader {
}
