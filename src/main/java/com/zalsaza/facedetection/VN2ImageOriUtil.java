/*
 * Maps the front/back camera flag, the camera's mounting orientation and the direction read from
 * Accelerometer.getDirection() to two integers: a format code taken from a fixed table and a
 * rotation in degrees. The two methods share no state and each reads the direction on its own, so
 * two back-to-back calls can see different directions if the device turns in between. Only
 * orientations 90 and 270 and directions 0 to 3 are looked up. Any other input returns the
 * method's starting value.
 */
package com.zalsaza.facedetection;

import android.util.Log;

public class VN2ImageOriUtil {
    private static final String TAG = "VN2ImageOriUtil";

    /**
     * The code is only looked up and passed on. Any combination not listed below, such as an
     * orientation of 0 or 180, returns the starting value 2.
     */
    public static int getOriFmt(boolean frontCamera, int cameraOrientation) {
        int originalDir = Accelerometer.getDirection();
        Log.d(TAG, "getOriFmt frontCamera =" + frontCamera + ",cameraOrientation = " + cameraOrientation + ",originalDir=" + originalDir);
        int oriFmt = 2;
        // Front camera: both orientations use the same four codes 8, 9, 10 and 12, but give them
        // to different directions.
        if (frontCamera) {//前置摄像头

            if (cameraOrientation == 270) {
                if (originalDir == 0) {
                    oriFmt = 12;
                } else if (originalDir == 1) {
                    oriFmt = 10;
                } else if (originalDir == 2) {
                    oriFmt = 8;
                } else if (originalDir == 3) {
                    oriFmt = 9;
                }

            }

            if (cameraOrientation == 90) {
                if (originalDir == 0) {
                    oriFmt = 8;
                } else if (originalDir == 1) {
                    oriFmt = 9;
                } else if (originalDir == 2) {
                    oriFmt = 12;
                } else if (originalDir == 3) {
                    oriFmt = 10;
                }
            }

        } else {//后置摄像头

            if (cameraOrientation == 270) {
                if (originalDir == 0) {
                    oriFmt = 64;
                } else if (originalDir == 1) {
                    oriFmt = 1;
                } else if (originalDir == 2) {
                    oriFmt = 0;
                }

            }


            if (cameraOrientation == 90) {
                if (originalDir == 0) {
                    oriFmt = 0;
                } else if (originalDir == 1) {
                    oriFmt = 2;
                } else if (originalDir == 2) {
                    oriFmt = 4;
                } else if (originalDir == 3) {
                    oriFmt = 1;
                }
            }
        }

        return oriFmt;
    }

    /**
     * The result falls by 90 for each step of direction and wraps at 360. Front camera at 270 and
     * back camera at 90 follow 90 - 90 * direction, so direction 2 gives -90, which is 270. Front
     * camera at 90 and back camera at 270 follow 270 - 90 * direction. Unlisted cases return 0.
     */
    public static int getRotate(boolean frontCamera, int cameraOrientation) {
        int originalDir = Accelerometer.getDirection();
        Log.d(TAG, "getRotate frontCamera =" + frontCamera + ",cameraOrientation = " + cameraOrientation + ",originalDir=" + originalDir);
        int oriFmt = 0;
        if (frontCamera) {//前置摄像头

            if (cameraOrientation == 270) {
                if (originalDir == 0) {
                    oriFmt = 90;
                } else if (originalDir == 1) {
                    oriFmt = 0;
                } else if (originalDir == 2) {
                    oriFmt = 270;
                } else if (originalDir == 3) {
                    oriFmt = 180;
                }

            }

            if (cameraOrientation == 90) {
                if (originalDir == 0) {
                    oriFmt = 270;
                } else if (originalDir == 1) {
                    oriFmt = 180;
                } else if (originalDir == 2) {
                    oriFmt = 90;
                } else if (originalDir == 3) {
                    oriFmt = 0;
                }
            }

        } else {//后置摄像头

            // In both methods, back camera orientation 270 has entries only for directions 0 to 2.
            // Direction 3 keeps the starting value.
            if (cameraOrientation == 270) {
                if (originalDir == 0) {
                    oriFmt = 270;
                } else if (originalDir == 1) {
                    oriFmt = 180;
                } else if (originalDir == 2) {
                    oriFmt = 90;
                }

            }


            if (cameraOrientation == 90) {
                if (originalDir == 0) {
                    oriFmt = 90;
                } else if (originalDir == 1) {
                    oriFmt = 0;
                } else if (originalDir == 2) {
                    oriFmt = 270;
                } else if (originalDir == 3) {
                    oriFmt = 180;
                }
            }
        }

        return oriFmt;
    }

}
