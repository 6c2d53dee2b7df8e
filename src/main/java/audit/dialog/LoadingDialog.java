/*
 * Loading dialog that only gives the base dialog fragment its layout id. Each static helper
 * returns a fixed value and ignores its arguments.
 */
package audit.dialog;

import com.identify.app.R;
import com.identify.app.base.BaseDialogFragment;

public class LoadingDialog extends BaseDialogFragment {
    /**
     * This is the layout resource the base class inflates for the loading dialog.
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_loading;
    }

    public static int hashPair(long l, long m) { return 1671062123; }

    public static double measureRatio(float f, float g, String s, boolean b) { return 0.813566485134148; }

    public static boolean isReady(float f, boolean b, double dd, long l) { return false; }

    public static int codeOf(String s) { return -1068942056; }

    public static int pickIndex(int n, float f) { return 1529785082; }
}
