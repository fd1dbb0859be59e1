/*
 * Checks a native generator's JSON report and the PNG file it names before the image bytes are
 * accepted, then cross-checks publication and audit JSON. validatePngOutput first matches the
 * reported dimensions, MIME type, path, byte count and SHA-256 against the real file. It then
 * copies the file once into memory while hashing it, and runs two passes over that single copy: a
 * chunk-structure pass with CRC checks, and a zlib pass that inflates IDAT data to count
 * scanlines. The activation supplier is called between steps, including inside every read, CRC and
 * inflate loop. verifyPublication takes the VerifiedQnnImageOutput that validation returns, while
 * verifyAuditEvidence works only on its own JSON.
 */
package com.ralbetro.mca

import androidx.compose.foundation.lazy.layout.l1_2
import app.callbacks.ValueSupplier
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.util.Locale
import java.util.zip.CRC32
import java.util.zip.DataFormatException
import java.util.zip.Inflater
import org.json.JSONObject

internal object PngOutputValidator {
    /**
     * Only lowercase hex matches, so an uppercase hash fails; this is the same form produced when
     * the digest is rendered for comparison.
     */
    private val sha256Pattern = Regex("^[0-9a-f]{64}$")
    /**
     * Compared byte for byte with the first eight bytes of the copied file.
     */
    private val pngSignature = byteArrayOf(
        0x89.toByte(), 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a,
    )

    /**
     * Fixes the allowed IHDR colour types to 2 and 6, the only two values the channel-count step
     * later maps, and passes activation.invoke() in a lambda to ValueSupplier.of.
     */
    internal fun validateNativeQwenOutput(
        output: JSONObject,
        outputFile: File,
        width: Int,
        height: Int,
        activation: l1_2,
    ): VerifiedQnnImageOutput = validatePngOutput(
        output = output,
        outputFile = outputFile,
        width = width,
        height = height,
        allowedColorTypes = setOf(2, 6),
        label = "Native Qwen-Image-2.1",
        activation = ValueSupplier.of { activation.invoke() },
    )

