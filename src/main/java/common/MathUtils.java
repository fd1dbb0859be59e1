package common;

import app.process2.CommandRole;
import app.process2.DshCommandAvailability;
import app.process2.DshCommandClosureModel;
import app.process2.LaunchMode;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The toolchain's role resolution under the names dsh.pnpm.PnpmRunner calls it by; the work is
 * app.resolve.MathUtils' (asMap is indexRoles, resolveArgv is buildArgv).
 */
public class MathUtils extends app.resolve.MathUtils {
    protected MathUtils() {
    }

    public static LinkedHashMap<CommandRole, DshCommandAvailability> asMap(DshCommandClosureModel closure) {
        return indexRoles(closure);
    }

    public static List<String> resolveArgv(LaunchMode launch, List<String> args) {
        return buildArgv(launch, args);
    }
}
