package agent.approval;


import agent.AgentRetryability;
import agent.ErrorCategory;
import ah.Regex;
import ee.Intrinsics;

import java.util.Iterator;
import java.util.List;

public abstract class LogicalPathValidator {
   public static final Regex driveLetterPattern = new Regex("^[A-Za-z]:.*");

   public static InvalidPathResult invalidInput(String message) {
      ErrorCategory category = ErrorCategory.TOOL;
      AgentRetryability retryability = AgentRetryability.SAFE_RETRY;
      return new InvalidPathResult(new AgentSecurityError("TOOL_INPUT_INVALID", category, retryability, message));
   }

   public static PathResult validateLogicalPath(String path, boolean forWrite) {
      if (ah.q_2.J0(path)) {
         return invalidInput("Logical path must not be blank.");
      } else if (path.length() > 512) {
         return invalidInput("Logical path exceeds the maximum length.");
      } else if (!path.equals(ah.q_2.l1(path).toString())) {
         return invalidInput("Logical path must not have leading or trailing whitespace.");
      } else if (ah.q_2.G0(path, '\u0000', 0, 6) >= 0) {
         return invalidInput("Logical path must not contain NUL.");
      } else {
         int index = 0;

         while(true) {
            if (index >= path.length()) {
               if (ah.q_2.t0(path, '\\')) {
                  return invalidInput("Logical path must use '/' separators only.");
               }

               if (ah.x_2.m0(path, "/", false)) {
                  return invalidInput("Absolute paths are not allowed.");
               }

               if (driveLetterPattern.f(path)) {
                  return invalidInput("Drive-letter paths are not allowed.");
               }

               path = ah.q_2.o1(path, '/');
               if (path.length() == 0) {
                  return invalidInput("Logical path must not be the task root.");
               }

               List segments = ah.q_2.X0(path, new char[]{'/'}, 0, 6);
               Iterator iterator = segments.iterator();

               while(iterator.hasNext()) {
                  if (((String)iterator.next()).length() == 0) {
                     return invalidInput("Logical path must not contain empty segments.");
                  }
               }

               iterator = segments.iterator();

               while(iterator.hasNext()) {
                  String segment = (String)iterator.next();
                  if (Intrinsics.e(segment, ".") || Intrinsics.e(segment, "..")) {
                     return invalidInput("Logical path must not contain '.' or '..' segments.");
                  }
               }

               if (segments.size() > 16) {
                  return invalidInput("Logical path exceeds the maximum depth.");
               }

               path = (String)od.p_2.M0(segments);
               if (!Intrinsics.e(path, "inputs") && !Intrinsics.e(path, "artifacts")) {
                  return invalidInput("Logical path must stay under the task's inputs/ or artifacts/ root.");
               }

               path = od.p_2.T0(segments, "/", null, null, null, 62);
               if (forWrite && (segments.size() < 2 || !Intrinsics.e(od.p_2.M0(segments), "artifacts"))) {
                  return invalidInput("Write targets must be a file below artifacts/.");
               }

               return new ValidPathResult(path);
            }

            if (Intrinsics.j(path.charAt(index), 32) < 0) {
               return invalidInput("Logical path must not contain control characters.");
            }

            ++index;
         }
      }
   }
}
