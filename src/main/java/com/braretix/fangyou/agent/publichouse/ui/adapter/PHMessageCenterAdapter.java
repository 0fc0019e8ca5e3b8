/*
 * Binds message-center rows: a title, a body, and the create time shortened to "MM-dd HH:mm". The
 * body is the "msg" field of the JSON content when present, otherwise the raw content. The
 * operationAfter value of each message then decides what the detail area shows and what a tap
 * does. Type 6 truncates the body and sends the detail area to the message detail screen. A set of
 * types makes the whole row open a type-specific screen through the router or a direct activity
 * start. Types 3, 4, 12 and the remaining 13s show a hint to act on PC, and all other types hide
 * the detail area.
 */
package com.braretix.fangyou.agent.publichouse.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.adapter.BaseRecyclerPlusAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.entity.PHMessageListBean;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHDetailAct;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHMessageDetailAct;
import com.braretix.fangyou.agent.publichouse.ui.activity.PHMyCreditActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.DateUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PHMessageCenterAdapter extends BaseRecyclerPlusAdapter<PHMessageListBean.ResultBean> {

    private Context mContext;

    public PHMessageCenterAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_ph_message;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // mList is the list held by BaseRecyclerPlusAdapter; a null entry leaves the recycled row
        // as it was.
        final PHMessageListBean.ResultBean resultBean = mList.get(position);
        if (resultBean != null) {

            TextView tv_content = (TextView) holder.get(R.id.tv_content);
            //解析Content  展示msg
            try {
                // getString throws JSONException both for non-JSON content and for JSON without a
                // "msg" key, so both cases show the raw content: "plain text" shows as is, and
                // {"msg":"hi"} shows "hi".
                JSONObject jsonObject = new JSONObject(resultBean.getContent());
                String msg = jsonObject.getString("msg");
                if (!TextUtils.isEmpty(msg)) {
                    tv_content.setText(msg);
                } else {
                    // A "msg" that is present but empty also falls back to the whole raw content
                    // string.
                    tv_content.setText(resultBean.getContent());
                }
            } catch (JSONException e) {
                tv_content.setText(resultBean.getContent());
            }
            holder.setText(R.id.tv_title, resultBean.getTitle());
            // Parses the full "yyyy-MM-dd HH:mm:ss" timestamp and reformats it with the year and
            // seconds dropped.
            String date = DateUtil.getDateString(DateUtil.getDate(resultBean.getCreateDate(), "yyyy-MM-dd HH:mm:ss"), "MM-dd HH:mm");
            holder.setText(R.id.tv_time, date);
            final int type = resultBean.getOperationAfter();
            //查看详情
            View rl_detail = holder.get(R.id.rl_detail);
            TextView tv_detail = (TextView) holder.get(R.id.tv_detail);
            View img_details_go = holder.get(R.id.img_details_go);
            // Resets the line limit and ellipsis before branching, because a recycled row last
            // bound as type 6 would otherwise keep its three-line truncation.
            tv_content.setMaxLines(Integer.MAX_VALUE);
            tv_content.setEllipsize(null);
            if (type == 6) {
                tv_content.setMaxLines(3);
                tv_content.setEllipsize(TextUtils.TruncateAt.END);
                rl_detail.setVisibility(View.VISIBLE);
                // Clears any row-level listener left by a recycled row, so only the detail area
                // reacts for this type.
                holder.getConvertView().setOnClickListener(null);
                rl_detail.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        //消息id
                        Intent intent = StartActUtils.getIntent();
                        intent.putExtra(Param.ID_SAVE, resultBean.getId());
                        // Passes the message id and the relation id under separate keys.
                        intent.putExtra(Param.ID, resultBean.getRelationId());
                        StartActUtils.startAct(mContext, PHMessageDetailAct.class, intent);
                    }
                });
            } else if (type == 1 || type == 2 || type == 8 || type == 5 || type == 11 || type == 14 || type == 17 || type == 18 || (type == 13 && resultBean.getModuleType() == 13)) {

                rl_detail.setVisibility(View.VISIBLE);
                img_details_go.setVisibility(View.VISIBLE);
                tv_detail.setText("查看详情");
                // Making the detail area non-clickable lets a tap on it reach the row's own
                // listener, so the whole row behaves as one target.
                rl_detail.setOnClickListener(null);
                rl_detail.setClickable(false);
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // The cases mirror the types admitted by the condition above, so case 13
                        // here always has moduleType 13.
                        switch (type) {
                            case 1:
                                String id = resultBean.getRelationId();
                                if (!TextUtils.isEmpty(id)) {
                                    // Case 1 opens the house detail only when a relation id
                                    // exists; otherwise the tap does nothing.
                                    StartActUtils.startAct(mContext, PHDetailAct.class, StartActUtils.getIntent().putExtra(Param.ID, id));
                                }
                                break;
                            case 2:
                                // Without a relation id the tap opens the complaint list at
                                // selection 1; with one, it opens the appeal detail for that id.
                                if (TextUtils.isEmpty(resultBean.getRelationId())) {
                                    ArouterUtils.getInstance().build("/publichouse/complain_lists")
                                            .withInt(Param.SELECTION, 1)
                                            .navigation(mContext);
                                } else {
                                    ArouterUtils.getInstance().build("/publichouse/complain_details")
                                            .withInt(Param.PH_COMPLAIN_TYPE, Param.PH_APPEAL_DETAILS)
                                            .withString("DELEGATIONID", resultBean.getRelationId())
                                            .navigation(mContext);
                                }
                                break;
                            case 5:
                            // Types 5 and 8 both open the credit screen, without extras.
                            case 8:
                                StartActUtils.startAct(mContext, PHMyCreditActivity.class);
                                break;
                            case 11:
                                // Mirrors case 2 but opens the list at selection 0 and shows the
                                // complaint detail type rather than the appeal type.
                                if (TextUtils.isEmpty(resultBean.getRelationId())) {
                                    ArouterUtils.getInstance().build("/publichouse/complain_lists")
                                            .withInt(Param.SELECTION, 0)
                                            .navigation(mContext);
                                } else {
                                    ArouterUtils.getInstance().build("/publichouse/complain_details")
                                            .withInt(Param.PH_COMPLAIN_TYPE, Param.PH_COMPAIN_DETAILS)
                                            .withString("DELEGATIONID", resultBean.getRelationId())
                                            .navigation(mContext);
                                }
                                break;
                            case 13:
                                if (!TextUtils.isEmpty(resultBean.getRelationId())) {
                                    ArouterUtils.getInstance().build("/app/RelationDetailsActivity")
                                            .withString(Param.ID, resultBean.getRelationId())
                                            .withInt(Param.TYPE, 1)
                                            .navigation(mContext);
                                }
                                break;
                            case 14:
                                ArouterUtils.getInstance().build("/publichouse/activity_public_house_gold_detail").navigation(mContext);
                                break;
                            case 17:
                                // Unlike cases 1, 13 and 18, the relation id is passed here
                                // without an emptiness check.
                                ArouterUtils.getInstance().build("/publichouse/evaluate").withString("ID", resultBean.getRelationId()).navigation(mContext);
                                break;
                            case 18:
                                if (!TextUtils.isEmpty(resultBean.getRelationId())) {
                                    ArouterUtils.getInstance().build("/app/activity_app_visitor_detail")
                                            .withString(Param.ID, resultBean.getRelationId())
                                            .navigation(mContext);
                                }
                                break;
                        }
                    }
                });


            } else if (type == 3 || type == 4
                    || type == 12
                    || type == 13) {

                rl_detail.setVisibility(View.VISIBLE);
                // INVISIBLE, rather than GONE, hides the arrow while still keeping its space in
                // the layout.
                img_details_go.setVisibility(View.INVISIBLE);
                tv_detail.setText("请在PC端进行相关操作");
                holder.getConvertView().setOnClickListener(null);
            } else {
                rl_detail.setVisibility(View.GONE);
            }
        }
    }
}
