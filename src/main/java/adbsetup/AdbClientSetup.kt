package adbsetup

import adb.EndpointStore
import adb.ProcessOutputCollector
import adb.RootChannel
import app.chat3.ActionRunner
import java.io.File

/*
 * The shared ADB client, worked out from PrivilegedCommandRunner (its one builder: the app's dsh
 * folder in, the shared ProcessOutputCollector out) and from what the collector is made of:
 * LambdaDispatcher kind 21 reads its root channel, its ADB client (org.mozilla.gecko.process.r_2,
 * the merged client whose v0() is the setup state) and its pairing storage; ActionRunner kind 4
 * builds that storage as PairingStorage(root channel, folder) on first use.
 */

/**
 * Builds the ADB client over [dir]: a root channel with its defaults, the client, the endpoint
 * file under the folder (its name is not in the tree: "adb/endpoint" here) and the pairing storage
 * kept under the same folder.
 */
internal fun createProcessOutputCollector(dir: File): ProcessOutputCollector {
    val root = RootChannel()
    return ProcessOutputCollector(
        root,
        org.mozilla.gecko.process.r_2(root),
        EndpointStore(File(dir, "adb/endpoint")),
        ActionRunner(4, root, dir),
    )
}
