/*
 * Reports which mod platform the code runs on; getCurrentTarget always returns the fixed name
 * "fabric".
 */
package architectury_inject_MoogsGlowUp_common_85ce0c36098049718a91a2758c65d187_2d1020323b94eb2375ecfd0a2b90eecdf6de7955ef1a5908683369b4778b7015glow_upcommon21012110devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
