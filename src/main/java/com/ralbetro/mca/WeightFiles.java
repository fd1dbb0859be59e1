package com.ralbetro.mca;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Checks that a copied weights file has the container its format names before it is published (ProgressCallback's
 * textual inversion import): safetensors starts with an 8-byte little-endian header length that fits the file,
 * followed by a JSON object; the PyTorch formats (pt, ckpt, bin) are a zip archive (PyTorch's own format) or a
 * pickle stream (protocol byte 0x80). Anything else fails with IllegalArgumentException, which the import reports.
 */
public final class WeightFiles {
    private WeightFiles() {
    }

    public static void validateWeightsFile(File file, InversionFormat format) {
        byte[] head = new byte[9];
        int read;
        try (InputStream input = new FileInputStream(file)) {
            read = input.readNBytes(head, 0, head.length);
        } catch (IOException e) {
            throw new IllegalArgumentException("Textual inversion file cannot be read.", e);
        }
        long length = file.length();
        if (format == InversionFormat.SAFETENSORS) {
            if (read < 9) {
                throw new IllegalArgumentException("Textual inversion safetensors file is truncated.");
            }
            long headerLength = 0;
            for (int i = 7; i >= 0; i--) {
                headerLength = (headerLength << 8) | (head[i] & 0xFF);
            }
            if (headerLength < 2 || headerLength > length - 8 || head[8] != '{') {
                throw new IllegalArgumentException("Textual inversion safetensors header is invalid.");
            }
            return;
        }
        boolean zip = read >= 4 && head[0] == 'P' && head[1] == 'K' && head[2] == 3 && head[3] == 4;
        boolean pickle = read >= 2 && (head[0] & 0xFF) == 0x80;
        if (!zip && !pickle) {
            throw new IllegalArgumentException("Textual inversion file is not a PyTorch archive or pickle.");
        }
    }
}
