/** Stands for com.google.android.gms.internal.fido.a0_2, a Google Play services class (not served; no Play services here) (stand-in: protobuf-lite's Internal.ProtobufList as shaded into Play services FIDO; n = mutableCopyWithCapacity). */
package com.google.android.gms.internal.fido;

import java.util.List;

public interface a0_2 extends List {
    a0_2 n(int capacity);
}
