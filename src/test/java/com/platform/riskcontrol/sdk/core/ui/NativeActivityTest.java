/*
 * Starts NativeActivity with a ResultReceiver and a phone number in its intent, and checks what
 * the receiver gets when the screen closes. The result code and bundle are captured in one-element
 * arrays, because the anonymous receiver can only write through final locals. The receiver is
 * built with a null handler, so onReceiveResult runs on the sending thread and the values can be
 * read right after destroy.
 */
package com.platform.riskcontrol.sdk.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import constants.PlatformConstants;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeActivityTest {

    @Test
    public void smsScreenShowsItsControlsAndReportsCancel() {
        final int[] code = {Integer.MIN_VALUE};
        final Bundle[] data = {null};
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                code[0] = resultCode;
                data[0] = resultData;
            }
        };
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NativeActivity.class)
                .putExtra(PlatformConstants.Extras.RESULT_RECEIVER, receiver)
                .putExtra(PlatformConstants.Extras.PHONE_NUMBER, "13800000000")
                .putExtra("yyuid", 42L).putExtra("appid", "1001");
        ActivityController<NativeActivity> controller = Robolectric.buildActivity(NativeActivity.class, intent).setup();
        NativeActivity screen = controller.get();
        assertNotNull(screen.sendButton);
        assertNotNull(screen.codeEditText);
        assertEquals("42", screen.verifyRequest.uid);
        screen.sendButton.performClick();

        // Tearing the screen down with no passed verify reports -1, and the bundle's verifycode is
        // an empty string.
        controller.pause().stop().destroy();
        assertEquals(-1, code[0]);
        assertEquals("", data[0].getString("verifycode"));
    }

    @Test
    public void closingAfterAVerifyThatDidNotPassReportsCancel() {
        final int[] code = {Integer.MIN_VALUE};
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                code[0] = resultCode;
            }
        };
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NativeActivity.class)
                .putExtra(PlatformConstants.Extras.RESULT_RECEIVER, receiver)
                .putExtra(PlatformConstants.Extras.PHONE_NUMBER, "13800000000");
        ActivityController<NativeActivity> controller = Robolectric.buildActivity(NativeActivity.class, intent).setup();
        // A code is typed and verify is pressed, but the verify does not count as passed, so
        // closing still reports -1.
        controller.get().codeEditText.setText("123456");
        controller.get().verifyButton.performClick();

        controller.pause().stop().destroy();
        assertEquals(-1, code[0]);
    }
}
