/*
 * Builds a filter panel of option sections from a list of MoreBean entries and tracks what the
 * user picks in it. Single-choice sections record their chosen label in arrPos as "section,index"
 * strings, with -1 meaning none. Sections whose name marks them as multi-choice append
 * ",section#index" entries to their own StringBuilder in sbLabelMulti. The area section also has
 * min/max fields, and the code keeps these and the area labels from being set together. Pressing
 * OK validates the range, builds a title and hands everything to OnOkListener, while onPopDismiss
 * restores the confirmed state held in arrPosLast and sbLabelMultiLast, which arrive through the
 * constructor or setData.
 */
package com.braretix.fangyou.agent.business.main.view.house.tab;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.widget.SoftKeyBoardListener;
import com.braretix.fangyou.agent.R;
import com.braretix.library.api.entity.more.MoreBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.KeybordS;
import com.melbetor.library.util.UIUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The show and hide overrides are empty, so all view building happens in init and again in
 * setListTabMore.
 */
public class ViewMore extends RelativeLayout implements ViewBaseAction  {

    /**
     * Holds one list of label views per section, in the same order as listTabMore, so a
     * "section,index" pair addresses a single label.
     */
    private ArrayList<ArrayList<TextView>> arrText=new ArrayList<>();
    /**
     * Holds one entry per section, multi-choice ones included, and those stay at "i,-1" because
     * only onLabelClick changes this list.
     */
    private ArrayList<String> arrPos=new ArrayList<>();
    private String[] strMoreName;
    private int count;
    private LinearLayout llContent;
    private TextView tvOK,tvRecover;
    private EditText etMin,etMax;
    private ArrayList<StringBuilder> sbLabelMultiLast=new ArrayList<StringBuilder>();
    /**
     * Holds one builder per multi-choice section, in section order, each holding entries such as
     * ",3#1,3#4" or nothing.
     */
    private ArrayList<StringBuilder> sbLabelMulti;
    private HashMap<String,String> hashMap;
    private OnOkListener onOkListener;

    /**
     * Reverts the panel to the last confirmed state, dropping taps made since. clear(false) wipes
     * the current selection but leaves the confirmed lists and zdy untouched.
     */
    public void onPopDismiss(){

        clear(false);

        // Returning here also skips restoring the multi-choice builders and the custom range, so
        // all stay empty.
        if(arrPosLast==null){
            return;
        }

        for(int i=0;i<arrText.size();i++){
            // Each confirmed entry reads "section,index", and "2,-1" means nothing was chosen in
            // section 2. The loop needs arrPosLast to have at least as many entries as arrText.
            String[] split = arrPosLast.get(i).split(",");

            int pos=Integer.valueOf(split[0]);
            int index=Integer.valueOf(split[1]);

            if(index==-1){
                continue;
            }

            setText(arrText.get(i).get(index), R.color.color_of_ec4b39, R.drawable.ffffff_ec4b39_corners_8);
            // Writing the entry back lets the next tap in this section find and grey out this
            // label.
            arrPos.set(pos,pos+","+index);
        }

        for(int i=0;i<sbLabelMultiLast.size();i++){

            // An empty builder has length 0, and any entry such as ",0#0" makes it longer than 1.
            if(sbLabelMultiLast.get(i).length()>1) {

                String[] split = sbLabelMultiLast.get(i).toString().split(",");

                // j starts at 1 because the builder text begins with a comma, so ",3#1,3#4" splits
                // into "", "3#1" and "3#4".
                for (int j = 1; j < split.length; j++) {

                    String[] first = split[j].split("#");

                    setText(arrText.get(Integer.valueOf(first[0])).get(Integer.valueOf(first[1])), R.color.color_of_ec4b39, R.drawable.ffffff_ec4b39_corners_8);
                }

                // The text is copied into the existing builder because label tags refer to
                // builders by index.
                sbLabelMulti.get(i).replace(0, sbLabelMulti.get(i).length(), sbLabelMultiLast.get(i).toString());
            }
        }

        if(zdy!=null){

            // zdy is "min-max", so "50-120" fills the fields with 50 and 120, and any other shape
            // leaves them empty.
            String[] split = zdy.split("-");

            if(split.length==2) {

                // Non-empty text fires the field watchers, which run clearArea. Tapping an area
                // label empties the fields and typing clears the labels, so a confirmed state
                // holds at most one of the two.
                etMin.setText(split[0]);
                etMax.setText(split[1]);
            }
        }
    }

