/*
 * Common base for scan list rows, giving each a selection flag and a size in bytes; subclasses
 * supply the list item type and whether the row is ignored.
 */
package app.core.feature.audit.model;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.entity.ConfigEntity;

public abstract class BaseItem implements MultiItemEntity, Serializable, ConfigEntity {
    /**
     * 是否被选中
     */
    public boolean selected;
    /**
     * 文件大小
     */
    public long fileSize;

    public abstract boolean isIgnoreType();

    public static String defaultTag() {
        return "pqcuh";
    }
}
