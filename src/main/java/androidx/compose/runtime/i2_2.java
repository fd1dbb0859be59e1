/*
 * Abstract base whose behaviour depends on the kind tag a and the single slot s_3. Each
 * constructor puts a different type in s_3: a secret byte array, a Class, an alias table, a
 * TypeRef, an AnnotationSet, a public key, or a plain lock object. Each method casts s_3 to the
 * type it needs, so calling a method meant for another kind throws ClassCastException. Static
 * helpers validate algorithm names and primitive sets, and D0 and E0 build and throw the
 * null-check errors.
 */
package androidx.compose.runtime;

import analytics.EventCollector;
import analytics.EventLambda;
import analytics.EventStamp;
import annotations.AnnotationHolder;
import annotations.AnnotationSet;
import arrays.ByteArrays;
import asn1.ConstructedEncoding;
import asn1.Primitive;
import asn1.PrimitiveEncoding;
import asn1.TaggedObject;
import constraints.AlgorithmRule;
import debug.Describer;
import dispatch.PlaybackUpdate;
import events.Subscriber;
import functions.Handler;
import handshake.PeerContext;
import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;
import keys.AsymmetricKey;
import media.PlaybackTimeline;
import media.PlayerControl;
import media.WindowInfo;
import nulls.NullChecks;
import protocol.AlertException;
import protocol.VersionSpec;
import signing.SignerConfig;
import support.AliasTable;
import support.Checks;
import support.StringChecks;
import tls.PeerCallbacks;
import tls.SessionHandle;
import te.TypeRef;
import values.TypedValue;

import kotlinx.coroutines.channels.SendChannel;

public abstract class i2_2 implements TypedValue, PlayerControl, PeerCallbacks, AlgorithmRule, AnnotationHolder {
   /**
    * Only equals reads this tag; constructors fix it at 1, 6 or 8, or take it from the caller.
    */
   public final int a;
   /**
    * Its meaning is set by the constructor; for the secret methods it goes from the byte array to
    * null once the secret is extracted or destroyed.
    */
   public Object s_3;

   public i2_2(Object value, int kind) {
      this.a = kind;
      this.s_3 = value;
   }

   /**
    * Always throws. Codes 1 and 2 give IllegalStateException for a null return, e.g. D0(1) reports
    * that AbstractReceiverValue.getType must not return null. Any other code gives
    * IllegalArgumentException for the constructor's receiverType parameter, e.g. D0(0) names
    * parameter 'receiverType' of AbstractReceiverValue.<init>.
    */
   public static void D0(int paramNumber) {
      String format;
      if (paramNumber != 1 && paramNumber != 2) {
         format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
      } else {
         format = "@NotNull method %s.%s must not return null";
      }

      // The parameter message has three %s slots (name, class, method) and the method message two,
      // so the array size follows the chosen format.
      Object[] args = new Object[paramNumber != 1 && paramNumber != 2 ? 3 : 2];
      String part;
      if (paramNumber != 1 && paramNumber != 2) {
         part = "receiverType";
      } else {
         part = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
      }

      args[0] = part;
      if (paramNumber != 1) {
         if (paramNumber != 2) {
            part = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
         } else {
            part = "getOriginal";
         }
      } else {
         part = "getType";
      }

      args[1] = part;
      if (paramNumber != 1 && paramNumber != 2) {
         args[2] = "<init>";
      }

      String message = String.format(format, args);
      RuntimeException error;
      if (paramNumber != 1 && paramNumber != 2) {
         error = new IllegalArgumentException(message);
      } else {
         error = new IllegalStateException(message);
      }

      throw error;
   }

   /**
    * Same pattern as D0 for AnnotatedImpl: code 1 throws IllegalStateException naming
    * getAnnotations, and any other code throws IllegalArgumentException naming parameter
    * 'annotations' of <init>.
    */
   public static void E0(int paramNumber) {
      String format;
      if (paramNumber != 1) {
         format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
      } else {
         format = "@NotNull method %s.%s must not return null";
      }

      Object[] args = new Object[paramNumber != 1 ? 3 : 2];
      String part;
      if (paramNumber != 1) {
         part = "annotations";
      } else {
         part = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
      }

      args[0] = part;
      if (paramNumber != 1) {
         part = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
      } else {
         part = "getAnnotations";
      }

      args[1] = part;
      if (paramNumber != 1) {
         args[2] = "<init>";
      }

      String message = String.format(format, args);
      RuntimeException error;
      if (paramNumber != 1) {
         error = new IllegalArgumentException(message);
      } else {
         error = new IllegalStateException(message);
      }

      throw error;
   }

   /**
    * Rejects an algorithm name for which StringChecks.hasText is false.
    */
   public static void G0(String algName) {
      if (!StringChecks.hasText(algName)) {
         throw new IllegalArgumentException("No algorithm name specified");
      }
   }

   /**
    * A null set and an empty set are both rejected with the same message.
    */
   public static void I0(Set set) {
      if (set == null || set.isEmpty()) {
         throw new IllegalArgumentException("No cryptographic primitive specified");
      }
   }

