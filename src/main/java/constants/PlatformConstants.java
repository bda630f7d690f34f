package constants;

/** Extras of the SMS verification screen (NativeActivity); same keys as the H5 page's. */
public final class PlatformConstants {
    private PlatformConstants() {
    }

    public static final class Extras {
        public static final String RESULT_RECEIVER = AppConstants.Extras.receiver;
        public static final String PHONE_NUMBER = "phoneNumber";
        public static final String VERIFY_CODE = AppConstants.Extras.ticket;
    }
}
