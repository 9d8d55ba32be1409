/*
 * init receives a context to build module state; destroy releases it.
 */
package app.pay.net;

import android.content.Context;

/**
 * One of the plugin's process-wide modules, set up by PaymentManager.init and torn down by reset.
 */
public interface ServiceModule {
    void init(Context context);

    void destroy();
}
