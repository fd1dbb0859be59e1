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

/** A reader of whole PSI sections (media3's SectionPayloadReader). */
interface SectionReader {
    fun init(adjuster: n0_2, output: ExtractorOutput, idGenerator: RecordMacCalculator)

    fun consume(data: androidx.media3.common.util.a0_2)
}

typealias SectionPayloadReader = SectionReader

/** media3's TrackIdGenerator is RecordMacCalculator's (prefix, firstId, idIncrement) kind. */
typealias TrackIdGenerator = RecordMacCalculator

/** A payload reader's init is its createTracks. */
internal fun TransportStreamReader.init(adjuster: n0_2, output: ExtractorOutput, idGenerator: RecordMacCalculator) =
    createTracks(adjuster, output, idGenerator)
