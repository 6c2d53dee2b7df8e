/*
 * Receives the UpdateInfo that a ConfigLoader delivers once loading finishes.
 */
package app.velmetro;

import app.sdk.core.feature.update.model.UpdateInfo;

/**
 * 配置加载回调
 *
 */
public interface ConfigCallback {
    void onLoaded(UpdateInfo updateInfo);
}
