/*
 * Shows a fixed array of strings as rows inflated from a caller-supplied layout, each with a
 * clickable container, a text view and a divider. A parallel boolean array decides, row by row,
 * whether the row is shown at full height or collapsed to zero height with its divider hidden.
 * setData swaps that array and refreshes the list. A click reports the bound position and its
 * string to the registered listener. Once setColor has been called, setTVColor paints every row in
 * the default dark text color and the row given to setChoosePos in the chosen color.
 */
package com.prinolia.basemode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class PopDetailAdapter extends RecyclerView.Adapter {
    private Context context;
    private int layoutID;
    private String[] strs;
    /**
     * Indexed like strs, so when it is non-null it needs at least as many entries as strs. When it
     * is null, row height and divider are left untouched.
     */
    private boolean[] isShow;
    private OnItemClickListener listener;
    /**
     * -1 means no highlight color. Any other value is used as a color resource id in setTVColor.
     */
    private int color_2=-1;
    private int choosePos=-1;

    public PopDetailAdapter(Context context, int layoutID, String[] datas, boolean[] isShows) {
        this.context = context;
        this.layoutID = layoutID;
        strs = datas;
        isShow=isShows;
    }

    public void setData(boolean[] isShows){
        this.isShow = isShows;
        notifyDataSetChanged();
    }

    /**
     * Indexes at or above the length are ignored. The array given to the constructor is edited in
     * place, because strs is the same reference.
     */
    public void setValue(int i, String ss) {
        if(i>=strs.length){
            return;
        }
        strs[i] = ss;
        notifyDataSetChanged();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutID, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Holder holder1 = (Holder) holder;
        holder1.textView.setText(strs[position]);
        holder1.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    listener.onItemClick(position,strs[position]);
                }
            }
        });
        // A collapsed row keeps MATCH_PARENT width but gets height 0, so it takes no space while
        // still being bound.
        if(isShow!=null) {
            if (isShow[position] ) {
                holder1.ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                holder1.line.setVisibility(View.VISIBLE);
            } else {
                holder1.ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0));
                holder1.line.setVisibility(View.GONE);
            }
        }
        // The last row never shows a divider, overriding the visible state set just above. This
        // check only runs when isShow exists, since its length defines the last index.
        if (isShow != null && position == isShow.length - 1) {
            holder1.line.setVisibility(View.GONE);
        }
        setTVColor(holder1, position);
    }


    public class Holder extends RecyclerView.ViewHolder {
        private View rootView;
        public LinearLayout ll;
        public TextView textView;
        public View line;

        public Holder(View itemView) {
            super(itemView);
            rootView = itemView;
            ll = rootView.findViewById(R.id.ll);
            textView = rootView.findViewById(R.id.tv);
            line = rootView.findViewById(R.id.line);
        }
    }

    public int getItemCount() {
        return strs.length;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos,String sValue);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Resets the text to the default color before applying the highlight, so a recycled holder
     * doesn't keep the highlight of an earlier row. Does nothing until setColor stores a value
     * other than -1.
     */
    private void setTVColor(Holder holder, int pos) {
        if( color_2!=-1) {
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.color_of_333333));
            if (choosePos == pos) {
                holder.textView.setTextColor(ContextCompat.getColor(context, color_2));
            }
        }
    }

    public void setColor(int color){
        color_2=color;
    }

    public void setChoosePos(int pos){
        choosePos=pos;
    }
}
