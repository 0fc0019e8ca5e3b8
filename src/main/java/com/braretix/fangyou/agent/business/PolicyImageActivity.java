/*
 * Shows the privacy policy as a single image resource in a zoomable subsampling image view, under
 * a white toolbar titled with the policy name.
 */
package com.braretix.fangyou.agent.business;

import android.os.Bundle;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.widget.ImagePicker.widget.subsamplingview.ImageSource;
import com.prinolia.basemode.widget.ImagePicker.widget.subsamplingview.SubsamplingScaleImageView;
import com.braretix.fangyou.agent.R;

public class PolicyImageActivity extends ModuleBaseActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_image);
        setWhiteToolbar("隐私政策");
        SubsamplingScaleImageView img = findViewById(R.id.img);
        // The subsampling view decodes the image in tiles, so a tall policy image can be zoomed
        // without loading it at full size.
        img.setImage(ImageSource.resource(R.mipmap.image1));
    }
}
