package com.galvenex.developer.audiorecorder.activities

import android.app.Application
import com.calldorado.Calldorado
import com.galvenex.developer.audiorecorder.calldorado.AftercallCustomView
import com.galvenex.developer.audiorecorder.helper.AppLovinManager
import com.galvenex.developer.audiorecorder.helper.MaxAppOpenAdManager

class MyAplication : Application() {

    lateinit var appOpenAdManager: MaxAppOpenAdManager

    override fun onCreate() {
        super.onCreate()
        mInstance = this
        AppLovinManager.getInstance().initApplovinSdk(this)
        appOpenAdManager = MaxAppOpenAdManager(this)
        // The caller-id host shows this view on its screen after a call.
        Calldorado.setAftercallCustomView(this, AftercallCustomView(this))
    }

    companion object {
        var mInstance: MyAplication? = null
    }
}
