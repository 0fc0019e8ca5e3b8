/*
 * Holds the views of one agent card: a QR code image, house name, price and info text, agent name
 * and a circular head image. The View constructor looks each of them up once for later binding.
 */
package com.prinolia.basemode.puzzle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolia.basemode.R;
import com.braretix.fangyou.agent.widget.CircleImageView;
import com.melbetor.library.widget.freerecycleview.holder.PeakHolder;

public class PuzzleAgentInfoHolder extends PeakHolder<String> {


    Context mContext;
    ImageView imgQrCode;
    TextView tvHouseName, tvHousePrice, tvHouseInfo, tvAgentName;
    CircleImageView imgHead;

    public PuzzleAgentInfoHolder(View peakItemView) {
        super(peakItemView);
        mContext = peakItemView.getContext();
        imgQrCode = peakItemView.findViewById(R.id.img_qrcode);
        tvHouseName = peakItemView.findViewById(R.id.tv_house_name);
        tvHousePrice = peakItemView.findViewById(R.id.tv_house_price);
        tvHouseInfo = peakItemView.findViewById(R.id.tv_house_info);
        tvAgentName = peakItemView.findViewById(R.id.tv_agent_name);
        imgHead = peakItemView.findViewById(R.id.img_head);
    }

    /**
     * This constructor and the next one leave every view field and mContext null, because only the
     * View constructor looks them up.
     */
    public PuzzleAgentInfoHolder(Context context, int res) {
        super(context, res);
    }

    public PuzzleAgentInfoHolder(Context context, ViewGroup parent, int res) {
        super(context, parent, res);
    }
}
