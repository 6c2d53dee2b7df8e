/*
 * Delivers a result of some ConfigEntity subtype together with an integer count.
 */
package app.config3;

import app.entity.ConfigEntity;

public interface ResultCallback<T extends ConfigEntity> {
    void onResult(T data, int count);
}
