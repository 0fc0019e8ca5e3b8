/*
 * Dialog fragment that shows the release-way layout on a transparent window and closes itself when
 * the cancel image is tapped.
 */
package com.braretix.fangyou.agent.publichouse.ui.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.braretix.fangyou.agent.publichouse.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ReleaseWayDialog extends DialogFragment implements View.OnClickListener {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A colour of 0 is fully transparent, so only the layout's own background shows. getDialog
        // is read here, which needs the fragment to be shown as a dialog.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.dialog_public_house_release_way, container, false);
        view.findViewById(R.id.img_cancle).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the analytics agent before dismissing.
        VdsAgent.onClick(this, v);
        dismiss();
    }

}
