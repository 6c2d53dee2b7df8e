package app.entity;

/**
 * An item a ResultCallback hands back: the scanned-file list entries (BaseItem and its kinds).
 */
public interface ConfigEntity {
}
