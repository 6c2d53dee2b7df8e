/*
 * Inflates the crop item layout into an empty holder. It binds nothing and reports zero items, so
 * a RecyclerView using it shows no rows and never asks it to create or bind any.
 */
package app.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.scan.identify.R;

/**
 * OCR图片裁剪适配器
 */
public class OcrPicCropAdapter extends RecyclerView.Adapter<OcrPicCropAdapter.OCRPicCropViewHolder> {

    @NonNull
    @Override
    public OCRPicCropViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_ocr_pic_crop, parent, false);
        return new OCRPicCropViewHolder(view);
    }

    /**
     * The holder keeps no view references, so there is nothing to fill in.
     */
    @Override
    public void onBindViewHolder(@NonNull OCRPicCropViewHolder holder, int position) {
    }

    /**
     * ViewHolder类
     */
    public class OCRPicCropViewHolder extends RecyclerView.ViewHolder {
        
        public OCRPicCropViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
    
    @Override
    public int getItemCount() {
        return 0;
    }
    
}
