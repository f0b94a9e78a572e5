/*
 * Application subclass whose overrides only delegate to BlueprintApp or do nothing.
 */
package com.zalnevio.monotone;

import jahirfiquitiva.libs.blueprint.BlueprintApp;

public final class MyApplication extends BlueprintApp {
    
    @Override
    public void onCreate() {
        super.onCreate();
    }
    
    @Override
    public void citrus() {
    }
}
