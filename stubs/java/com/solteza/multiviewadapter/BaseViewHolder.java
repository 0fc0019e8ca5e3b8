// Stand-in for MultiViewAdapter's BaseViewHolder (here under the renamed package
// com.solteza.multiviewadapter, which no artifact can match): the holder type that the given
// ItemActionListener names. Type only; nothing in the app creates one.
package com.solteza.multiviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
