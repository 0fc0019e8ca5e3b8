/*
 * Shows a full-screen popup that lists share text strings, each row with a copy button.
 * Construction inflates the layout and builds an adapter before any list exists. showPopView takes
 * the strings and the bean from a ShareInfoBean, rebuilds the adapter over them and slides the
 * popup in from the bottom. Tapping copy puts the text on the clipboard, stores it as the bean's
 * share content, posts the bean on the event bus and marks that row as copied. Dismissing clears
 * the bean, so copy taps made after that no longer post anything.
 */
package com.prinolia.basemode.puzzle;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.MyToast;
import com.melbetor.library.util.event.BusFactory;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import java.util.List;

public class ShareDocPopView extends PopupWindow implements View.OnClickListener {
    LinearLayout backBtn;
    TextView toolbarTitleHint;
    RecyclerView rv;
    LinearLayout layoutContent;
    private Context mContext;
    private View view;

    private List<String> list;

    private XAdapter<String> adapter;
    /**
     * Index of the row that was copied last. -1 means no row has been copied yet. Only the row
     * whose position equals this value shows the copied label.
     */
    private  int curCopy = -1;
    ShareInfoBean resp;


    public ShareDocPopView(Context mContext) {
        this.mContext = mContext;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        view = inflater.inflate(R.layout.layout_share_house_document, null);

        initView();
        initAdapter();
    }


    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Binds over the list field as it is right now. At construction the list is still unset.
        // After showPopView assigns it, this runs again and a new adapter replaces the old one
        // instead of updating it.
        adapter = new XAdapter<String>(mContext, list) {
            @Override
            public BaseHolder<String> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<String>(mContext, parent, R.layout.item_share_document) {
                    @Override
                    public void initView(View itemView, final int position, final String data) {
                        super.initView(itemView, position, data);
                        TextView tv_content = itemView.findViewById(R.id.tv_content);
                        TextView tv_copy = itemView.findViewById(R.id.tv_copy);
                        tv_content.setText(data);
                        // Example: after the third row is copied, curCopy is 2, so position 2
                        // shows the copied label and every other row shows the plain copy label.
                        tv_copy.setText(curCopy == position ? "已复制" : "复制");
                        tv_copy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                // The string handed to the clipboard is the same data string shown
                                // in tv_content for this row.
                                cmb.setText(data);
                                MyToast.makeSuccess(mContext, "复制成功").show();
                                // The copied text is written into resp before posting, so
                                // subscribers receive the bean carrying the chosen share content.
                                // Nothing is posted when no bean is currently set in resp.
                                if (resp != null) {
                                    resp.setShareContent(data);
                                    BusFactory.getBus().post(new PuzzleMsgBean(resp,false));
                                }
                                // The index is stored before the full rebind. The rebind then sets
                                // every row's label again, so the row that was marked before goes
                                // back to the plain label.
                                curCopy = position;
                                notifyDataSetChanged();
                            }
                        });
                    }
                };
            }
        };
        rv.setAdapter(adapter);
    }


    private void initView() {
        backBtn = view.findViewById(R.id.backBtn);
        toolbarTitleHint = view.findViewById(R.id.toolbar_title_hint);
        rv = view.findViewById(R.id.rv);
        layoutContent = view.findViewById(R.id.layout_content);


        backBtn.setOnClickListener(this);
        setOutsideTouchable(false);
        // A tap on any part of the root view that does not handle the click itself closes the
        // popup.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
            }
        });
        this.setContentView(view);
        this.setFocusable(true);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);


        this.setAnimationStyle(R.style.bottom_popup_animation);
    }



    public void showPopView(View view, ShareInfoBean infoBean) {
        // If the bean or its text list is null, the earlier resp, list and adapter are left as
        // they were, and the popup still opens.
        if(infoBean!=null&&infoBean.getShareText()!=null){
            resp  = infoBean;
            list = infoBean.getShareText();
            initAdapter();
        }
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    private void dismissPop() {
        // Clearing resp first means a copy tap after the popup closes only copies and toasts,
        // without posting to the bus.
        resp=null;
        this.dismiss();
    }

    @Override
    public void onClick(View view) {
        dismissPop();
    }

}
