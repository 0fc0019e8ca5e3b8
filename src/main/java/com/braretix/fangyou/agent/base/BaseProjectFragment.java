package com.braretix.fangyou.agent.base;

import android.view.LayoutInflater;
import android.view.View;

import com.prinolia.basemode.base.ModuleBaseFragment;

/**
 * 项目 Fragment 基类。子类自己重写 onCreateView 创建界面，所以 initView 不提供界面；
 * 与 BaseProjectActivity 一样，销毁时关闭 loading 并取消仍在进行的请求。
 */
public abstract class BaseProjectFragment extends ModuleBaseFragment {

    @Override
    protected View initView(LayoutInflater inflater) {
        return null;
    }

    @Override
    public void onDestroy() {
        hideLoad();
        // disposable is null when nothing was subscribed, so it is only disposed if set.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
