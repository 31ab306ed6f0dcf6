/*
 * Handed to a screen when a permission needs explaining first; proceed() asks for it again.
 */
package permission;

public interface PermissionRationale {
    void proceed();
}
