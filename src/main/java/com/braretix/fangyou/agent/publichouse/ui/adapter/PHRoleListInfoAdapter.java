/*
 * Shows a list of RoleBean in two layouts. getViewType maps beans whose isEmpty() is true to type
 * 1 and all others to type 0, and initHolder builds the matching holder. Empty beans show name,
 * store name and, for belongerType 7, a rule icon. Other beans show avatar, a title line, store
 * and merchant, a maintainer summary, and call and bind buttons. Every tap is forwarded to the
 * shared RoleItemClickListener with its position and bean, and a null listener makes taps do
 * nothing. isOnlySee is read at bind time, so changing it affects only rows bound afterwards.
 */
package com.braretix.fangyou.agent.publichouse.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.utils.BaseUtils;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.model.entity.RoleBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import java.util.List;

public class PHRoleListInfoAdapter extends XAdapter<RoleBean> {

    /**
     * Shared by both holder types; stays null until setRoleItemClickListener is called.
     */
    RoleItemClickListener listener;

    /**
     * When true, InfoHolder hides the call button.
     */
    boolean isOnlySee;

    public PHRoleListInfoAdapter(Context context, List<RoleBean> list) {
        super(context, list);
    }

    public void setOnlySee(boolean onlySee) {
        isOnlySee = onlySee;
    }

    public void setRoleItemClickListener(RoleItemClickListener listener) {
        this.listener = listener;
    }

    public interface RoleItemClickListener {
        void call(int pos, RoleBean bean);

        void onBindMaintain(int pos, RoleBean bean);

        void onQueryMaintain(int pos, RoleBean bean);

        void onClickMaintainRule(int pos, RoleBean bean);

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getViewType(int position) {
        RoleBean itemData = getItemData(position);
        // The returned values must match the viewType checks in initHolder: 1 selects the empty
        // layout, 0 the info layout.
        return itemData.isEmpty() ? 1 : 0;
    }

    @Override
    public BaseHolder<RoleBean> initHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new EmpteyHolder(context, parent);
        } else {
            return new InfoHolder(context, parent);
        }
    }

    public class EmpteyHolder extends BaseHolder<RoleBean> {

        public EmpteyHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_public_house_role_info_empty);
        }

        @Override
        public void initView(final View convertView, final int position, final RoleBean data) {
            super.initView(convertView, position, data);
            TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            TextView tv_des = (TextView) convertView.findViewById(R.id.tv_des);

            // A null name or store name is shown as an empty string instead of "null".
            tv_title.setText(data.getName() == null ? "" : data.getName());
            tv_des.setText(data.getStoreName() == null ? "" : data.getStoreName());
            final ImageView img_icon = (ImageView) convertView.findViewById(R.id.img_icon);
            // The rule icon shows only for belongerType 7; a hidden (GONE) icon receives no clicks
            // even though its listener is still set.
            img_icon.setVisibility(data.isEmpty() && data.getBelongerType() == 7 ? View.VISIBLE : View.GONE);
            img_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (listener != null)
                        listener.onClickMaintainRule(position, data);
                }
            });
        }
    }

    public class InfoHolder extends BaseHolder<RoleBean> {

        public InfoHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_public_house_role_info);
        }

        @Override
        public void initView(final View convertView, final int position, final RoleBean data) {
            super.initView(convertView, position, data);
            TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            TextView tv_des = (TextView) convertView.findViewById(R.id.tv_des);
            TextView tv_maintain = (TextView) convertView.findViewById(R.id.tv_maintain);
            View ll_maintain = convertView.findViewById(R.id.ll_maintain);
            TextView tv_maintain_bind = (TextView) convertView.findViewById(R.id.tv_maintain_bind);
            ImageView img_heard = (ImageView) convertView.findViewById(R.id.img_heard);
            ImageView img_call = (ImageView) convertView.findViewById(R.id.img_call);

            ImageLoader.loadImage(PHRoleListInfoAdapter.this.context, data.getAvatar(), img_heard);
            // Joins type name, name and phone with double spaces; when belongerNumber is 1 the
            // phone slot is an empty string.
            tv_title.setText(String.format("%s  %s  %s", BaseUtils.getText(data.getBelongerTypeName()), BaseUtils.getText(data.getName()), data.getBelongerNumber() == 1 ? "" : BaseUtils.getText(data.getPhone())));
            tv_des.setText(String.format("%s  %s", BaseUtils.getText(data.getStoreName()), BaseUtils.getText(data.getMerchantName())));

            RoleBean.MaintainerInfo mi = data.getMaintainerRelation();
            // isEmpty here means the bean has no maintainer relation, which is unrelated to
            // RoleBean.isEmpty().
            boolean isEmpty = mi == null;
            /*2维护关系人：**等2人待审批*/
            StringBuilder builder = new StringBuilder();
            if (!isEmpty) {
                // Worked cases: pass 0 and pending 1 give "维护关系人：name待审批"; pass 1 and pending 0
                // give just the name; pass 0 and pending 3 give "等3人待审批"; pass 2 and pending 1
                // give "等2人", counting only passed ones; a total of 0 matches no branch and leaves
                // just the prefix and name.
                int count = mi.getPassCount() + mi.getPendingCount();
                builder.append("维护关系人：").append(BaseUtils.getText(mi.getName()));
                if (count == 1 && mi.getPassCount() == 0) {
                    builder.append("待审批");
                } else if (mi.getPendingCount() == 0 && count == 1) {

                } else if (count > 1 && mi.getPassCount() == 0) {
                    builder.append("等").append(count).append("人待审批");
                } else if (count > 1 && mi.getPassCount() > 0) {
                    builder.append("等").append(mi.getPassCount()).append("人");
                }
            }
            // Set on every bind, even as an empty builder, so a recycled row never keeps another
            // bean's summary.
            tv_maintain.setText(builder);

            // Without a maintainer relation the whole maintainer row is hidden.
            ll_maintain.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

            // Any showReButton value other than 0 shows the bind button.
            tv_maintain_bind.setVisibility(data.getShowReButton() == 0 ? View.GONE : View.VISIBLE);

            img_call.setVisibility(isOnlySee ? View.GONE : View.VISIBLE);

            img_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (listener != null)
                        listener.call(position, data);
                }
            });
            tv_maintain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (listener != null)
                        listener.onQueryMaintain(position, data);
                }
            });

            tv_maintain_bind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (listener != null)
                        listener.onBindMaintain(position, data);
                }
            });
        }
    }
}
