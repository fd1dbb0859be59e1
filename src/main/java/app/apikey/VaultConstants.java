package app.apikey;

public abstract class VaultConstants {
   public static final int absentIndex;

   static {
      // absentIndex is a literal 0, not read from VaultStatus.
      absentIndex = 0;
      // Reading the constant makes sure VaultStatus is initialised.
      VaultStatus status = VaultStatus.ABSENT;
   }
}