    private String defTitle;

    /**
     * With this constructor listTabMore stays empty, so init builds no sections and arrPosLast
     * stays null until setListTabMore and setData are called.
     */
    public ViewMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewMore(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private List<MoreBean> listTabMore = new ArrayList<>();
    private ArrayList<String> arrPosLast;
    private String showText = "更多";

    public String getShowText() {
        return showText;
    }

    /**
     * The lists are kept by reference, so clear(true) also resets the caller's own lists.
     */
    public ViewMore(Context context, List<MoreBean> listTabMore,ArrayList<String> arrPosLast, ArrayList<StringBuilder> sbLabelMultiLast,String defTitle) {
        super(context);
        this.listTabMore=listTabMore;
        this.arrPosLast = arrPosLast;
        this.sbLabelMultiLast = sbLabelMultiLast;
        this.defTitle = defTitle;
        init(context);
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    /**
     * arrPos and arrText must be emptied first because initLabel appends one entry per section,
     * and leftovers would shift every section index. initLabel rebuilds strMoreName and
     * sbLabelMulti itself.
     */
    public void setListTabMore(List<MoreBean> listTabMore) {
        this.listTabMore = listTabMore;
        llContent.removeAllViews();
        arrPos.clear();
        arrText.clear();
        initLabel();
    }

    public LinearLayout llBottom;
    private ScrollView sv;
    /**
     * Holds the custom area range from the last OK as "min-max" or "0-max", or null when both
     * fields were empty.
     */
    private String zdy;
    private Context mContext;

    private void init(Context context) {

        mContext = context;

        hashMap = new HashMap<>();

        // Inflating with attachToRoot true puts the layout inside this view, so the lookups below
        // search it.
        LayoutInflater.from(context).inflate(R.layout.layout_pull_down_more, this, true);

        llBottom = findViewById(R.id.llBottom);
        // The cast needs an Activity context, and any other Context throws ClassCastException.
        // While the keyboard is up the bottom bar with OK and reset is removed from layout.
        SoftKeyBoardListener.setListener((Activity) context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

                llBottom.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {

                // The bar becomes visible again when the 200 ms animation ends. Alpha is never
                // lowered in this class, so the animation only delays the reappearance.
                llBottom.animate().alpha(1).setDuration(200).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        llBottom.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        });
        sv = findViewById(R.id.sv);
        tvOK = findViewById(R.id.tvOK);
        tvRecover = findViewById(R.id.tvRecover);
        tvOK.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                clickOK();
            }
        });

