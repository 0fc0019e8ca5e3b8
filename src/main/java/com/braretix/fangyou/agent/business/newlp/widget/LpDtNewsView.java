/*
 * Compound view showing the bean's most recent information item, its content and creation date,
 * with a "more" entry that opens NewLpNewsActivity for the estate. When there is no content, it
 * shows the no-news tip, hides the date and makes the more entry invisible. setData installs the
 * click listener again on each call, so the listener always uses the latest bean.
 */
package com.braretix.fangyou.agent.business.newlp.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.newlp.NewLpNewsActivity;
import com.braretix.fangyou.agent.business.newlp.entity.NewLpDetailBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class LpDtNewsView extends LinearLayout {


    private LinearLayout moreNews;
    private TextView newsDate;
    private TextView newsDes;
    private TextView tip;
    private TextView newLpInfoLabel;


    private Context context;
    /**
     * Set only by the two-argument constructor; init attaches the inflated root with it when it is
     * present.
     */
    private LinearLayout.LayoutParams mLayoutParams;



    public LpDtNewsView(Context context) {
        super(context);

        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        init(context);
    }

    public LpDtNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLayoutParams = this.generateLayoutParams(attrs);
        init(context);
    }


    public LpDtNewsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {

        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        // A null parent drops the root's XML layout params, so the addView below decides them.
        View rootView = mInflater.inflate(R.layout.layout_newlp_dt_news_view, null);

        if (mLayoutParams != null) {
            super.addView(rootView, mLayoutParams);
        } else {
            super.addView(rootView);
        }

        tip = rootView.findViewById(R.id.tip);
        moreNews = rootView.findViewById(R.id.moreNews);
        newsDate = rootView.findViewById(R.id.newsDate);
        newLpInfoLabel = rootView.findViewById(R.id.newLpInfoLabel);
        newsDes = rootView.findViewById(R.id.newsDes);
    }


    public void setData(final NewLpDetailBean bean) {


        // Stays null when the bean has no recent information, and the emptiness check below treats
        // that like empty content.
        String newsContent = null;

        if (bean.getRecentInformation()!= null){
            newsContent = bean.getRecentInformation().getContent();
        }

        if (!TextUtils.isEmpty(newsContent)){

            newsDes.setVisibility(VISIBLE);
            tip.setVisibility(GONE);
            newsDes.setText(newsContent);
            moreNews.setVisibility(VISIBLE);

            newsDate.setVisibility(VISIBLE);
            // getRecentInformation is non-null here, because non-empty content can only have come
            // from it.
            newsDate.setText(bean.getRecentInformation().getCrtDt());

        }else {
            // INVISIBLE, not GONE, keeps the space of the more entry in the layout while hiding
            // it.
            moreNews.setVisibility(INVISIBLE);
            newsDes.setVisibility(GONE);
            tip.setVisibility(VISIBLE);
            newsDate.setVisibility(GONE);
            tip.setText(R.string.newlp_dt_lp_no_news);
        }

        // The estate id is put into the intent under Param.ID for the news screen.
        moreNews.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //跳转新闻列表
                StartActUtils.startAct(getContext(), NewLpNewsActivity.class, StartActUtils.getIntent()
                        .putExtra(Param.ID, bean.getEstateId()));
            }
        });

    }

    /**
     * Hides this whole view; setData does not undo it.
     */
    public void setGone(){
        setVisibility(GONE);
    }
}
