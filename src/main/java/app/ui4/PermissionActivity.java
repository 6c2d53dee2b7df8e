/*
 * Shows a list of permission items that a caller passes in through a static field before starting
 * this activity. onCreate inflates the layout and wires the back button. It only builds the
 * RecyclerView when that list is non-empty. The adapter reads the same static list for every count
 * and bind, so the list seen at bind time decides the rows. Tapping any row opens this app's
 * details settings page, and a toast appears if the launch throws.
 */
package app.ui4;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

import ad.popup.base.FixedOrientationActivity;

import app.velmetro.VelmeTro;

import galvebex.jjkgtv9.sjclfu1.reward.PermissionItem;
import app.home.R;

public class PermissionActivity extends FixedOrientationActivity {
    /**
     * Static, so the activity and its adapter share it; it must be set with setItems before
     * onCreate for any rows to appear.
     */
    private static List<PermissionItem> pendingItems;

    public static List getItems() {
        return pendingItems;
    }

    public static void setItems(List<PermissionItem> items) {
        PermissionActivity.pendingItems = items;
    }

    private void onBackClicked(View view) {

        finish();
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setVisibility(View.VISIBLE);
        // The list replaces the blank placeholder, and this only runs when items exist.
        findViewById(R.id.layout_blank).setVisibility(View.GONE);

        // 添加分割线
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        recyclerView.setAdapter(new PermissionAdapter());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VelmeTro.openWebPage(this, false, "#ffffff", false);

        BarUtils.setStatusBarLightMode(this, true);

        setContentView(R.layout.activity_qfq_permission);

        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClicked(v));

        // With a null or empty list the method returns before any adapter is attached, so the
        // blank view keeps its inflated visibility.
        if (pendingItems == null || pendingItems.isEmpty()) {
            return;
        }

        initRecyclerView();
    }

    public static class PermissionAdapter extends RecyclerView.Adapter<ItemHolder> {

        private PermissionAdapter() {
        }

        @Override
        public int getItemCount() {
            // The null check makes a missing list yield zero rows rather than throw.
            return PermissionActivity.getItems() == null ? 0 : PermissionActivity.getItems().size();
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qfq_permission, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            // The cast is needed because getItems returns a raw List; position stays in range
            // because getItemCount reads the same list.
            PermissionItem item = (PermissionItem) PermissionActivity.getItems().get(position);
            holder.titleView.setText(item.getTitle());
            holder.descView.setText(item.getDesc());

            holder.itemView.setOnClickListener(view -> {
                try {
                    Context context = view.getContext();
                    String packageName = context.getPackageName();
                    // 直接使用应用包名跳转到应用详情设置页面，而不是权限列表页面
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(packageName, true);
                    context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(view.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public TextView descView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }
    }
}
