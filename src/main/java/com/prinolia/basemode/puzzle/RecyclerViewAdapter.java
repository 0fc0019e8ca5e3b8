/*
 * Lists the images of a long puzzle in order and lets one row be selected to reveal replace,
 * delete, move up and move down actions. The selection is the single index curSelec, where -1
 * means none. Tapping a row toggles it and the whole list is redrawn. Action taps go to the ICall
 * listener as a type code and a position; the listener changes the list, while this adapter only
 * moves curSelec so the highlight follows the row. onBindViewSync is a blocking variant that
 * downloads the image through Glide and decodes it into the row.
 */
package com.prinolia.basemode.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prinolia.basemode.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.VH> {

    /**
     * Index of the selected row, or -1 when no row is selected.
     */
    public int curSelec = -1;

    /**
     * May be null, in which case getItemCount reports 0.
     */
    private List<SelecPicBean> listData;

    private Context mContext;

    ICall clickListener;

    public RecyclerViewAdapter(Context mContext, List<SelecPicBean> listData) {
        this.mContext = mContext;
        this.listData = listData;
    }

    public void setClickListener(ICall clickListener) {
        this.clickListener = clickListener;
    }

    public void setListData(List<SelecPicBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_puzzle_long, null));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        SelecPicBean bean = listData.get(position);

        ImageLoader.loadImage(mContext, bean.getUrl(), holder.img);

        // Only the selected row is highlighted and shows its actions. The first row hides move up
        // and the last hides move down, so a list of one row shows neither.
        holder.layout.setSelected(curSelec == position);
        holder.layoutOperate.setVisibility(curSelec == position ? View.VISIBLE : View.GONE);
        holder.layoutMoveUp.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.layoutMoveDown.setVisibility(position == listData.size() - 1 ? View.GONE : View.VISIBLE);

        // Tapping the selected row deselects it and tapping another row selects that one; the full
        // refresh also clears the old highlight.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (curSelec != position) {
                    curSelec = position;
                } else {
                    curSelec = -1;
                }
                notifyDataSetChanged();
            }
        });

        // Type codes are 0 replace, 1 delete, 2 move up and 3 move down. With no listener set,
        // nothing happens and curSelec is left unchanged.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (clickListener == null) {
                    return;
                }
                int id = v.getId();
                if (id == R.id.layout_replace) {
                    clickListener.onClickOperate(0, position);
                } else if (id == R.id.layout_delete) {
                    // The selection is cleared before the listener removes the row, so no
                    // highlight is left on the removed index.
                    curSelec = -1;
                    clickListener.onClickOperate(1, position);
                } else if (id == R.id.layout_move_up) {
                    // The selection follows the moved row; e.g. moving row 2 up turns curSelec
                    // from 2 into 1, and moving down turns it from 2 into 3.
                    clickListener.onClickOperate(2, position);
                    curSelec--;
                } else if (id == R.id.layout_move_down) {
                    curSelec++;
                    clickListener.onClickOperate(3, position);
                }
            }
        };
        holder.layoutReplace.setOnClickListener(listener);
        holder.layoutDelete.setOnClickListener(listener);
        holder.layoutMoveUp.setOnClickListener(listener);
        holder.layoutMoveDown.setOnClickListener(listener);
    }

    /**
     * Glide's get() blocks until the file is downloaded, so this must run off the main thread. A
     * failure is only printed, and the row keeps its previous image.
     */
    public void onBindViewSync(VH holder, int position) {
        SelecPicBean bean = listData.get(position);

        try {
            File f = Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.fangyou_logo).error(R.mipmap
            .fangyou_logo)).load(bean.getUrl()).downloadOnly(0, 0).get();
            Bitmap img = BitmapFactory.decodeFile(f.getAbsolutePath());
            holder.img.setImageBitmap(img);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    /**
     * Caches the row image, the selectable container, the action panel and its four action
     * buttons.
     */
    public class VH extends RecyclerView.ViewHolder {

        private final ImageView img;
        private final View layout;
        private final View layoutOperate;
        private final View layoutReplace;
        private final View layoutDelete;
        private final View layoutMoveUp;
        private final View layoutMoveDown;

        public VH(View itemView) {
            super(itemView);

            layout = itemView.findViewById(R.id.layout);
            img = itemView.findViewById(R.id.img);
            layoutOperate = itemView.findViewById(R.id.layout_operate);
            layoutReplace = itemView.findViewById(R.id.layout_replace);
            layoutDelete = itemView.findViewById(R.id.layout_delete);
            layoutMoveUp = itemView.findViewById(R.id.layout_move_up);
            layoutMoveDown = itemView.findViewById(R.id.layout_move_down);
        }

    }

    /**
     * Receives row actions as a type code (0 replace, 1 delete, 2 move up, 3 move down) with the
     * row position.
     */
    public interface ICall {
        void onClickOperate(int type, int position);
    }

}
