/*
 * Row holder for a strip of three text buttons, each wired to its click listener once in the
 * constructor. The context taken from the item view serves both the login dialog and the activity
 * launches. The hezuxz button checks login state: a logged-out user gets a dialog whose confirm
 * action opens LoginActivity, and a logged-in user goes straight to NewLpHZXZActivity. The cooplp
 * button builds a MaiMaiBugBodyBean filter holding one mark value and packs it into an Intent
 * along with a type label. setItem only stores the bean, and the click handlers do not read it.
 */
package com.braretix.fangyou.agent.business.newlp.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.entity.MaiMaiBugBodyBean;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.utils.database.Keys;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.login.LoginActivity;
import com.braretix.fangyou.agent.business.newlp.NewLpHZXZActivity;
import com.braretix.fangyou.agent.business.newlp.entity.SpecicalLpBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;

public class NewLpShortCutHolder extends RecyclerView.ViewHolder {
    /**
     * Context of the item view; the login path casts it to Activity, so the row must be inflated
     * with an Activity context or that cast throws ClassCastException.
     */
    private Context                      act;
    @BindView(R.id.allLpWrap)
    TextView allLpWrap;
    @BindView(R.id.cooplp)
    TextView cooplp;
    @BindView(R.id.hezuxz)
    TextView hezuxz;

    /**
     * Assigned only by setItem; nothing else in this class reads it.
     */
    SpecicalLpBean bean;

    public NewLpShortCutHolder(View itemView) {
        super(itemView);

        act = itemView.getContext();
        // Binding has to come before the listener setup below, since the three view fields stay
        // null until ButterKnife fills them.
        ButterKnife.bind(this, itemView);

        allLpWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
            }
        });
        cooplp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                MaiMaiBugBodyBean bean = new MaiMaiBugBodyBean();
                ArrayList<String> arr = new ArrayList<>();
                // Reads entry 3 of the keys array from BCUtils, so that array needs at least four
                // entries or get throws IndexOutOfBoundsException.
                arr.add(((Keys) BCUtils.getKeysArray("").get(3)).getValue());
                bean.setMarkKbn(arr);
                Intent intent = new Intent();
                // The fixed type label travels next to the filter bean, which goes under
                // Param.PARCELABLE.
                intent.putExtra("type", "合作新盘");
                intent.putExtra(Param.PARCELABLE, bean);
            }
        });

        hezuxz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A logged-out user sees a confirm dialog instead of navigating; its positive
                // action opens login with Param.EXIT set to true.
                if (CUtils.unLogin()) {
                    CUtils.dialogHint(
                            act,
                            R.string.un_login,
                            R.string.login,
                            R.string.cancel,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    VdsAgent.onClick(this, v);
                                    StartActUtils.startAct((Activity) act, LoginActivity.class, StartActUtils.getIntent(Param.EXIT, true));
                                }
                            }
                    );
                } else {
                    StartActUtils.startAct(act, NewLpHZXZActivity.class);
                }
            }
        });

    }


    /**
     * Only stores the reference and refreshes no views, so calling it changes nothing on screen.
     */
    public void setItem(SpecicalLpBean bean) {
        this.bean = bean;
    }
}
