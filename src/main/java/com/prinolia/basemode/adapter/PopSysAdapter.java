/*
 * Lists a fixed array of strings in rows inflated from a caller-supplied layout, and reports each
 * row's click as its position and text. One row, chosen by setPos, is drawn in the color_of_ec4b39
 * color and the rest in color_of_333333. Because pos starts at 0, the first row is highlighted
 * until setPos is called. Every row but the last shows its divider. A second highlight, set
 * through setColor and setChoosePos, is applied afterwards and, once set, replaces the setPos
 * coloring.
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

public class PopSysAdapter extends RecyclerView.Adapter {
    private Context context;
    private int layoutID;
    private String[] strs;
    private OnItemClickListener listener;
    private int color_2=-1;
    private int choosePos=-1;
    /**
     * Row drawn in the accent color, defaulting to 0. setPos doesn't refresh the list, so the
     * change shows only after the rows are rebound.
     */
    private int pos;

    public PopSysAdapter(Context context, int layoutID, String[] datas) {
        this.context = context;
        this.layoutID = layoutID;
        strs = datas;
    }

    /**
     * Indexes at or above the length are ignored. The caller's array is edited in place, since
     * strs is the same reference.
     */
    public void setValue(int i, String ss) {
        if(i>=strs.length){
            return;
        }
        strs[i] = ss;
        notifyDataSetChanged();
    }

    public void setPos(int pos){
        this.pos = pos;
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
        // Example: with pos 2, row 2 uses color_of_ec4b39 and rows 0, 1 and 3 use color_of_333333.
        if (pos == position) {
            holder1.textView.setTextColor(ContextCompat.getColor(context, R.color.color_of_ec4b39));
        } else {
            holder1.textView.setTextColor(ContextCompat.getColor(context, R.color.color_of_333333));
        }
        // The divider is made visible first because holders are recycled; a holder reused from the
        // last row would otherwise keep its hidden divider. INVISIBLE keeps the divider's space on
        // the last row.
        holder1.line.setVisibility(View.VISIBLE);
        if(position==strs.length-1){
            holder1.line.setVisibility(View.INVISIBLE);
        }

        // Runs last so that, once setColor has a value other than -1, its coloring overrides the
        // pos coloring on every row.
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
     * Applies the default color first and the chosen color only to choosePos, so a recycled row
     * never keeps an old highlight.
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
