package app.importer

import android.content.Context
import android.net.Uri
import android.util.Base64
import com.ralbetro.mca.ChatRuntimeHelpers
import com.ralbetro.mca.OwnerKey
import com.ralbetro.mca.SourceKind
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The character card import ModelFileUpdate case 2 launches (SuspendTaskRunner's import kind): the
 * card file at [uri] is read on the IO dispatcher, parsed by ChatRuntimeHelpers.parseCharacterCard
 * (a PNG card through the card JSON its "ccv3" or "chara" tEXt chunk holds in base64, as SourceKind
 * PNG; any other file as JSON text), and the parse result goes with the import [owner] to
 * [finish], the bound AgentRunService.finishCharacterCardImport (which commits a SuccessResult and
 * reports a CharacterCardParseFailure). A file that cannot be read or parsed ends in the assistant state's import failure
 * (FailureStateTransform 8). ChatActionHandler case 21's importing.ImportTask runs the same import. Reading from the caller, ChatRuntimeHelpers and SourceKind.
 */
object CharacterCardFileImport {
    private val PNG_SIGNATURE = byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A)

    suspend fun run(finish: ee.a_2, owner: OwnerKey, uri: String, context: Context): Any? {
        val service = finish.a as com.ralbetro.mca.AgentRunService
        return try {
            val parsed = withContext(Dispatchers.IO) {
                val bytes = context.contentResolver.openInputStream(Uri.parse(uri))?.use { it.readBytes() }
                    ?: throw FileNotFoundException(uri)
                if (bytes.size >= 8 && bytes.copyOfRange(0, 8).contentEquals(PNG_SIGNATURE)) {
                    ChatRuntimeHelpers.parseCharacterCard(pngCardJson(bytes) ?: "", SourceKind.PNG)
                } else {
                    ChatRuntimeHelpers.parseCharacterCard(String(bytes, Charsets.UTF_8), SourceKind.JSON)
                }
            }
            // The bound reference's commit, as AgentRunService.persistChatSessions hands it on (CacheWriter ->
            // CharacterCardCommit.commit over the reference's service), called as a Kotlin suspend function: the
            // references' own f casts the frame to the Java state-machine type, which this frame is not.
            com.ralbetro.mca.CharacterCardCommit.commit(service, parsed, owner)
        } catch (cancelled: kotlinx.coroutines.CancellationException) {
            throw cancelled
        } catch (failure: Exception) {
            // An unreadable file or a card that does not parse: the assistant state's card import failure
            // (FailureStateTransform 8, 角色卡导入失败：…), as the assistant delete posts its own (ErrorUpdate 7).
            service.assistantEvents.update(com.ralbetro.mca.FailureStateTransform(failure, 8))
            false
        }
    }

    /** The card JSON of a PNG's "ccv3" tEXt chunk, else its "chara" chunk, base64-decoded; null when it has neither. */
    private fun pngCardJson(bytes: ByteArray): String? {
        val texts = HashMap<String, String>()
        var offset = 8
        while (offset + 8 <= bytes.size) {
            val length = ((bytes[offset].toInt() and 0xFF) shl 24) or ((bytes[offset + 1].toInt() and 0xFF) shl 16) or
                ((bytes[offset + 2].toInt() and 0xFF) shl 8) or (bytes[offset + 3].toInt() and 0xFF)
            val type = String(bytes, offset + 4, 4, Charsets.ISO_8859_1)
            val dataStart = offset + 8
            if (length < 0 || dataStart + length > bytes.size) break
            if (type == "tEXt") {
                val separator = (dataStart until dataStart + length).firstOrNull { bytes[it] == 0.toByte() }
                if (separator != null) {
                    val keyword = String(bytes, dataStart, separator - dataStart, Charsets.ISO_8859_1)
                    texts[keyword.lowercase()] = String(bytes, separator + 1, dataStart + length - separator - 1, Charsets.ISO_8859_1)
                }
            }
            if (type == "IEND") break
            offset = dataStart + length + 4
        }
        val encoded = texts["ccv3"] ?: texts["chara"] ?: return null
        return try {
            String(Base64.decode(encoded, Base64.DEFAULT), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
