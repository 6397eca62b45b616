/*
 * Stand-in for the Calldorado caller-id host (not served here): the base of a custom after-call
 * view. It is not itself a View, so getRootView() overrides nothing of Android's.
 */
package com.calldorado.ui.views.custom;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public abstract class CalldoradoCustomView {
    private final Context context;
    private Context calldoradoContext;
    private LinearLayout linearViewGroup;

    public CalldoradoCustomView(Context context) {
        this.context = context;
    }

    /** The view that the host inserts into its after-call screen. */
    public abstract View getRootView();

    public Context getContext() {
        return context;
    }

    public Context getCalldoradoContext() {
        return calldoradoContext;
    }

    public LinearLayout getLinearViewGroup() {
        return linearViewGroup;
    }

    /** The stand-in's own: the host's screen hands itself and a fresh view group in. */
    public void attach(Context calldoradoContext, LinearLayout linearViewGroup) {
        this.calldoradoContext = calldoradoContext;
        this.linearViewGroup = linearViewGroup;
    }
}
