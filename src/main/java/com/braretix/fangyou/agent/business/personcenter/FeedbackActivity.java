/*
 * Submits the feedback form. On save it joins the ids of attached images into one comma-separated
 * string, adds the trimmed remark text, and posts both through HttpFactory.feedBack. A successful
 * response shows a success toast and closes the screen. Giving up also submits the form.
 */
package com.braretix.fangyou.agent.business.personcenter;

import android.text.TextUtils;

import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.mvp.ui.FeedbackView;
import com.prinolia.basemode.utils.MyToast;
import com.prinolia.basemode.utils.image.ImageInforBean;
import com.braretix.fangyou.agent.business.http.HttpFactory;
import com.braretix.fangyou.agent.business.personcenter.mode.bean.FeedBackBean;

public class FeedbackActivity extends FeedbackView {

    @Override
    protected void clickSave() {
        super.clickSave();

        FeedBackBean feedBackBean = new FeedBackBean();
        // fileIds is set only when images exist; with images present but none carrying an id, it
        // is set to an empty string.
        if (datas != null && !datas.isEmpty()) {
            StringBuilder fileIds = new StringBuilder();
            for (ImageInforBean imageInforBean : datas) {
                // Images without an id are skipped: for ids "a", "" and "b" the loop builds "a,b,"
                // and the delete below leaves "a,b".
                if (!TextUtils.isEmpty(imageInforBean.getId())) {
                    fileIds.append(imageInforBean.getId()).append(",");
                }
            }

            // drop the trailing separator
            if (fileIds.length() > 0) {
                fileIds.delete(fileIds.length() - 1, fileIds.length());
            }
            feedBackBean.setFileIds(fileIds.toString());
        }

        feedBackBean.setFeedBackContent(et_remark.getText().toString().trim());
        // Only onNext is overridden here, so every other outcome keeps NetObserver's behaviour.
        HttpFactory.feedBack(feedBackBean).subscribe(new NetObserver<FeedBackBean>(this) {
            @Override
            public void onNext(FeedBackBean entity) {
                super.onNext(entity);
                MyToast.makeSuccess(FeedbackActivity.this.mContext).show();
                FeedbackActivity.this.finish();
            }
        });
    }

    @Override
    protected void giveUp() {
        super.giveUp();
        // After the base class's give-up step, the form is still submitted through clickSave.
        clickSave();
    }
}
