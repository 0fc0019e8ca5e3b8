/*
 * Groups a presenter callback interface and a view interface as nested types. The presenter
 * receives user info and a status with a message, while the view receives auth state and image URL
 * or Uri updates.
 */
package com.braretix.fangyou.agent.publichouse.contract;

import android.net.Uri;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.MeInfoBean;

public class PHRealNameContract extends BaseControl {

    public interface IRealNamePresenter{
        void getUserInfoCallBack(MeInfoBean bean);

        void onSaveCallBack(int status, String message);
    }

    public interface IRealNameView{
        void onSaveCallBack(boolean isAuth, int status);

        void setBackView(String imgUrl, Uri uri);

        void setFrontView(String imgUrl, Uri uri);

        void setNameAndCardId(String name, String cardId);

        void setHeadView(String imgUrl, Uri uri);

        void showRepeatDialog();

        void setBusinessView(String imgUrl, Uri uri, int isRepeat);
    }
}
