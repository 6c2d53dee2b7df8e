package callback;

/**
 * Result of a permission dialog: whether the permission is now granted.
 */
public interface PermissionCallback {
    void onPermissionChanged(boolean granted);
}
