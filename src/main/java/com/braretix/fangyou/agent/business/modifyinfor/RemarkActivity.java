/*
 * A remark editor that takes its starting text from the TRANPARAMS extra and always returns the
 * trimmed text with result code FINISH_REMARK. The save button is hidden, and back presses and
 * finish calls both go through save, so every way of leaving hands the text back.
 */
package com.braretix.fangyou.agent.business.modifyinfor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.R;

/**
 * 房源备注
 */
public class RemarkActivity extends ModuleBaseActivity {

    EditText etRemark;
    Button btSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remark);
        initAct();
    }

    void initAct() {
        setWhiteToolbar(getString(R.string.add_house_remark));
        etRemark = findViewById(R.id.et_remark);
        String remark = getIntent().getStringExtra(Param.TRANPARAMS);
        // A missing extra shows an empty field.
        etRemark.setText(remark == null ? "" : remark);

        btSave = findViewById(R.id.bt_save);
        btSave.setVisibility(View.GONE);
        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
    }

    void save() {
        DeviceUtils.hideKeyboard(etRemark, RemarkActivity.this);
        String str = etRemark.getText().toString().trim();
        Intent intent = new Intent();
        intent.putExtra(Param.TRANPARAMS, str);
        setResult(Param.FINISH_REMARK, intent);
        // super.finish is needed here because this class's finish calls save, so calling its own
        // finish would recurse without end.
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Back press returns the edited text instead of cancelling.
        save();
    }

    @Override
    public void finish() {
        save();
    }

}
