/*
 * Stand-in for the Calldorado caller-id host (not served here): the app registers its after-call
 * view here, and the host's after-call screen shows it.
 */
package com.calldorado;

import android.content.Context;

import com.calldorado.ui.views.custom.CalldoradoCustomView;

public class Calldorado {
    private static CalldoradoCustomView aftercallCustomView;

    public static void setAftercallCustomView(Context context, CalldoradoCustomView view) {
        aftercallCustomView = view;
    }

    /** The stand-in's own: the view that the after-call screen shows. */
    public static CalldoradoCustomView getAftercallCustomView() {
        return aftercallCustomView;
    }
}
