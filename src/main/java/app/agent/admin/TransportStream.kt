/*
 * The transport-stream extractor state that the two section readers fill (DispatchHolder reads the
 * program association table, AgentRuntimeHolder kind 0 each program map table), and the values a
 * program map entry gives a payload reader factory. Worked out from those readers: the PAT reader
 * adds a section reader per program PID to payloadReaders; the PMT reader asks readerFactory for a
 * reader per stream type, shares one ID3 reader, records claimed stream types (trackIds) and PIDs
 * (trackPids), the PCR PID, and ends the output's tracks once.
 */
package app.agent.admin

import android.util.SparseArray
import android.util.SparseBooleanArray
import androidx.media3.common.util.n0_2
import extractor.ExtractorOutput

/** media3's TsExtractor as its section readers see it. */
class TransportStreamExtractor(
    @JvmField val output: ExtractorOutput,
    @JvmField val readerFactory: PayloadReaderFactory,
    @JvmField val timestampAdjusters: List<n0_2>,
) {
    /** Stream types already mapped by a program map section. */
    @JvmField
    val trackIds = SparseBooleanArray()

    /** PIDs that carry a mapped elementary stream. */
    @JvmField
    val trackPids = SparseBooleanArray()

    /** The reader for each PID: section readers (PAT, PMT) and elementary stream readers. */
    @JvmField
    val payloadReaders = SparseArray<Any>()

    @JvmField
    var pcrPid: Int = 0

    /** The one ID3 reader all programs share, made with the first program map section. */
    @JvmField
    var id3Reader: TransportStreamReader? = null

    @JvmField
    var tracksEnded: Boolean = false
}

typealias TsStreamExtractor = TransportStreamExtractor

/** A reader of one elementary stream's PES payloads. */
typealias PayloadReader = TransportStreamReader

/** Makes the payload reader for a stream type (null: the stream is ignored). */
fun interface PayloadReaderFactory {
    fun createReader(streamType: Int, esInfo: EsInfo): TransportStreamReader?
}

/** What a program map entry says about its stream: the type descriptors gave, language, audio type, DVB subtitles and the raw descriptor bytes. */
class EsInfo(
    @JvmField val streamType: Int,
    @JvmField val language: String?,
    @JvmField val audioType: Int,
    @JvmField val dvbSubtitleInfos: List<DvbSubtitleInfo>?,
    @JvmField val descriptorBytes: ByteArray,
)

/** One DVB subtitle descriptor entry: its language and the 4 bytes of initialization data. */
class DvbSubtitleInfo(
    @JvmField val language: String,
    @JvmField val initializationData: ByteArray,
)

/** A reader of whole PSI sections (media3's SectionPayloadReader), as DispatchHolder's PAT reader implements it. */
interface SectionPayloadReader {
    fun initialize(timestampAdjuster: n0_2, output: ExtractorOutput, idGenerator: RecordMacCalculator)

    fun consume(data: androidx.media3.common.util.a0_2)
}

/** The same reader under the names AgentRuntimeHolder's PMT reader uses (init for initialize). */
interface SectionReader : SectionPayloadReader {
    fun init(adjuster: n0_2, output: ExtractorOutput, idGenerator: RecordMacCalculator)

    override fun initialize(timestampAdjuster: n0_2, output: ExtractorOutput, idGenerator: RecordMacCalculator) =
        init(timestampAdjuster, output, idGenerator)
}

/** The PAT reader makes one PMT reader per program PID: AgentRuntimeHolder's kind 0. */
typealias PmtSectionReader = AgentRuntimeHolder

/** media3's TrackIdGenerator is RecordMacCalculator's (prefix, firstId, idIncrement) kind. */
typealias TrackIdGenerator = RecordMacCalculator

/** A payload reader's init is its createTracks. */
internal fun TransportStreamReader.init(adjuster: n0_2, output: ExtractorOutput, idGenerator: RecordMacCalculator) =
    createTracks(adjuster, output, idGenerator)

