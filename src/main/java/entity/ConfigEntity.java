package entity;

/**
 * The type of the SDK listener WxLoginManager holds; the sources call nothing on it.
 */
public interface ConfigEntity {
}
