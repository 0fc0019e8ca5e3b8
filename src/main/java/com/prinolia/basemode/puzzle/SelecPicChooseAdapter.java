/*
 * Shows the chosen images in a horizontal strip, each with a remove button. Removing an image
 * clears its bean's flag, deletes it from datas and reports the shortened list through
 * onChangeChoosePic, so the grid can redraw without its overlay.
 */
package com.prinolia.basemode.puzzle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import java.util.List;

public class SelecPicChooseAdapter extends RecyclerView.Adapter<SelecPicChooseAdapter.ViewHolder> {

    /**
     * Held by reference, so removals here also change the list the activity holds.
     */
    List<SelecPicBean> datas;
    Context mContext;
    ISelec mCallBack;

    public void setDatas(List<SelecPicBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public SelecPicChooseAdapter(List<SelecPicBean> datas, Context mContext, ISelec mCallBack) {
        this.datas = datas;
        this.mContext = mContext;
        this.mCallBack = mCallBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_selec_pic_choose, parent, false);
        ViewHolder holder = new ViewHolder(v);
        // The position comes from the tag set in onBindViewHolder.
        holder.imgRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                int position = (int) v.getTag();
                SelecPicBean bean = datas.get(position);
                // The flag is cleared before removal so the grid hides the overlay on its next
                // redraw; the callback then receives the already shortened list.
                bean.setSelec(false);
                datas.remove(bean);
                mCallBack.onChangeChoosePic(datas);
                notifyDataSetChanged();
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Lets the remove listener know which item was tapped.
        holder.imgRemove.setTag(position);

        ImageLoader.loadImage(mContext, datas.get(position).getUrl(), R.mipmap.def_pic_detail, holder.img);
    }

    @Override
    public int getItemCount() {
        // datas must not be null.
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View layout;
        public ImageView img;
        public ImageView imgRemove;

        public ViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.layout);
            img = view.findViewById(R.id.img);
            imgRemove = view.findViewById(R.id.img_remove);
        }
    }

    public interface ISelec {
        void onChangeChoosePic(List<SelecPicBean> listChoose);
    }
}
