/*
 * Resolves the platform SDK level once, by reflection, when the class is initialised, and stores
 * it in sdkVersion. The value stays null whenever the lookup throws or yields anything other than
 * a positive Integer.
 */
package app.sdk;

import org.jetbrains.annotations.NotNull;

public final class AndroidSdk {

    public static final @NotNull AndroidSdk INSTANCE = new AndroidSdk();
    public static final Integer sdkVersion;

    static {
        Integer sdk = null;
        try {
            Object tmp = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (tmp instanceof Integer) {
                sdk = (Integer) tmp;
            }
        } catch (Throwable exc) {
            /* ignore */
        }
        sdkVersion = (sdk == null || sdk <= 0) ? null : sdk;
    }

    private AndroidSdk() {
    }
}
