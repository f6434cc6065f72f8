package architectury_inject_nofireoverlay12111_common_86d5d72986164e48a6ea725514f31702_9a6b4946bc2fedf71861a6366b2b8f163bc6e01ea1040173102776b4e4f44339nofireoverlaycommon12111120devjar;

/**
 * This class is used in development environment to show the current platform name.
 * Use {@code PlatformMethods.getCurrentTarget()} to get the current platform name.
 */
public final class PlatformMethods {

    /**
     * Always returns the fixed name "neoforge"; nothing is detected at runtime.
     */
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
