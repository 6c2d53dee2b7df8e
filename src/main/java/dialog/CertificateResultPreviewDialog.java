/*
 * Shows a preview image of either a bank card or an ID card in a dialog, picked by the type code
 * given to show(). show() stores that code in a field before the base class shows the fragment, so
 * the code is already set when onViewCreated runs. onViewCreated then looks up the views, wires
 * the scan text to dismiss the dialog, and lets showPreview choose the drawable.
 */
package dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.identify.module.base.BaseDialogFragment;
import app.identify.module.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateResultPreviewDialog extends BaseDialogFragment {

    private ImageView contentImage;

    private TextView scanText;


    private int certType;

    /**
     * A code other than 100 or 101 matches neither branch, so the image keeps whatever the layout
     * gives it. For example, 0 is the field's default when the three-argument show() was not used,
     * and it sets no preview here.
     */
    private void showPreview() {
        // 101: bank card, 100: ID card
        if (certType == 101) {
            contentImage.setImageDrawable(getResources().getDrawable(
                    R.drawable.pub_identify_4_bank_card_preview));
        } else if (certType == 100) {
            contentImage.setImageDrawable(getResources().getDrawable(R.
                    drawable.pub_identify_4_id_card_preview));
        }
    }


    private void initViews() {
        contentImage = rootView.findViewById(R.id.iv_content);
        scanText = rootView.findViewById(R.id.tv_scan);
    }

    private void onScanClick() {
        dismiss();

    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(scanText, () -> this.onScanClick());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClicks();
        showPreview();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certificate_result_preview;
    }

    /**
     * The type must be stored before super.show, because showPreview reads it only once the view
     * is created.
     */
    public void show(FragmentManager manager,  String tag, int certType) {
        this.certType = certType;
        super.show(manager, tag);
    }
}