    private fun validatePngOutput(
        output: JSONObject,
        outputFile: File,
        width: Int,
        height: Int,
        allowedColorTypes: Set<Int>,
        label: String,
        activation: ValueSupplier<*>,
    ): VerifiedQnnImageOutput {
        // Zero or negative sizes are rejected before they are compared with the report or used in
        // the scanline byte count.
        require(width > 0 && height > 0) { "$label output dimensions must be positive." }
        // getOutputLong widens the value to Long, so a reported 1024 matches width 1024 whether
        // the JSON holds it as Int or Long; a non-integer type fails inside getOutputLong.
        require(getOutputLong(label, "width", output) == width.toLong()) {
            "$label output dimensions differ from the resolved request."
        }
        require(getOutputLong(label, "height", output) == height.toLong()) {
            "$label output dimensions differ from the resolved request."
        }
        // mimeType is optional; when present it is trimmed and lowercased first, so " IMAGE/PNG "
        // passes.
        if (output.has("mimeType")) {
            val mimeType = getOutputString(label, "mimeType", output).trim().lowercase(Locale.ROOT)
            require(mimeType == "image/png") {
                "$label output MIME type must be image/png."
            }
        }
        // Resolving both the parent and the file canonically rejects an output that is itself a
        // link: if out.png resolves to /elsewhere/x.png, its canonical parent or name no longer
        // matches and the requirement fails. A path without a parent fails requireNotNull.
        val canonicalParent = requireNotNull(outputFile.absoluteFile.parentFile).canonicalFile
        val canonicalOutput = outputFile.absoluteFile.canonicalFile
        require(
            canonicalOutput.parentFile == canonicalParent &&
                canonicalOutput.name == outputFile.absoluteFile.name,
        ) {
            "$label request output path must remain a direct app-owned output file."
        }
        // The reported path must be absolute and resolve to the same canonical file as the
        // request's output, so a relative path or one naming another file is rejected.
        val reportedPath = File(getOutputString(label, "outputPath", output))
        require(reportedPath.isAbsolute) { "$label output path must be absolute." }
        require(reportedPath.canonicalFile == canonicalOutput) {
            "$label output path does not match this request."
        }
        val outputBytes = getOutputLong(label, "outputBytes", output)
        val outputSha256 = getOutputString(label, "outputSha256", output)
        require(sha256Pattern.matches(outputSha256)) {
            "$label output SHA-256 must be fixed-width lowercase hexadecimal."
        }
        // File.length returns 0 for a missing file, which fails both isFile and the lower bound of
        // 57. The 64 MiB upper bound (67,108,864 bytes) keeps the later toInt of outputBytes
        // within Int range.
        val actualOutputBytes = canonicalOutput.length()
        require(
            canonicalOutput.isFile &&
                outputBytes == actualOutputBytes &&
                outputBytes in 57..(64L * 1024 * 1024),
        ) {
            "$label output byte proof is missing, mismatched, or outside the bounded PNG limit."
        }
        activation.get()
        val outputBuffer = ByteArray(outputBytes.toInt())
        val digest = MessageDigest.getInstance("SHA-256")
        // The descriptor size is checked on open and again after the copy, and the file length
        // once more after close, so growth or truncation during the read is detected.
        FileInputStream(canonicalOutput).use { input ->
            require(input.channel.size() == outputBytes) {
                "$label output changed before its app-owned descriptor was opened."
            }
            var totalRead = 0
            while (totalRead < outputBuffer.size) {
                activation.get()
                // Reads at most DEFAULT_BUFFER_SIZE per call and hashes only the bytes actually
                // read, so the digest covers exactly the copied bytes.
                val read = input.read(
                    outputBuffer,
                    totalRead,
                    Math.min(DEFAULT_BUFFER_SIZE, outputBuffer.size - totalRead),
                )
                // End of stream before the buffer is full means the file shrank.
                require(read >= 0) { "$label output changed while being copied." }
                // A zero-byte read makes no progress, so the loop simply tries again.
                if (read == 0) {
                    continue
                }
                digest.update(outputBuffer, totalRead, read)
                totalRead = Math.addExact(totalRead, read)
            }
            activation.get()
            // One more read must reach end of stream, proving no bytes existed beyond outputBytes
            // at copy time.
            require(input.read() < 0 && input.channel.size() == outputBytes) {
                "$label output descriptor size changed while being copied."
            }
        }
        activation.get()
        require(canonicalOutput.length() == outputBytes) {
            "$label output changed after being copied."
        }
        // Each digest byte becomes two lowercase hex digits, giving the 64-character form
        // sha256Pattern expects, and the result must equal the reported hash.
        require(digest.digest().joinToString("") { "%02x".format(it) } == outputSha256) {
            "$label output SHA-256 does not match the exact copied descriptor bytes."
        }
        val pngBytes = outputBuffer
        // Repeats the size bound on the buffer itself and checks the fixed signature prefix.
        require(
            pngBytes.size.toLong() in 57..(64L * 1024 * 1024) &&
                pngBytes.size >= pngSignature.size &&
                pngBytes.copyOfRange(0, pngSignature.size).contentEquals(pngSignature),
        ) {
            "$label output does not have a bounded PNG signature."
        }

        // The first pass walks chunk records from just past the signature and tracks order:
        // whether IHDR, IDAT and IEND were seen, the IHDR colour type, whether another chunk
        // followed IDAT, the chunk index, and the summed IDAT data length.
        var offset = pngSignature.size.toLong()
        var sawIhdr = false
        var sawIdat = false
        var sawIend = false
        var ihdrColorType: Int? = null
        var sawAncillaryTriggerAfterIdat = false
        var index = 0
        var observedIdatBytes = 0L
        while (offset < pngBytes.size.toLong()) {
            activation.get()
            // A record needs at least 12 bytes: 4 for length, 4 for type and 4 for CRC around the
            // data.
            require(pngBytes.size.toLong() - offset >= 12) { "$label PNG ended inside a chunk record." }
            val length = readUnsignedIntR(offset.toInt(), pngBytes)
            require(length <= 64L * 1024 * 1024) { "$label PNG declared an oversized chunk." }
            // Offsets for one record, e.g. an empty chunk at offset 33 has its type at 37, data
            // and CRC both at 41 and the next record at 45; addExact throws on overflow, and the
            // record must end inside the buffer.
            val typeOffset = Math.addExact(offset, 4L)
            val dataOffset = Math.addExact(typeOffset, 4L)
            val crcOffset = Math.addExact(dataOffset, length)
            val nextOffset = Math.addExact(crcOffset, 4L)
            require(nextOffset <= pngBytes.size.toLong()) {
                "$label PNG chunk length exceeds the bounded file."
            }
            val typeStart = typeOffset.toInt()
            // All four type bytes must be ASCII letters, A to Z (65 to 90) or a to z (97 to 122).
            for (typeIndex in 0 until 4) {
                val value = pngBytes[typeStart + typeIndex].toInt() and 0xff
                require(value in 65..90 || value in 97..122) {
                    "$label PNG has an invalid chunk type."
                }
            }
            // The reserved bit (third type letter) must be uppercase.
            require((pngBytes[typeStart + 2].toInt() and 0x20) == 0) {
                "$label PNG has an invalid chunk type."
            }
            // The type is read as a big-endian integer so it can be compared with the chunk
            // constants below.
            val chunkType =
                readUnsignedIntR(typeOffset.toInt(), pngBytes)
            // CRC32 covers the type and data bytes but not the length, is fed in slices of up to
            // 65536 bytes with activation called between slices, and must equal the stored
            // big-endian value.
            val stored = readUnsignedIntR(crcOffset.toInt(), pngBytes)
            val calculator = CRC32()
            val crcStart = typeOffset.toInt()
            val crcEnd = Math.addExact(crcStart, Math.addExact(4, length.toInt()))
            var crcIndex = crcStart
            while (crcIndex < crcEnd) {
                activation.get()
                val nextIndex = Math.min(65536, crcEnd - crcIndex)
                calculator.update(pngBytes, crcIndex, nextIndex)
                crcIndex += nextIndex
            }
            require(calculator.getValue() == stored) {
                "$label PNG chunk CRC does not match its type and data."
            }
            // Until IHDR has been seen, any other type fails here, which forces IHDR to be the
            // first record.
            if (!sawIhdr) {
                require(chunkType == 0x49484452L) { "$label PNG must begin with IHDR." }
            }
            when (chunkType) {
                0x49484452L -> {
                    // Index 0 together with sawIhdr rules out a second IHDR, and its data must be
                    // exactly 13 bytes.
                    require(index == 0 && !sawIhdr && length == 13L) {
                        "$label PNG must contain exactly one first IHDR chunk."
                    }
                    // IHDR data as read here: width at 0 and height at 4, both big-endian; bit
                    // depth at 8 must be 8; colour type at 9 must be allowed; bytes 10 to 12 must
                    // all be zero.
                    val data = dataOffset.toInt()
                    val colorType = pngBytes[data + 9].toInt() and 0xff
                    require(
                        readUnsignedIntR(data, pngBytes) == width.toLong() &&
                            readUnsignedIntR(data + 4, pngBytes) == height.toLong() &&
                            (pngBytes[data + 8].toInt() and 0xff) == 8 &&
                            colorType in allowedColorTypes &&
                            pngBytes[data + 10].toInt() == 0 &&
                            pngBytes[data + 11].toInt() == 0 &&
                            pngBytes[data + 12].toInt() == 0,
                    ) {
                        "$label output is not the expected non-interlaced 8-bit ${allowedColorTypes.sorted().joinToString("/")} PNG."
                    }
                    ihdrColorType = colorType
                    sawIhdr = true
                }
                0x49444154L -> {
                    // An IDAT after IEND, or after another chunk that followed IDAT, is rejected,
                    // so IDAT chunks form one uninterrupted run.
                    require(!sawAncillaryTriggerAfterIdat && !sawIend) {
                        "$label PNG IDAT chunks must be consecutive and precede IEND."
                    }
                    // Summed over the run, so a run made only of empty IDAT chunks is rejected at
                    // IEND and again after the walk.
                    observedIdatBytes = Math.addExact(observedIdatBytes, length)
                    sawIdat = true
                }

                0x49454e44L -> {
                    // IEND must follow non-empty IDAT data, appear only once, carry no data, and
                    // end exactly at the last byte of the buffer.
                    require(sawIdat && observedIdatBytes > 0 && !sawIend && length == 0L && nextOffset == pngBytes.size.toLong()) {
                        "$label PNG must end with one terminal IEND after non-empty IDAT data."
                    }
                    sawIend = true
                }

                else -> {
                    // Any other chunk passes only before IEND, only if the 0x20 bit of its first
                    // type letter is set (lowercase, which the PNG standard uses for ancillary
                    // chunks), and only if its type equals the single code 0x74455874; every other
                    // type throws.
                    require(!sawIend && (pngBytes[typeOffset.toInt()].toInt() and 0x20) != 0 && chunkType == 0x74455874L) {
                        "$label PNG contains an unsupported critical or rendering-affecting ancillary chunk."
                    }
                    if (sawIdat) sawAncillaryTriggerAfterIdat = true
                }
            }
            // Marks the IDAT run as interrupted, so any later IDAT fails the run check.
            if (sawIdat && chunkType != 0x49444154L && chunkType != 0x49454e44L) {
                sawAncillaryTriggerAfterIdat = true
            }
            index = Math.addExact(index, 1)
            offset = nextOffset
        }
        require(sawIhdr && sawIdat && observedIdatBytes > 0 && sawIend) {
            "$label PNG is missing IHDR, IDAT, or terminal IEND."
        }
        // Colour type 2 gives three channels and 6 gives four; null or any other value throws.
        var channelCount: Long
        when (ihdrColorType) {
            2 -> channelCount = 3
            6 -> channelCount = 4
            else -> throw IllegalStateException("$label PNG is missing a valid IHDR colour type.")
        }
        // Each scanline is one filter byte plus width times channels bytes: width 2 with colour
        // type 2 gives 2*3+1 = 7 bytes per row, and height 3 gives 21 expected bytes. The
        // exact-arithmetic calls throw on overflow.
        val bytesPerRow = Math.addExact(Math.multiplyExact(width.toLong(), channelCount), 1L)
        val expectedDecompressedBytes = Math.multiplyExact(bytesPerRow, height.toLong())
        require(expectedDecompressedBytes > 0) { "$label PNG has an invalid decoded pixel byte count." }
        // With nowrap false the Inflater expects a zlib header and checksum around the deflate
        // data. The second pass feeds every IDAT chunk's data into this one Inflater as a single
        // stream.
        val verifier = Inflater(false)
        val zlibBuffer = ByteArray(DEFAULT_BUFFER_SIZE)
        try {
            var zlibTotal = 0L
            var currentScanlineStartTotal = 0L
            // zlibTotal counts inflated bytes, currentScanlineStartTotal is the stream position of
            // the next filter byte, and currentFilterCount counts filter bytes checked.
            var currentFilterCount = 0L
            // Offsets are rebuilt from the stored lengths without repeating the CRC or type
            // checks, and non-IDAT chunks are skipped.
            offset = pngSignature.size.toLong()
            while (offset < pngBytes.size.toLong()) {
                activation.get()
                val length = readUnsignedIntR(offset.toInt(), pngBytes)
                val typeOffset = Math.addExact(offset, 4L)
                val dataOffset = Math.addExact(typeOffset, 4L)
                offset = Math.addExact(Math.addExact(dataOffset, length), 4L)
                require(offset <= pngBytes.size.toLong()) {
                    "$label PNG changed between structural and IDAT validation."
                }
                if (
                    readUnsignedIntR(typeOffset.toInt(), pngBytes) != 0x49444154L
                ) {
                    continue
                }
                val chunkLength = length.toInt()
                // Once the zlib stream has ended, only empty IDAT chunks may follow.
                if (verifier.finished()) {
                    require(chunkLength == 0) {
                        "$label PNG contains compressed bytes after the zlib stream ended."
                    }
                    continue
                }
                if (chunkLength > 0) {
                    // Inflates until inflate returns 0, which happens when input runs out, the
                    // stream finishes, or a dictionary is needed; a DataFormatException is
                    // rethrown as IllegalArgumentException.
                    verifier.setInput(pngBytes, dataOffset.toInt(), chunkLength)
                    while (true) {
                        activation.get()
                        var inflatedBytes =
                            try {
                                verifier.inflate(zlibBuffer)
                            } catch (error: DataFormatException) {
                                throw IllegalArgumentException("$label PNG IDAT is not a valid zlib stream.", error)
                            }
                        if (inflatedBytes <= 0) {
                            break
                        }
                        val newTotal = Math.addExact(zlibTotal, inflatedBytes.toLong())
                        // The running total may never exceed the expected scanline bytes, which
                        // caps decompression at the exact pixel size.
                        require(newTotal <= expectedDecompressedBytes) {
                            "$label PNG IDAT expands beyond the expected scanlines."
                        }
                        // Every scanline starts with a filter-type byte; check those in this inflated block.
                        while (currentScanlineStartTotal < newTotal) {
                            // Filter bytes sit at positions 0, bytesPerRow, 2*bytesPerRow and so
                            // on. With 7 bytes per row and a first block of 10 bytes, positions 0
                            // and 7 are read at buffer indices 0 and 7, and the next start is 14.
                            // A following block covering 10 to 21 reads position 14 at index 4 and
                            // stops at 21.
                            if (currentScanlineStartTotal >= zlibTotal) {
                                val filterType = zlibBuffer[(currentScanlineStartTotal - zlibTotal).toInt()].toInt() and 0xff
                                // Filter types 0 to 4 are accepted; any other value throws.
                                require(filterType in 0..4) {
                                    "$label PNG contains an invalid scanline filter."
                                }
                                currentFilterCount = Math.addExact(currentFilterCount, 1L)
                            }
                            currentScanlineStartTotal = Math.addExact(currentScanlineStartTotal, bytesPerRow)
                        }
                        zlibTotal = newTotal
                    }
                    // inflate returned 0 without finishing while input remains: a dictionary
                    // request gets its own message, and otherwise the decoder is treated as
                    // stalled.
                    if (!verifier.finished() && !verifier.needsInput()) {
                        require(!verifier.needsDictionary()) {
                            "$label PNG IDAT unexpectedly requires an external dictionary."
                        }
                        throw IllegalStateException("$label PNG IDAT decoder made no progress.")
                    }
                    // After the stream finishes, any unread input left in this chunk counts as
                    // trailing bytes.
                    require(verifier.remaining == 0) {
                        "$label PNG contains trailing bytes after the zlib stream ended."
                    }
                }
            }
            // The stream must be finished, decode to exactly the expected byte count, and hold one
            // filter byte per row, e.g. 21 bytes and 3 filters for the 2 by 3 example.
            require(
                verifier.finished() &&
                    zlibTotal == expectedDecompressedBytes &&
                    currentFilterCount == height.toLong(),
            ) {
                "$label PNG IDAT does not decode to the expected complete scanlines."
            }
        } finally {
            // Releases the Inflater's native resources on success and on every failure path.
            verifier.end()
        }
        activation.get()
        // Returns the proven byte count along with the same in-memory bytes that were hashed and
        // parsed, not a fresh read of the file.
        return VerifiedQnnImageOutput(
            outputBytes,
            pngBytes,
        )
    }

