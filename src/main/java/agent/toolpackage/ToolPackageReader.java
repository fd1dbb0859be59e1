/*
 * Gives random-access reads over a tool package held either as an in-memory byte array or as a
 * file opened read-only. kind selects the backing source, and size, readBytes and close each
 * switch on it. Reads outside the package raise IOException, and close releases only the file.
 */
package agent.toolpackage;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import app.task.SetFactory;
import runtime.Intrinsics;

public final class ToolPackageReader implements Closeable {
   /**
    * 0 means source is a byte[]; 1 means source is a RandomAccessFile.
    */
   public final int kind;
   public final Object source;

   /**
    * The file stays open from here until close is called; opening errors are rethrown unchanged.
    */
   public ToolPackageReader(File file) {
      try {
         this.kind = 1;
         this.source = new RandomAccessFile(file, "r");
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The array is kept without copying, so later changes by the caller affect what readBytes
    * returns.
    */
   public ToolPackageReader(byte[] bytes) {
      this.kind = 0;
      Intrinsics.i("bytes", bytes);
      this.source = bytes;
   }

   private final void noOp() {
   }

   public final long size() {
      try {
         switch (this.kind) {
            case 0:
               return (long)((byte[])this.source).length;
            default:
               return ((RandomAccessFile)this.source).length();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Closing the array form does nothing; closing the file form releases the handle, and later
    * reads on it fail.
    */
   public void close() throws IOException {
      switch (this.kind) {
         case 0:
            break;
         default:
            ((RandomAccessFile)this.source).close();
      }
   }

   /**
    * Returns exactly length bytes starting at offset, or throws IOException when the range is
    * negative or runs past the end. Example: with a 10-byte source, offset 8 and length 4 give 12
    * > 10 and the read is rejected. The sum is computed as a long because offset is long.
    */
   public final byte[] readBytes(int length, long offset) {
      try {
         switch (this.kind) {
            case 0:
               if (offset >= 0L && length >= 0) {
                  byte[] bytes = (byte[])this.source;
                  // After this check, offset fits in an int, so the cast to start cannot truncate.
                  if (length + offset <= bytes.length) {
                     int start = (int)offset;
                     return SetFactory.copyOfRange(bytes, start, length + start);
                  }
               }

               throw new IOException("read outside the tool package");
            default: {
               RandomAccessFile file = (RandomAccessFile)this.source;
               if (offset < 0L || length < 0 || length + offset > file.length()) {
                  throw new IOException("read outside the tool package");
               }

               byte[] buffer = new byte[length];
               // readFully fills the whole buffer or throws, so a short read never returns partly
               // filled data.
               file.seek(offset);
               file.readFully(buffer);
               return buffer;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
