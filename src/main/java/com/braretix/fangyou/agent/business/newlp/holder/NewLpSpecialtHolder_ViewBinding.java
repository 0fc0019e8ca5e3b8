/*
 * Looks up the nested RecyclerView of NewLpSpecialtHolder by id and nulls it on unbind; a second
 * unbind throws IllegalStateException.
 */
package com.braretix.fangyou.agent.business.newlp.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;

public class NewLpSpecialtHolder_ViewBinding implements Unbinder {
    private NewLpSpecialtHolder target;

    public NewLpSpecialtHolder_ViewBinding(NewLpSpecialtHolder target, View source) {
        this.target = target;

        target.tsLpGrid = Utils.findRequiredViewAsType(source, R.id.tsLpGrid, "field 'tsLpGrid'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NewLpSpecialtHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the holder's reference to the nested grid.
        target.tsLpGrid = null;
    }
}
