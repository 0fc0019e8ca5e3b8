/*
 * Shows a titled group of selectable labels built from a HouseItemBean and keeps its selectData
 * list in step with the user's taps. The group is set to single or multiple choice from singCheck,
 * a listener maps each tapped index back to the matching ZiKeys in selects, and an Rx chain then
 * rebuilds the label views from the names in selects. Once every name has been added, the labels
 * whose names appear in selectData are marked selected, so the listener indices and the view order
 * both follow the order of selects.
 */
package com.braretix.fangyou.agent.business.addhouse.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.widget.LabelGroups;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.HouseItemBean;
import com.melbetor.library.util.JLog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class KeAndDetailHolder extends BaseHolder<HouseItemBean<ZiKeys>> {
    LabelGroups lgFitment;
    TextView tvTitle;

    public KeAndDetailHolder(View itemView) {
        super(itemView);
    }

    public KeAndDetailHolder(Context context, ViewGroup parent) {
        this(LayoutInflater.from(context).inflate(R.layout.item_title_groups, parent, false));
        // The views are found once here, so initView relies on this constructor having been used.
        tvTitle = itemView.findViewById(R.id.tv_title);
        lgFitment = itemView.findViewById(R.id.lg_fitment);
        lgFitment.setSpanSize(0);
    }

    @Override
    public void initView(View itemView, int position, final HouseItemBean<ZiKeys> data) {
        if (data.singCheck) {//多选还是单选
            lgFitment.setSingleCheck(true);
        } else {
            lgFitment.setSingleCheck(false);
        }
        tvTitle.setText(data.title);
        // Indices reported by the group match positions in data.selects because the labels are
        // added in that order below.
        lgFitment.setListener(new LabelGroups.OnSelectItemListener() {
            @Override
            public void onItemSelect(int index, View itemView) {
                ZiKeys entity = data.selects.get(index);
                List<ZiKeys> selectData = data.selectData;
                if (data.singCheck) {
                    // In single-choice mode the list is emptied first, so after a tap it holds
                    // only the tapped entry.
                    selectData.clear();
                }
                // Prevents a duplicate entry when an already selected label is reported again.
                if (!selectData.contains(entity)) {
                    selectData.add(entity);
                    JLog.i(entity.getName());
                }
            }

            @Override
            public void onItemRemove(int index, View itemView) {
                ZiKeys entity = data.selects.get(index);

                // Removal uses equals on ZiKeys, so it removes the first matching entry of
                // selectData.
                data.selectData.remove(entity);
                JLog.i(entity.getName());
            }
        });

        // Names are read on an io thread and delivered on the main thread, where the label views
        // are created.
        Observable.fromIterable(data.selects).map(new Function<ZiKeys, String>() {
            @Override
            public String apply(ZiKeys zikeys) throws Exception {
                return zikeys.getName();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // The old labels are removed at subscription, before any name arrives, so a
                // recycled holder does not keep the previous item's labels.
                lgFitment.removeAllViews();
            }

            @Override
            public void onNext(String name) {
                lgFitment.addView(name);
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onComplete() {
                // Selection is restored by name only after all labels exist; for example, if
                // selectData holds one entry named "A", the label with text "A" is marked.
                List<String> selstr = new ArrayList<>();
                for (ZiKeys name : data.selectData) {
                    selstr.add(name.getName());
                }
                lgFitment.setSelects(selstr);
            }
        });

    }
}
