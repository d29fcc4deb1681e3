/*
 * Flattens a list of date groups into one RecyclerView sequence: each group with an album list
 * takes one header slot followed by one slot per album. getItemViewType and onBindViewHolder walk
 * the groups the same way to map a position to a header or an album, and both throw
 * IllegalArgumentException past the end. Headers show a friendly date or a pinned block with a
 * count. Album cells show the cover, name, photo count and two badges, and report clicks and long
 * presses to the registered listeners.
 */
package com.zenvotec.truckcamera.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenvotec.truckcamera.R;
import com.zenvotec.truckcamera.bean.AlbumBean;
import com.zenvotec.truckcamera.bean.AlbumGroupBean;
import com.zenvotec.truckcamera.util.CommonUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final static int VIEW_TYPE_GROUP_TITLE = 0;
    private final static int VIEW_TYPE_GROUP_ITEM = 1;

    private OnItemClickListener mOnItemClickListener;
    private OnDeleteClickListener mOnDeleteClickListener;
    private OnLongClickListener mOnLongClickListener;
    private List<AlbumGroupBean> groups;
    Context mContext;
    private int mType;

    public AlbumAdapter(int days, List<AlbumBean> list, Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The list is kept by reference, and the activity's span lookup reads that same list.
     */
    public AlbumAdapter(List<AlbumGroupBean> groups, Context context, int type) {
        this.groups = groups;
        this.mContext = context;
        this.mType = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View type 0 inflates the header layout; any other type inflates the album cell.
        if (viewType == VIEW_TYPE_GROUP_TITLE) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_album_title, viewGroup, false);
            return new GroupViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_album, viewGroup, false);
            return new ItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Example with groups of 3 and 2 albums: the first group covers positions 0 to 3 with its
        // header at 0, and the second starts at 4. Position 5 falls in the second group and maps
        // to album index 5 - 4 - 1 = 0.
        int startPosition = 0;
        for (final AlbumGroupBean group : groups) {
            if (group == null || group.getAlbumList() == null) {
                continue;
            }

            final int itemCount = group.getAlbumList().size();
            // endPosition is exclusive and counts the header plus itemCount albums.
            int endPosition = startPosition + itemCount + 1;
            if (position < endPosition) {
                if (position == startPosition) {
                    GroupViewHolder groupViewHolder = (GroupViewHolder) holder;

                    String date = group.getDate();

                    // A date equal to CommonUtil's today or the day before becomes the today or
                    // yesterday label. Any other date is reparsed from yyyy-MM-dd into a
                    // year-month-day pattern with Chinese unit characters.
                    if (date.equals(CommonUtil.getDate())) {
                        date = "今天";
                    } else if (date.equals(CommonUtil.getDateDays(-1))) {
                        date = "昨天";
                    } else {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                        try {
                            date = simpleDateFormat.format(sdf.parse(date));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    groupViewHolder.nameTextView.setText(date);
                    // The pinned header hides the date text but keeps its space (INVISIBLE), and
                    // shows the top block with that group's album count.
                    if (date.equals("置顶")) {
                        groupViewHolder.nameTextView.setVisibility(View.INVISIBLE);
                        groupViewHolder.lyTop.setVisibility(View.VISIBLE);
                        groupViewHolder.tvTopCount.setText("" + group.getAlbumList().size());
                    } else {
                        groupViewHolder.lyTop.setVisibility(View.GONE);
                        groupViewHolder.nameTextView.setVisibility(View.VISIBLE);
                    }
                } else {
                    final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                    // Subtracting 1 skips the group's header slot.
                    final AlbumBean item = group.getAlbumList().get(position - startPosition - 1);

                    // A long press goes to the long-click listener with the cover view when one is
                    // set, otherwise to the item listener's onDeleteClick. Returning true consumes
                    // the press, so the click listener does not also fire.
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (mOnLongClickListener != null) {
                                mOnLongClickListener.onLongClick(itemViewHolder.ivImg, item);
                            } else if (mOnItemClickListener != null) {
                                mOnItemClickListener.onDeleteClick(item.getAlbumId());
                            }
                            return true;
                        }
                    });

                    itemViewHolder.tvCount.setText(item.getCount() + "张");
                    itemViewHolder.tvContent.setText(item.getName());

                    // Badge visibility is set in both branches so a recycled cell does not keep
                    // the previous album's state; state 2 shows ivSold, and any type but 1 shows
                    // ivWechat.
                    if (item.getState() == 2) {
                        itemViewHolder.ivSold.setVisibility(View.VISIBLE);
                    } else {
                        itemViewHolder.ivSold.setVisibility(View.GONE);
                    }

                    if (item.getType() == 1) {
                        itemViewHolder.ivWechat.setVisibility(View.GONE);
                    } else {
                        itemViewHolder.ivWechat.setVisibility(View.VISIBLE);
                    }

                    // A null or empty path sets the default cover directly. The Glide request also
                    // shows that cover while loading and on error.
                    if (item.getPath() != null && item.getPath().length() > 0) {
                        Glide.with(mContext).load(item.getPath())
                                .apply(new RequestOptions()
                                        .error(R.mipmap.album_cover_defaul)
                                        .placeholder(R.mipmap.album_cover_defaul))
                                .into(itemViewHolder.ivImg);
                    } else {
                        itemViewHolder.ivImg.setImageResource(R.mipmap.album_cover_defaul);
                    }

                    // The listener is replaced on each bind so a recycled view reports the album
                    // it currently shows.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(item);
                        }
                    });
                }
                return;
            } else {
                startPosition = endPosition;
            }
        }
        throw new IllegalArgumentException("Invalid position");
    }

    @Override
    public int getItemCount() {
        // Each group counts its albums plus one header; a group with a null list adds nothing,
        // matching the walks in the other two methods.
        int count = 0;
        for (AlbumGroupBean group : groups) {
            List<AlbumBean> children = group.getAlbumList();
            if (children != null) {
                count += children.size() + 1;
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int startPosition = 0;
        for (final AlbumGroupBean groupItem : groups) {
            if (groupItem == null || groupItem.getAlbumList() == null) {
                continue;
            }
            final int itemCount = groupItem.getAlbumList().size();
            int endPosition = startPosition + itemCount + 1;
            if (position < endPosition) {
                return position == startPosition ? VIEW_TYPE_GROUP_TITLE : VIEW_TYPE_GROUP_ITEM;
            } else {
                startPosition = endPosition;
            }
        }
        throw new IllegalArgumentException("Invalid position");
    }

    /**
     * WechatAlbumActivity implements both callbacks: onItemClick opens the album and onDeleteClick
     * asks before deleting.
     */
    public interface OnItemClickListener {
        void onItemClick(AlbumBean albumBean);

        void onDeleteClick(int albumId);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(int pos);
    }

    public interface OnLongClickListener {
        void onLongClick(View view, AlbumBean albumBean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener l) {
        this.mOnDeleteClickListener = l;
    }

    public void setOnLongClickListener(OnLongClickListener l) {
        this.mOnLongClickListener = l;
    }

    /**
     * Looks up the header's date text, pinned block and pinned count once per inflated view.
     */
    private static class GroupViewHolder extends RecyclerView.ViewHolder {
        private TextView nameTextView;
        private LinearLayout lyTop;
        private TextView tvTopCount;

        public GroupViewHolder(View itemView) {
            super(itemView);
            nameTextView = (TextView) itemView.findViewById(R.id.tv_title);
            lyTop = (LinearLayout) itemView.findViewById(R.id.ly_top);
            tvTopCount = (TextView) itemView.findViewById(R.id.tv_top_count);
        }
    }

    /**
     * Caches the album cell's views once per inflated view so each bind avoids repeated lookups.
     */
    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCount;
        private TextView tvContent;
        private ImageView ivImg;
        private ImageView ivWechat;
        private ImageView ivSold;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tvCount = (TextView) itemView.findViewById(R.id.tv_count);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
            ivWechat = (ImageView) itemView.findViewById(R.id.iv_wechat);
            ivSold = (ImageView) itemView.findViewById(R.id.iv_sold);
        }
    }
}
