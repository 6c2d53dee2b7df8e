/*
 * One tool entry, made of a numeric id, an int icon resource id and a display name. All three are
 * set by the constructor and can be replaced later through the setters.
 */
package app.client.core.model.common;

import java.io.Serializable;

public class ToolInfo implements Serializable {

    private int id;

    /**
     * Stored and returned unchanged, with no check that it names a real resource.
     */
    private int resIconId;

    private String toolName;

    public ToolInfo(int id, int resIconId, String toolName) {
        this.id = id;
        this.resIconId = resIconId;
        this.toolName = toolName;
    }

    public int getId() {
        return id;
    }

    public int getResIconId() {
        return resIconId;
    }

    public String getToolName() {
        return toolName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setResIconId(int resIconId) {
        this.resIconId = resIconId;
    }

    public void setToolName(String toolName) {
        this.toolName = toolName;
    }
}
