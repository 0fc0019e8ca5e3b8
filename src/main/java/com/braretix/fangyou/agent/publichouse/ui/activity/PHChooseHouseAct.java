/*
 * Runs the estate search screen against the public-house API. It reuses the layout, adapter and
 * reset logic of ChooseHouseAct. Typing in the field triggers a search, and clearing the field
 * restores the default list through setBean. Results pass through getDataSearch, which drops stale
 * or empty responses, copies each id into estateId and hands the result to the inherited
 * setAdapter.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.prinolia.basemode.entity.MerchantEstates;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.mvp.ui.ChooseHouseAct;
import com.prinolia.basemode.utils.EditChangedUtil;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;

import java.util.List;

public class PHChooseHouseAct extends ChooseHouseAct {

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void initListener() {
        // The watcher fires backData on every text change. llDel is passed to the shared
        // EditChangedUtil watcher along with the field.
        et.addTextChangedListener(new EditChangedUtil().getTextWatcher(llDel, new EditChangedUtil.EditChangedBack() {
            @Override
            public void backData() {
                String s = et.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    tvHint.setVisibility(View.GONE);
                    getDataSearch(s);
                } else {
                    // Empty input skips the network call and falls back to the superclass's
                    // default content.
                    setBean();
                }
            }
        }));

    }

    /**
     * The search text is captured as final so the response can be matched against the field's
     * current text.
     */
    void getDataSearch(final String s) {
        HttpPublicHouseFactory.searchBriefEstatesAdd(s)
                .subscribe(new NetObserver<MerchantEstates>(this) {
                    @Override
                    public void onNext(MerchantEstates merchantEstates) {
                        super.onNext(merchantEstates);
                        // Only the response for the text currently in the field is shown.
                        if (!s.equals(et.getText().toString())) {
                            return;
                        }
                        // A null or empty result returns early, so the list keeps whatever was
                        // shown before.
                        if (merchantEstates == null || merchantEstates.getResult().size() == 0) {
                            return;
                        }
                        List<MerchantEstates.ResultBean> list = merchantEstates.getResult();
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            MerchantEstates.ResultBean bean = list.get(i);
                            // Copies each result's id into estateId before the list reaches
                            // setAdapter.
                            bean.setEstateId(bean.getId());
                        }
                        setAdapter(merchantEstates);
                    }
                });
    }
}
