/*
 * A bottom-sheet style popup that shows reward-rule text. The constructor inflates the layout and
 * calls initView, which looks up the title, body, close button and content container. initView
 * also sets a fixed title and configures the window as full width, wrapping its height and
 * focusable. The popup is dismissed by the close button, by a touch outside the window, or by
 * lifting a finger above the content container. Callers pass the body text in through
 * setContentText, either before or after the popup is shown.
 */
package com.braretix.fangyou.agent.business.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.braretix.fangyou.agent.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class PopwinRecomRule extends PopupWindow {

    /**
     * Inflated with no parent, so the root becomes the popup's content view and receives the
     * touches handled in initView.
     */
    private View view;//布局
    TextView tvContentIssueTitle;
    TextView tvContentIssue;
    ImageView btnCloseIssue;
    LinearLayout layoutGuajiangIssue;

    public PopwinRecomRule(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_recommend_popwin, null);
        initView();
    }

    void initView() {
        tvContentIssueTitle = view.findViewById(R.id.tv_content_issue_title);
        tvContentIssue = view.findViewById(R.id.tv_content_issue);
        btnCloseIssue = view.findViewById(R.id.btn_close_issue);
        layoutGuajiangIssue=view.findViewById(R.id.layout_guajiang_issue);

        tvContentIssueTitle.setText("一 奖励规则 一");

        btnCloseIssue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
            }
        });
        setOutsideTouchable(true);   //点击外部消失
        // 抬起位置在内容区域上方时关闭
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The release y is in the root view's coordinates, and getTop is the container's
                // top offset within its parent. With a top of 200 px, a release at y 150 dismisses
                // and a release at y 250 does not.
                int height = layoutGuajiangIssue.getTop();
                int y = (int) motionEvent.getY();
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Consuming every event, including ACTION_DOWN, keeps the gesture on this listener
                // so the ACTION_UP check above is reached.
                return true;
            }
        });
        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopWinRuleAnimation);
    }

    /**
     * Only replaces the body text, so it can refresh a popup that is already on screen.
     */
    public void setContentText(String string){
        tvContentIssue.setText(string);
    }
}
