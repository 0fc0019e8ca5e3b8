/*
 * Shows the three role holders of a house listing: recorder, on-site surveyor and key holder. They
 * are read from the host activity's detailJson under "belongers" as owner, prospect and key. The
 * host must be PHDetailHouseRentActNew, and onActivityCreated fills the rows by their child
 * positions in the layout. A role with data gets a label, a merchant and store line, an avatar and
 * a call button tagged 1, 2 or 3. phoneClick passes that tag to the host's util.contactLURUREN,
 * and a role with no data only has its call button hidden.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.prinolia.basemode.base.ModuleBaseFragment;
import com.prinolia.basemode.utils.BCUtils;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHDetailHouseRentActNew;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

public class PHDetailJueseFragment extends ModuleBaseFragment {
    /**
     * Set in onAttach by a cast, so attaching to any other activity throws ClassCastException.
     */
    PHDetailHouseRentActNew context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = (PHDetailHouseRentActNew) context;
    }

    @Override
    protected View initView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fra_lalyout_phdetailjuese, null, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // detailJson must already be filled in by the host and must contain "belongers", or the
        // lookups below fail.
        JSONObject detailJson = context.detailJson;
        // The root must be a LinearLayout, because the role rows are found by their index in it.
        LinearLayout view = (LinearLayout) getView();
        ((TextView) view.findViewById(R.id.toolbar_title)).setText("角色人信息");
        View backBtn = view.findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                context.onBackPressed();
            }
        });

        // Each row holds the avatar ImageView at child 0, a ViewGroup at child 1 with the label at
        // 0 and the merchant/store line at 1, and the call button at child 2. Reordering the
        // layout breaks these lookups.
        LinearLayout llOwner = (LinearLayout) view.getChildAt(1);//录入人
        LinearLayout llReal = (LinearLayout) view.getChildAt(3);//实勘人
        LinearLayout llKey = (LinearLayout) view.getChildAt(5);//钥匙归属人

        JSONObject owner = detailJson.getJSONObject("belongers").getJSONObject("owner");
        JSONObject real = detailJson.getJSONObject("belongers").getJSONObject("prospect");
        JSONObject key = detailJson.getJSONObject("belongers").getJSONObject("key");

        // A missing or empty role object hides only the call button, so that row's texts keep
        // their layout defaults.
        if (owner == null || owner.size() == 0) {
            llOwner.getChildAt(2).setVisibility(View.GONE);
        } else {
            String name = BCUtils.getStrR__(owner.getString("name"));
            String phone = owner.getString("phone");
            ((TextView) ((ViewGroup) llOwner.getChildAt(1)).getChildAt(0)).setText("录入人  " + name);
            ((TextView) ((ViewGroup) llOwner.getChildAt(1)).getChildAt(1)).setText(BCUtils.getStrR__(context.getJSONStr(owner, "merchantName")) + "  " + BCUtils.getStrR__(context.getJSONStr(owner, "storeName")));
            ((TextView) ((ViewGroup) llOwner.getChildAt(1)).getChildAt(0)).setTextColor(ContextCompat.getColor(context, R.color.color_of_333333));
            // getIntValue returns 0 when the key is absent, so a missing belongerNumber also swaps
            // the "role + name" label for the name and phone.
            if (owner.getIntValue("belongerNumber") == 0) {
                ((TextView) ((ViewGroup) llOwner.getChildAt(1)).getChildAt(0)).setText(name + "     " + phone);
            }

            ImageLoader.loadImage(context, context.getJSONStr(owner, "avatar") ,R.mipmap.def_pic_head_cricle, ((ImageView) llOwner.getChildAt(0)));
            // The tag tells phoneClick which role was tapped: 1 for the recorder, 2 for the
            // surveyor and 3 for the key holder.
            llOwner.getChildAt(2).setTag(1);
            llOwner.getChildAt(2).setOnClickListener(phoneClick);
        }
        if (real == null || real.size() == 0) {
            llReal.getChildAt(2).setVisibility(View.GONE);
        } else {
            String name = BCUtils.getStrR__(real.getString("name"));
            String phone = real.getString("phone");
            ((TextView) ((ViewGroup) llReal.getChildAt(1)).getChildAt(0)).setText("实勘人  " + name);
            ((TextView) ((ViewGroup) llReal.getChildAt(1)).getChildAt(1)).setText(BCUtils.getStrR__(context.getJSONStr(real, "merchantName")) + "  " + BCUtils.getStrR__(context.getJSONStr(real, "storeName")));
            ((TextView) ((ViewGroup) llReal.getChildAt(1)).getChildAt(0)).setTextColor(ContextCompat.getColor(context, R.color.color_of_333333));
            // Same labelling as the recorder row, with tag 2.
            if (real.getIntValue("belongerNumber") == 0) {
                ((TextView) ((ViewGroup) llReal.getChildAt(1)).getChildAt(0)).setText(name + "     " + phone);
            }

            ImageLoader.loadImage(context, context.getJSONStr(real, "avatar"), R.mipmap.def_pic_head_cricle, ((ImageView) llReal.getChildAt(0)));
            llReal.getChildAt(2).setTag(2);
            llReal.getChildAt(2).setOnClickListener(phoneClick);
        }
        if (key == null || key.size() == 0) {
            llKey.getChildAt(2).setVisibility(View.GONE);
        } else {
            String name = BCUtils.getStrR__(key.getString("name"));
            String phone = key.getString("phone");
            ((TextView) ((ViewGroup) llKey.getChildAt(1)).getChildAt(0)).setText("钥匙人  " + name);
            ((TextView) ((ViewGroup) llKey.getChildAt(1)).getChildAt(1)).setText(BCUtils.getStrR__(context.getJSONStr(key, "merchantName")) + "  " + BCUtils.getStrR__(context.getJSONStr(key, "storeName")));
            ((TextView) ((ViewGroup) llKey.getChildAt(1)).getChildAt(0)).setTextColor(ContextCompat.getColor(context, R.color.color_of_333333));
            // Same labelling as the recorder row, with tag 3.
            if (key.getIntValue("belongerNumber") == 0) {
                ((TextView) ((ViewGroup) llKey.getChildAt(1)).getChildAt(0)).setText(name + "     " + phone);
            }

            ImageLoader.loadImage(context, context.getJSONStr(key, "avatar"), R.mipmap.def_pic_head_cricle, ((ImageView) llKey.getChildAt(0)));
            llKey.getChildAt(2).setTag(3);
            llKey.getChildAt(2).setOnClickListener(phoneClick);
        }
    }

    /**
     * Shared by all three call buttons. The tag set in onActivityCreated is unboxed as an Integer
     * and passed to the host.
     */
    private View.OnClickListener phoneClick = new View.OnClickListener() {


        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            context.util.contactLURUREN((Integer) v.getTag());
        }
    };
}
