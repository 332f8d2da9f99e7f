/*
 * A mutable option record made of an int id and two required strings; it parcels as the int
 * followed by the two strings, and equality and hashing cover all three fields.
 */
package com.lorvorix.onboardingQuestions;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class RadioOption implements Parcelable {
    /**
     * Rebuilds options from a parcel; OnboardingQuestion's creator calls it when reading its
     * radioOptions list.
     */
    public static final Parcelable.Creator<RadioOption> CREATOR = new RadioOptionCreator();
    public String answerId;
    public String answerText;
    public int optionId;

    public static final class RadioOptionCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates these arguments left to right, so the int and the two strings are
            // read in the order writeToParcel wrote them; a null string read here makes the
            // constructor throw.
            return new RadioOption(parcel.readInt(), parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new RadioOption[size];
        }
    }

    /**
     * Throws on a null answerId or answerText; optionId may be any int.
     */
    public RadioOption(int optionId, String answerId, String answerText) {
        Intrinsics.checkNotNullParameter(answerId, "answerId");
        Intrinsics.checkNotNullParameter(answerText, "answerText");
        this.optionId = optionId;
        this.answerId = answerId;
        this.answerText = answerText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RadioOption) {
                RadioOption radioOption = (RadioOption) obj;
                if (this.optionId == radioOption.optionId && Intrinsics.areEqual(this.answerId, radioOption.answerId) && Intrinsics.areEqual(this.answerText, radioOption.answerText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31: optionId 2, answerId "a" (hash 97) and answerText
        // "b" (hash 98) give (2*31 + 97)*31 + 98 = 5027.
        int optionHash = this.optionId * 31;
        String answerId = this.answerId;
        int answerTextHash = 0;
        int hashCode = (optionHash + (answerId != null ? answerId.hashCode() : 0)) * 31;
        String answerText = this.answerText;
        if (answerText != null) {
            answerTextHash = answerText.hashCode();
        }
        return hashCode + answerTextHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RadioOption(id=");
        builder.append(this.optionId);
        builder.append(", answerId=");
        builder.append(this.answerId);
        builder.append(", answerText=");
        builder.append(this.answerText);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This order defines the record layout that RadioOptionCreator reads back, one record per
        // element inside OnboardingQuestion's list.
        parcel.writeInt(this.optionId);
        parcel.writeString(this.answerId);
        parcel.writeString(this.answerText);
    }
}
