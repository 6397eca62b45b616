/*
 * Stand-in for the Calldorado caller-id host (not served here): the after-call screen, which shows
 * the view that the app registered through Calldorado.setAftercallCustomView.
 */
package com.calldorado.ui.aftercall;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.calldorado.Calldorado;
import com.calldorado.ui.views.custom.CalldoradoCustomView;

public class CallerIdActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CalldoradoCustomView view = Calldorado.getAftercallCustomView();
        LinearLayout linearViewGroup = new LinearLayout(this);
        linearViewGroup.setOrientation(LinearLayout.VERTICAL);
        view.attach(this, linearViewGroup);
        setContentView(view.getRootView());
    }
}
