/*
 * Shows page images from a caller-owned list of PicBean in one of two layouts, chosen at
 * construction: a plain image, or an image with a CropView2 overlay. In crop mode each bind posts
 * the overlay setup to the image view's queue, so it runs after the bitmap just set has been laid
 * out and the image matrix matches it. The overlay's first rectangles are stored back into the
 * PicBean, and later frame changes are written to the bean through a listener. The bean therefore
 * keeps each page's crop state across scrolling and rebinding. A partial update with the image
 * payload string redoes the whole row bind.
 */
package app.ocr.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.convert.PicBean;
import app.scan.identify.R;
import widget.crop.CropView2;

/**
 * OCR图片适配器
 */
public class OcrPicAdapter extends RecyclerView.Adapter<OcrPicAdapter.OCRPicViewHolder> {

    private static final String TAG = "rvituvaf3";
    
    private List<PicBean> items;
    /**
     * Fixed for the adapter's life. It picks the item layout and decides whether binding sets up
     * the overlay.
     */
    private boolean cropMode = false;

    public OcrPicAdapter(boolean cropMode) {
        this.cropMode = cropMode;
    }

    @NonNull
    @Override
    public OCRPicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All rows share one view type, so the layout depends only on cropMode.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(cropMode ? R.layout.pub_identify_4_item_layout_ocr_pic_crop : R.layout.pub_identify_4_item_layout_ocr_pic, parent, false);
        return new OCRPicViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull OCRPicViewHolder holder, int position) {
        bindPicItem(holder, position);
    }
    
    @Override
    public void onBindViewHolder(@NonNull OCRPicViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // Only this exact string triggers a rebind, which also posts the overlay setup
                // again in crop mode; other payloads are ignored.
                if (payload instanceof String && ((String) payload).equals("更新图片")) {
                    bindPicItem(holder, position);
                }
            }
        }
    }
    
    /**
     * 绑定图片数据
     */
    private void bindPicItem(OCRPicViewHolder holder, int position) {
        // setItems must have been called, since a null list fails here.
        PicBean picBean = items.get(position);
        Bitmap bitmap = picBean.getBitmap();
        // A null bitmap clears whatever image the recycled view last showed.
        if (bitmap != null) {
            holder.picView.setImageBitmap(bitmap);
        } else {
            holder.picView.setImageDrawable(null);
        }

        String print1 = "position--->" + position;
        String print2 = "OriginalRectF：" + picBean.getOriginalRectF();
        String print3 = "frameRectF:" + picBean.getFrameRectF();

        // Deferred with post so that getImageMatrix is read after the view has normally finished
        // laying out the new bitmap, rather than returning the matrix for the previous image.
        if (cropMode) {
            // 延迟绑定裁剪Overlay
            holder.picView.post(() -> bindCropOverlay(holder, picBean));
        }
    }

    /**
     * 绑定裁剪Overlay
     */
    private void bindCropOverlay(OCRPicViewHolder holder, PicBean picBean) {
        // This matrix maps bitmap coordinates onto the view and is handed to the overlay before
        // any rectangle is read from it.
        Matrix matrix = holder.picView.getImageMatrix();

        // Null if the row's layout has no overlay_view, in which case the bean's crop data is left
        // untouched.
        if (holder.overlayView != null) {
            holder.overlayView.setData(matrix);

            // 首次设置原始裁剪框
            if (picBean.getOriginalRectF() == null) {
                // Filled only on the bean's first crop bind; after that the stored rectangle wins,
                // even if the matrix computed on a later bind differs.
                picBean.setOriginalRectF(holder.overlayView.getOriginalRectF());
            }

            // 首次设置裁剪框
            if (picBean.getFrameRectF() == null) {
                // Same first-bind rule for the frame, so a frame the user has already adjusted is
                // restored instead of the overlay's default.
                picBean.setFrameRectF(holder.overlayView.getFrameRect());
            }

            // 设置到Overlay
            holder.overlayView.setData(
                    picBean.getOriginalRectF(),
                    picBean.getFrameRectF()
            );

            // 设置监听
            holder.overlayView.setOnFrameChangeListener(new CropView2.FrameChangeListener() {
                @Override
                public void onFrameChanged(RectF frameRect) {
                    // Keeps the bean's frame in step with the user's edits, so a later rebind
                    // restores the last frame.
                    picBean.setFrameRectF(frameRect);
                }
            });
        }
    }
    
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
    
    /**
     * ViewHolder类
     */
    public class OCRPicViewHolder extends RecyclerView.ViewHolder {
        private ImageView picView;
        private CropView2 overlayView;
        
        public OCRPicViewHolder(@NonNull View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.iv_content);
            overlayView = itemView.findViewById(R.id.overlay_view);
        }
    }
    
    /**
     * 设置图片列表
     */
    public void setItems(List<PicBean> items) {
        // Replacing the list rebinds every row, which in crop mode posts the overlay setup again
        // for each visible row.
        this.items = items;
        notifyDataSetChanged();
    }
}