        tvRecover.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // Reset uses clear(false), so the confirmed lists, zdy and count stay as they were
                // until OK or dismissal.
                clear(false);
            }
        });
        llContent = (LinearLayout) findViewById(R.id.llContent);

        // Must run after llContent is looked up, since initLabel adds every section to it.
        initLabel();
    }

    /**
     * Handles single-choice toggling. Because arrPos entry i always begins with i, posLast equals
     * the tapped section.
     */
    private View.OnClickListener onLabelClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);

            String[] split = v.getTag().toString().split(",");
            int pos = Integer.valueOf(split[0]);
            int index = Integer.valueOf(split[1]);

            String[] split1 = arrPos.get(pos).toString().split(",");
            int posLast = Integer.valueOf(split1[0]);
            int indexLast = Integer.valueOf(split1[1]);

            // Tapping the chosen label deselects it. For entry "1,2", a tap on tag "1,0" greys
            // label 2, marks label 0 and stores "1,0", and a tap on "1,2" stores "1,-1".
            if(pos==posLast&&index==indexLast){

                setText((TextView) v,R.color.color_of_666666,R.drawable.ffffff_c3c3c3_corners_8);
                arrPos.set(pos,pos+","+"-1");
            }else{

                if(indexLast !=-1) {

                    setText(arrText.get(posLast).get(indexLast), R.color.color_of_666666, R.drawable.ffffff_c3c3c3_corners_8);
                }
                setText((TextView) v,R.color.color_of_ec4b39,R.drawable.ffffff_ec4b39_corners_8);
                arrPos.set(pos,pos+","+index);
            }
        }
    };

    /**
     * Multi-choice tags read "section,index,builder", with builder being the position in
     * sbLabelMulti fixed when the label was made.
     */
    private View.OnClickListener onLabelMultiClick=new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);

            String[] split = v.getTag().toString().split(",");

            // Any tap in the area section empties both custom fields. Empty text does not trigger
            // clearArea.
            if (strMoreName[Integer.valueOf(split[0])].equals("面积(㎡)(可多选)")) {

                etMax.setText("");
                etMin.setText("");
                KeybordS.closeKeybord(llContent,mContext);
            }

            String tag1 = split[1];
            int sbIndex=Integer.valueOf(split[2]);

            // Matching the whole entry up to the next comma finds the tapped label's entry.
            String entry = "," + split[0] + "#" + tag1;
            // With builder ",3#1,3#12", tapping 3#12 searches ",3#12,", which is found. Tapping
            // 3#1 searches ",3#1,", which cannot match inside ",3#12,".
            if((sbLabelMulti.get(sbIndex) + ",").indexOf(entry + ",")==-1) {

                sbLabelMulti.get(sbIndex).append(entry);
                setText((TextView) v, R.color.color_of_ec4b39, R.drawable.ffffff_ec4b39_corners_8);
            }else{

                // Removing ",3#1," from ",3#1,3#12," gives ",3#12,", and dropping the final
                // character gives ",3#12". Removing the only entry leaves "".
                String replaceStr=(sbLabelMulti.get(sbIndex) + ",").replace(entry + ",",",");
                replaceStr = replaceStr.substring(0, replaceStr.length() - 1);
                // The builder is edited in place because tags hold its index and clickOK passes
                // this same list object to the listener.
                sbLabelMulti.get(sbIndex).replace(0,sbLabelMulti.get(sbIndex).length(),"");
                sbLabelMulti.get(sbIndex).append(replaceStr);
                setText((TextView) v, R.color.color_of_666666, R.drawable.ffffff_c3c3c3_corners_8);
            }
        }
    };

    /**
     * For each section, adds a header, then rows of labels, then the range row for the area
     * section, then a divider.
     */
    private void initLabel() {

        strMoreName = new String[listTabMore.size()];
        for (int i = 0; i < listTabMore.size(); i++) {

            strMoreName[i] = listTabMore.get(i).getName();
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.interval_of_25px);
        layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.interval_of_25px);
        layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.interval_of_25px);

        int windowWidth = BaseUtils.getWindowSize(mContext).x;

        // The cast applies to the whole difference before integer division. If the resources
        // resolve to 25 and 15 pixels on a 1080-pixel window, width is (1080-50-45)/4 = 246 and
        // widthHalf is (1080-50-15)/2 = 507.
        int width = (int) (windowWidth -
                getResources().getDimension(R.dimen.interval_of_25px) * 2
                -
                getResources().getDimension(R.dimen.interval_of_15px) * 3) / 4;
        int widthHalf = (int) (windowWidth -
                getResources().getDimension(R.dimen.interval_of_25px) * 2
                -
                getResources().getDimension(R.dimen.interval_of_15px)) / 2;

        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.leftMargin = (int) getResources().getDimension(R.dimen.interval_of_25px);
        layoutParams1.topMargin = (int) getResources().getDimension(R.dimen.interval_of_25px);
        layoutParams1.bottomMargin = (int) getResources().getDimension(R.dimen.interval_of_28px);

        LinearLayout.LayoutParams layoutParamsLine = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.interval_of_1px));
        layoutParamsLine.leftMargin = (int) getResources().getDimension(R.dimen.interval_of_25px);
        layoutParamsLine.topMargin = (int) getResources().getDimension(R.dimen.interval_of_5px);

        sbLabelMulti = new ArrayList<StringBuilder>();

        for (int i = 0; i < strMoreName.length; i++) {

            // The builder is added before this section's labels, so sbLabelMulti.size()-1 later
            // points at it.
            if (strMoreName[i].indexOf("可多选") != -1) {

                sbLabelMulti.add(new StringBuilder());
            }

            // Every section gets an entry, so arrPos, arrText and strMoreName share indices.
            arrPos.add(i+","+"-1");

            TextView textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize_of_28px));
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_333333));

            MoreBean moreBean = listTabMore.get(i);
            textView.setText(strMoreName[i]);

            llContent.addView(textView, layoutParams1);

            LinearLayout contentLinearLayout=new LinearLayout(mContext);
            contentLinearLayout.setOrientation(LinearLayout.VERTICAL);

            List<String> tagList = moreBean.getList();

            LinearLayout labelsLinearLayout=null;
            ArrayList<TextView> tvList=new ArrayList<>();

            for (int j = 0; j < tagList.size(); j++) {

                // getLine() of 0 packs four labels per row and any other value packs two. A new
                // row starts at each multiple of that count, so labelsLinearLayout is set before
                // the first add.
                if(moreBean.getLine()==0){

                    if(j%4==0){

                        labelsLinearLayout=new LinearLayout(mContext);
                        labelsLinearLayout.setLayoutParams(layoutParams);
                        labelsLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        contentLinearLayout.addView(labelsLinearLayout);
                    }
                }else{

                    if(j%2==0){

                        labelsLinearLayout=new LinearLayout(mContext);
                        labelsLinearLayout.setLayoutParams(layoutParams);
                        labelsLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        contentLinearLayout.addView(labelsLinearLayout);
                    }
                }

                TextView tv = new TextView(mContext);
                tvList.add(tv);
                // The tag "section,index" ties each label back to arrText and arrPos, and
                // multi-choice labels get a builder index appended below.
                tv.setTag(i+","+j);
                tv.setLines(1);
                tv.setPadding(UIUtil.dip2px(mContext,5),0,UIUtil.dip2px(mContext,5),0);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize_of_22px));
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_666666));
                tv.setBackgroundResource(R.drawable.ffffff_c3c3c3_corners_8);
                tv.setText(tagList.get(j));

                if(strMoreName[i].indexOf("可多选") != -1) {
                    String format = tv.getTag().toString() + "," + (sbLabelMulti.size() - 1);
                    tv.setTag(format);
                    tv.setOnClickListener(onLabelMultiClick);
                }else {

                    tv.setOnClickListener(onLabelClick);
                }

                LinearLayout.LayoutParams layoutParams2;

                // The section's last label gets no right margin. Width is a quarter when getType()
                // is 0 and a half otherwise.
                if (j == tagList.size() - 1) {

                    layoutParams2 = new LinearLayout.LayoutParams(moreBean.getType()==0?width:widthHalf, (int) getResources().getDimension(R.dimen.interval_of_54px));
                    layoutParams2.rightMargin = 0;
                }else{

                    layoutParams2 = new LinearLayout.LayoutParams(moreBean.getType()==0?width:widthHalf, (int) getResources().getDimension(R.dimen.interval_of_54px));
                    layoutParams2.rightMargin=(int) getResources().getDimension(R.dimen.interval_of_15px);
                }

                labelsLinearLayout.addView(tv,layoutParams2);
            }

            arrText.add(tvList);

            llContent.addView(contentLinearLayout);

            //面积区
            if (strMoreName[i].equals("面积(㎡)(可多选)")) {

                // The min and max fields share the quarter width of a four-per-row label.
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(width, (int) getResources().getDimension(R.dimen.interval_of_50px));

                LinearLayout areaLlly = new LinearLayout(mContext);
                areaLlly.setGravity(Gravity.CENTER_VERTICAL);
                areaLlly.setOrientation(LinearLayout.HORIZONTAL);
                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.interval_of_60px));
                areaLlly.setLayoutParams(layoutParams3);

                LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams4.rightMargin = (int) getResources().getDimension(R.dimen.interval_of_8px);

                TextView textView0 = new TextView(mContext);

                textView0.setPadding(UIUtil.dip2px(mContext,5),0,UIUtil.dip2px(mContext,5),0);
                textView0.setGravity(Gravity.CENTER);
                areaLlly.addView(textView0, layoutParams4);
                textView0.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize_of_26px));
                textView0.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_999999));
                textView0.setText("自定义面积:");

                etMin = new EditText(mContext);
                GIOUtils.setTrackEditText(etMin);
                etMin.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        // Requiring length above 0 lets the fields be emptied without side
                        // effects, while any typed character greys every area label and empties
                        // the area builder.
                        if (etMin.getText().length() > 0) {
                            clearArea();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                etMin.setInputType(InputType.TYPE_CLASS_NUMBER);
                etMin.setGravity(Gravity.CENTER);

                etMin.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_of_f5f5f5));
                etMin.setPadding(UIUtil.dip2px(mContext,5),0,UIUtil.dip2px(mContext,5),0);
                etMin.setHint("最小");
                etMin.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize_of_26px));
                etMin.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_999999));
                etMin.setHintTextColor(ContextCompat.getColor(mContext, R.color.color_of_999999));

                LinearLayout.LayoutParams layoutParamsLineR = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.interval_of_10px), (int) getResources().getDimension(R.dimen.interval_of_2px));
                layoutParamsLineR.leftMargin = (int) getResources().getDimension(R.dimen.interval_of_6px);
                layoutParamsLineR.rightMargin = (int) getResources().getDimension(R.dimen.interval_of_6px);

                View vLineR = new View(mContext);
                vLineR.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_of_dddddd));
                vLineR.setLayoutParams(layoutParamsLineR);

                etMax = new EditText(mContext);
                GIOUtils.setTrackEditText(etMax);
                etMax.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        if (etMax.getText().length() > 0) {
                            clearArea();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                etMax.setInputType(InputType.TYPE_CLASS_NUMBER);
                etMax.setGravity(Gravity.CENTER);

                etMax.setPadding(UIUtil.dip2px(mContext,5),0,UIUtil.dip2px(mContext,5),0);
                etMax.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_of_f5f5f5));
                etMax.setHint("最大");
                etMax.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textsize_of_26px));
                etMax.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_999999));
                etMax.setHintTextColor(ContextCompat.getColor(mContext, R.color.color_of_999999));

                areaLlly.addView(etMin, layoutParams2);
                areaLlly.addView(vLineR);
                areaLlly.addView(etMax, layoutParams2);

                llContent.addView(areaLlly, layoutParams);
            }

            // Dividers go between sections only, never after the last one.
            if(i!=strMoreName.length-1){

                View vLine = new View(mContext);
                vLine.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_of_ddd));
                llContent.addView(vLine, layoutParamsLine);
            }
        }
    }

    /**
     * Only restyles the label. Callers pass either the selected pair or the unselected pair of
     * color and background used throughout the class.
     */
    private void setText(TextView textView,int textColor,int resId) {

        textView.setTextColor(ContextCompat.getColor(getContext(), textColor));
        textView.setBackgroundResource(resId);
    }

    /**
     * Resets every label to unselected and every entry to -1. With true it also drops zdy, count
     * and the confirmed lists, which are the caller's own objects.
     */
    public void clear(boolean isPopDismiss) {

        if (isPopDismiss) {
            zdy = null;
            count = 0;
        }

        for (int i = 0; i < arrText.size(); i++) {

            ArrayList<TextView> arrayList = arrText.get(i);

            for (int j = 0; j < arrayList.size(); j++) {

                setText(arrayList.get(j),R.color.color_of_666666, R.drawable.ffffff_c3c3c3_corners_8);
            }
            arrPos.set(i,i+","+"-1");

            // arrPosLast is null when the view was built from XML and setData has not run.
            if (isPopDismiss && arrPosLast != null) {
                arrPosLast.set(i,i+","+"-1");
            }
        }

        for (int i = 0; i < sbLabelMulti.size(); i++) {

            sbLabelMulti.get(i).replace(0,sbLabelMulti.get(i).length(),"");
            if (isPopDismiss && sbLabelMultiLast != null) {
                sbLabelMultiLast.get(i).replace(0,sbLabelMultiLast.get(i).length(),"");
            }
        }

        // etMin and etMax exist only when an area section was built, and they are created
        // together.
        if (etMin != null) {

            etMin.setText("");
            etMax.setText("");
        }

        sv.smoothScrollTo(0, 0);
    }

    private void clickOK() {

        if (onOkListener == null) {

            return;
        }

        if (etMin != null) {

            String minAre = etMin.getText().toString();
            String maxAre = etMax.getText().toString();

            if (minAre.length() > 0 && maxAre.length() == 0) {

                FyToast.showNomal(mContext,"请输入最大范围的面积");
                return;
            } else {

                if (minAre.length() > 0 && maxAre.length() > 0) {

                    // BigInteger compares digit strings of any length. An equal pair such as 80
                    // and 80 is rejected along with min above max.
                    if (new BigInteger(minAre).compareTo(new BigInteger(maxAre)) >= 0) {

                        FyToast.showNomal(mContext,"面积范围错误");
                        return;
                    }
                }
            }

            // Both "50" and "120" give "50-120", an empty min with "80" gives "0-80", and two
            // empty fields give null.
            zdy = minAre;

            if (etMax.getText().toString().length() > 0) {
                if (zdy.length() > 0) {

                    zdy += "-" + etMax.getText().toString();
                } else {

                    zdy = "0-" + etMax.getText().toString();
                }
            }

            if (etMin.getText().length() == 0 && etMax.getText().length() == 0) {

                zdy = null;
            }
        }

        // Also recomputes count, so count() reflects this confirmation.
        String str = getTitleStr();

        // Passes the live arrPos and sbLabelMulti, so later taps change the same lists the
        // listener received.
        onOkListener.onCallback(false, true, arrPos, sbLabelMulti, str, zdy);
    }

    private boolean isNull() {

        for (int i = 0; i < arrPos.size(); i++) {

            if (!arrPos.get(i).equals(i+","+"-1")) {

                return false;
            }
        }

        for (int i = 0; i < sbLabelMulti.size(); i++) {

            if (sbLabelMulti.get(i).length() != 0) {

                return false;
            }
        }

        return true;
    }

    private boolean judgeArrPos() {

        for (int i = 0; i < arrPos.size(); i++) {

            String index = arrPos.get(i).split(",")[1];
            String indexLast = arrPosLast.get(i).split(",")[1];

            if(Integer.valueOf(index).intValue()!=Integer.valueOf(indexLast).intValue()){

                return true;
            }
        }

        return false;
    }

    private boolean judgeSbLabelMulti() {

        boolean flag = false;

        for (int i = 0; i < sbLabelMulti.size(); i++) {

            String index = sbLabelMulti.get(i).toString();
            String indexLast = sbLabelMultiLast.get(i).toString();

            if(!index.equals(indexLast)){

                flag = true;
            }
        }

        return flag;
    }

    /**
     * Counts single choices, multi entries and the custom range, and names the one pick when there
     * is exactly one label. Other counts fall back to defTitle unless a range exists.
     */
    private String getTitleStr() {

        count = 0;

        String title=defTitle;

        int moreIndex=0;

        for (int i = 0; i < arrPos.size(); i++) {
            String findPre = arrPos.get(i).split(",")[1];
            // moreIndex ends on the last chosen single-choice section and is only read when count
            // is 1.
            if (Integer.valueOf(findPre) != -1) {
                count++;
                moreIndex=i;
            }
        }

        List<String[]> multi = new ArrayList<>();

        for(int i=0;i<sbLabelMulti.size();i++){

            // ",3#1,3#4" splits into three parts and adds 2, while an empty builder splits into
            // one empty part and adds nothing.
            String[] split1 = sbLabelMulti.get(i).toString().split(",");
            multi.add(split1);

            if(split1.length>1){

                count+=split1.length-1;
            }
        }

        if (count == 1) {

            for(int i=0;i<multi.size();i++){
                String[] aMulti = multi.get(i);
                // With count 1, a builder holding exactly one entry supplies the label text for
                // the title.
                if(aMulti.length==2){
                    String[] aMulti1 = aMulti[1].split("#");
                    title = listTabMore.get(Integer.valueOf(aMulti1[0])).getList().get(Integer.valueOf(aMulti1[1]));
                }
            }


            if (zdy != null) {

                // With one label plus a range, the range becomes the title and count stays 1.
                title = zdy;
            }else{

                // Still holding defTitle means the single pick was a single-choice label, found
                // through moreIndex.
                if (title.equals(defTitle)) {
                    String[] posMore = arrPos.get(moreIndex).toString().split(",");
                    title = listTabMore.get(Integer.valueOf(posMore[0])).getList().get(Integer.valueOf(posMore[1]));
                }
            }
        }else{

            if(zdy!=null){
                // A range with no labels raises count from 0 to 1 and titles the panel, while a
                // range with several labels adds one more to the count.
                count++;
                title = zdy;
            }
        }

        if (count == 0) {

            title = defTitle;
        }

        return title;
    }

    /**
     * Returns the count from the last getTitleStr call, or 0 after clear(true).
     */
    public int count(){

        return count;
    }

    /**
     * Stores the confirmed lists by reference for onPopDismiss and clear(true) to use.
     */
    public void setData(ArrayList<String> arrPos, ArrayList<StringBuilder> sbLabelMulti) {
        this.arrPosLast = arrPos;
        this.sbLabelMultiLast = sbLabelMulti;
    }

    public void setOnOkListener(OnOkListener onOkListener) {
        this.onOkListener = onOkListener;
    }

    /**
     * Clears the labels and builder of the section named "面积(㎡)(可多选)".
     */
    private void clearArea() {

        // The loop counts multi-choice sections up to and including the area section to find its
        // builder. Names [A (multi), B, area] give area 2 and builder 1. The area name itself
        // marks it multi-choice, so builder is at least 0.
        int area = Arrays.asList(strMoreName).indexOf("面积(㎡)(可多选)");
        int builder = -1;
        for (int i = 0; i <= area; i++) {
            if (strMoreName[i].indexOf("可多选") != -1) {
                builder++;
            }
        }

        ArrayList<TextView> arrayList = arrText.get(area);

        for (int j = 0; j < arrayList.size(); j++) {

            setText(arrayList.get(j),R.color.color_of_666666, R.drawable.ffffff_c3c3c3_corners_8);
        }

        sbLabelMulti.get(builder).replace(0,sbLabelMulti.get(builder).length(),"");
    }

    /**
     * Receives the confirmation: clickOK passes clear false and ok true, the live selection lists,
     * the title from getTitleStr and zdy.
     */
    public interface OnOkListener {

        void onCallback(boolean clear, boolean ok, ArrayList<String> arrPos, ArrayList<StringBuilder> sbLabelMulti, String title, String zdy);
    }
}
