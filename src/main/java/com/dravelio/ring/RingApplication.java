/*
 * Sets up the process at launch. It keeps a static application context, runs startup, library,
 * third-party, analytics and BLE initialization in a fixed order, and creates the EventViewModel
 * that activities reach through the static eventViewModel field.
 */
package com.dravelio.ring;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.multidex.MultiDex;

import com.crrepa.ble.util.BleLog;
import com.dravelio.ring.common.ble.config.BleConfig;
import com.dravelio.ring.common.event.EventViewModel;

import activity.ActivityStack;
import analytics.Analytics;
import app.context.AppContext;
import libs.CommonLibsInitializer;
import startup.StartupTasks;
import thirdparty.ThirdPartyInit;

/**
 * 应用入口
 */
public class RingApplication extends Application implements ViewModelStoreOwner {

    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    public static EventViewModel eventViewModel;

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        // Returns a new, empty store on every call, so the event model lives only as long as the
        // static field holds it.
        return new ViewModelStore();
    }

    private ViewModelProvider getViewModelProvider() {
        return new ViewModelProvider(this);
    }

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getAppContext is non-null for everything initialized below;
        // before onCreate it returns null.
        appContext = this;
        AppContext.init(this);
        new StartupTasks().run();
        initCommonLibs();
        eventViewModel = getViewModelProvider().get(EventViewModel.class);
        new ThirdPartyInit().init();
        registerActivityLifecycleCallbacks(ActivityStack.getInstance());
        Analytics.init(RingApplication.this);
        new BleConfig().setup(appContext);
        BleLog.isPrint = false;
    }

    /**
     * 初始化常用库
     */
    private void initCommonLibs() {
        new CommonLibsInitializer().init(getApplicationContext());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Called after super.attachBaseContext so the base context is attached when MultiDex loads
        // its extra dex files.
        MultiDex.install(this);
    }

}
