/*
 * Builds the camera backend named by one process-wide SDK setting. preDetectCameraSDK sets that
 * setting once from the configured option list. updateCameraSdk overrides it and drops the
 * CameraManagerX singleton. createCamera runs when that singleton is constructed and builds the
 * matching implementation. Until either setter runs the setting stays CameraIDEL, and createCamera
 * then yields a Camera1 implementation.
 */
package com.zalsaza.toolbox.camera;

import android.content.Context;

import androidx.annotation.IntDef;

import com.zalsaza.common.GlobalConfig;
import com.zalsaza.toolbox.camera.config.CameraSdkConfig;
import com.zalsaza.toolbox.camera.core.BaseCameraDominate;
import com.zalsaza.toolbox.camera.core.Camera1DominateImpl;
import com.zalsaza.toolbox.camera.core.Camera2DominateImpl;
import com.zalsaza.toolbox.camera.core.CameraXDominateImpl;
import com.zalsaza.toolbox.log.YYLog;

import java.util.List;

public class CameraFactory {
    /**
     * Backend codes: CameraIDEL (0) means none chosen, and preDetectCameraSDK treats any value
     * above 0 as a choice already made.
     */
    public static final int Camera2 = 2;

    public static final int CameraIDEL = 0;
    public static final int Camera1 = 3;
    public static final int CameraX = 1;

    @IntDef({CameraIDEL, Camera1, Camera2, CameraX})
    public @interface CameraSDK {
    }



    @CameraSDK
    private static int sCameraSdk;

    private static final String TAG = "CameraFactory";


    public static BaseCameraDominate createCamera() {
        switch (sCameraSdk) {
            case Camera2: {
                Camera2DominateImpl camera = new Camera2DominateImpl(GlobalConfig.getInstance().getCamera2RequiredLevel());
                YYLog.info(TAG, "choose camera2..................");
                return camera;
            }
            case Camera1: {
                Camera1DominateImpl camera = new Camera1DominateImpl();
                YYLog.info(TAG, "choose camera1..................");
                return camera;
            }
            case CameraX: {
                CameraXDominateImpl camera = new CameraXDominateImpl();
                YYLog.info(TAG, "choose CameraX..................");
                return camera;
            }
            // Reached for CameraIDEL, that is before any detection or update, and for any unlisted
            // code; it builds Camera1 without logging.
            default: {
                return new Camera1DominateImpl();
            }
        }
    }

    @CameraSDK
    public static int getCameraSdk() {
        return sCameraSdk;
    }

    public static void preDetectCameraSDK(Context context) {
        // Skips detection once any SDK is set, so a value from updateCameraSdk or an earlier
        // detection is kept.
        if (sCameraSdk > 0) {
            return;
        }

        List<String> optionSdks = CameraSdkConfig.INSTANCE.getConfig().getOptionSdks();
        int tempCameraSDK = CameraIDEL;
        // The first recognized name wins: for options ["camera2", "CameraX"] the first item maps
        // to 2 and the loop stops.
        for (String sdkItem : optionSdks) {
            tempCameraSDK = checkCameraSdkEnable(sdkItem, context);
            if (tempCameraSDK > CameraIDEL) {
                break;
            }
        }
        // Also hit when the option list is empty or every name is unrecognized; CameraX is then
        // used.
        if (tempCameraSDK == CameraIDEL) {
            YYLog.e(TAG, "No Invalid Option Camera SDK?? " + optionSdks);
            tempCameraSDK = CameraX;
        }
        sCameraSdk = tempCameraSDK;
    }

    public static void updateCameraSdk(@CameraFactory.CameraSDK int cameraSDK) {
        // Releasing only on a real change makes the next CameraManagerX.getInstance build a new
        // backend through createCamera, while callers still holding the old instance keep its
        // backend.
        if (CameraFactory.sCameraSdk != cameraSDK) {
            CameraFactory.sCameraSdk = cameraSDK;
            CameraManagerX.release();
        }
    }

    @CameraSDK
    private static int checkCameraSdkEnable(String sdkName, Context context) {
        if ("CameraX".equalsIgnoreCase(sdkName)) {
            return CameraX;
        } else if ("Camera2".equalsIgnoreCase(sdkName)) {
            return Camera2;
        } else if ("Camera1".equalsIgnoreCase(sdkName)) {
            return Camera1;
        }

        return CameraIDEL;
    }


}
