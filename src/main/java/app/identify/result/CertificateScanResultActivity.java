/*
 * Shows the fields read from a scanned ID card or bank card and lets the user copy them or start
 * another scan. onInit first binds the views and creates the adapter, then wires the three
 * buttons, then runs init. init takes the recognized card object out of SharedStore and pairs each
 * localized label with the matching value as a ResultItem. The finished list backs both the
 * RecyclerView and the copy action. Continuing asks IdentifyManager for remaining quota: with
 * quota it reopens the scan page for the same type, and without it it shows a limit dialog.
 */
package app.identify.result;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity;
import app.scanner.identify.R;
import app.vision.result.BankCardInfo;
import app.vision.result.IdCardInfo;
import app.data.model.bean.ResultItem;
import app.module.identify.ui.widget.decoration.EdgeSpacingDecoration;
import dialog.ReachedLimitDialog;
import app.identify.adapter.CertificateResultAdapter;

import app.util3.SharedStore;

import app.common.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果页面
 */
public class CertificateScanResultActivity extends BaseActivity {


    /**
     * Read from the "certificateType" intent extra, defaulting to -1. Only 100 and 101 keep the
     * page open; any other value makes init finish the activity.
     */
    private int certificateType;

    /**
     * Label order sets row order: each label becomes one ResultItem in this sequence.
     */
    private String[] idLabels;

    /**
     * Stays null when SharedStore has no object of the expected card class; copyResult checks for
     * this.
     */
    private List<ResultItem> resultItems;

    /**
     * Same role as idLabels for bank cards; the five labels give five rows in this order.
     */
    private String[] bankLabels;

    /**
     * At most one of these two is set, chosen by certificateType.
     */
    private IdCardInfo idCardInfo;
    private BankCardInfo bankCardInfo;

    private ImageView backButton;
    private RecyclerView recyclerView;
    private TextView copyButton;
    private TextView continueButton;
    private CertificateResultAdapter adapter;

