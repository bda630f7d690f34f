/*
 * Stand-in for the support library's Fragment (com.android.support:support-fragment), the class
 * arouter-api 1.5.2 checks a Fragment route's new instance against before it hands the instance
 * the route's extras. The served support library cannot sit beside AndroidX (see ActivityCompat
 * here); the app's fragments are AndroidX ones, which are not this class, so ARouter builds them
 * and hands them back without arguments.
 */
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    private Bundle arguments;

    public void setArguments(Bundle args) {
        arguments = args;
    }
}
