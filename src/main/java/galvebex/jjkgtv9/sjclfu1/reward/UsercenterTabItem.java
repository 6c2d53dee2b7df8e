/*
 * One entry in the user-centre tab list: an id, display texts, an icon, an integer action type,
 * and the TabActionSetting that supplies the target for that action.
 */
package galvebex.jjkgtv9.sjclfu1.reward;

public class UsercenterTabItem {
    public int id; // 转跳Id
    public String title; // 转跳title
    public String subtitle; // title上面的提示文字
    public String desc; // 转跳该界面的描述
    public String icon; // 转跳页面需要显示的icon
    public int action; // 执行action的类型
    public TabActionSetting actionSetting; // action具体设置

    public static boolean checkTab(long stamp, float percent) {
        return false;
    }

    public static void applyTab(double weight, int scale) {
    }
}
