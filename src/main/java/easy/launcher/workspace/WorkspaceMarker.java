/*
 * An empty interface: implementing it requires no methods.
 */
package easy.launcher.workspace;

public interface WorkspaceMarker {
}