/**
 * media3's SectionReader: gathers a PSI section across transport packets (a pointer field at each
 * payload unit start, a 3-byte header giving the section length), checks the CRC-32 of sections
 * that carry one, and hands each whole section to [reader] with the position at its table id.
 */
class SectionAssembler(private val reader: SectionPayloadReader) : TransportStreamReader {
    private val sectionData = androidx.media3.common.util.a0_2(ByteArray(32), 0)
    private var totalSectionLength = 0
    private var sectionSyntaxIndicator = false
    private var waitingForPayloadStart = true
    private var bytesRead = 0

    override fun createTracks(timestampAdjuster: n0_2, extractorOutput: ExtractorOutput, idGenerator: RecordMacCalculator) {
        reader.initialize(timestampAdjuster, extractorOutput, idGenerator)
        waitingForPayloadStart = true
    }

    override fun seek() {
        waitingForPayloadStart = true
    }

    override fun consume(flags: Int, data: androidx.media3.common.util.ParsableByteArray) {
        val payloadUnitStart = (flags and 1) != 0
        var payloadStartPosition = -1
        if (payloadUnitStart) {
            val pointerField = data.readUnsignedByte()
            payloadStartPosition = data.position + pointerField
        }
        if (waitingForPayloadStart) {
            if (!payloadUnitStart) {
                return
            }
            waitingForPayloadStart = false
            data.position = payloadStartPosition
            bytesRead = 0
        }
        while (data.bytesLeft() > 0) {
            if (bytesRead < 3) {
                if (bytesRead == 0) {
                    val tableId = data.readUnsignedByte()
                    data.position = data.position - 1
                    if (tableId == 0xFF) {
                        // Stuffing: the rest of the packet carries no section.
                        waitingForPayloadStart = true
                        return
                    }
                }
                val headerBytes = minOf(data.bytesLeft(), 3 - bytesRead)
                data.readBytes(sectionData.a, bytesRead, headerBytes)
                bytesRead += headerBytes
                if (bytesRead == 3) {
                    val second = sectionData.a[1].toInt() and 0xFF
                    val third = sectionData.a[2].toInt() and 0xFF
                    sectionSyntaxIndicator = (second and 0x80) != 0
                    totalSectionLength = (((second and 0x0F) shl 8) or third) + 3
                    if (sectionData.a.size < totalSectionLength) {
                        sectionData.a = sectionData.a.copyOf(minOf(4098, maxOf(totalSectionLength, sectionData.a.size * 2)))
                    }
                }
            } else {
                val bodyBytes = minOf(data.bytesLeft(), totalSectionLength - bytesRead)
                data.readBytes(sectionData.a, bytesRead, bodyBytes)
                bytesRead += bodyBytes
                if (bytesRead == totalSectionLength) {
                    if (sectionSyntaxIndicator) {
                        if (crc32(sectionData.a, totalSectionLength) != 0) {
                            // A corrupt section is dropped; reading starts again at the next unit.
                            waitingForPayloadStart = true
                            return
                        }
                        sectionData.c = totalSectionLength - 4
                    } else {
                        sectionData.c = totalSectionLength
                    }
                    sectionData.b = 0
                    reader.consume(sectionData)
                    bytesRead = 0
                }
            }
        }
    }

    /** MPEG-2 CRC-32 (polynomial 0x04C11DB7, initial 0xFFFFFFFF, not reflected); 0 over a section with a good CRC. */
    private fun crc32(bytes: ByteArray, end: Int): Int {
        var crc = -1
        for (i in 0 until end) {
            crc = crc xor ((bytes[i].toInt() and 0xFF) shl 24)
            for (bit in 0 until 8) {
                crc = if (crc < 0) (crc shl 1) xor 0x04C11DB7 else crc shl 1
            }
        }
        return crc
    }
}
