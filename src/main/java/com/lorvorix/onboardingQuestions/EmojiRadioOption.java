/*
 * A Parcelable value for an answer option drawn with an emoji. It holds the answer id and text, an
 * int color for the selected state, a selection flag and an int image. equals and hashCode compare
 * all five fields, and isSelected is the only field that can change, so toggling it changes both.
 * Fields are written to the parcel and read back by EmojiRadioOptionCreator in the same order: id,
 * text, color, selected flag, image.
 */
package com.lorvorix.onboardingQuestions;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiRadioOption implements Parcelable {
    public static final Parcelable.Creator<EmojiRadioOption> CREATOR = new EmojiRadioOptionCreator();
    public final String answerId;
    public final String answerText;
    public final int selectedColor;
    /**
     * Left non-final so the selection can be toggled in place; this changes equals and hashCode
     * for the object.
     */
    public boolean isSelected;
    public final int image;

    public EmojiRadioOption(String answerId, String answerText, int selectedColor, boolean isSelected, int image) {
        super();
        // A null id or text throws, both when built directly and when read from a parcel.
        Intrinsics.checkNotNullParameter(answerId, "answerId");
        Intrinsics.checkNotNullParameter(answerText, "answerText");
        this.answerId = answerId;
        this.answerText = answerText;
        this.selectedColor = selectedColor;
        this.isSelected = isSelected;
        this.image = image;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EmojiRadioOption(answerId=").append(this.answerId).append(", answerText=").append(this.answerText).append(", selectedColor=").append(this.selectedColor).append(", isSelected=").append(this.isSelected).append(", image=").append(this.image).append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        String answerId = this.answerId;
        int result = (answerId != null ? answerId.hashCode() : 0) * 31;
        String answerText = this.answerText;
        // The color and image ints are added to the hash directly, and the flag adds 1 or 0.
        result = ((result + (answerText != null ? answerText.hashCode() : 0)) * 31 + this.selectedColor) * 31;
        return (result + (this.isSelected ? 1 : 0)) * 31 + this.image;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EmojiRadioOption) {
                EmojiRadioOption option = (EmojiRadioOption)other;
                // The color and image are compared as plain ints.
                if (Intrinsics.areEqual(this.answerId, option.answerId) && Intrinsics.areEqual(this.answerText, option.answerText) && this.selectedColor == option.selectedColor && this.isSelected == option.isSelected && this.image == option.image) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.answerId);
        parcel.writeString(this.answerText);
        parcel.writeInt(this.selectedColor);
        // The boolean is stored as 1 or 0 because it is written as an int.
        parcel.writeInt(this.isSelected ? 1 : 0);
        parcel.writeInt(this.image);
    }

    public static final class EmojiRadioOptionCreator implements Parcelable.Creator {
        @Override
        public EmojiRadioOption createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Arguments are evaluated left to right, so the reads happen in the write order: two
            // strings, color, flag as non-zero, image.
            return new EmojiRadioOption(in.readString(), in.readString(), in.readInt(), in.readInt() != 0, in.readInt());
        }

        @Override
        public EmojiRadioOption[] newArray(int size) {
            // Used by the parcel framework to size arrays of this type.
            return new EmojiRadioOption[size];
        }
    }
}
