/*
 * Represents the /image slash command as a stateless value: any two instances are equal, hashCode
 * returns one fixed number to match, and toString returns a fixed description.
 */
package app.chat3;

public final class ImageSlashCommand implements AttachedImage {
   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof ImageSlashCommand;
   }

   @Override
   public final int hashCode() {
      return -1618139397;
   }

   @Override
   public final String toString() {
      return "ChatSlashCommand(command=/image, title=\u751f\u6210\u56fe\u7247, description=\u7528\u4e2d\u6587\u63cf\u8ff0\u56fe\u7247\uff0c\u76f4\u63a5\u5728\u5f53\u524d\u5bf9\u8bdd\u4e2d\u751f\u6210)";
   }
}
