/*
 * Holds one message's HTML projection as an immutable value: a message id, its source text, an
 * optional preview and a list of blocks. equals, hashCode and toString all use the same four
 * fields.
 */
package app.chat3;

import java.util.List;

public final class CharacterHtmlProjection {
    public final List blocks;
    public final String messageId;
    public final String preview;
    public final String source;

    public CharacterHtmlProjection(String messageId, String source, String preview, List blocks) {
        // Only messageId and source are passed to ee.l_2.i here. preview and blocks take whatever
        // is given, null included, and hashCode below allows for that.
        ee.l_2.i("messageId", messageId);
        ee.l_2.i("source", source);
        this.messageId = messageId;
        this.source = source;
        this.preview = preview;
        this.blocks = blocks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CharacterHtmlProjection)) {
            return false;
        }
        CharacterHtmlProjection characterHtmlProjection = (CharacterHtmlProjection) obj;
        if (!ee.l_2.e(this.messageId, characterHtmlProjection.messageId) || !ee.l_2.e(this.source, characterHtmlProjection.source) || !ee.l_2.e(this.preview, characterHtmlProjection.preview) || !ee.l_2.e(this.blocks, characterHtmlProjection.blocks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // messageId.hashCode() is called directly, so a null messageId would throw here. A null
        // preview or blocks adds 0 instead.
        int hash = l.e0_2.d(this.messageId.hashCode() * 31, 31, this.source);
        String str = this.preview;
        int result = (hash + (str == null ? 0 : str.hashCode())) * 31;
        List list = this.blocks;
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = l.e0_2.v("CharacterHtmlProjection(messageId=", this.messageId, ", source=", this.source, ", preview=");
        builder.append(this.preview);
        builder.append(", blocks=");
        builder.append(this.blocks);
        builder.append(")");
        return builder.toString();
    }
}
