/*
 * Rebuilds snapshot-backed primitive states from a Parcel, with the kind passed to the constructor
 * picking the type. Kind 0 is double, 1 float and 2 int, and any other kind gives long. newArray
 * uses the same mapping, so one creator serves each of the four types.
 */
package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import records.GlobalRecordView;
import records.RecordView;
import records.SnapshotRegistry;

public final class i1_2 implements Parcelable.Creator {
   public final int a;

   public i1_2(int kind) {
      this.a = kind;
   }

   @Override
   public final Object createFromParcel(Parcel source) {
      switch(this.a) {
         case 0:
            double value = source.readDouble();
            k2_2 state = new ParcelableSnapshotMutableDoubleState();
            RecordView snapshot = SnapshotRegistry.currentSnapshot();
            // The double state is built by hand: its first record carries the current snapshot's
            // id and the read value.
            j2_2 record = new j2_2(snapshot.id(), value);
            // Outside the global snapshot, a second record with id 1 and the same value is chained
            // behind the first.
            if (!(snapshot instanceof GlobalRecordView)) {
               record.b = new j2_2(1, value);
            }

            state.s = record;
            return state;
         case 1:
            return new ParcelableSnapshotMutableFloatState(source.readFloat());
         case 2:
            return new ParcelableSnapshotMutableIntState(source.readInt());
         // Every kind other than 0, 1 or 2 falls through to long, including negative ones.
         default:
            return new ParcelableSnapshotMutableLongState(source.readLong());
      }
   }

   @Override
   public final Object[] newArray(int size) {
      switch(this.a) {
         case 0:
            return new ParcelableSnapshotMutableDoubleState[size];
         case 1:
            return new ParcelableSnapshotMutableFloatState[size];
         case 2:
            return new ParcelableSnapshotMutableIntState[size];
         default:
            return new ParcelableSnapshotMutableLongState[size];
      }
   }
}
