/*
 * Scans candidate directories for QNN host and HTP DSP libraries and lazily yields a runtime
 * profile for each pairing of host directory, DSP directory and version. Hosts need both
 * libQnnSystem.so and libQnnHtp.so, while DSP candidates need a versioned Skel library and an
 * optional Stub. Profiles are yielded one at a time, so a consumer can stop after the first usable
 * one.
 */
package app.npu.qnn

import qd.b_2
import java.io.File

suspend fun SequenceScope<QnnRuntimeProfile>.scanQnnLibs(
    candidateDirectories: List<File>,
    appPrivatePathFilter: (File) -> Boolean,
    preferredVersion: Int?,
) {
    // Paths whose canonical form cannot be resolved are dropped, and deduplicating after
    // canonicalisation merges aliases of the same directory.
    val directories = candidateDirectories
        .mapNotNull { directory -> runCatching { directory.canonicalFile }.getOrNull() }
        .filter(File::isDirectory)
        .distinctBy(File::getAbsolutePath)
    val hosts = directories.mapNotNull { directory ->
        val system = File(directory, "libQnnSystem.so")
        val htp = File(directory, "libQnnHtp.so")
        if (system.isFile && htp.isFile) HostCandidate(directory, system, htp) else null
    }
    // Without a host no profile can be built, so the directory listings are skipped.
    if (hosts.isEmpty()) return

    // A version is the digit run from any Skel or Stub name in any directory, so
    // libQnnHtpV73Stub.so alone contributes 73.
    val dspVersions = directories
        .flatMap { directory -> directory.listFiles()?.toList().orEmpty() }
        .mapNotNull { file ->
            DSP_LIB_RE.matchEntire(file.name)?.groupValues?.getOrNull(1)?.toIntOrNull()
        }
        .distinct()
        .sortedWith(b_2.X)
    // The preferred version is tried first, so its profiles come out first, and distinct removes
    // its later repeat.
    val versions = buildList {
        preferredVersion?.let(::add)
        addAll(dspVersions)
    }.distinct()
    val seen = mutableSetOf<Triple<String, String, Int>>()
    for (version in versions) {
            val dspCandidates = directories.mapNotNull { directory ->
                val skel = File(directory, "libQnnHtpV${version}Skel.so")
                if (skel.isFile) {
                    DspCandidate(directory, skel, File(directory, "libQnnHtpV${version}Stub.so").takeIf(File::isFile))
                } else {
                    null
                }
            }
            for (host in hosts) {
                for (dsp in dspCandidates) {
                    // Host and DSP libraries pair up when they share a directory or both pass the filter.
                    if (host.directory == dsp.directory || appPrivatePathFilter(host.directory) && appPrivatePathFilter(dsp.directory)) {
                        val key = Triple(host.directory.absolutePath, dsp.directory.absolutePath, version)
                        if (seen.add(key)) {
                            // libcdsprpc.so is looked up only beside the host libraries and is
                            // null when absent.
                            yield(QnnRuntimeProfile(
                                host.directory,
                                dsp.directory,
                                host.system,
                                host.htp,
                                dsp.skel,
                                dsp.stub,
                                File(
                                    host.directory,
                                    "libcdsprpc.so",
                                ).takeIf(File::isFile),
                                version,
                            ))
                        }
                    }
                }
            }
    }
}

private val DSP_LIB_RE = "^libQnnHtpV(\\d+)(?:Skel|Stub)\\.so$".toRegex()
