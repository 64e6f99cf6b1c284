/*
 * Reports the platform target as the fixed string "neoforge", with no input and no state.
 */
package architectury_inject_autoswap263_common_f668e8d1fcd448acaacf5f38fb7153f9_6b214a6b27d00fee409a0beec8ef20ecf5f3860eb6f01a937281a039a64b8226autoswapcommon263151devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
