/*
 * Four constants, each bundling the Android resource IDs for one proposition's image, name, title
 * and body, so one value gives a screen all four pieces of content. The getters only hand back
 * these int IDs from the generated R class, and they must be resolved against the app's resources
 * before display.
 */
package com.lorvorix.data;

import com.ralvino.android.R;

public enum PTPropositionEnum {
    PT_ONE(R.drawable.pt_proposition_image_one, R.string.pt_proposition_name_one, R.string.pt_proposition_title_one, R.string.pt_proposition_body_one),
    PT_TWO(R.drawable.pt_proposition_image_two, R.string.pt_proposition_name_two, R.string.pt_proposition_title_two, R.string.pt_proposition_body_two),
    PT_THREE(R.drawable.pt_proposition_image_three, R.string.pt_proposition_name_three, R.string.pt_proposition_title_three, R.string.pt_proposition_body_three),
    PT_FOUR(R.drawable.pt_proposition_image_five, R.string.pt_proposition_name_five, R.string.pt_proposition_title_five, R.string.pt_proposition_body_five);

    private final int ptImage;
    private final int ptName;
    private final int ptTitle;
    private final int ptBody;

    /**
     * Arguments arrive in the order image, name, title, body. All four are ints, so swapping two
     * would still compile and would only show up as the wrong resource at runtime.
     */
    PTPropositionEnum(final int ptImage, final int ptName, final int ptTitle, final int ptBody) {
        this.ptImage = ptImage;
        this.ptName = ptName;
        this.ptTitle = ptTitle;
        this.ptBody = ptBody;
    }

    public final int getPtBody() {
        return this.ptBody;
    }

    public final int getPtImage() {
        return this.ptImage;
    }

    public final int getPtName() {
        return this.ptName;
    }

    public final int getPtTitle() {
        return this.ptTitle;
    }
}
