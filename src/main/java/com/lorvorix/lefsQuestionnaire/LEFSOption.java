/*
 * Holds one answer option of an LEFS question and passes it between components through Android's
 * Parcel mechanism. writeToParcel and CREATOR.createFromParcel must use the same field order.
 * Value equality covers every field, including the mutable selection flag.
 */
package com.lorvorix.lefsQuestionnaire;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class LEFSOption implements Parcelable {
    public final int id;

    public final String title;

    public final int selectedColor;

    /**
     * The only mutable field. Flipping it changes both the equals and the hashCode results for
     * this option.
     */
    public boolean isSelected;

    public final int image;

    public static final Parcelable.Creator<LEFSOption> CREATOR = new Parcelable.Creator<LEFSOption>() {
        @Override // android.os.Parcelable.Creator
        public LEFSOption createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the exact order writeToParcel writes: id, title, selectedColor, the
            // selection as an int where any nonzero value means true, then image. A null title
            // read from the parcel fails the constructor's check.
            return new LEFSOption(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public LEFSOption[] newArray(int size) {
            return new LEFSOption[size];
        }
    };

    public LEFSOption(int id, String title, int selectedColor, boolean isSelected, int image) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.selectedColor = selectedColor;
        this.isSelected = isSelected;
        this.image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof LEFSOption)) {
            return false;
        }
        LEFSOption option = (LEFSOption)obj;
        return this.id == option.id && Intrinsics.areEqual(this.title, option.title) && this.selectedColor == option.selectedColor && this.isSelected == option.isSelected && this.image == option.image;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. For id 1, title hash 7, color
        // 2, selected true and image 4: ((1*31+7)*31+2)*31 = 36580, adding 1 gives 36581, and
        // 36581*31+4 gives 1134015.
        int partial = ((this.id * 31 + this.title.hashCode()) * 31 + this.selectedColor) * 31;
        int selectedHash = this.isSelected ? 1 : 0;
        return (partial + selectedHash) * 31 + this.image;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LEFSOption(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", selectedColor=");
        builder.append(this.selectedColor);
        builder.append(", isSelected=");
        builder.append(this.isSelected);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.title);
        out.writeInt(this.selectedColor);
        // The boolean goes out as 1 or 0 because it is written with writeInt, and createFromParcel
        // turns it back by testing for nonzero.
        out.writeInt(this.isSelected ? 1 : 0);
        out.writeInt(this.image);
    }
}