    /**
     * The key must be present and non-null, and its value must be a Byte, Short, Int or Long; a
     * Double such as 100.0 or a numeric string is rejected.
     */
    private fun getOutputLong(label: String, key: String, output: JSONObject): Long {
        require(output.has(key) && !output.isNull(key)) { "$label output is missing $key." }
        val value = output.get(key)
        require(
            value is Byte ||
                value is Short ||
                value is Int ||
                value is Long,
        ) { "$label output $key must be an exact integer." }
        return (value as Number).toLong()
    }

    /**
     * The value must be a String that is not blank; a number or a whitespace-only value throws.
     */
    private fun getOutputString(label: String, key: String, output: JSONObject): String {
        require(output.has(key) && !output.isNull(key)) { "$label output is missing $key." }
        val value = output.get(key)
        require(value is String && !value.isBlank()) {
            "$label output $key must be a non-blank string."
        }
        return value
    }

    /**
     * Reads four bytes as a big-endian unsigned value into a Long, masking each byte to drop its
     * sign: 00 00 00 0D gives 13 and FF FF FF FF gives 4294967295. The caller must keep offset+3
     * inside the array.
     */
    private fun readUnsignedIntR(offset: Int, bytes: ByteArray): Long {
        val first = (bytes[offset].toLong() and 0xffL) shl 24
        val second = (bytes[offset + 1].toLong() and 0xffL) shl 16
        val third = (bytes[offset + 2].toLong() and 0xffL) shl 8
        val fourth = bytes[offset + 3].toLong() and 0xffL
        return first or second or third or fourth
    }

