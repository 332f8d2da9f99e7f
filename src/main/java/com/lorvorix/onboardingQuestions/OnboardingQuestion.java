/*
 * Holds one onboarding question as an immutable value that can travel in an Android Parcel: an id,
 * a title, an optional subtitle, an int layout id, up to three optional option lists and an
 * optional hint. writeToParcel emits the fields in a fixed order. The nested
 * OnboardingQuestionCreator reads them back in exactly that order and hands each list element to
 * the CREATOR of RadioOption, CustomRadioOption or EmojiRadioOption. equals and hashCode both
 * cover all eight fields.
 */
package com.lorvorix.onboardingQuestions;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class OnboardingQuestion implements Parcelable {
    /**
     * The Android framework uses this to rebuild instances, so its reads must stay in step with
     * writeToParcel.
     */
    public static final Parcelable.Creator<OnboardingQuestion> CREATOR = new OnboardingQuestionCreator();
    /**
     * Each option list may be null, and null stays distinct from an empty list when parcelled.
     */
    public final ArrayList<CustomRadioOption> customRadioOptions;
    public final ArrayList<EmojiRadioOption> emojiRadioOptions;
    /**
     * This is a plain int, compared with == and mixed into the hash without being hashed itself.
     */
    public final int answerTypeLayoutId;
    public final String hint;
    public final String questionId;
    public final String questionSubtitle;
    public final String questionTitle;
    public final ArrayList<RadioOption> radioOptions;

    /**
     * Only questionId and questionTitle are checked, and null for either throws before any field
     * is set; subtitle, lists and hint may be null. The lists are stored as given, so later
     * changes the caller makes to them show through this object.
     */
    public OnboardingQuestion(String questionId, String questionTitle, String questionSubtitle, int answerTypeLayoutId, ArrayList<RadioOption> radioOptions, ArrayList<CustomRadioOption> customRadioOptions, ArrayList<EmojiRadioOption> emojiRadioOptions, String hint) {
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        Intrinsics.checkNotNullParameter(questionTitle, "questionTitle");
        this.questionId = questionId;
        this.questionTitle = questionTitle;
        this.questionSubtitle = questionSubtitle;
        this.answerTypeLayoutId = answerTypeLayoutId;
        this.radioOptions = radioOptions;
        this.customRadioOptions = customRadioOptions;
        this.emojiRadioOptions = emojiRadioOptions;
        this.hint = hint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-cuts to true. Otherwise every field must match, using null-safe
        // Intrinsics.areEqual, which compares the lists element by element in order.
        if (this != obj) {
            if (obj instanceof OnboardingQuestion) {
                OnboardingQuestion onboardingQuestion = (OnboardingQuestion) obj;
                if (Intrinsics.areEqual(this.questionId, onboardingQuestion.questionId) && Intrinsics.areEqual(this.questionTitle, onboardingQuestion.questionTitle) && Intrinsics.areEqual(this.questionSubtitle, onboardingQuestion.questionSubtitle) && this.answerTypeLayoutId == onboardingQuestion.answerTypeLayoutId && Intrinsics.areEqual(this.radioOptions, onboardingQuestion.radioOptions) && Intrinsics.areEqual(this.customRadioOptions, onboardingQuestion.customRadioOptions) && Intrinsics.areEqual(this.emojiRadioOptions, onboardingQuestion.emojiRadioOptions) && Intrinsics.areEqual(this.hint, onboardingQuestion.hint)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String questionId = this.questionId;
        int i = 0;
        // Uses the usual multiply-by-31 fold over the same fields equals uses, in the same order,
        // with null counting as 0, which keeps it consistent with equals.
        int hashCode = (questionId != null ? questionId.hashCode() : 0) * 31;
        String questionTitle = this.questionTitle;
        int hashCode2 = (hashCode + (questionTitle != null ? questionTitle.hashCode() : 0)) * 31;
        String questionSubtitle = this.questionSubtitle;
        // The layout id is added as is: if hashCode2 plus the subtitle hash is 10 and the id is 5,
        // this gives (10*31 + 5)*31 = 9765 before the lists are folded in.
        int hashCode3 = ((hashCode2 + (questionSubtitle != null ? questionSubtitle.hashCode() : 0)) * 31 + this.answerTypeLayoutId) * 31;
        ArrayList<RadioOption> radioOptions = this.radioOptions;
        int hashCode4 = (hashCode3 + (radioOptions != null ? radioOptions.hashCode() : 0)) * 31;
        ArrayList<CustomRadioOption> customRadioOptions = this.customRadioOptions;
        int hashCode5 = (hashCode4 + (customRadioOptions != null ? customRadioOptions.hashCode() : 0)) * 31;
        ArrayList<EmojiRadioOption> emojiRadioOptions = this.emojiRadioOptions;
        int hashCode6 = (hashCode5 + (emojiRadioOptions != null ? emojiRadioOptions.hashCode() : 0)) * 31;
        String hint = this.hint;
        if (hint != null) {
            i = hint.hashCode();
        }
        return hashCode6 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OnboardingQuestion(questionId=");
        builder.append(this.questionId);
        builder.append(", questionTitle=");
        builder.append(this.questionTitle);
        builder.append(", questionSubtitle=");
        builder.append(this.questionSubtitle);
        builder.append(", answerTypeLayoutID=");
        builder.append(this.answerTypeLayoutId);
        builder.append(", radioOptions=");
        builder.append(this.radioOptions);
        builder.append(", customRadioOptions=");
        builder.append(this.customRadioOptions);
        builder.append(", emojiRadioOptions=");
        builder.append(this.emojiRadioOptions);
        builder.append(", hint=");
        builder.append(this.hint);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The field order here is the wire format, and the creator must read the same sequence:
        // three strings, the int, three optional lists, then hint.
        parcel.writeString(this.questionId);
        parcel.writeString(this.questionTitle);
        parcel.writeString(this.questionSubtitle);
        parcel.writeInt(this.answerTypeLayoutId);
        // Each list is preceded by 1 when present and 0 when null.
        ArrayList<RadioOption> radioOptions = this.radioOptions;
        if (radioOptions != null) {
            parcel.writeInt(1);
            // The element count follows the presence marker so the reader can size the list and
            // know how many records to consume; an empty list writes 1 then 0 and comes back
            // empty, not null.
            int size = radioOptions.size();
            parcel.writeInt(size);
            for (RadioOption radioOption : radioOptions) {
                radioOption.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        ArrayList<CustomRadioOption> customRadioOptions = this.customRadioOptions;
        if (customRadioOptions != null) {
            parcel.writeInt(1);
            parcel.writeInt(customRadioOptions.size());
            for (CustomRadioOption customRadioOption : customRadioOptions) {
                customRadioOption.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        ArrayList<EmojiRadioOption> emojiRadioOptions = this.emojiRadioOptions;
        if (emojiRadioOptions != null) {
            parcel.writeInt(1);
            parcel.writeInt(emojiRadioOptions.size());
            for (EmojiRadioOption emojiRadioOption : emojiRadioOptions) {
                emojiRadioOption.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        // hint goes last, so the reader can take it only after all list elements have been
        // consumed.
        parcel.writeString(this.hint);
    }

    public static final class OnboardingQuestionCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            ArrayList radioOptions;
            ArrayList customRadioOptions;
            ArrayList emojiRadioOptions;
            // Reads the fields back in write order; a questionId or questionTitle read as null
            // makes the constructor throw.
            Intrinsics.checkNotNullParameter(parcel, "in");
            String questionId = parcel.readString();
            String questionTitle = parcel.readString();
            String questionSubtitle = parcel.readString();
            int answerTypeLayoutId = parcel.readInt();
            // A nonzero marker means a list follows: marker 1 with count 2 reads two RadioOption
            // records, while marker 0 yields null and reads no count.
            if (parcel.readInt() != 0) {
                int count = parcel.readInt();
                radioOptions = new ArrayList(count);
                // Counting down consumes exactly count elements; each element's creator moves the
                // parcel past its own fields.
                while (count != 0) {
                    radioOptions.add(RadioOption.CREATOR.createFromParcel(parcel));
                    count--;
                }
            } else {
                radioOptions = null;
            }
            if (parcel.readInt() != 0) {
                int count = parcel.readInt();
                customRadioOptions = new ArrayList(count);
                while (count != 0) {
                    customRadioOptions.add(CustomRadioOption.CREATOR.createFromParcel(parcel));
                    count--;
                }
            } else {
                customRadioOptions = null;
            }
            if (parcel.readInt() != 0) {
                int count = parcel.readInt();
                ArrayList emojiList = new ArrayList(count);
                while (count != 0) {
                    emojiList.add(EmojiRadioOption.CREATOR.createFromParcel(parcel));
                    count--;
                }
                emojiRadioOptions = emojiList;
            } else {
                emojiRadioOptions = null;
            }
            // hint is read inside the argument list, after all three lists, matching its last
            // place in writeToParcel.
            return new OnboardingQuestion(questionId, questionTitle, questionSubtitle, answerTypeLayoutId, radioOptions, customRadioOptions, emojiRadioOptions, parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new OnboardingQuestion[size];
        }
    }
}
