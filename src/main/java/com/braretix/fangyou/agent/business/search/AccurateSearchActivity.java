/*
 * Collects an exact address (an estate name picked on a search screen, plus building, unit and
 * room typed in) and opens a house list filtered by those parts. The estate name comes back
 * through onActivityResult. Every edit to any of the four inputs rebuilds a dot-joined title and
 * enables or disables the finish button. The isGongPan flag chooses between ARouter route paths
 * and direct activity starts, for both the search screen and the list screen.
 */
package com.braretix.fangyou.agent.business.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.StartActUtils;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.AccurateFangListActivity;
import com.melbetor.library.util.KeybordS;

/**
 * 精确搜索
 */

public class AccurateSearchActivity extends MBaseActivity implements TextWatcher, ItemControl.OnItemViewChangeListener {


    @BindView(R.id.item_house_name)
    ItemView itemHouseName;
    @BindView(R.id.bt_finish)
    Button btFinish;
    @BindView(R.id.et_numb)
    EditText etNumb;
    @BindView(R.id.et_element)
    EditText etElement;
    @BindView(R.id.et_room)
    EditText etRoom;


    /**
     * Read once in initData from the "tab_gp" extra and defaults to false. It decides the target
     * of both startSerchActivity and toFangListAct.
     */
    private boolean isGongPan;
    /**
     * Null until a search result returns. It is passed to the list screen as Param.NAME.
     */
    private String name;
    private String key;
    /**
     * Rebuilt by cheackItemChange on each edit. The finish button stays disabled until this is
     * non-empty, so a click always finds it set.
     */
    private String titleFangList;

    @Override
    public int getLayoutById() {
        return R.layout.activity_accurate_search;
    }

    @Override
    public void initData() {
        setWhiteToolbar(getString(R.string.accurate_house_entrance));
        isGongPan = getIntent().getBooleanExtra("tab_gp", false);
    }

    @Override
    public void initView() {
        super.initView();
        // It becomes enabled only when cheackItemChange finds at least one non-empty input.
        btFinish.setEnabled(false);
    }

    @Override
    public void initListener() {
        super.initListener();
        itemHouseName.setItemChangeListener(this);
        etNumb.addTextChangedListener(this);
        etElement.addTextChangedListener(this);
        etRoom.addTextChangedListener(this);

        // The right icon opens the same search screen as tapping the item itself.
        itemHouseName.setRightImgClickListener(new ItemControl.OnItemViewRightListener() {
            @Override
            public void onRightClick(View view) {
                startSerchActivity();
            }
        });
    }

    @OnClick({R.id.item_house_name, R.id.bt_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_house_name:
                startSerchActivity();
                break;
            case R.id.bt_finish:
                toFangListAct(titleFangList);
                break;
        }
    }

    /**
     * 搜索页面
     */
    private void startSerchActivity() {
        // Both branches use request code 1, but onActivityResult does not check the request code.
        if (isGongPan)
            ArouterUtils.getInstance()
                    .build("/publichouse/ui/activity/PHSearchAct")
                    .withBoolean(Param.IS_ACCURATESEARCHACT_INTO, true)
                    .navigation(this, 1);
        else
            StartActUtils.startActResult(this, SearchHouseActivity.class, 1);
    }

    /**
     * 输入框回调
     */
    @Override
    public void afterTextChanged(Editable s) {
        cheackItemChange();
    }

    @Override
    public void onItemChanger(View view, String value) {
        cheackItemChange();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 检查输入
     */
    public void cheackItemChange() {
        // For example, name "A", number "3", empty unit and room "201" build "A·3·201·". Dropping
        // the trailing separator then gives "A·3·201".
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(itemHouseName.getCenterText())) {
            builder.append(itemHouseName.getCenterText());
            builder.append("·");
        }
        if (!TextUtils.isEmpty(etNumb.getText().toString())) {
            builder.append(etNumb.getText().toString());
            builder.append("·");
        }
        if (!TextUtils.isEmpty(etElement.getText().toString())) {
            builder.append(etElement.getText().toString());
            builder.append("·");
        }
        if (!TextUtils.isEmpty(etRoom.getText().toString())) {
            builder.append(etRoom.getText().toString());
            builder.append("·");
        }

        titleFangList = builder.toString();
        // The text is non-empty only if some part was appended, so it always ends with "·" and the
        // substring removes exactly that one character.
        if (!TextUtils.isEmpty(titleFangList)) {
            btFinish.setEnabled(true);
            titleFangList = titleFangList.substring(0, titleFangList.length() - 1);
        } else {
            btFinish.setEnabled(false);
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields and the onViewClicked handler through
        // AccurateSearchActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard when the screen loses focus, using etNumb as the anchor view.
        KeybordS.closeKeybord(etNumb, mContext);
    }

    private void toFangListAct(String title) {

        // The raw texts are passed even when they are empty. Only the title skips empty parts.
        String numb = etNumb.getText().toString();
        String element = etElement.getText().toString();
        String room = etRoom.getText().toString();

        if (isGongPan)
            ArouterUtils.getInstance()
                    .build("/publichouse/ui/activity/PHHouseBuyListActivity")
                    .withString(Param.TITLE, title)
                    .withString(Param.NAME, name)
                    .withString(Param.buildingName, numb)
                    .withString(Param.cellName, element)
                    .withString(Param.roomName, room)
                    .navigation(this);
        else {
            Intent intent = new Intent();
            intent.putExtra(Param.TITLE, title);
            intent.putExtra(Param.NAME, name);
            intent.putExtra(Param.buildingName, numb);
            intent.putExtra(Param.cellName, element);
            intent.putExtra(Param.roomName, room);
            StartActUtils.startAct(mContext, AccurateFangListActivity.class, intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying data overwrites name and key, whatever the request or result code. A
        // result with null data keeps the previous name.
        if (null != data) {
            name = data.getStringExtra(Param.NAME);
            key = data.getStringExtra(Param.KEYWORD);
            itemHouseName.setTextCenter(name);
        }
    }

}
