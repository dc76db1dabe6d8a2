package com.dramevex.baixu.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevex.baixu.R;
import com.dramevex.baixu.global.ImageUtil;
import com.dramevex.baixu.util.GlideUtils;
import com.dramevex.baixu.view.RadiuImageView;
import com.dramevex.baixu.viewmodel.ImageUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能　：已上传图片的九宫格，选满之前最后一格是“添加”
 * <p>
 * The delete button only reports the position: the owner removes the picture from the list it
 * gave to setList (the adapter keeps that same list) and refreshes the adapter.
 * Written in Java because the callers override OnDeleteItemClickListener with both a View and a
 * View? parameter, which only a Java (platform-typed) declaration accepts.
 */
public class PhotoListAdapter extends RecyclerView.Adapter<PhotoListAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    private final onAddPicClickListener mOnAddPicClickListener;
    private List<ImageUrl> list = new ArrayList<>();
    private int selectMax = 9;
    private OnDeleteItemClickListener mDeleteItemClickListener;

    /**
     * 点击添加图片
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * 点击删除图片
     */
    public interface OnDeleteItemClickListener {
        void onItemClick(View v, int position);
    }

    public PhotoListAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setList(List<ImageUrl> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnDeleteItemClickListener(OnDeleteItemClickListener listener) {
        this.mDeleteItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // One extra cell for "add" while fewer than selectMax pictures are there.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_corresponding_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.rivCorrespondingPicture.setImageResource(R.mipmap.ic_add_image);
            holder.llDeleteCorrespondingPicture.setVisibility(View.GONE);
            holder.rivCorrespondingPicture.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            return;
        }
        holder.llDeleteCorrespondingPicture.setVisibility(View.VISIBLE);
        holder.llDeleteCorrespondingPicture.setOnClickListener(v -> {
            // The position is read at tap time, so earlier removals do not shift it.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && mDeleteItemClickListener != null) {
                mDeleteItemClickListener.onItemClick(v, index);
            }
        });
        holder.rivCorrespondingPicture.setOnClickListener(null);
        GlideUtils.load(holder.itemView.getContext(), holder.rivCorrespondingPicture,
                ImageUtil.getImageUrl(list.get(position).getResourceUrl()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RadiuImageView rivCorrespondingPicture;
        LinearLayout llDeleteCorrespondingPicture;

        public ViewHolder(View itemView) {
            super(itemView);
            rivCorrespondingPicture = itemView.findViewById(R.id.rivCorrespondingPicture);
            llDeleteCorrespondingPicture = itemView.findViewById(R.id.llDeleteCorrespondingPicture);
        }
    }
}
