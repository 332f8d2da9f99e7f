/*
 * Runnable that calls one of four navigator steps on the stored activity, chosen by classId. Cases
 * 0 and 1 call into the mandatory-update check, and 2 into the post-splash update check. 3, or any
 * other value, calls the routing step that acts only while the activity is showing.
 */
package com.lorvorix.account;

public final class NavigatorRunnable implements Runnable {
    public final int classId;
    public final NavigatorActivity activity;

    public NavigatorRunnable(NavigatorActivity navigatorActivity, int classId) {
        this.classId = classId;
        this.activity = navigatorActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                NavigatorActivity$checkMandatoryUpdate$1.showMandatoryUpdateLayout(this.activity);
                return;
            case 1:
                NavigatorActivity$checkMandatoryUpdate$1.routeAfterUpdateCheck(this.activity);
                return;
            case 2:
                NavigatorActivity$onCreate$3$1.checkUpdateAfterSplash(this.activity);
                return;
            default:
                NavigatorActivity.routeIfShowing(this.activity);
                return;
        }
    }
}
