/*
 * Performs one of many unrelated conversions, picked per instance by variant: field extractors for
 * entries and pairs, restorers that rebuild values from saved lists, in-place truncation of JSON
 * pages, file names and sort keys, and a label lookup. Each branch casts its argument to the type
 * it expects, so a mismatched argument throws ClassCastException. Any variant without its own
 * branch treats the input as a Float.
 */
package app.mapping

import androidx.compose.material3.internal.ParentSemanticsNode
import app.archive.ArchiveEntry
import app.codes.CodedValue
import app.entries.KeyedEntry
import app.feedback.ui.IconPlateSprings
import app.records.RecordPair
import app.trie.CacheRequest
import app.trie.TrieEntry
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import org.json.JSONObject

class MappingFunction(val variant: Int) : de.k_2<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?): Any? = when (variant) {
        0 -> (event as KindEntry).kind.name
        1 -> {
            val entry = event as ArchiveEntry
            // Copies the directory flag, uncompressed size and path of the archive entry into a
            // new CacheRequest.
            CacheRequest(entry.isDirectory, entry.uncompressedSize, entry.path)
        }
        2 -> (event as TrieEntry).key
        3 -> (event as TrieEntry).value
        28 -> y2.k_2(event as Int)
        27 -> {
            val list = event as List<Any>
            val restore = u2.c0_2.x.s
            val first = list[0]
            // Both list elements must restore to non-null values, since a null element or a null
            // result makes the !! throw NullPointerException.
            val firstLine = (if (first != null) restore(first) as g3.o_2? else null)!!.a
            val rest = list[1]
            val restLine = (if (rest != null) restore(rest) as g3.o_2? else null)!!.a
            f3.q_2(firstLine, restLine)
        }
        26 -> {
            val list = event as List<Float>
            // The list needs at least two floats, or indexing throws IndexOutOfBoundsException.
            f3.p_2(list[0], list[1])
        }
        25 -> f3.l_2(event as Int)
        24 -> {
            val list = event as List<Any?>
            val second = list[1]
            // A stored false or null in the second slot means no annotations, and only other
            // values are restored into a list.
            val annotations = if (second == false || second == null) {
                null
            } else {
                (u2.c0_2.b.s_3 as (Any) -> Any?)(second) as List<Nothing>?
            }
            // The first slot holds the text and must be non-null for the !! below.
            val text = list[0] as String?
            u2.g(annotations, text!!)
        }
        23 -> {
            // Restores four optional styles; a stored false or null means "absent".
            val list = event as List<Any?>
            val restore = u2.c0_2.i.s_3 as (Any) -> Any?
            val first = list[0]
            val style = if (first == false || first == null) null else restore(first) as u2.e0_2?
            val second = list[1]
            val focusedStyle = if (second == false || second == null) null else restore(second) as u2.e0_2?
            val third = list[2]
            val hoveredStyle = if (third == false || third == null) null else restore(third) as u2.e0_2?
            val fourth = list[3]
            val pressedStyle = if (fourth != false && fourth != null) restore(fourth) as u2.e0_2? else null
            u2.k0_2(style, focusedStyle, hoveredStyle, pressedStyle)
        }
        22 -> {
            val range = event as u2.p_2
            "[${range.b}, ${range.c})"
        }
        // Null also yields true here, because null is never an instance of the checked type.
        21 -> event !is u2.s_2
        20 -> (event as RecordPair).second
        19 -> (event as RecordPair).first
        18 -> {
            // Drops the last match and marks the result as truncated.
            val matches = (event as JSONObject).optJSONArray("matches") ?: null
            when {
                // A missing or empty array leaves the object untouched and yields false.
                matches == null || matches.length() == 0 -> false
                else -> {
                    // With three matches, the last is removed and matchCount becomes 2.
                    matches.remove(matches.length() - 1)
                    event.put("matchCount", matches.length())
                    event.put("truncated", true)
                    event.put("complete", false)
                    true
                }
            }
        }
        17 -> {
            // Drops the last entry and marks the page as incomplete.
            val entries = (event as JSONObject).optJSONArray("entries") ?: null
            when {
                // A missing or empty array yields false without modifying the object.
                entries == null || entries.length() == 0 -> false
                else -> {
                    entries.remove(entries.length() - 1)
                    event.put("count", entries.length())
                    // Setting nextCursor to JSONObject.NULL keeps the key present with a JSON null
                    // value.
                    event.put("nextCursor", JSONObject.NULL)
                    event.put("pageIncomplete", true)
                    true
                }
            }
        }
        16 -> (event as KeyedEntry).value
        15 -> (event as KeyedEntry).key
        // A null input throws NullPointerException because of the !!.
        14 -> event!!::class
        // The input is ignored and a new value is built from two created springs.
        13 -> n.e0_2(
            n.q0.d(IconPlateSprings.createSpring(160), 2),
            n.q0.e(IconPlateSprings.createSpring(110), 2)
        )
        12 -> (event as File).name
        // Sort key: names starting with "@" first, then hidden files, then the rest.
        11 -> when {
            (event as File).name.startsWith("@") -> 0
            // Names starting with "@" are caught first, so "@.cache" sorts as 0, not 1.
            event.name.startsWith(".") -> 1
            else -> 2
        }
        10 -> {
            // Keys without a mapping are returned unchanged.
            when (event as String) {
                "peer_info_layout" -> "PeerInfo 布局"
                "aes_gcm_derivation" -> "GCM 派生"
                "tls_exporter_label" -> "exporter label"
                "packet_type_values" -> "packet type"
                else -> event
            }
        }
        9 -> (event as CodedValue).code
        8 -> {
            (event as ParentSemanticsNode).y0 = false
            j2.l_2.o(event)
            // The branch always returns false after the node is handed on.
            false
        }
        // Variants 7 and 5 ignore their input and return Unit.
        7 -> Unit
        6 -> (event as Path).toString()
        5 -> Unit
        // Files.isRegularFile follows symbolic links by default and returns false for a path that
        // does not exist.
        4 -> Files.isRegularFile(event as Path)
        else -> f3.a_2(event as Float)
    }
}
