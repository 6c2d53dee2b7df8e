/*
 * Lets the user pick a bank-card or ID-card scan, then runs a quota check and a camera-permission
 * check before starting CertificateScanActivity. A click stores the chosen type in certificateType
 * before the checks run. openScanActivity reads that field later, including from the permission
 * dialog's callback, so it must stay set until the scan starts. On create it also refreshes the
 * kind-1 access token if expired, without waiting for the result.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.PermissionUtils;

import app.R;
import app.ui.base.BaseFragment;
import app.identify.result.CertificateScanActivity;
import app.permission.dialog.CertificationPermissionDialog;
import dialog.ReachedLimitDialog;

import app.common.AccessTokenManager;
import app.common.IdentifyManager;

import app.value2.FlagListener;

public class CertificateScanFragment extends BaseFragment {

    private LinearLayout bankCardLayout;
    private LinearLayout idCardLayout;
    /**
     * Last chosen type: 101 for bank card, 100 for ID card; sent as the "certificate_type" extra.
     */
    private int certificateType;

    private CertificationPermissionDialog permissionDialog;

    public static CertificateScanFragment newInstance() {
        Bundle args = new Bundle();
        CertificateScanFragment fragment = new CertificateScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_certificate_scan;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bankCardLayout = findViewById(R.id.ll_bank_card);
        idCardLayout = findViewById(R.id.ll_id_card);
        
        bankCardLayout.setOnClickListener(v -> onBankCardClick(v));
        idCardLayout.setOnClickListener(v -> onIdCardClick(v));

        // Refresh is started with a null callback, so the screen never learns whether it
        // succeeded.
        if (AccessTokenManager.getInstance().isTokenExpired(1)) {
            AccessTokenManager.getInstance().fetchAccessToken(1, null);
        }
    }

    private void onBankCardClick(View view) {
        certificateType = 101;
        checkLimitAndScan(certificateType);
    }

    private void onIdCardClick(View view) {
        certificateType = 100;
        checkLimitAndScan(certificateType);
    }

    /**
     * Created once and reused, so repeated taps without quota show the same dialog instead of
     * stacking new ones.
     */
    private ReachedLimitDialog limitDialog;
    private void checkLimitAndScan(int type) {
        if (IdentifyManager.getInstance().hasScanQuota(type)) {
            checkCameraPermission();
        } else {
            if (limitDialog == null) {
                limitDialog = new ReachedLimitDialog();
            }
            // Skipped when the child manager is already destroyed or the dialog is already
            // showing, so a second tap does nothing.
            if (!getChildFragmentManager().isDestroyed() && !limitDialog.isAdded()) {
                limitDialog.show(getChildFragmentManager(), "reachedLimit");
            }
        }
    }

    private void checkCameraPermission() {
        // With the permission already granted the scan opens directly; otherwise the tip dialog is
        // shown first.
        if (PermissionUtils.isGranted("CAMERA")) {
            openScanActivity();
        } else {
            showPermissionTip();
        }
    }

    private void showPermissionTip() {
        if (permissionDialog == null) {
            permissionDialog = new CertificationPermissionDialog();
            // The callback is attached only when the dialog is first built; true opens the scan,
            // false leaves the user on this screen.
            permissionDialog.setCallback(new FlagListener() {
                @Override
                public void setEnabled(boolean enabled) {
                    if (enabled) {
                        openScanActivity();
                    }
                }
            });
        }
        // Requires the fragment to be attached before touching the child manager, unlike
        // checkLimitAndScan which only checks isDestroyed.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!permissionDialog.isAdded()) {
                permissionDialog.show(getChildFragmentManager(), "permissionTip");
            }
        }
    }

    private void openScanActivity() {
        Intent intent = new Intent(getContext(), CertificateScanActivity.class);
        // Uses the field rather than a parameter, so the type from the most recent click is the
        // one sent.
        intent.putExtra("certificate_type", certificateType);
        startActivity(intent);
    }
}
