/*
 * Marker interface extending java.rmi.Remote with no methods, so implementers count as RMI remote
 * types.
 */
package app.rmi;

import java.rmi.Remote;

public interface RemoteApi extends Remote {
}
