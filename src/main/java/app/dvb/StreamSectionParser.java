/*
 * Parses a section held in a ByteBuffer into an l4.a0_2 list, picking the format from kind. Kind 0
 * reads a bit-packed section that must start with byte 116. It walks each loop's descriptors and
 * emits an AitDescriptor when both a URL prefix and a suffix were found. Any other kind wraps the
 * whole buffer into a single entry built by readEntry.
 */
package app.dvb;

import media.ParsableBitArray;
import media.ParsableByteArray;

import app.abi.AbiSets;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public final class StreamSectionParser extends AbiSets {
    public final int kind;

    public StreamSectionParser(int kind) {
        super();
        this.kind = kind;
    }

    public static j5.a_2 readEntry(ParsableByteArray data) {
        // Java evaluates these arguments left to right, so the four reads run before copyOfRange
        // reads data.b.
        return new j5.a_2(data.n(), data.n(), data.m(), data.m(), Arrays.copyOfRange(data.a, data.b, data.c));
    }

    @Override
    public final l4.a0_2 parse(h5.a_2 input, ByteBuffer byteBuffer) {
        switch (this.kind) {
            case 0:
                // Only sections whose first byte is 116 are parsed.
                if (byteBuffer.get() != 116) {
                    return null;
                }
                // bits is built from the backing array and the limit only, not from the position
                // that get() just advanced.
                ParsableBitArray bits = new ParsableBitArray(byteBuffer.array(), byteBuffer.limit());
                bits.q(12);
                int sectionLength = bits.h(12);
                // For example, sectionLength 20 with d() at 3 gives sectionEnd 3 + 20 - 4 = 19.
                int sectionEnd = bits.d() + sectionLength - 4;
                bits.q(44);
                bits.r(bits.h(12));
                bits.q(16);
                ArrayList entries = new ArrayList();
                while (bits.d() < sectionEnd) {
                    bits.q(48);
                    int controlCode = bits.h(8);
                    bits.q(4);
                    int loopLength = bits.h(12);
                    int loopEnd = bits.d() + loopLength;
                    // Both parts reset for each loop, so a prefix from one loop never pairs with a
                    // suffix from another.
                    String urlPrefix = null;
                    String urlSuffix = null;
                    while (bits.d() < loopEnd) {
                        int tag = bits.h(8);
                        int length = bits.h(8);
                        int descriptorEnd = bits.d() + length;
                        if (tag == 2) {
                            int selector = bits.h(16);
                            bits.q(8);
                            if (selector == 3) {
                                // Each pass overwrites urlPrefix, so when several prefixes appear
                                // only the last one is kept.
                                while (bits.d() < descriptorEnd) {
                                    int prefixLength = bits.h(8);
                                    byte[] prefixBytes = new byte[prefixLength];
                                    bits.k(prefixLength, prefixBytes);
                                    urlPrefix = new String(prefixBytes, StandardCharsets.US_ASCII);
                                    int skipCount = bits.h(8);
                                    for (int i = 0; i < skipCount; i++) {
                                        bits.r(bits.h(8));
                                    }
                                }
                            }
                        } else if (tag == 21) {
                            byte[] suffixBytes = new byte[length];
                            bits.k(length, suffixBytes);
                            urlSuffix = new String(suffixBytes, StandardCharsets.US_ASCII);
                        }
                        // Called with descriptorEnd * 8 after every descriptor, whatever its tag,
                        // including tags other than 2 and 21.
                        bits.o(descriptorEnd * 8);
                    }
                    bits.o(loopEnd * 8);
                    if (urlPrefix != null && urlSuffix != null) {
                        entries.add(new AitDescriptor(controlCode, urlPrefix.concat(urlSuffix)));
                    }
                }
                // A section that yields no complete entry returns null instead of an empty list.
                if (entries.isEmpty()) {
                    return null;
                }
                return new l4.a0_2(entries);

            default:
                return new l4.a0_2(new l4.z_2[] {readEntry(new ParsableByteArray(byteBuffer.array(), byteBuffer.limit()))});
        }
    }
}
