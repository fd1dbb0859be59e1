/*
 * Restores a ParcelableSnapshotMutableState from a Parcel, reading the value and then an int code
 * that picks the mutation policy. Both creator entry points go through a, and newArray sizes a
 * typed array.
 */
package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import app.tasks.Formatter;

public final class j1_2 implements Parcelable.ClassLoaderCreator {
   public static ParcelableSnapshotMutableState a(Parcel source, ClassLoader loader) {
      // Parcel reads are positional, so the value must be read before the policy code. A null
      // loader falls back to this class's own loader.
      Object value = source.readValue(loader == null ? j1_2.class.getClassLoader() : loader);
      int policy = source.readInt();
      e_2 mutationPolicy;
      // Codes 0, 1 and 2 map to e_2.Y, e_2.p0 and e_2.Z; any other code throws
      // IllegalStateException with the code embedded in the message.
      if (policy != 0) {
         if (policy != 1) {
            if (policy != 2) {
               String message = Formatter.surround(policy, "Unsupported MutableState policy ", " was restored");
               throw new IllegalStateException(message);
            }

            mutationPolicy = e_2.Z;
         } else {
            mutationPolicy = e_2.p0;
         }
      } else {
         mutationPolicy = e_2.Y;
      }

      return new ParcelableSnapshotMutableState<>(value, mutationPolicy);
   }

   @Override
   public final Object createFromParcel(Parcel source, ClassLoader loader) {
      return a(source, loader);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ParcelableSnapshotMutableState[size];
   }

   @Override
   public final Object createFromParcel(Parcel source) {
      return a(source, null);
   }
}
