// Stand-in for ShareSDK's ShareSDK class: initSDK(Context) has nothing to set up, because the stand-in
// OnekeyShare shares through Android's own share chooser.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }
}
