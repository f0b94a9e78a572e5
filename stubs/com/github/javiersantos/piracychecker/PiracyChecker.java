package com.github.javiersantos.piracychecker;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Replacement for the PiracyChecker library, which no registry here serves. Its checks on the
 * device are real, through the PackageManager; its licence-server part is a stand-in for that
 * server, which is not rebuilt and refuses every key.
 */
public final class PiracyChecker {

    /** Hears a refusal: the unauthorized app that was found, or null. */
    public interface Callback {
        void dontAllow(String unauthorizedApp);
    }

    /** Patcher apps known to crack licences: package, then name. */
    private static final String[][] UNAUTHORIZED_APPS = {
            {"com.chelpus.lackypatch", "Lucky Patcher"},
            {"cc.madkite.freedom", "Freedom"}};

    private static final String PLAY_STORE = "com.android.vending";

    private static final String AMAZON_STORE = "com.amazon.venezia";

    private final Context context;

    private final String licenseKey;

    private final boolean unauthorizedAppsCheck;

    private final boolean installerCheck;

    private final boolean amazonAllowed;

    private final Callback callback;

    private boolean destroyed;

    public PiracyChecker(Context context, String licenseKey, boolean unauthorizedAppsCheck,
            boolean installerCheck, boolean amazonAllowed, Callback callback) {
        this.context = context;
        this.licenseKey = licenseKey;
        this.unauthorizedAppsCheck = unauthorizedAppsCheck;
        this.installerCheck = installerCheck;
        this.amazonAllowed = amazonAllowed;
        this.callback = callback;
    }

    /** Runs the checks; a destroyed checker answers nothing. */
    public void start() {
        if (destroyed) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        String unauthorizedApp = unauthorizedAppsCheck ? findUnauthorizedApp(packageManager) : null;
        if (unauthorizedApp != null || (installerCheck && !installedFromStore(packageManager))
                || !licenseServerAllows(licenseKey)) {
            callback.dontAllow(unauthorizedApp);
        }
    }

    public void destroy() {
        destroyed = true;
    }

    private static String findUnauthorizedApp(PackageManager packageManager) {
        // Only these two packages are looked for here, while the library checks a longer list of
        // patcher and third-party store apps.
        for (String[] app : UNAUTHORIZED_APPS) {
            try {
                packageManager.getPackageInfo(app[0], 0);
                return app[1];
            } catch (PackageManager.NameNotFoundException notInstalled) {
                // not on this device
            }
        }
        return null;
    }

    private boolean installedFromStore(PackageManager packageManager) {
        String installer = packageManager.getInstallerPackageName(context.getPackageName());
        return PLAY_STORE.equals(installer) || (amazonAllowed && AMAZON_STORE.equals(installer));
    }

    /** Stand-in for the licence server: it refuses every key. */
    private static boolean licenseServerAllows(String licenseKey) {
        // Always false, so start() calls dontAllow on every run, with null unless a patcher was
        // found; the library asks Google Play's licensing service instead and can report the app
        // as allowed.
        return false;
    }
}
