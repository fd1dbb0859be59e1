/*
 * Entry holding a control code and a URL. StreamSectionParser creates one for each loop that
 * yields both URL parts, and toString prints Ait(controlCode=...,url=...).
 */
package app.dvb;

import app.metadata.MetadataUtils;

import l4.z_2;

public final class AitDescriptor implements z_2 {
    public final int controlCode;
    public final String url;

    public AitDescriptor(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    public final String toString() {
        return MetadataUtils.appendTwo(new StringBuilder("Ait(controlCode=").append(this.controlCode).append(",url="), this.url, ")");
    }
}
