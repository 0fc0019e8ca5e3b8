/*
 * Lists plain strings in a RecyclerView using a row layout chosen by the caller. Each row is given
 * its text, text colour and a white background. A tap on the row container reports the position
 * and its string to the listener registered with setOnItemClickListener.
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

import java.util.ArrayList;

public class DialogAdapter extends RecyclerView.Adapter {

    private Context context;
    private int layoutID;
    private ArrayList<String> strs;
    private int txtColor;
    private OnItemClickListener listener;

    /**
     * layoutID must inflate a layout holding views with the ids ll, tv and line. txtColor is a
     * colour resource id rather than a colour value, because it passes through
     * ContextCompat.getColor.
     */
    public DialogAdapter(Context context, int layoutID, ArrayList<String> strs, int txtColor) {
        this.context = context;
        this.layoutID = layoutID;
        this.strs = strs;
        this.txtColor = txtColor;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(layoutID, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Holder Holder = (Holder) holder;
        Holder.textView.setText(strs.get(position));
        Holder.textView.setTextColor(ContextCompat.getColor(context, txtColor));
        Holder.textView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_of_ffffff));
        Holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    // The position is the one captured when the row was bound. The listener is
                    // read at click time, so it can be set after binding.
                    listener.onItemClick(position, strs.get(position));
                }
            }
        });

        // Only the last row has its line view switched to visible here.
        if (position == strs.size() - 1) {
            Holder.line.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return strs.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private View rootView;

        public LinearLayout ll;
        public TextView textView;
        public View line;

        /**
         * Finds the three child views once per holder, so binding does no further lookups.
         */
        public Holder(View v) {
            super(v);
            rootView = v;
            ll = (LinearLayout) rootView.findViewById(R.id.ll);
            textView = (TextView) rootView.findViewById(R.id.tv);
            line = rootView.findViewById(R.id.line);
        }
    }

    public void setOnItemClickListener(DialogAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String filed);
    }

}
