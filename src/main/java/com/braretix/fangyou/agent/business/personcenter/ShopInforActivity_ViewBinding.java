/*
 * Binds ShopInforActivity's views: it looks up the required RecyclerView and save button in the
 * source view and routes debounced clicks on the button to clickView. unbind clears those fields
 * and detaches the listener, and refuses to run twice.
 */
package com.braretix.fangyou.agent.business.personcenter;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class ShopInforActivity_ViewBinding implements Unbinder {
    private ShopInforActivity target;

    private View view7f0900a6;

    public ShopInforActivity_ViewBinding(ShopInforActivity target) {
        // With no source given, the activity window's decor view is the root the views are
        // searched from.
        this(target, target.getWindow().getDecorView());
    }

    public ShopInforActivity_ViewBinding(final ShopInforActivity target, View source) {
        this.target = target;

        View view;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'clickView'");
        target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
        // The save button is kept so unbind can remove its click listener.
        view7f0900a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickView(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ShopInforActivity target = this.target;
        // target is cleared on the first unbind, so a second call ends up here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.btSave = null;

        view7f0900a6.setOnClickListener(null);
        view7f0900a6 = null;
    }
}