    /**
     * The outer fields, the nativeEffective object and the single outputs item must all name the
     * same canonical file, byte count and hash. getString throws a JSONException when outputSha256
     * is absent.
     */
    internal fun verifyPublication(
        nativeResult: JSONObject,
        outputFile: File,
        output: VerifiedQnnImageOutput,
    ) {
        val outputBytes = output.outputSize
        val canonicalOutput = outputFile.canonicalFile
        val outputSha256 = nativeResult.getString("outputSha256")
        require(
            sha256Pattern.matches(outputSha256) &&
                getEvidenceLong("outputBytes", "outer", nativeResult) == outputBytes,
        ) {
            "MNN outer output publication evidence is malformed."
        }
        // The outer object must carry both path and outputPath, and each must resolve to the
        // request's canonical file.
        checkOutputPath(nativeResult, canonicalOutput, "path", "outer")
        checkOutputPath(nativeResult, canonicalOutput, "outputPath", "outer")
        val nativeEffective = nativeResult.optJSONObject("nativeEffective")
            ?: error("MNN output publication is missing nativeEffective evidence.")
        checkOutputPath(nativeEffective, canonicalOutput, "outputPath", "nativeEffective")
        // optString returns an empty string for a missing field, which can never equal a hash that
        // passed sha256Pattern.
        require(
            getEvidenceLong("outputBytes", "nativeEffective", nativeEffective) == outputBytes &&
                nativeEffective.optString("outputSha256") == outputSha256,
        ) {
            "MNN nativeEffective output publication evidence conflicts with the outer result."
        }
        val outputs = nativeResult.optJSONArray("outputs")
            ?: error("MNN output publication is missing its outputs evidence.")
        // Exactly one item is allowed; it must be an object with index 0, the same bytes and hash,
        // and a MIME type equal to image/png after lowercasing, with no trimming here.
        require(outputs.length() == 1) {
            "MNN must publish exactly one native output item."
        }
        val nativeOutput = outputs.optJSONObject(0)
            ?: error("MNN output evidence item must be an object.")
        checkOutputPath(nativeOutput, canonicalOutput, "path", "outputs[0]")
        require(
            getEvidenceLong("index", "outputs[0]", nativeOutput) == 0L &&
                getEvidenceLong("outputBytes", "outputs[0]", nativeOutput) == outputBytes &&
                nativeOutput.optString("outputSha256") == outputSha256 &&
                nativeOutput.optString("mimeType").lowercase(Locale.ROOT) == "image/png",
        ) {
            "MNN output item evidence conflicts with the committed PNG."
        }
    }

