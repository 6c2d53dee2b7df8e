/*
 * Contract for loading configuration and delivering the result through a ConfigCallback.
 */
package app.velmetro;

/**
 * 配置加载器接口
 *
 */
public interface ConfigLoader {
    void load(ConfigCallback callback);
}
