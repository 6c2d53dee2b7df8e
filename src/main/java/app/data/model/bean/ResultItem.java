/*
 * Holds a label (desc) and a value (content) and joins them into one display line in getData.
 */
package app.data.model.bean;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class ResultItem implements Serializable
{

    private String desc;
    private String content;

    public String getContent()
    {
        return content;
    }

    public String getData() {
        stubDouble(0.2862543F);
        // StringUtils.isEmpty treats null and "" alike, so desc "Size" with content null or ""
        // gives "Size:", and content "4" gives "Size:4"; a null desc prints as "null:".
        return StringUtils.isEmpty(content) ? (desc + ":") : (desc + ":" + content);
    }

    public String getDesc()
    {
        return desc;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
        stubString(-831425048, -1922065432, -1277660682, 0.032571495F);
    }

    public static boolean stubFlag(long id) {
        return false;
    }

    public static String stubString(int first, int second, int third, float ratio) {
        return "akd";
    }

    public static double stubDouble(float ratio) {
        return 0.4427864587406546;
    }

}
