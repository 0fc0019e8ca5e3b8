/*
 * Builds a full-screen popup that lists PHComplainListPopupBean options in a RecyclerView.
 * ComplainListPopupAdapter reports a tap through onClickItem, which forwards the position to
 * IPopupClickCallBack and then dismisses. Every dismissal runs the OnDismissListener, which calls
 * IHideCallBack, so the hide callback follows the click callback. setData can be called again to
 * swap option sets. showAsDropDown(PopupWindow, ...) sizes the popup it is given to the space
 * below the anchor before showing it.
 */
package com.braretix.fangyou.agent.publichouse.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.model.entity.PHComplainListPopupBean;
import com.braretix.fangyou.agent.publichouse.ui.adapter.ComplainListPopupAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * 纠错 / 申诉 / 报备列表顶部筛选 tab 下拉出的单选列表。
 * 点中一项后通知 IPopupClickCallBack 并收起；每次收起（点中、点列表下方的灰色区域或调用方 dismiss）
 * 都通知 IHideCallBack，调用方据此恢复 tab 样式。
 * 弹窗不抢焦点、不拦截外部点击，所以它显示时筛选 tab 仍能点击（再点同一个 tab 收起，点另一个切换列表）。
 */
public class ComplainSelectPopup extends PopupWindow implements ComplainListPopupAdapter.IOnClickCallBack {

    private Context mContext;
    private View view;
    private RecyclerView rv;
    private IHideCallBack hideCallBack;
    private IPopupClickCallBack clickCallBack;

    public interface IHideCallBack {
        void isPopViewHide();
    }

    public interface IPopupClickCallBack {
        void clickPopupView(int position);
    }

    public ComplainSelectPopup(Context context, IHideCallBack hideCallBack, IPopupClickCallBack clickCallBack) {
        super(context);
        this.mContext = context;
        this.hideCallBack = hideCallBack;
        this.clickCallBack = clickCallBack;
        // Inflated without a parent, so the root's layout params are not applied; setWidth and
        // setHeight size it instead.
        view = LayoutInflater.from(context).inflate(R.layout.layout_complain_select_popup, null);
        rv = view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // 点列表下方的半透明区域收起
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A fully transparent background; the dimmed area comes from the inflated layout.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setFocusable(false);
        setOutsideTouchable(false);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Either callback may be null; both are checked before use.
                if (ComplainSelectPopup.this.hideCallBack != null) {
                    ComplainSelectPopup.this.hideCallBack.isPopViewHide();
                }
            }
        });
    }

    /**
     * 换成另一组选项；选中状态由各项的 isSelect 决定
     */
    public void setData(List<PHComplainListPopupBean> list) {
        // A new adapter is made on every call, with this popup as its click target.
        ComplainListPopupAdapter adapter = new ComplainListPopupAdapter(mContext, list, this);
        rv.setAdapter(adapter);
    }

    /**
     * 在 anchor 下方弹出 popupWindow。Android 7.0 起整屏高的弹窗用 showAsDropDown 会盖住 anchor，
     * 所以先把高度设为 anchor 底边到屏幕底部的距离。
     */
    public void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // For example, on a 1920px-tall screen with the anchor's visible bottom at 400px the
            // popup gets 1520px.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            // Sizes the popupWindow argument, which need not be this instance.
            popupWindow.setHeight(height);
        }
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void onClickItem(int pos) {
        if (clickCallBack != null) {
            clickCallBack.clickPopupView(pos);
        }
        // Dismisses even without a click callback, and that still runs the hide callback.
        dismiss();
    }
}
