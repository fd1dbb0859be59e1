/*
 * CheckSpec result holding a loaded list of servers; equality and hash come straight from the
 * list.
 */
package app.agent4;

import java.util.ArrayList;
import util.HashUtils;

public final class LoadedServerList implements CheckSpec {

	public final ArrayList servers;

	public LoadedServerList(ArrayList arrayList) {
		servers = arrayList;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof LoadedServerList) {
				LoadedServerList listVar = (LoadedServerList) obj;
					ArrayList arrayList = servers;
					ArrayList arrayList2 = listVar.servers;
					{
						// ArrayList equality compares element by element in order, so the same
						// servers in a different order compare unequal.
						return arrayList.equals(arrayList2);
					}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return servers.hashCode();
	}

	@Override
	public final String toString() {
		return HashUtils.concatWithList("Loaded(servers=", ")", servers);
	}
}
