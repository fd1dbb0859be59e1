/** Stands for emoji2's TypefaceEmojiRasterizer (one emoji of a MetadataRepo; also named emoji.EmojiMetadata), MetadataRepo.Node (the code point trie), EmojiProcessor's span callback, TypefaceEmojiSpan and the spannable it builds, under the names emoji.MetadataItem, emoji.MetadataTree, emoji.EmojiCallback, emoji.EmojiSpan, emoji.SpanBuilder (stand-in: the same flatbuffer reads and trie). The repo is AgentRuntimeHolder's emoji kind (4), whose primary slot holds the metadata list. */
package emoji

import android.util.SparseArray
import flatbuf.MetadataList

class MetadataItem(@JvmField val repo: Any, @JvmField val index: Int) {
    /** The rasterizer's cached bits: 1/2 whether the glyph exists (checked / present), 4 prefer the system's rendering. */
    @JvmField
    var flags: Int = 0

    /** This emoji's table in the repo's metadata list. */
    fun table(): MetadataList = ((repo as app.agent.admin.AgentRuntimeHolder).primary as MetadataList).list(index)

    /** Code point [i] of this emoji's sequence (field 16 of its table). */
    fun codepointAt(i: Int): Int = table().intAt(16, i)
}

/** A trie node: children by code point, and the emoji whose sequence ends here. */
class MetadataTree(defaultChildrenSize: Int = 1) {
    private val children = SparseArray<MetadataTree>(defaultChildrenSize)

    var data: MetadataItem? = null
        private set

    fun get(codepoint: Int): MetadataTree? = children.get(codepoint)

    /** Adds [item] under its code points [start]..[end] (inclusive). */
    fun put(item: MetadataItem, start: Int, end: Int) {
        val key = item.codepointAt(start)
        var node = children.get(key)
        if (node == null) {
            node = MetadataTree()
            children.put(key, node)
        }
        if (end > start) {
            node.put(item, start + 1, end)
        } else {
            node.data = item
        }
    }
}

typealias EmojiMetadata = MetadataItem

/** EmojiProcessor.EmojiProcessCallback: told of each emoji found; its result is what processing returns. */
interface EmojiCallback {
    fun handleEmoji(text: CharSequence, start: Int, end: Int, metadata: MetadataItem): Boolean

    fun getResult(): Any?
}

/** TypefaceEmojiSpan (stand-in: a plain marker span; the stand-in draws the text's own characters). */
class EmojiSpan(@JvmField val metadata: MetadataItem)

/** UnprecomputeTextOnModificationSpannable: the text with its emoji spans. */
class SpanBuilder(text: CharSequence) : android.text.SpannableString(text)
