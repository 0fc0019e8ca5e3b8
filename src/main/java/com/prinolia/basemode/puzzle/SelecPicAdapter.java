/*
 * Shows house images in a grid and handles taps in one of two modes. Normally a tap toggles a
 * bean's selected flag, adds the bean to chooseList or removes it, and reports the list through
 * onChangeSelecPic; new picks are refused once maxChoose beans are chosen. When replaceUrls is
 * set, a tap instead hands one not-yet-used URL to onReplaceUrl. The shared click listener finds
 * the tapped position through the row tag set in onBindViewHolder.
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
import com.melbetor.library.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelecPicAdapter extends RecyclerView.Adapter<SelecPicAdapter.ViewHolder> {

    List<SelecPicBean> datas;
    /**
     * Picks in tap order; it is passed to the callback by reference and may be replaced through
     * setChooseList.
     */
    List<SelecPicBean> chooseList = new ArrayList<>();
    Context mContext;
    ISelec mCallBack;

    /**
     * Starts at 0 and must be set by the owner; at 0, the check size == maxChoose already holds
     * for an empty list, so nothing can be picked.
     */
    public int maxChoose;

    public void setDatas(List<SelecPicBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setChooseList(List<SelecPicBean> chooseList) {
        this.chooseList = chooseList;
        notifyDataSetChanged();
    }

    public SelecPicAdapter(List<SelecPicBean> datas, Context mContext, ISelec mCallBack) {
        this.datas = datas;
        this.mContext = mContext;
        this.mCallBack = mCallBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_selec_pic, parent, false);
        ViewHolder holder = new ViewHolder(v);
        // One listener per holder, created once; it reads the position from the tag because
        // holders are reused.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                int position = (int) v.getTag();
                if (replaceUrls != null) {
                    // A URL already used in the puzzle is rejected with a toast, and nothing is
                    // sent.
                    if (replaceUrls.contains(datas.get(position).getUrl())) {
                        ToastUtil.showCenterToast("该图片已被选中");
                    } else {
                        mCallBack.onReplaceUrl(datas.get(position).getUrl());
                        // After this, replaceUrls is null, so later taps take the selection
                        // branch.
                        replaceUrls = null;  // 确保只执行一次
                    }
                } else {
                    SelecPicBean bean = datas.get(position);
                    boolean isSelec = bean.isSelec();
                    // For example, with a max of 4 and four chosen, a fifth pick is blocked, but
                    // deselecting still works.
                    if (!isSelec && chooseList.size() == maxChoose) {
                        return;
                    }
                    bean.setSelec(!isSelec);
                    // A full refresh redraws the tapped cell's overlay.
                    notifyDataSetChanged();

                    if (bean.isSelec()) {
                        chooseList.add(bean);
                    } else {
                        chooseList.remove(bean);
                    }
                    mCallBack.onChangeSelecPic(chooseList);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Read back by the click listener created in onCreateViewHolder.
        holder.layout.setTag(position);

        ImageLoader.loadImage(mContext, datas.get(position).getUrl(), R.mipmap.def_pic_detail, holder.img);

        // Both the dim layer and the check mark follow the bean's selected flag.
        holder.viewLayer.setVisibility(datas.get(position).isSelec() ? View.VISIBLE : View.GONE);
        holder.imgSelec.setVisibility(datas.get(position).isSelec() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // datas must not be null.
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public View viewLayer;
        public View layout;
        public ImageView imgSelec;

        public ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            viewLayer = view.findViewById(R.id.view_layer);
            layout = view.findViewById(R.id.layout);
            imgSelec = view.findViewById(R.id.img_selec);
        }
    }

    /**
     * Null in normal selection mode; when set, it holds the URLs already placed in the puzzle
     * being edited.
     */
    public List<String> replaceUrls;

    public interface ISelec {
        void onChangeSelecPic(List<SelecPicBean> listChoose);

        void onReplaceUrl(String url);
    }

}
