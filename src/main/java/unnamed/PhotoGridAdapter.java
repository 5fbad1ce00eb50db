/*
 * RecyclerView adapter for a grid of picked media followed by an add cell. The data list drives
 * everything: getItemCount reserves one extra slot for the add cell until maxSelectNum items are
 * held, and getItemViewType marks the slot at index data.size() as type 1. onBindViewHolder turns
 * that slot into a button that opens the PictureSelector gallery. Every other slot gets a
 * thumbnail, a delete badge and a duration label. Picked results are not added here; callers
 * supply them through setData or addData.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.live.syjy.R;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.MediaViewHolder> {
    /**
     * setData replaces this reference instead of copying the list, so later changes to the
     * caller's list show up in the grid.
     */
    public List<LocalMedia> data = new ArrayList<>();
    /**
     * Item cap, 9 by default. When data.size() equals it, the add cell is left out.
     */
    public int maxSelectNum = 9;
    public LayoutInflater inflater;
    /**
     * Declared as a bare marker type. When the add cell is tapped it is cast to ImageItem, which
     * supplies the activity, media type, limit and camera flag.
     */
    public PickerCallback pickerCallback;

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    public void setData(List<LocalMedia> data) {
        this.data = data;
    }

    /**
     * A null list yields a fresh empty list, so callers always get a non-null list. Items added to
     * that fresh list never reach the adapter.
     */
    public List<LocalMedia> getData() {
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }



    public PhotoGridAdapter(Context context, PickerCallback click) {
        this.inflater = LayoutInflater.from(context);

        this.pickerCallback = click;
    }

    @Override
    public int getItemCount() {

        LogUtils.logger.debugInfo("selectMax" + maxSelectNum, new Object[0]);
        LogUtils.logger.debugInfo("listSize" + data.size(), new Object[0]);

        // For example, with a cap of 9, eight items give 9 cells (eight thumbnails plus the add
        // cell) and nine items give exactly 9.
        if (data.size() == maxSelectNum) {
            return data.size();
        } else {
            return data.size() + 1;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the add cell, which can only sit at index data.size(); every real item is type
        // 2. When the list is full, getItemCount never reaches that index.
        return position == data.size() ? 1 : 2;
    }

    public OnItemLongClickListener onItemLongClickListener;

    public void setItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public ItemClickListener onItemClickListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Appends in place without any notify call, so the caller has to refresh the adapter
     * afterwards.
     */
    public void addData(List<LocalMedia> list) {
        data.addAll(list);

    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share one layout; onBindViewHolder decides what each one shows.
        View view = inflater.inflate(R.layout.gv_filter_image, parent, false);
        return new MediaViewHolder(view);
    }

    public void setPickerCallback(PickerCallback pickerCallback) {
        this.pickerCallback = pickerCallback;
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView deleteView;
        public TextView durationView;

        public MediaViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.fiv);
            this.deleteView = (ImageView) view.findViewById(R.id.iv_del);
            this.durationView = (TextView) view.findViewById(R.id.tv_duration);

        }

    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {

        // The type is recomputed from the position, so the add cell follows the current end of the
        // list.
        int itemViewType = getItemViewType(position);

        if (itemViewType == 1) {

            holder.imageView.setImageResource(R.drawable.ic_add_image);


            holder.imageView.setOnClickListener(v -> {
                // This cast assumes the callback given at construction is an ImageItem; any other
                // type throws ClassCastException.
                ImageItem callback = (ImageItem) pickerCallback;
                PictureSelector selector = PictureSelector.create(callback.activity);
                int ordinal = callback.mediaType.ordinal();
                PictureSelectionModel model;
                // 1: 只选图片, 2: 只选视频, 其他: 全部媒体
                if (ordinal == 1) {
                    model = selector.openGallery(PictureMimeType.ofImage());
                } else if (ordinal == 2) {
                    model = selector.openGallery(PictureMimeType.ofVideo());
                } else {
                    model = selector.openGallery(PictureMimeType.ofAll());
                }
                // The result arrives in the activity's onActivityResult under CHOOSE_REQUEST, so
                // the receiving code must match it.
                model.theme(R.style.picture_Sina_style)
                        .loadImageEngine(PictureImageEngine.getInstance())
                        .maxSelectNum(callback.maxSelectNum)
                        .isCamera(callback.showCamera)
                        .isGif(false)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST, 0, 0);
            });

            // The add cell reuses the item layout, so its delete badge has to be hidden
            // explicitly; INVISIBLE keeps the badge's space in the layout.
            holder.deleteView.setVisibility(View.INVISIBLE);

        } else {

            // Holders are recycled, and a holder that last served as the add cell would still have
            // its badge hidden, so it is made visible again here.
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind, because earlier
                // removals shift the items. A detached holder (NO_POSITION) or an index past the
                // list end is ignored.
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION || data.size() <= index) {
                    return;
                }

                // maxSelectNum is kept at least the pre-removal size; after removal the list is one
                // shorter, so getItemCount shows the add cell again.
                maxSelectNum = Math.max(maxSelectNum, data.size());

                data.remove(index);
                // notifyItemRemoved animates the removal, and the range change then rebinds the
                // items after it so their click positions match the list again.
                notifyItemRemoved(index);
                notifyItemRangeChanged(index, data.size());
            });

            // A null item, or one with an empty path, is skipped before any image, label or item
            // listener is set.
            LocalMedia media = data.get(position);
            if (media == null
                    || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            int mimeType = media.getChooseModel();
            String path = "";
            // Chooses the file to display: crop only uses the crop path, any compressed result
            // uses the compress path, and everything else uses the original. For example, an image
            // that is both cropped and compressed shows its compress path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                //原图
                path = media.getPath();
            }
            new StringBuilder("原图地址::").append(media.getPath()).toString();
            if (media.isCut()) {
                new StringBuilder("裁剪地址::").append(media.getCutPath()).toString();
            }
            if (media.isCompressed()) {
                new StringBuilder("压缩地址::").append(media.getCompressPath()).toString();
                String compressedSizeInfo = "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k";
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                new StringBuilder("Android Q特有地址::").append(media.getAndroidQToPath()).toString();
            }
            if (media.isOriginal()) {
                new StringBuilder("开启原图功能后地址::").append(media.getOriginalPath()).toString();
            }

            long duration = media.getDuration();
            // The duration label shows for video mime types. Audio forces it visible below with an
            // audio icon, and every other type gets the video icon even while the label is hidden.
            holder.durationView.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.durationView.setVisibility(View.VISIBLE);
                holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            }
            holder.durationView.setText(DateUtils.formatDurationTime(duration));
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.imageView.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                // 有可能本地图片
                Glide.with(holder.itemView.getContext())
                        .load(path.startsWith("content://") && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.color.app_color_f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.imageView);
            }

            if (onItemClickListener != null) {
                // 如果设置了回调，就设置点击事件

                holder.itemView.setOnClickListener(v -> {
                    // Read at click time, so the index passed on reflects any removals made since
                    // this holder was bound.
                    int pos = holder.getAdapterPosition();
                    onItemClickListener.onItemClick(pos, v);


                });

            }

            if (onItemLongClickListener != null) {
                // 如果设置了回调，就设置长点击事件

                holder.itemView.setOnLongClickListener(v -> {
                    int pos = holder.getAdapterPosition();
                    onItemLongClickListener.onItemLongClick(holder, pos, v);

                    // Returning true consumes the long press, so no click fires after it.
                    return true;
                });
            }

        }


    }

    /**
     * Empty marker interface. The add-cell handler casts it to ImageItem to read its picker
     * settings.
     */
    public interface PickerCallback {
    }


}
