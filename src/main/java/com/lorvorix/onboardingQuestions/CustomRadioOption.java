/*
 * A Parcelable value for one answer option in an onboarding question. It holds the answer id and
 * text, flags for which input widget to show, an optional tag list, the selection state and a
 * placeholder. equals and hashCode cover all eleven fields. writeToParcel and
 * CustomRadioOptionCreator.createFromParcel must keep the same field order, with the tag list
 * written as a presence flag, a count and then each tag. All fields are public and mutable, so
 * changing one after the object is stored in a hash set or map changes its hash.
 */
package com.lorvorix.onboardingQuestions;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class CustomRadioOption implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<CustomRadioOption> CREATOR = new CustomRadioOptionCreator();
    public String answerId;
    public String answerText;
    public boolean showTextField;
    public boolean showTextArea;
    public boolean showTagArea;
    public boolean isSingleSelection;
    public boolean isMonthTextField;
    public boolean isDateTextField;
    /**
     * Null and empty are kept apart through a parcel round trip.
     */
    public ArrayList<TagOption> tagsList;
    public boolean selected;
    public String placeHolder;

    public CustomRadioOption(String answerId, String answerText, boolean showTextField, boolean showTextArea, boolean showTagArea, boolean isSingleSelection, boolean isMonthTextField, boolean isDateTextField, ArrayList<TagOption> tagsList, boolean selected, String placeHolder) {
        super();
        // A null answerId or answerText throws here. The parcel reader goes through this same
        // constructor, so a parcel with null strings fails too.
        Intrinsics.checkNotNullParameter(answerId, "answerId");
        Intrinsics.checkNotNullParameter(answerText, "answerText");
        this.answerId = answerId;
        this.answerText = answerText;
        this.showTextField = showTextField;
        this.showTextArea = showTextArea;
        this.showTagArea = showTagArea;
        this.isSingleSelection = isSingleSelection;
        this.isMonthTextField = isMonthTextField;
        this.isDateTextField = isDateTextField;
        this.tagsList = tagsList;
        this.selected = selected;
        this.placeHolder = placeHolder;
    }

    // Bits set in defaultsMask replace the matching arguments with their defaults
    public CustomRadioOption(String answerId, String answerText, boolean showTextField, boolean showTextArea, boolean showTagArea, boolean isSingleSelection, boolean isMonthTextField, boolean isDateTextField, ArrayList tagsList, boolean selected, String placeHolder, int defaultsMask) {
        // Bits 1 and 2 are never tested, so answerId and answerText are always taken as given. For
        // example, mask 260 (4 | 256) forces showTextField to false and tagsList to null and keeps
        // every other argument.
        this(answerId, answerText,
                (defaultsMask & 4) != 0 ? false : showTextField,
                (defaultsMask & 8) != 0 ? false : showTextArea,
                (defaultsMask & 16) != 0 ? false : showTagArea,
                (defaultsMask & 32) != 0 ? false : isSingleSelection,
                (defaultsMask & 64) != 0 ? false : isMonthTextField,
                (defaultsMask & 128) != 0 ? false : isDateTextField,
                (defaultsMask & 256) != 0 ? null : tagsList,
                (defaultsMask & 512) != 0 ? false : selected,
                (defaultsMask & 1024) != 0 ? null : placeHolder);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Lists every field in declaration order; tagsList prints via the list's own toString.
        sb.append("CustomRadioOption(answerId=").append(this.answerId).append(", answerText=").append(this.answerText).append(", showTextField=").append(this.showTextField).append(", showTextArea=").append(this.showTextArea).append(", showTagArea=").append(this.showTagArea).append(", isSingleSelection=").append(this.isSingleSelection).append(", isMonthTextField=").append(this.isMonthTextField).append(", isDateTextField=").append(this.isDateTextField).append(", tagsList=").append(this.tagsList).append(", selected=").append(this.selected).append(", placeHolder=").append(this.placeHolder).append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        String answerId = this.answerId;
        // Each field is added and then multiplied by 31. Null strings and lists add 0 and booleans
        // add 1 or 0, so objects that are equal under equals get equal hashes.
        int result = (answerId != null ? answerId.hashCode() : 0) * 31;
        String answerText = this.answerText;
        result = (result + (answerText != null ? answerText.hashCode() : 0)) * 31;
        result = (result + (this.showTextField ? 1 : 0)) * 31;
        result = (result + (this.showTextArea ? 1 : 0)) * 31;
        result = (result + (this.showTagArea ? 1 : 0)) * 31;
        result = (result + (this.isSingleSelection ? 1 : 0)) * 31;
        result = (result + (this.isMonthTextField ? 1 : 0)) * 31;
        result = (result + (this.isDateTextField ? 1 : 0)) * 31;
        ArrayList<TagOption> tagsList = this.tagsList;
        result = (result + (tagsList != null ? tagsList.hashCode() : 0)) * 31;
        result = (result + (this.selected ? 1 : 0)) * 31;
        String placeHolder = this.placeHolder;
        return result + (placeHolder != null ? placeHolder.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CustomRadioOption) {
                CustomRadioOption option = (CustomRadioOption)other;
                // tagsList is compared with the list's equals, which checks size and then each
                // element pair with TagOption.equals.
                if (Intrinsics.areEqual(this.answerId, option.answerId) && Intrinsics.areEqual(this.answerText, option.answerText) && this.showTextField == option.showTextField && this.showTextArea == option.showTextArea && this.showTagArea == option.showTagArea && this.isSingleSelection == option.isSingleSelection && this.isMonthTextField == option.isMonthTextField && this.isDateTextField == option.isDateTextField && Intrinsics.areEqual(this.tagsList, option.tagsList) && this.selected == option.selected && Intrinsics.areEqual(this.placeHolder, option.placeHolder)) {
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
        // 0 means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The order written here is the exact order the creator reads back; reordering either side
        // alone scrambles the fields.
        parcel.writeString(this.answerId);
        parcel.writeString(this.answerText);
        parcel.writeInt(this.showTextField ? 1 : 0);
        parcel.writeInt(this.showTextArea ? 1 : 0);
        parcel.writeInt(this.showTagArea ? 1 : 0);
        parcel.writeInt(this.isSingleSelection ? 1 : 0);
        parcel.writeInt(this.isMonthTextField ? 1 : 0);
        parcel.writeInt(this.isDateTextField ? 1 : 0);
        Collection<TagOption> tagsList = this.tagsList;
        // Two tags are written as 1, 2, tag, tag; an empty list as 1, 0; and null as a single 0.
        if (tagsList != null) {
            parcel.writeInt(1);
            parcel.writeInt(tagsList.size());

            for (TagOption option : tagsList) {
                // Each tag writes itself inline, so TagOption's own write and read order must also
                // stay in step.
                option.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }

        // Written last, after the variable-length tag section.
        parcel.writeInt(this.selected ? 1 : 0);
        parcel.writeString(this.placeHolder);
    }

    public static final class CustomRadioOptionCreator implements Parcelable.Creator {
        @Override
        public CustomRadioOption createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            String answerId = in.readString();
            String answerText = in.readString();
            boolean showTextField = in.readInt() != 0;
            boolean showTextArea = in.readInt() != 0;
            boolean showTagArea = in.readInt() != 0;
            boolean isSingleSelection = in.readInt() != 0;
            boolean isMonthTextField = in.readInt() != 0;
            boolean isDateTextField = in.readInt() != 0;
            ArrayList<TagOption> tagsList;
            // Mirrors the presence flag and the count from writeToParcel; the capacity is preset
            // to the stored count.
            if (in.readInt() != 0) {
                int count = in.readInt();
                tagsList = new ArrayList<>(count);

                // Reads exactly the stored count of tags, each continuing from the parcel's
                // current position.
                while(count != 0) {
                    tagsList.add(TagOption.CREATOR.createFromParcel(in));
                    --count;
                }
            } else {
                tagsList = null;
            }

            // Java evaluates arguments left to right, so selected is read before placeHolder,
            // matching the write order.
            return new CustomRadioOption(answerId, answerText, showTextField, showTextArea, showTagArea, isSingleSelection, isMonthTextField, isDateTextField, tagsList, in.readInt() != 0, in.readString());
        }

        @Override
        public CustomRadioOption[] newArray(int size) {
            // Used by the parcel framework to size arrays of this type.
            return new CustomRadioOption[size];
        }
    }
}
