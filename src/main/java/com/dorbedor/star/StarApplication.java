/*
 * Application subclass that, when the process starts, stores itself as the ScreenUtils context and
 * then initializes ModuleRegistry with itself.
 */
package com.dorbedor.star;

import android.app.Application;

import com.dorbedor.star.model.ModuleRegistry;
import com.dorbedor.star.util.ScreenUtils;

/**
 * 全局的Application
 */
public class StarApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ScreenUtils.setContext(this); //初始化上下文
        ModuleRegistry.init(this);
    }
}
