/*
 * Sends feedback about shared listings. clickSave collects the trimmed remark and the ids of the
 * attached images, posts them, and on success shows a toast and closes the screen. giveUp routes
 * into the same submission.
 */
package com.braretix.fangyou.agent.publichouse.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.mvp.ui.FeedbackView;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.PublicHouseFeedBack;

import okhttp3.ResponseBody;

public class PublicHouseFeedBackActivity extends FeedbackView implements View.OnClickListener {

    @Override
    protected void clickSave() {
        // The base class's save step runs before the request is built.
        super.clickSave();
        PublicHouseFeedBack feedBack = new PublicHouseFeedBack();
        feedBack.feedBackContent = et_remark.getText().toString().trim();
        // Image ids are joined with commas and empty ids are skipped, so "a", "", "b" gives "a,b".
        // The trailing comma is removed when anything was added. With no images at all, fileIds is
        // never set.
        if (datas != null && !datas.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (ImageInforBean bean : datas) {
                if (!TextUtils.isEmpty(bean.getId())) {
                    stringBuilder.append(bean.getId());
                    stringBuilder.append(",");
                }
            }

            if (stringBuilder.length() > 0) {
                stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
            }
            feedBack.setFileIds(stringBuilder.toString());
        }
        HttpPublicHouseFactory.feedBack(feedBack).subscribe(new NetObserver<ResponseBody>(this) {
            @Override
            public void onNext(ResponseBody body) {
                super.onNext(body);

                MyToast.makeSuccess(PublicHouseFeedBackActivity.this.mContext).show();
                PublicHouseFeedBackActivity.this.finish();
            }
        });
    }

    @Override
    protected void giveUp() {
        super.giveUp();
        // Giving up submits the feedback too, after the base class's own step.
        clickSave();
    }
}