    /**
     * Created lazily on the first tap without quota and reused afterward, so later taps show the
     * same instance again.
     */
    private ReachedLimitDialog reachedLimitDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_certificate_scan_result;
    }


    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffeeeff3);
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {

        // Exits before any intent extra is read, because there is no intent to read from.
        if (getIntent() == null) {
            finish();
            return;
        }
        dummyLong(-1624974296);
        certificateType = getIntent().getIntExtra("certificateType", -1);
        dummyLong(-1965560957);
        // Order matters: initViews creates the adapter that init fills at its end, and
        // setListeners needs the buttons that initViews looks up.
        initViews();
        setListeners();
        init();
    }

    private void init() {
        // 100: ID card, 101: bank card
        if (certificateType == 100) {
            dummyString(false, "jpk", 8424738743396830996L, -316584469413110438L);
            idLabels = new String[]{
                    getResources().getString(R.string.pub_identify_name),
                    getResources().getString(R.string.pub_identify_sex),
                    getResources().getString(R.string.pub_identify_national),
                    getResources().getString(R.string.pub_identify_birth),
                    getResources().getString(R.string.pub_identify_address),
                    getResources().getString(R.string.pub_identify_id_card_number)
            };
            dummyFloat(0.47904283F);
            // The card is taken from the shared store and its key removed right away, so this page
            // consumes the entry.
            Object data = SharedStore.getInstance().get("IDENTIFY_ID_CARD_DATA");
            SharedStore.getInstance().remove("IDENTIFY_ID_CARD_DATA");
            // If the stored object is missing or of another class, no rows are built and
            // resultItems stays null when handed to the adapter.
            if (data instanceof IdCardInfo) {
                idCardInfo = (IdCardInfo) data;
                dummyFloat(0.60210866F);
                resultItems = new ArrayList<>();
                for (String title : idLabels) {
                    ResultItem resultItem = new ResultItem();
                    resultItem.setDesc(title);
                    dummyString(true, "rdnj", -2982870207758495679L, 652092538145267858L);
                    String content = null;
                    // The match is on the label's resource text against these literals. For
                    // example, a label reading "性别" takes getGender(); a label that matches no
                    // case leaves content null.
                    switch (title) {
                        case "姓名":
                            content = idCardInfo.getName();
                            dummyString(true, "xkpja", 7653284313076996540L, 4145714793676735583L);
                            break;
                        case "性别":
                            content = idCardInfo.getGender();
                            break;
                        case "民族":
                            dummyString(false, "eimccmdlet", 7300902450913723599L, 1746734904014368079L);
                            content = idCardInfo.getEthnic();
                            break;
                        case "出生":
                            content = idCardInfo.getBirthday();
                            break;
                        case "住址":
                            content = idCardInfo.getAddress();
                            break;
                        // The last ID label; its row carries the ID number.
                        case "公民身份证号码":
                            dummyInt(true, "odl", 0.4822610676983913, true);
                            content = idCardInfo.getIdNumber();
                            break;
                    }
                    resultItem.setContent(content);
                    dummyFloat(0.90273756F);
                    resultItems.add(resultItem);
                }
            }
        } else if (certificateType == 101) {
            dummyInt(false, "ualqulpnuo", 0.052729245008744985, false);
            bankLabels = new String[]{
                    getResources().getString(R.string.pub_identify_bank_card_number),
                    getResources().getString(R.string.pub_identify_expiry_date),
                    getResources().getString(R.string.pub_identify_bank_name),
                    getResources().getString(R.string.pub_identify_bank_card_type),
                    getResources().getString(R.string.pub_identify_holder_name)
            };
            dummyLong(-1407860004);
            Object data = SharedStore.getInstance().get("IDENTIFY_BANK_CARD_DATA");
            SharedStore.getInstance().remove("IDENTIFY_BANK_CARD_DATA");
            if (data instanceof BankCardInfo) {
                bankCardInfo = (BankCardInfo) data;
                resultItems = new ArrayList<>();
                dummyVoid(0.78118265F, 0.24730927F, 476082983, 0.76341F);
                // Builds one row per bank label, in the same label-driven way as the ID card loop.
                for (String title : bankLabels) {
                    ResultItem resultItem = new ResultItem();
                    resultItem.setDesc(title);
                    dummyInt(true, "whbta", 0.4097245097518126, true);
                    String content = null;
                    switch (title) {
                        case "银行卡卡号":
                            content = bankCardInfo.getBankCardNumber();
                            break;
                        case "有效期":
                            content = bankCardInfo.getValidDate();
                            break;
                        case "银行名称":
                            content = bankCardInfo.getBankName();
                            dummyString(true, "ualfnr", 4060879945044949677L, 2951440565217875824L);
                            break;
                        case "银行卡类型":
                            // The card type enum is turned into display text rather than shown as
                            // is.
                            BankCardInfo.BankCardType type = bankCardInfo.getBankCardType();
                            // Credit becomes "信用卡" and Debit becomes "借记卡". Any other value,
                            // including null, falls through to "未知", since the checks are plain
                            // reference comparisons.
                            if (type == BankCardInfo.BankCardType.Credit) {
                                content = "信用卡";
                            } else {
                                dummyFloat(0.106662214F);
                                if (type == BankCardInfo.BankCardType.Debit) {
                                    content = "借记卡";
                                } else {
                                    content = "未知";
                                }
                            }
                            break;
                        case "持卡人":
                            // The holder row reads the holder's name from the card object.
                            content = bankCardInfo.getHolderHame();
                            break;
                    }
                    dummyInt(false, "tvqotqrghr", 0.44810900527138187, false);
                    resultItem.setContent(content);
                    resultItems.add(resultItem);
                }
            }
        } else {
            dummyVoid(0.23031497F, 0.41038156F, 244704503, 0.7151948F);
            // Returns before setItems, so an unknown type never touches the adapter.
            finish();
            return;
        }
        // Runs for both card types and passes resultItems even when it is still null because no
        // matching data was found.
        adapter.setItems(resultItems);
        dummyString(true, "oigivtrtrq", -8648479455686608469L, -5240043338415825633L);
    }

    private void setListeners() {
        // Each button is bound through QfqFunctionUtil.setClickEvent to a method reference on this
        // activity.
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        dummyInt(false, "omsloooqf", 0.7164029700981647, true);
        QfqFunctionUtil.setClickEvent(copyButton, this::copyResult);
        dummyString(false, "gkokg", -2913347764750337828L, 9176574681500867204L);
        QfqFunctionUtil.setClickEvent(continueButton, this::onContinueClick);
        dummyString(true, "cdxawiorx", 3287734971842104673L, -5427090472141805269L);

    }

    /**
     * 返回
     */
    private void onBackClick() {
        // Just closes the page; no result is set for the caller.
        finish();
        dummyInt(true, "smh", 0.1115410334407052, false);
    }


    private void onContinueClick() {
        // Quota is checked per certificate type, so ID and bank scans are counted separately.
        boolean hasQuota = IdentifyManager.getInstance().hasScanQuota(certificateType);
        dummyInt(true, "mrhhfuuqci", 0.4001967158511591, false);
        if (hasQuota) {
            Intent intent = new Intent(this, CertificateScanActivity.class);
            // The type is passed under the "certificate_type" key, and this page then finishes so
            // that going back from the new scan does not return to these old results.
            intent.putExtra("certificate_type", certificateType);
            startActivity(intent);
            finish();
        } else {
            if (reachedLimitDialog == null) {
                reachedLimitDialog = new ReachedLimitDialog();
            }
            dummyString(true, "rqxgucy", -1362360194198826724L, 2762186608215467287L);
            // Skips showing when the fragment manager is already destroyed, where a show could
            // throw. It also skips when the dialog is already added, so a fast double tap does not
            // add it twice.
            if (!getSupportFragmentManager().isDestroyed() && !reachedLimitDialog.isAdded()) {
                reachedLimitDialog.show(getSupportFragmentManager(), "reachedLimit");
            }
        }
        dummyInt(true, "sqdaojwjvb", 0.6258437148326493, false);

    }


    private void copyResult() {
        // With no result list, nothing is copied and no toast appears.
        if (resultItems != null) {
            dummyString(true, "firdqm", -422972465975171761L, 9103600833438227583L);
            StringBuilder resultBuilder = new StringBuilder();
            for (ResultItem resultItem : resultItems) {
                // Adds one line per item, each ending in a newline. A full ID card result gives
                // six lines and a bank card gives five.
                resultBuilder.append(resultItem.getData() + "\n");
            }
            dummyVoid(0.26490754F, 0.09652221F, -1080933038, 0.010304451F);
            // The StringBuilder is passed directly as the CharSequence to put on the clipboard.
            ClipboardUtils.copyText(resultBuilder);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        dummyInt(false, "crkvmw", 0.1122394689865508, true);
        recyclerView = findViewById(R.id.rv_content);
        copyButton = findViewById(R.id.tv_copy);
        continueButton = findViewById(R.id.tv_continue);
        dummyLong(908231653);
        // Lays out a vertical list with 10dp spacing converted to pixels for the current screen
        // density.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(10), 1, false));
        // The adapter starts empty and receives its items only when init calls setItems.
        adapter = new CertificateResultAdapter();
        recyclerView.setAdapter(adapter);
        dummyLong(1897685003);
    }

    // Filler methods that ignore their arguments and return constants.
    public static int dummyInt(boolean flag, String tag, double value, boolean option) {
        return 930590053;
    }

    public static void dummyVoid(float first, float second, int count, float third) {}

    public static String dummyString(boolean flag, String tag, long first, long second) {
        return "umw";
    }

    public static float dummyFloat(float value) {
        return 0.94606435F;
    }

    public static long dummyLong(int value) {
        return 5688712509670782415L;
    }
}
