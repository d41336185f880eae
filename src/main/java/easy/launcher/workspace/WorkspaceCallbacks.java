/*
 * Declares no members, so implementing it adds no required methods.
 */
package easy.launcher.workspace;

public interface WorkspaceCallbacks {
}
