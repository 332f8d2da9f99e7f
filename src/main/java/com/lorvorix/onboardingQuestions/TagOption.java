/*
 * Represents a selectable tag: its text plus two flags, one for showing a text area and one for
 * the selected state. It parcels as the text followed by each flag written as 1 or 0, and the
 * nested creator turns any nonzero int back into true. A second constructor takes a bit mask that
 * can force either flag to false.
 */
package com.lorvorix.onboardingQuestions;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TagOption implements Parcelable {
    public static final Parcelable.Creator<TagOption> CREATOR = new TagOptionCreator();
    public boolean isSelected;
    public boolean showTextArea;
    public String text;

    public static final class TagOptionCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            boolean selected = true;
            Intrinsics.checkNotNullParameter(parcel, "in");
            String text = parcel.readString();
            // The flags are read in the order writeToParcel wrote them, showTextArea before
            // isSelected; reversing either side would swap the two.
            boolean showTextArea = parcel.readInt() != 0;
            if (parcel.readInt() == 0) {
                selected = false;
            }
            return new TagOption(text, showTextArea, selected);
        }

        @Override
        public Object[] newArray(int size) {
            return new TagOption[size];
        }
    }

    // Bits 2 and 4 of the mask make the matching flag default to false.
    public TagOption(String text, boolean showTextArea, boolean isSelected, int defaultsMask) {
        // With mask 6 both flags end up false whatever was passed; with mask 2 showTextArea
        // becomes false while isSelected keeps its argument. The flags are adjusted before text is
        // checked, and a null text still throws.
        showTextArea = (defaultsMask & 2) != 0 ? false : showTextArea;
        isSelected = (defaultsMask & 4) != 0 ? false : isSelected;
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.showTextArea = showTextArea;
        this.isSelected = isSelected;
    }

    /**
     * Stores the arguments as given; only text is required, and null text throws.
     */
    public TagOption(String text, boolean showTextArea, boolean isSelected) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.showTextArea = showTextArea;
        this.isSelected = isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TagOption) {
                TagOption tagOption = (TagOption) obj;
                if (Intrinsics.areEqual(this.text, tagOption.text) && this.showTextArea == tagOption.showTextArea && this.isSelected == tagOption.isSelected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String text = this.text;
        // Each boolean adds 1 or 0 inside the 31-fold: text "x" (hash 120) with showTextArea true
        // and isSelected false gives (120*31 + 1)*31 + 0 = 115351.
        int hashCode = (text != null ? text.hashCode() : 0) * 31;
        boolean showTextArea = this.showTextArea;
        int withShowTextArea = (hashCode + (showTextArea ? 1 : 0)) * 31;
        boolean isSelected = this.isSelected;
        return withShowTextArea + (isSelected ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TagOption(text=");
        builder.append(this.text);
        builder.append(", showTextArea=");
        builder.append(this.showTextArea);
        builder.append(", isSelected=");
        builder.append(this.isSelected);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The booleans are written as the ints 1 and 0 because the creator decodes them with
        // readInt.
        parcel.writeString(this.text);
        parcel.writeInt(this.showTextArea ? 1 : 0);
        parcel.writeInt(this.isSelected ? 1 : 0);
    }
}
