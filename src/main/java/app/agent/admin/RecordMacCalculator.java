/*
 * Plays one of three roles chosen by the constructor, reusing start, step, currentId, source and
 * state with a different meaning in each. As a track-id generator, nextId advances a number and
 * stores the id string in state. As an input mask, filter clips text to the template length and
 * inserts the mask separator at two positions. As a TLS record MAC calculator, calculateMac hashes
 * a 13-byte record header plus the message and truncates the result to currentId bytes. Each
 * method casts fields to its own role's types, so it only works on an instance built by the
 * matching constructor.
 */
package app.agent.admin;

import java.io.IOException;

import cipher.TlsCipherContext;
import je.j_2;
import intrinsics.NullChecks;
import join.StringJoin;
import mac.TlsHmac;
import mask.InputMask;
import ranges.RangeUtils;
import richtext.StyledText;
import strings.StringBuilders;
import text.StringUtils;
import tls.AbstractTlsContext;
import tls.TlsContext;
import tls.TlsEncoding;
import tls.TlsVersion;
import transform.TextTransformation;
import transform.TransformedValue;

public final class RecordMacCalculator implements TextTransformation {

    public final Object source;

    public final int start;
    public final int step;

    public int currentId;

    public Object state;

    public RecordMacCalculator() {
        this(Integer.MIN_VALUE, 0, 1);
    }

    public RecordMacCalculator(int prefix, int firstId, int idIncrement) {
        // Integer.MIN_VALUE means no prefix, so ids are bare numbers; otherwise the prefix text is
        // built from the prefix and a slash.
        this.source = prefix != Integer.MIN_VALUE ? StringJoin.of(prefix, "/") : "";
        this.start = firstId;
        this.step = idIncrement;
        // Integer.MIN_VALUE marks that no id has been generated yet; checkId throws in that state.
        this.currentId = Integer.MIN_VALUE;
        this.state = "";
    }

    public final void nextId() {
        int id = this.currentId;
        // Example: with start 0 and step 1, successive calls give 0, 1, 2, each stored in state
        // after the prefix text.
        if (id == Integer.MIN_VALUE) {
            id = this.start;
        } else {
            id += this.step;
        }
        this.currentId = id;
        this.state = (String) this.source + id;
    }

    public final void checkId() {
        if (this.currentId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }

    public RecordMacCalculator(InputMask mask) {
        this.source = mask;
        String pattern = mask.pattern;
        char separator = mask.separator;
        // start and step hold the first and last separator positions in the pattern; currentId
        // holds the template length, which caps input length in filter.
        this.start = StringUtils.indexOf(pattern, separator, 0, 6);
        this.step = StringUtils.lastIndexOf(pattern, separator, 0, 6);
        this.currentId = mask.template.length();
        this.state = new MaskOffsetMapping(this);
    }

    public RecordMacCalculator(TlsCipherContext cipherContext, TlsHmac mac) {
        this.source = cipherContext;
        this.state = mac;
        int macLength = mac.macLength();
        // currentId becomes the output MAC length, capped at 10 bytes when truncated HMAC is on.
        this.currentId = cipherContext.getRoot().truncatedHmac ? Math.min(macLength, 10) : macLength;
        this.start = mac.internalBlockSize();
        this.step = ((AbstractTlsContext) cipherContext.context).parameters().version.isSsl() && mac.macLength() == 20 ? 4 : this.start / 8;
    }

    public final byte[] calculateMac(long sequenceNumber, short type, byte[] message, int offset, int length) throws IOException {
        TlsHmac mac = (TlsHmac) this.state;
        TlsVersion version = ((AbstractTlsContext) ((TlsCipherContext) this.source).context).parameters().version;
        // Layout: 8-byte sequence number at 0, content type at 8, 2-byte version at 9 and 2-byte
        // length at 11, 13 bytes in all.
        byte[] header = new byte[13];
        TlsEncoding.writeUint64(sequenceNumber, header, 0);
        header[8] = (byte) type;
        TlsEncoding.writeVersion(version, header, 9);
        TlsEncoding.writeUint16(header, length, 11);
        mac.update(header, 0, header.length);
        mac.update(message, offset, length);
        byte[] result = mac.calculate();
        // Longer results are cut to currentId bytes; for example, a 20-byte result with truncation
        // on yields its first 10.
        if (result.length <= this.currentId) {
            return result;
        }
        int macLength = this.currentId;
        byte[] truncated = new byte[macLength];
        System.arraycopy(result, 0, truncated, 0, Math.min(result.length, macLength));
        return truncated;
    }

    @Override
    public TransformedValue filter(StyledText input) {
        String text = input.text;
        if (text.length() > this.currentId) {
            j_2 range = RangeUtils.until(0, this.currentId);
            NullChecks.checkParameterNotNull("<this>", text);
            NullChecks.checkParameterNotNull("range", range);
            text = text.substring(range.first, range.last + 1);
            NullChecks.checkExpressionNotNull("substring(...)", text);
        }
        String masked = "";
        int position = 0;
        // position equals index at each pass, so a separator follows the character at index start
        // - 1 or, failing that, at index step - 2. Example: start 2, step 5 and input abcdef give
        // ab, separator, cd, separator, ef.
        for (int index = 0; index < text.length(); index++) {
            int next = position + 1;
            masked = masked + text.charAt(index);
            if (next != this.start) {
                position += 2;
                if (position == this.step) {
                    masked = StringBuilders.from(masked).append(((InputMask) this.source).separator).toString();
                }
            } else {
                masked = StringBuilders.from(masked).append(((InputMask) this.source).separator).toString();
            }
            position = next;
        }
        return new TransformedValue(new StyledText(masked), (MaskOffsetMapping) this.state);
    }

}