    /**
     * Same exact-integer rule as getOutputLong, with a context label in the messages.
     */
    private fun getEvidenceLong(key: String, context: String, output: JSONObject): Long {
        require(output.has(key) && !output.isNull(key)) {
            "$context is missing $key."
        }
        val value = output.get(key)
        require(
            value is Byte ||
                value is Short ||
                value is Int ||
                value is Long,
        ) { "$context $key must be an exact integer." }
        return (value as Number).toLong()
    }

    /**
     * has is checked first so get does not throw on a missing key; the value must then be a String
     * whose canonical file equals outputFile.
     */
    private fun checkOutputPath(
        output: JSONObject,
        outputFile: File,
        key: String,
        context: String,
    ) {
        require(
            output.has(key) &&
                output.get(key) is String &&
                File(output.getString(key)).canonicalFile == outputFile,
        ) {
            "$context $key does not identify this request output."
        }
    }

    /**
     * The requested backend is trimmed and uppercased before the allow-list check, so " mnn_cpu "
     * is accepted as MNN_CPU.
     */
    internal fun verifyAuditEvidence(audit: JSONObject, expectedBackend: String) {
        val requested = expectedBackend.trim().uppercase(Locale.ROOT)
        require(requested == "MNN_OPENCL" || requested == "MNN_CPU" || requested == "MNN_QNN") {
            "Qwen native execution evidence requested an unsupported backend."
        }
        // Defaults make a missing field fail: required flags default to false, fallback defaults
        // to true so its absence is rejected, and counters default to 0, which fails the
        // greater-than-zero tests.
        require(
            audit.optBoolean("nativeRunCompleted", false) &&
                audit.optBoolean("backendExecutionConfirmedByNative", false),
        ) {
            "Qwen native execution proof is incomplete."
        }
        require(
            audit.optBoolean("nativeExecution", false) &&
                !audit.optBoolean("fallback", true) &&
                audit.optLong("nativeGenerationSequence", 0L) > 0,
        ) {
            "Qwen native execution publication evidence is incomplete."
        }
        require(audit.optString("effectiveBackend").trim().uppercase(Locale.ROOT) == requested) {
            "Qwen native execution backend does not match the requested backend."
        }
        // backendExecutionProof must equal this exact string, with no trimming or case folding.
        require(audit.optString("backendExecutionProof") == "mnn_runtime_resolution_after_native_run") {
            "Qwen native execution proof has an unsupported source."
        }
        require(audit.optInt("nativeGenerationCount", 0) > 0) {
            "Qwen native execution proof has no completed generation count."
        }
        // The nested object must repeat the same run facts, and its generation sequence must equal
        // the outer one, so the two cannot describe different runs.
        val effective = audit.optJSONObject("nativeEffective")
            ?: error("Qwen native execution proof is missing nativeEffective.")
        require(
            effective.optString("runtime") == "MNN_DIFFUSION" &&
                effective.optBoolean("nativeExecution", false) &&
                !effective.optBoolean("fallback", true) &&
                effective.optLong("nativeGenerationSequence", 0L) ==
                audit.optLong("nativeGenerationSequence", 0L) &&
                effective.optBoolean("nativeRunCompleted", false) &&
                effective.optBoolean("backendExecutionConfirmedByNative", false) &&
                effective.optString("effectiveBackend").trim().uppercase(Locale.ROOT) == requested,
        ) {
            "Qwen nativeEffective backend proof is incomplete or inconsistent."
        }
    }
}
