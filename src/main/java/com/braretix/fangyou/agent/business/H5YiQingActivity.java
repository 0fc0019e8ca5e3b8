package com.braretix.fangyou.agent.business;

/**
 * 疫情场所查询（/app/activity_h5_yiqing，BCUtils.jump2Alert 打开）。地址和标题由粘性 BaseEvent.H5Bean 带来，
 * 标题固定（canChangeTitle=false），白色标题栏。
 */
public class H5YiQingActivity extends H5WhiteActivity {
}