   /**
    * Case-insensitive linear search: "sha256" matches a set holding "SHA256". An empty set returns
    * false, a null original never matches, and a null element throws NullPointerException.
    */
   public static boolean N0(String original, Set others) {
      Iterator iterator = others.iterator();

      boolean found;
      while(true) {
         if (iterator.hasNext()) {
            String other = (String)iterator.next();
            if (!other.equalsIgnoreCase(original)) {
               continue;
            }

            found = true;
            break;
         }

         found = false;
         break;
      }

      return found;
   }

   public boolean F0() {
      return false;
   }

   /**
    * Guard for the secret slot; it fails once S0 has handed the array out or Q0 has wiped it.
    */
   public void H0() {
      if ((byte[])this.s_3 == null) {
         throw new IllegalStateException("Secret has already been extracted or destroyed");
      }
   }

   /**
    * Here s_3 holds the expected Class; any primitive of another type is rejected, with Describer
    * giving its text in the message.
    */
   public void J0(Primitive primitive) {
      if (!((Class)this.s_3).isInstance(primitive)) {
         throw new IllegalArgumentException("unexpected object: ".concat(Describer.describe(primitive)));
      }
   }

   // Matches the name directly or through any of its aliases
   public boolean M0(String name, Set set) {
      // An empty set returns false without any alias lookup. Aliases are only fetched when the
      // name itself is not found, and each alias is then checked case-insensitively. Example: name
      // "A", set {"b"}, and aliases of "A" including "B" gives true.
      if (!set.isEmpty()) {
         if (!N0(name, set)) {
            Iterator iterator = ((AliasTable)this.s_3).aliasesOf(name).iterator();
            do {
               if (!iterator.hasNext()) {
                  return false;
               }
            } while(!N0((String)iterator.next(), set));
         }

         return true;
      }

      return false;
   }

   /**
    * Returns a copy, so the stored secret remains in place and can still be wiped by Q0.
    */
   public synchronized byte[] O0() {
      return ByteArrays.copy((byte[])this.s_3);
   }

   /**
    * Zeroes the array before dropping it, so the bytes do not linger; a second call finds null and
    * does nothing.
    */
   public synchronized void Q0() {
      byte[] secret = (byte[])this.s_3;
      if (secret != null) {
         Arrays.fill(secret, (byte)0);
         this.s_3 = null;
      }
   }

   /**
    * Hands the array itself to the caller and clears the slot, so from then on the caller owns the
    * bytes and later calls to S0 throw. The lock makes the check and the clear one step relative
    * to O0 and Q0.
    */
   public synchronized byte[] S0() {
      this.H0();
      byte[] secret = (byte[])this.s_3;
      this.s_3 = null;
      return secret;
   }

   /**
    * Parsing errors surface as IOException before the type check runs.
    */
   public Primitive T0(byte[] encoded) throws IOException {
      Primitive primitive = Primitive.fromBytes(encoded);
      this.J0(primitive);
      return primitive;
   }

   /**
    * Implicit encodings are not accepted here: both V0 and this method always throw.
    */
   public Primitive U0(ConstructedEncoding encoding) {
      throw new IllegalStateException("unexpected implicit constructed encoding");
   }

   public Primitive V0(PrimitiveEncoding encoding) {
      throw new IllegalStateException("unexpected implicit primitive encoding");
   }

   /**
    * Passes this object to tagged.resolve, then applies the same type check as T0 to the result.
    */
   public Primitive W0(TaggedObject tagged, boolean explicit) {
      NullChecks.check(tagged);
      Primitive primitive = tagged.resolve(explicit, this);
      this.J0(primitive);
      return primitive;
   }

   public org.mozilla.gecko.util.e_2 X0() {
      return (org.mozilla.gecko.util.e_2)this.s_3;
   }

   public int Z0() {
      return 0;
   }

   public int a1() {
      return 10;
   }

   public int b1() {
      return 32768;
   }

   /**
    * A null slot goes to D0(1), which always throws IllegalStateException, so the throw null after
    * it is never reached.
    */
   @Override
   public TypeRef c() {
      TypeRef type = (TypeRef)this.s_3;
      if (type == null) {
         D0(1);
         throw null;
      } else {
         return type;
      }
   }

   /**
    * Returns the version range from VersionSpec.start through VersionSpec.end.
    */
   public VersionSpec[] d1() {
      return VersionSpec.start.rangeTo(VersionSpec.end);
   }

   @Override
   public boolean equals(Object other) {
      // Kind 2 compares by identity; every other kind defers to the superclass.
      switch(this.a) {
         case 2:
            return this == other;
         default:
            return super.equals(other);
      }
   }

   public void g1(short level, short description, String message, Exception cause) {
   }

   @Override
   public AnnotationSet getAnnotations() {
      AnnotationSet annotations = (AnnotationSet)this.s_3;
      if (annotations == null) {
         E0(1);
         throw null;
      } else {
         return annotations;
      }
   }

   public void h1(short level, short description) {
   }

   public void i1() {
   }

   /**
    * Any non-secure result raises an AlertException with code 40; a secure one returns normally.
    */
   public void l1(boolean secure) throws AlertException {
      if (!secure) {
         throw new AlertException((short)40, null, null);
      }
   }

