/*
 * Application subclass whose onCreate adds nothing beyond the superclass call.
 */
package shark.sharksonds.sharkteeth.atomshark.goodsounds;

import android.app.Application;

public class AppController extends Application
{
    @Override
    public void onCreate() {
        super.onCreate();

    }
}
