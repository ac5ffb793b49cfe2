/*
 * Application class that adds nothing to BaseApplication's own startup.
 */
package com.norvara.kids.abc;

import app.base.BaseApplication;

public class KidsABCApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
