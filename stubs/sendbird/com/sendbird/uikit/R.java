// Stands in for the Sendbird UIKit: its resource class. No UIKit resources exist here, so its text styles point at the
// platform's text appearances.
package com.sendbird.uikit;

public final class R {
    private R() {
    }

    public static final class style {
        private style() {
        }

        public static final int SendbirdH1OnDark01 = android.R.style.TextAppearance_Large;
        public static final int SendbirdCaption1OnDark02 = android.R.style.TextAppearance_Small;
    }
}
