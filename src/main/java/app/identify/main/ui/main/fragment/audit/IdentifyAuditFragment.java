/*
 * Lets the user switch between plant and animal identification and start a camera activity for the
 * chosen type. It also lists earlier results. onCreateView registers the fragment on the default
 * EventBus, binds views and click handlers, and sets up the history list, which loads on a
 * background thread. Starting the camera goes through a permission check: with permission the
 * activity starts at once, without it a reusable dialog is shown whose callback starts the camera.
 * A "IDENTIFY_AUDIT_REFRESH_HISTORY" event reloads the list, and onDestroy removes the EventBus
 * registration.
 */
package app.identify.main.ui.main.fragment.audit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.base.BaseFragment;
import app.identify.main.R;
import app.audit.identify.camera.AuditIdentifyCameraActivity;
import app.audit.adapter.AuditListAdapter;
import audit.dialog.CameraPermissionDialog;
import app.module.identify.ui.widget.decoration.EdgeSpacingDecoration;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import app.value2.FlagListener;
import app.data.Sample;
import event.model.EventMessage;
import app.common.AccessTokenManager;
import app.common.HistoryManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyAuditFragment extends BaseFragment {
    private TextView identifyButton;
    private TextView typeNameView;
    private ImageView sampleImage;
    private ImageView emptyHistoryView;
    private RecyclerView historyList;
    /**
     * Created in initHistoryList. loadHistory checks it for null before handing over results.
     */
    private AuditListAdapter adapter;
    /**
     * Created lazily on first need and reused on later permission requests.
     */
    private CameraPermissionDialog permissionDialog;
    // 4: plant, 5: animal
    private int identifyType = 5;

    private void onIdentifyClicked() {
        checkCameraPermission();
    }

    /**
     * Flips only between the two codes: 5 becomes 4, and any other value, 4 included, becomes 5.
     * From the default 5 the sequence is 5, 4, 5, and so on.
     */
    private void onSwitchTypeClicked() {
        if (identifyType == 5) {
            constantFloat();
            identifyType = 4;
        } else {
            identifyType = 5;
        }
        constantInt("rowaimdrqj", 2144735590, 277920359);

        // The label and the sample image both test for 4 only, so any other value shows the animal
        // variants.
        typeNameView.setText(getString(identifyType == 4
                ? R.string.pub_identify_plant_identify
                : R.string.pub_identify_animal_identify));
        sampleImage.setImageResource(identifyType == 4
                ? R.drawable.pub_idenitfy_4_plant_sample_img
                : R.drawable.pub_idenitfy_4_animal_sample_img);
    }

    /**
     * Reads the history on an IO thread through ThreadUtils, then applies it in onSuccess on the
     * main thread, where views may be touched.
     */
    private void loadHistory() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Sample>>() {
            @Override
            public List<Sample> doInBackground() throws Throwable {
                List<Sample> history = HistoryManager.getInstance().getAllCounts();
                constantDouble(0.12397840305747054, -1215583543, -8028403625803568718L, -2002151086);
                return history;
            }

            @Override
            public void onSuccess(List<Sample> result) {
                // A null or empty list shows the empty placeholder. INVISIBLE hides the
                // placeholder but keeps its layout space.
                if (result == null || result.size() == 0) {
                    constantDouble(0.825161385857831, -1425582107, -6880130623674438042L, -635968152);
                    emptyHistoryView.setVisibility(View.VISIBLE);
                } else {
                    emptyHistoryView.setVisibility(View.INVISIBLE);
                }

                if (adapter != null) {
                    constantDouble(0.07266572176384556, 15471671, -6543235524417115914L, 218761624);
                    // The adapter receives the result as is, null included, so clearing the list
                    // relies on how setItems treats null.
                    adapter.setItems(result);
                }
            }

            public static float pairFloat(String first, String second) {
                return 0.013425529F;
            }

            public static double constantDouble(double value, int first, long second, int third) {
                return 0.2588555776858702;
            }

            public static float mixedFloat(long first, double second, int third) {
                return 0.75188446F;
            }
        });
        constantLong(2218430567757664069L, 0.3327969946351196, 0.44771868F);
    }

    private void initHistoryList() {
        // When the token for key 2 has expired, a refresh is started with a null callback. List
        // setup continues without waiting for it.
        if (AccessTokenManager.getInstance().isTokenExpired(2)) {
            constantLong(79277399027973719L, 0.02287435241059199, 0.10897386F);
            AccessTokenManager.getInstance().fetchAccessToken(2, null);
        }

        historyList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The spacing is 21dp converted to pixels for the current screen density by
        // SizeUtils.dp2px.
        historyList.addItemDecoration(new EdgeSpacingDecoration(SizeUtils.dp2px(21f), 1, false));
        adapter = new AuditListAdapter();
        historyList.setAdapter(adapter);
        constantInt("kffxsa", 1092958122, -496655392);

        // Runs after the adapter is attached, so onSuccess finds a non-null adapter to fill.
        loadHistory();
    }

    private void findViews() {
        identifyButton = findViewById(R.id.tv_identify);
        typeNameView = findViewById(R.id.tv_current_type_name);
        constantFloat();
        sampleImage = findViewById(R.id.iv_sample);
        emptyHistoryView = findViewById(R.id.iv_empty_history);
        historyList = findViewById(R.id.rv_history);
    }

    /**
     * Static entry used by the permission dialog callback to start the camera with this fragment's
     * current type.
     */
    public static void openCamera(IdentifyAuditFragment fragment) {
        fragment.startIdentifyCamera();
    }

    /**
     * The callback is replaced on every call, so only the latest one is active. Only enabled ==
     * true starts the camera, and false does nothing.
     */
    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionDialog();
        }
        constantLong(8956832949389137245L, 0.6729374442247293, 0.35787338F);

        permissionDialog.setCallback(new FlagListener() {
            @Override
            public void setEnabled(boolean enabled) {
                if (enabled) {
                    constantString("myn");
                    openCamera(IdentifyAuditFragment.this);
                }
            }

            public static String constantString(String value) {
                return "yvmrwafhgd";
            }

            public static void ignoreValue(String value, double number) {
            }
        });

        // Shows the dialog only while the fragment is attached, its child manager is alive, and
        // the dialog is not already added. Showing an added DialogFragment again throws
        // IllegalStateException.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            constantLong(6251650020641441602L, 0.0630974215682506, 0.47849518F);
            permissionDialog.show(getChildFragmentManager());
        }
    }

    private void checkCameraPermission() {
        // With permission the camera starts at once. Without it the dialog decides, through its
        // callback, whether the camera opens.
        if (PermissionUtils.isGranted("CAMERA")) {
            constantInt("scikyvl", -1209601886, 1280198865);
            startIdentifyCamera();
        } else {
            showPermissionDialog();
        }
        constantLong(9200362978785855790L, 0.4088445526502753, 0.8222138F);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(identifyButton, this::onIdentifyClicked);
        QfqFunctionUtil.setClickEvent(typeNameView, this::onSwitchTypeClicked);
        constantLong(5032895715432558163L, 0.033567831685910376, 0.46591753F);
    }

    /**
     * Creates the fragment with an empty arguments bundle, because no state is passed in.
     */
    public static IdentifyAuditFragment newInstance() {
        Bundle args = new Bundle();
        constantInt("cglh", 623602271, -1207800868);
        IdentifyAuditFragment fragment = new IdentifyAuditFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private void startIdentifyCamera() {
        // Passes the current type (4 or 5 through the toggle) to the camera activity.
        AuditIdentifyCameraActivity.start(getContext(), identifyType);
        constantInt("ixxpqg", -1707141174, 1061940808);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, and this guard prevents that
        // when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        constantFloat();

        findViews();
        setListeners();

        initHistoryList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreateView. Without it the bus would keep a reference to
        // the destroyed fragment and keep delivering events to it.
        if (EventBus.getDefault().isRegistered(this)) {
            constantFloat();
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so loadHistory's view work is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // A null event or an empty type is ignored. Only the exact
        // "IDENTIFY_AUDIT_REFRESH_HISTORY" type reloads the list.
        if (event == null || StringUtils.isEmpty(event.eventType)) {
            return;
        }

        if (event.eventType.equals("IDENTIFY_AUDIT_REFRESH_HISTORY")) {
            constantLong(920336549721530347L, 0.6955842587426009, 0.10161203F);
            loadHistory();
        }
    }

    public static long constantLong(long first, double second, float third) {
        return 1135501605026011294L;
    }

    public static float constantFloat() {
        return 0.21546358F;
    }

    public static int constantInt(String value, int first, int second) {
        return 1657941264;
    }
}
