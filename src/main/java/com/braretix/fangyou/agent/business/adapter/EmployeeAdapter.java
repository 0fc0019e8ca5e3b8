/*
 * Shows a mixed list of store rows and employee rows, picking a layout by each bean's type and
 * forwarding row taps to an optional EmployeeListBack callback. getItemViewType maps type 0 to
 * ITEM1, shown with the store layout and RecyclerViewHolder1. Any other type maps to ITEM2, shown
 * with the employee layout and RecyclerViewHolder2. The adapter keeps the list reference it is
 * given, so clearData and addData change the caller's list in place. getData returns that same
 * list.
 */
package com.braretix.fangyou.agent.business.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.entity.EmployeesBean;
import com.braretix.fangyou.agent.widget.RoundImageView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import java.util.List;

public class EmployeeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference and never copied; clearData and addData change this object, and a null
     * list would fail in getItemCount.
     */
    private List<EmployeesBean> employeesBeen;
    private LayoutInflater mInflater;
    /**
     * May stay null; each click handler checks it before calling, so taps do nothing until
     * setEmployeeListBack is called.
     */
    private EmployeeListBack back;

    public void setEmployeeListBack(EmployeeListBack back) {
        this.back = back;
    }

    public EmployeeAdapter(Context context, List<EmployeesBean> employeesBeen) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(this.mContext);
        this.employeesBeen = employeesBeen;
    }

    /**
     * Swaps in the new list object and redraws every row, instead of merging into the old list.
     */
    public void setData(List<EmployeesBean> employeesBeen) {
        this.employeesBeen = employeesBeen;
        notifyDataSetChanged();
    }

    public void clearData() {
        this.employeesBeen.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list; if setData stored a list that cannot grow, addAll fails on that
     * list.
     */
    public void addData(List<EmployeesBean> list) {
        this.employeesBeen.addAll(list);
        notifyDataSetChanged();
    }

    public List<EmployeesBean> getData() {
        return this.employeesBeen;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // getItemViewType returns only ITEM1 or ITEM2 ordinals, 0 or 1, so one of these branches
        // always runs for types it produced.
        if (viewType == ItemType.ITEM1.ordinal()) {
            holder = new RecyclerViewHolder1(mInflater.inflate(R.layout.layout_item_employee_company, parent, false));
        } else if (viewType == ItemType.ITEM2.ordinal()) {
            holder = new RecyclerViewHolder2(mInflater.inflate(R.layout.layout_item_employee, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        EmployeesBean employee = employeesBeen.get(position);
        if (holder instanceof RecyclerViewHolder1) {
            RecyclerViewHolder1 h = (RecyclerViewHolder1) holder;
            // The listener keeps the position from this bind, and that value is what backCompany
            // receives. The click is first passed to the GrowingIO VdsAgent tracker.
            h.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (back != null) {
                        back.backCompany(position);
                    }
                }
            });
            h.tv.setText(employee.getStoreName());
            // The count is turned into text and the 人 suffix is appended, e.g. a count of 5 shows
            // "5人".
            h.tvCount.setText(employee.getCount() + "人");
        } else if (holder instanceof RecyclerViewHolder2) {
            RecyclerViewHolder2 h = (RecyclerViewHolder2) holder;
            h.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (back != null) {
                        back.backEmployee(position);
                    }
                }
            });
            h.tv.setText(employee.getName());
            h.tvSub.setText(employee.getRoleName());
            // The def_pic_head image is passed both as placeholder and as error image, so a
            // missing or failing avatar URL still shows the default head.
            ImageLoader.loadImageErr(mContext, employee.getAvatar(), R.mipmap.def_pic_head, R.mipmap.def_pic_head, h.iv);
            // Status "17" hides ivLZ; any other status, null included, shows it. TextUtils.equals
            // handles a null status without throwing.
            if (TextUtils.equals("17", employee.getStatus())) {
                h.ivLZ.setVisibility(View.GONE);
            } else{
                h.ivLZ.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.employeesBeen.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The only rule for choosing the layout is type 0 for a store row and anything else for an
        // employee row.
        if (this.employeesBeen.get(position).getType() == 0) {
            return ItemType.ITEM1.ordinal();
        } else {
            return ItemType.ITEM2.ordinal();
        }
    }

    public static class RecyclerViewHolder1 extends RecyclerView.ViewHolder {
        LinearLayout ll;
        TextView tv;
        TextView tvCount;

        public RecyclerViewHolder1(View itemView) {
            super(itemView);
            ll = itemView.findViewById(R.id.ll);
            tv = itemView.findViewById(R.id.tvName);
            tvCount = itemView.findViewById(R.id.tvCount);
        }
    }

    /**
     * Looks up its views once at creation, so binding only sets values on views already found.
     */
    public static class RecyclerViewHolder2 extends RecyclerView.ViewHolder {
        LinearLayout ll;
        RoundImageView iv;
        TextView tv;
        TextView tvSub;
        ImageView ivLZ;

        public RecyclerViewHolder2(View itemView) {
            super(itemView);
            ll = itemView.findViewById(R.id.ll);
            iv = itemView.findViewById(R.id.ivHead);
            tv = itemView.findViewById(R.id.tvName);
            tvSub = itemView.findViewById(R.id.tvSub);
            ivLZ = itemView.findViewById(R.id.ivLZ);
        }
    }

    public enum ItemType {
        ITEM1,
        ITEM2
    }

    /**
     * Both methods receive the adapter position, which the host uses to look up the bean in
     * getData().
     */
    public interface EmployeeListBack {
        void backCompany(int position);
        void backEmployee(int position);
    }

}
