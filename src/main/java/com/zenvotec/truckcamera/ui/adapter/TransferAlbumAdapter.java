/*
 * Shows album groups in one RecyclerView list where each group takes a title row followed by one
 * row per album, so a flat adapter position has to be mapped back to a group and an album.
 * getItemCount, getItemViewType and onBindViewHolder all walk the groups list in the same order,
 * adding 1 + album count per group, and they must agree: type 0 inflates the title layout, type 1
 * the album layout, and the bind step casts the holder to the class that type implies. Taps on
 * album rows go to the listener given to setOnItemClickListener. The groups list is read on every
 * call, so changing it needs a matching notify call.
 */
package com.zenvotec.truckcamera.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.bean.AlbumBean;
import com.zenvotec.truckcamera.bean.AlbumGroupBean;
import com.zenvotec.truckcamera.util.CommonUtil;

import java.util.List;

/**
 * 相册adapter
 */
public class TransferAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    /**
     * Groups in display order, read on every count, type and bind call; the position walks assume
     * it is non-null.
     */
    private List<AlbumGroupBean> groups;

    private AlbumAdapter.OnItemClickListener mOnItemClickListener;
    public TransferAlbumAdapter(int cityId, List<AlbumBean> albumList, Context context) {
        this.mContext = context;
    }

    public TransferAlbumAdapter(List<AlbumGroupBean> groups, Context context) {
        // The caller's list is kept by reference, so later edits to it show up on the next count
        // or bind.
        this.groups = groups;
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // Type 0 comes from getItemViewType for the first position of each group; any other type
        // gets the album row layout.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_title, parent, false);
            return new TransferAlbumAdapter.GroupViewHolder(view);
        }

        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transfer_album, parent, false);
        return new TransferAlbumAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Walks the groups with startPosition on the current group's title row; the first group
        // whose end passes position owns it. Example: groups of 2 and 3 albums span 0-2 and 3-6,
        // so position 4 falls in the second group as album index 4 - 3 - 1 = 0.
        int startPosition = 0;
        for (int i = 0; i < groups.size(); i++) {

            AlbumGroupBean group = groups.get(i);
            // The extra 1 is the group's title row.
            int groupSize = 1 + group.getAlbumList().size();

            int endPosition = startPosition + groupSize;
            if (position < endPosition) {

                if (position == startPosition) {

                    GroupViewHolder groupHolder = (GroupViewHolder) holder;

                    String dateStr = group.getDate();
                    // A date equal to today's or yesterday's string from CommonUtil is replaced by
                    // a label; any other date is shown as stored.
                    if (TextUtils.equals(dateStr, CommonUtil.getDate())) {
                        dateStr = "今天";
                    } else if (TextUtils.equals(dateStr, CommonUtil.getDateDays(-1))) {
                        dateStr = "昨天";
                    }

                    groupHolder.nameTextView.setText(dateStr);
                } else {
                    // 绑定ItemViewHolder

                    ItemViewHolder itemHolder = (ItemViewHolder) holder;
                    // Minus 1 skips the title row at startPosition.
                    int itemIndex = position - startPosition - 1;
                    AlbumBean item = group.getAlbumList().get(itemIndex);
                    itemHolder.tvCount.setText("共" + item.getCount() + "张");
                    itemHolder.tvContent.setText(item.getName());
                    Glide.with(mContext).load(item.getPhotoUrl()).apply(new RequestOptions().error(R.mipmap.icon_default_image).placeholder(R.mipmap.icon_default_image)).into(itemHolder.ivImg);

                    // A new listener is set on each bind so a recycled row reports the album it
                    // now shows; mOnItemClickListener is called without a check, so it must be set
                    // before rows can be tapped.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mOnItemClickListener.onItemClick(item);
                        }
                    });

                    // Type 1 gets one frame image and every other type value the other.
                    if (item.getType() == 1) {
                        itemHolder.ivBg.setImageResource(R.mipmap.icon_album_k);
                    } else {
                        itemHolder.ivBg.setImageResource(R.mipmap.icon_album_k_w);
                    }

                    // A null selection is written back into the bean as false before it is read,
                    // so the unboxing below never meets null.
                    if (item.getSelect() == null) {
                        item.setSelect(false);
                    }
                    // Mask and tick are shown or hidden together, and set in both branches so a
                    // recycled row never keeps a previous album's state.
                    if (item.getSelect()) {
                        itemHolder.ivImgMask.setVisibility(View.VISIBLE);
                        itemHolder.ivSelect.setVisibility(View.VISIBLE);
                    } else {
                        itemHolder.ivImgMask.setVisibility(View.GONE);
                        itemHolder.ivSelect.setVisibility(View.GONE);
                    }
                }
                return;
            }

            startPosition = endPosition;
        }

        // Reached only for a position at or past getItemCount.
        throw new IllegalArgumentException("Invalid position");
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;
        // Same sum as the bind walk: groups of 2 and 3 albums give 3 + 4 = 7 rows.
        for (AlbumGroupBean group : groups) {
            itemCount += (1 + group.getAlbumList().size());
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Mirrors the walk in onBindViewHolder; the two must stay in step or the holder cast there
        // fails.
        int startPosition = 0;
        for (int i = 0; i < groups.size(); i++) {
            AlbumGroupBean group = groups.get(i);
            int groupSize = 1 + group.getAlbumList().size();

            int endPosition = startPosition + groupSize;
            if (position < endPosition) {
                if (position == startPosition) {
                    return 0; // 返回GroupViewHolder的类型
                } else {
                    return 1; // 返回ItemViewHolder的类型
                }
            }

            startPosition = endPosition;
        }

        throw new IllegalArgumentException("Invalid position");
    }

    private static class GroupViewHolder extends RecyclerView.ViewHolder {
        private TextView nameTextView;

        public GroupViewHolder(@NonNull View view) {
            super(view);
            nameTextView = view.findViewById(R.id.tv_title);
        }

    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tvCount;
        private TextView tvContent;
        private ImageView ivImg;
        private ImageView ivImgMask;
        private ImageView ivSelect;
        private ImageView ivBg;

        public ItemViewHolder(@NonNull View view) {
            super(view);
            tvCount = view.findViewById(R.id.tv_count);
            tvContent = view.findViewById(R.id.tv_content);
            ivImg = view.findViewById(R.id.iv_img);
            ivImgMask = view.findViewById(R.id.iv_img_mask);
            ivSelect = view.findViewById(R.id.iv_select);
            ivBg = view.findViewById(R.id.iv_bg);
        }

    }

    /**
     * Stores the listener that album row taps are passed to; call it before the list can be
     * tapped.
     */
    public void setOnItemClickListener(AlbumAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(AlbumBean item);
    }
}
