package com.prinolia.basemode.widget.item.control;

import android.view.View;

import com.prinolia.basemode.widget.item.mode.OwnerInfor;

import java.util.List;

/**
 * 条目控件（CommentView及其子控件）的接口和回调
 */
public class ItemControl {

    /**
     * 条目控件：左侧标题、中间内容、右侧单位/图标
     */
    public interface ItemControlView {
        void setInputType(int inputType);

        void setRequired(boolean flag);

        /**
         * 0 文本，1 编辑框，2 分组，3 输入，4、5 区间输入
         */
        void setType(int type);

        <T> void setGroups(List<T> data);

        void setSingleCheck(boolean singleCheck);

        /**
         * @param flag     是否可编辑
         * @param mincolor 不可编辑时的文字颜色
         */
        void setEditextable(boolean flag, int mincolor);

        void setImageLeft(int src, float size);

        void setTextLeft(String value, int color, float size);

        void setTextLeft(String value);

        void setTextCenter(String value, String hint, int color, int colorHint, float size);

        void setTextCenter(String value);

        void setTextSelect(int index);

        void setTextRight(String value, int color, float size);

        void setTextRight(String value);

        void setImageRight(int src, float size, boolean srcImgRightShow);

        String getLeftText();

        String getCenterText();

        String getCenterHintText();

        String getRightText();

        /**
         * 校验内容
         *
         * @param showToast 不通过时是否提示
         * @return 是否通过
         */
        boolean check(boolean showToast);

        void setItemChangeListener(OnItemViewChangeListener listener);

        void setTextCenterHint(String value);

        void setShowLine(boolean ishow);

        void setMaxLength(int maxLength);

        void setMaxValue(double max);

        void setRightImgClickListener(OnItemViewRightListener listener);

        View getCenterView();
    }

    /**
     * 条目内容变化
     */
    public interface OnItemViewChangeListener {
        void onItemChanger(View view, String currentValue);
    }

    /**
     * 条目右侧图标点击
     */
    public interface OnItemViewRightListener {
        void onRightClick(View view);
    }

    /**
     * 业主信息条目的点击
     */
    public interface ItemOwnerClickListener {
        /**
         * 点击"添加"
         */
        void onAddClick(View view);

        /**
         * 点击某个业主
         */
        void onOwnerInforClick(int position, OwnerInfor infor, View view);
    }
}
