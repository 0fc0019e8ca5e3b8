package com.braretix.fangyou.agent.business;

/**
 * 白色标题栏的H5页面（物流查询、挂牌秘书房源详情等，Intent 打开）。参数同 H5Activity，由粘性 BaseEvent.H5Bean 带来，
 * 标题栏不看 H5Bean.style，始终白底黑字。
 */
public class H5WhiteActivity extends H5Activity {

    @Override
    protected void initToolbar(String title, int style) {
        setWhiteToolbar(title);
    }
}