   public boolean o1() {
      return true;
   }

   public boolean p1() {
      return false;
   }

   /**
    * Seek for a player subclass: the cast fails for any other subclass. An index of -1 means no
    * window, and the call then does nothing. An index past the timeline's window count is also
    * ignored, unless the timeline is empty.
    */
   public void q1(long position) {
      androidx.media3.exoplayer.h0_2 player = (androidx.media3.exoplayer.h0_2)this;
      int windowIndex = player.y1();
      player.T1();
      if (windowIndex != -1) {
         Checks.checkArgument(windowIndex >= 0);
         PlaybackTimeline timeline = player.k1.a;
         if (timeline.isEmpty() || windowIndex < timeline.windowCount()) {
            EventCollector collector = player.B0;
            // The listener event is sent only on the first seek; the notified flag stops repeats.
            if (!collector.notified) {
               EventStamp stamp = collector.eventStamp();
               collector.notified = true;
               collector.send(stamp, -1, new EventLambda(10));
            }

            // Counts the seek as pending before either branch, so the early return while I1 is
            // true also leaves it counted.
            player.Q0++;
            if (player.I1()) {
               androidx.media3.common.util.a_2.u("ExoPlayerImpl", "seekTo ignored because an ad is playing");
               PlaybackUpdate update = new PlaybackUpdate(player.k1);
               update.add(1);
               androidx.media3.exoplayer.h0_2 owner = player.u0.a;
               owner.t0.d(new androidx.media3.common.audio.j_2(1, owner, update));
               return;
            }

            androidx.media3.exoplayer.k1_2 info = player.k1;
            int state = info.e;
            // Read as state 3, or state 4 with a non-empty timeline; so state 3 moves to g(2) even
            // with an empty timeline.
            androidx.media3.exoplayer.k1_2 target = state == 3 || state == 4 && !timeline.isEmpty() ? player.k1.g(2) : info;
            int previousIndex = player.y1();
            androidx.media3.exoplayer.k1_2 next = player.K1(target, timeline, player.L1(timeline, windowIndex, position));
            long convertedPosition = androidx.media3.common.util.q0.G(position);
            // The converted position goes to the internal handler as message 3, before R1 applies
            // the new info locally.
            player.v0.q0_2.b(3, new androidx.media3.exoplayer.o0(timeline, windowIndex, convertedPosition)).b();
            player.R1(next, 0, true, 1, player.B1(next), previousIndex);
            return;
         }
      }
   }

   public boolean r1() {
      return true;
   }

   /**
    * No session is offered for resumption, so this returns null for every context.
    */
   @Override
   public SessionHandle w0(PeerContext context) {
      return null;
   }

   /**
    * Kind 6; config is not stored. A null key throws NullPointerException, and a private key
    * throws IllegalArgumentException.
    */
   public i2_2(SignerConfig config, AsymmetricKey publicKey) {
      this.a = 6;
      if (publicKey == null) {
         throw new NullPointerException("'publicKey' cannot be null");
      } else if (publicKey.isPrivate) {
         throw new IllegalArgumentException("'publicKey' must be public");
      } else {
         this.s_3 = publicKey;
      }
   }

   public i2_2(AnnotationSet annotations) {
      this.a = 8;
      // A null set goes to E0(0), which always throws IllegalArgumentException.
      if (annotations == null) {
         E0(0);
         throw null;
      } else {
         this.s_3 = annotations;
      }
   }

   public i2_2(TypeRef receiverType) {
      this.a = 1;
      // A null type goes to D0(0), which always throws IllegalArgumentException.
      if (receiverType == null) {
         D0(0);
         throw null;
      } else {
         this.s_3 = receiverType;
      }
   }

   public i2_2(int kind) {
      this.a = kind;
      // Only kind 3 gets a WindowInfo; every other kind gets a fresh Object, which subclasses such
      // as h2_2 lock on.
      switch(kind) {
         case 3:
            this.s_3 = new WindowInfo();
            return;
         default:
            this.s_3 = new Object();
      }
   }

   // Methods only some of the merged classes implement throw AbstractMethodError elsewhere, as the
   // JVM does for an abstract method a subclass lacks; javac accepts no unimplemented abstract ones.
   public abstract void K0(SendChannel channel);

   public abstract void L0();

   public i2_2 P0(int first, int second, String name, byte[] data) { throw new AbstractMethodError(); }

   public abstract void R0();

   public org.mozilla.gecko.util.e_2 Y0() { throw new AbstractMethodError(); }

   public VersionSpec[] c1() { throw new AbstractMethodError(); }

   public i2_2 e1(byte[] data, int offset, int length) throws IOException { throw new AbstractMethodError(); }

   public i2_2 f1(int tag, i2_2 inner) throws IOException { throw new AbstractMethodError(); }

   public void j1() { throw new AbstractMethodError(); }

   public void k1() { throw new AbstractMethodError(); }

   public abstract Handler m1(SendChannel channel);

   public abstract void n1(Subscriber subscriber);
}
