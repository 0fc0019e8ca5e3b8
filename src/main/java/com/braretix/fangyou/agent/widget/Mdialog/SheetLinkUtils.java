/*
 * Loads area data over the network and shows it in a SheetLinkageDialog, with top-level areas on
 * the left and each one's sub-areas on the right. Callers chain setTitle, setView, setListener and
 * setSelect, then call show(). Those values are read only when the response arrives, and each
 * successful response builds a fresh dialog.
 */
package com.braretix.fangyou.agent.widget.Mdialog;

import android.content.Context;
import android.view.View;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.AreaBean;
import com.prinolia.basemode.http.NetObserver;
import com.braretix.fangyou.agent.business.http.HttpFactory;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 地址信息
 */
public class SheetLinkUtils {
    public static SheetLinkUtils utils;
    private SheetLinkageDialog dialog;
    private Context context;
    private String title;
    private List<String> selects1;
    private List<String> selects2;

    private View view;
    private SheetLinkageDialog.OnSheetLinkageItemClickListener<AreaBean.ResultBean, AreaBean.ResultBean.AreasBean> onSheetItemClickListener;


    public SheetLinkUtils(Context context) {
        this.context = context;
        // This dialog is replaced in show() before anything is displayed.
        dialog = new SheetLinkageDialog(context).builder();
    }


    public SheetLinkUtils setTitle(String title) {
        this.title = title;
        return this;
    }

    public SheetLinkUtils setView(View view) {
        this.view = view;
        return this;
    }

    public SheetLinkUtils setListener(SheetLinkageDialog.OnSheetLinkageItemClickListener<AreaBean.ResultBean, AreaBean.ResultBean.AreasBean> onSheetItemClickListener) {
        this.onSheetItemClickListener = onSheetItemClickListener;
        return this;
    }

    /**
     * 选中节点
     *
     * @param selects1
     * @param selects2
     * @return
     */
    public SheetLinkUtils setSelect(List<String> selects1, List<String> selects2) {
        this.selects1 = selects1;
        this.selects2 = selects2;
        return this;
    }

    public void show(BaseControl.TaskListener taskListener) {
        HttpFactory.getArea(false).map(new Function<AreaBean, AreaBean>() {
            @Override
            public AreaBean apply(AreaBean areaBean) throws Exception {
                // A missing body or result list becomes empty, so the dialog opens with no rows
                // instead of failing in the loop below.
                if (areaBean == null) {
                    areaBean = new AreaBean();
                }
                if (areaBean.getResult() == null) {
                    areaBean.setResult(new ArrayList<>());
                }
                // result2 is built in the same order as result, so result2[i] holds the sub-areas
                // of result[i]. For example, result [A, B] gives [A.getAreas(), B.getAreas()].
                areaBean.result2 = new ArrayList<>();
                for (AreaBean.ResultBean resultBean : areaBean.getResult()) {
                    areaBean.result2.add(resultBean.getAreas());
                }
                return areaBean;
            }
        }).subscribe(new NetObserver<AreaBean>(taskListener) {
            @Override
            public void onNext(AreaBean entity) {
                super.onNext(entity);
                // Uses a new dialog each time, because setDatas appends to its lists and reusing
                // one would repeat rows.
                dialog = new SheetLinkageDialog(context).builder();
                // setSelect must come before setDatas, which reads the selections to mark rows.
                // The closing builder() creates a new Dialog and views, while keeping the data
                // fields for show().
                dialog.setSelect(selects1, selects2)
                        .setDatas(entity.getResult(), entity.result2)
                        .setDialogListener(onSheetItemClickListener)
                        .setTitle(title)
                        .builder();
                dialog.show(view);
            }
        });
    }

}
