/*
 * Presenter for the scratch-award screen. It asks the model for a draw result, maps the server's
 * result string to one of five award states, and tells the view which page or message to show.
 * attachView must be called first, because it stores the view and context and creates the model
 * that every request method uses. The model answers through the listener methods on this same
 * object. The stored award and rule beans then serve later clicks, exchange requests and repeated
 * rule views without another request.
 */
package com.braretix.fangyou.agent.business.scratchaward;

import android.content.Context;
import android.text.TextUtils;

import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.braretix.fangyou.agent.business.personcenter.scoreshop.CommitOrderActivity;
import com.braretix.fangyou.agent.business.personcenter.scoreshop.ScoreHomeActivity;
import com.braretix.fangyou.agent.business.scratchaward.bean.AwardBean;
import com.braretix.fangyou.agent.business.scratchaward.bean.AwardRuleBean;
import com.braretix.fangyou.agent.entity.score.ScoreListEntity;
import com.braretix.fangyou.agent.utils.CUtils;
import com.melbetor.library.base.BaseActivity;
import com.melbetor.library.util.DateUtil;

public class GetAwardPresenterImpl implements IGuajiang.IGetAwardlListener {
    private IGuajiang.IGetAwardView mGetAwardView;
    private IGuajiang.IGetAwardModel mGetAwardModel;
    private Context context;
    private AwardBean mAwardBean;
    private AwardRuleBean mRuleBean;
    /**
     * Set only by getAwardSuccess and read by the exchange and click handlers. It starts at 0,
     * which matches no state constant, so before any result every state check in those handlers
     * fails.
     */
    private short awardState;//result状态

    /**
     * A win with a product maps to WIN, and a win without a product maps to WIN_POINT, which is
     * shown as a points award.
     */
    private static short AWARDSTATE_WIN = 1;
    private static short AWARDSTATE_WIN_POINT = 2;
    private static short AWARDSTATE_LOSE = 3;
    private static short AWARDSTATE_NOCHANCE = 4;
    private static short AWARDSTATE_ENDEVENT = 5;

    @Override
    public void modelStart() {

    }

