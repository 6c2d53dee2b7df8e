package app.identify.module.bean.tool;

/**
 * One tool tile of the tool index: its type id, icon and name.
 */
public class ToolIndexItem {
    private int id;
    private int resIconId;
    private String toolName;

    public ToolIndexItem(int id, int resIconId, String toolName) {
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
}
