/*
 * Sizes the banner image at the top of a new-home list to a fixed proportion of the window width.
 * The height is computed once in the constructor and applied each time setItem runs.
 */
package com.braretix.fangyou.agent.business.newlp.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braretix.fangyou.agent.R;
import com.melbetor.library.util.UIUtil;

public class NewLpBannerStrickyHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image)
    ImageView mLpPic;

    private Context act;

    private int mHeight = 0;

    public NewLpBannerStrickyHolder(View itemView) {
        super(itemView);
        act = itemView.getContext();
        ButterKnife.bind(this, itemView);
        // Multiplying before dividing keeps integer precision. A 1080-pixel-wide window gives
        // 1080*570/1125 = 547 pixels, rounded down.
        mHeight = UIUtil.getWindowWidth(act) * 570 / 1125;
    }

    /**
     * The width always matches the parent; only the height follows the window width computed
     * above.
     */
    public void setItem() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, mHeight);
        mLpPic.setLayoutParams(layoutParams);
    }
}