    @Override
    public void getAwardSuccess(AwardBean mAwardBean) {
        // A null result is ignored, and so is one that arrives after detachView.
        if (mAwardBean == null) {
            return;
        }
        if (!isViewAttached()) {
            return;
        }

        // Stored so the later exchange and click handlers can read its drawId and product.
        this.mAwardBean = mAwardBean;

        if (!TextUtils.isEmpty(mAwardBean.getResult())) {
            switch (mAwardBean.getResult()) {
                case "win":
                    if (mAwardBean.getProduct() != null) {
                        awardState = AWARDSTATE_WIN;
                    } else {
                        awardState = AWARDSTATE_WIN_POINT;
                    }
                    break;
                case "lose":
                    awardState = AWARDSTATE_LOSE;
                    break;
                case "nochance":
                    awardState = AWARDSTATE_NOCHANCE;
                    break;
                case "endevent":
                    awardState = AWARDSTATE_ENDEVENT;
                    break;
            }
        }
        // Built only when both dates are present, otherwise the view gets an empty string; for
        // example, with both dates set it gives "活动时间：" + the formatted start + " - " + the
        // formatted end.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(mAwardBean.getStartDate()) && !TextUtils.isEmpty(mAwardBean.getEndDate())) {
            sb.append("活动时间：");
            sb.append(DateUtil.formatDate(mAwardBean.getStartDate()));
            sb.append(" - ");
            sb.append(DateUtil.formatDate(mAwardBean.getEndDate()));
        }
        // Both win states fill the win page with the date line, a prize text and a button label;
        // lose shows the lose page; no-chance and event-ended show an error message instead of a
        // page.
        if (awardState == AWARDSTATE_WIN) {   //获赠奖品
            String exchangeType;
            String prize = "获得" + mAwardBean.getProduct().getName();
            exchangeType = "立即兑换";

            mGetAwardView.setAwardWin(sb.toString(), prize, exchangeType);
        } else if (awardState == AWARDSTATE_WIN_POINT) { //获赠积分
            String exchangeType;
            String prize = "获得积分商城 " + mAwardBean.getPoint() + " 积分";
            exchangeType = "查看我的积分";

            mGetAwardView.setAwardWin(sb.toString(), prize, exchangeType);
        } else if (awardState == AWARDSTATE_LOSE) {  //未中奖
            mGetAwardView.setAwardLose(sb.toString());
        } else if (awardState == AWARDSTATE_NOCHANCE) {   //机会已用尽
            mGetAwardView.showError("抱歉，机会已用尽");
        } else if (awardState == AWARDSTATE_ENDEVENT) {     //活动已结束
            mGetAwardView.showError("抱歉，活动已结束");
        }
    }

    @Override
    public void exChangeSuccess(String result) {

    }

    @Override
    public void getRuleSuccess(AwardRuleBean mRuleBean) {
        // The rules are cached even when no view is attached, so a later getRuleAward can show
        // them without a new request.
        if (mRuleBean != null) {
            this.mRuleBean = mRuleBean;
            if (isViewAttached()) {
                mGetAwardView.showRuleLayout(splitRuleString(mRuleBean.getRule()));
            }
        }
    }

    @Override
    public void modelFailed() {

    }

    @Override
    public void modelFinish() {

    }


    /**
     * Needs attachView first, because the context is cast to BaseActivity; the reply arrives in
     * getAwardSuccess.
     */
    public void getAward() {
        mGetAwardModel.getAward(this, (BaseActivity) context);
    }

    /**
     * 兑换奖品 type=2 兑换记录 type=3
     */
    public void getExchangeAward(String type) {
        // type must not be null. "2" sends an exchange for either win state. "3" sends one only
        // for a product win and always closes the view afterwards. Any other type does nothing.
        if (type.equals("2")) {
            if (awardState == AWARDSTATE_WIN || awardState == AWARDSTATE_WIN_POINT) {
                mGetAwardModel.exchangeAward(this, (BaseActivity) context, mAwardBean.getDrawId(), type);
            }
        } else if (type.equals("3")) {
            if (awardState == AWARDSTATE_WIN) {
                mGetAwardModel.exchangeAward(this, (BaseActivity) context, mAwardBean.getDrawId(), type);
            }
            mGetAwardView.finishView();
        }
    }

    /**
     * 活动规则
     */
    public void getRuleAward() {
        // Shows the cached rules if present, otherwise fetches them; getRuleSuccess then caches
        // and shows the reply.
        if (mRuleBean != null) {
            mGetAwardView.showRuleLayout(splitRuleString(mRuleBean.getRule()));
        } else {
            mGetAwardModel.getRuleAward(this, (BaseActivity) context);
        }
    }

    /**
     *   拆分服务器字符串返回并拼接
     */
   String splitRuleString(String str){
       // Each ';'-separated segment becomes one newline-terminated line, so "a;b" gives "a\nb\n".
       // split drops trailing empty segments, so "a;b;" gives the same result, and "" gives "\n".
       String [] parts=str.split(";");
       StringBuilder sb=new StringBuilder();

       for(int i=0;i< parts.length;i++){
           sb.append(parts[i]);
           sb.append("\n");
       }
       return sb.toString();
   }

    /**
     * 点击兑换
     * 1.立即兑换  --- 跳转到提交信息页面
     * 2.查看我的积分  --- 跳转到积分商城
     */
    public void clickForIntent() {
        // A product win opens the order-commit page with request code 0 and the drawId, then
        // closes this view; if the product is missing, a toast is shown instead. A points win
        // opens the score shop and closes this view. Other states do nothing.
        if (awardState == AWARDSTATE_WIN) {

            //跳转兑换物品页面
            if (mAwardBean != null && mAwardBean.getProduct() != null) {
                ScoreListEntity.ScoreListBean bean = CUtils.getExchangeScoreBean(mAwardBean.getProduct().getImg(), mAwardBean.getProduct().getName(),
                        mAwardBean.getProduct().getPoint(), mAwardBean.getProduct().getType());
                StartActUtils.startActResult(context, CommitOrderActivity.class, StartActUtils.getIntent().
                        putExtra(Param.TITLE, "提交信息")
                        .putExtra(Param.PARCELABLE, bean)
                        .putExtra("drawId", mAwardBean.getDrawId()), 0);

                mGetAwardView.finishView();
            } else {
                FyToast.showNomal(context, "数据异常，请联系客服");
            }

        } else if (awardState == AWARDSTATE_WIN_POINT) {

            //跳转积分商城
            StartActUtils.startAct(context, ScoreHomeActivity.class, StartActUtils.getIntent(Param.TITLE, "积分商城"));
            mGetAwardView.finishView();
        }
    }

    /**
     * The model is created only once and is kept across re-attachment.
     */
    public void attachView(IGuajiang.IGetAwardView mGetAwardView, Context context) {
        this.mGetAwardView = mGetAwardView;
        this.context = context;
        if (mGetAwardModel == null) {
            mGetAwardModel = new GetAwardModelImpl();
        }
    }

    public boolean isViewAttached() {
        return mGetAwardView != null;
    }

    /**
     * Only getAwardSuccess and getRuleSuccess check isViewAttached; the click handlers use the
     * view directly.
     */
    public void detachView() {
        mGetAwardView = null;
        context = null;
    }
}
