/*
 * Holds one LEFS question with its options and chosen answer, and moves it through a Parcel so it
 * can travel in a Bundle. writeToParcel emits the two strings, an option count with each option
 * written inline, a presence flag for answerId followed by its value, then the answer.
 * createFromParcel must read that same sequence. Equality and hashing cover all five fields and
 * compare the options element by element.
 */
package com.lorvorix.lefsQuestionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LEFSQuestion implements Parcelable {
    public final String questionId;

    public final String questionString;

    /**
     * Not final, so the list can be replaced or its options' selection changed after construction.
     * Either change affects equals and hashCode.
     */
    public ArrayList<LEFSOption> options;

    /**
     * Null means no answer has been chosen. The parcel format keeps this distinct from an answer
     * id of 0.
     */
    public Integer answerId;

    public String answer;

    public static final Parcelable.Creator<LEFSQuestion> CREATOR = new Parcelable.Creator<LEFSQuestion>() {
        @Override // android.os.Parcelable.Creator
        public LEFSQuestion createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String questionId = parcel.readString();
            String questionString = parcel.readString();
            int optionCount = parcel.readInt();
            // A count of zero reads no options. A negative count makes the ArrayList constructor
            // throw.
            ArrayList<LEFSOption> options = new ArrayList<>(optionCount);
            int i = 0;
            while(i != optionCount) {
                i++;
                options.add(LEFSOption.CREATOR.createFromParcel(parcel));
            }
            // Arguments are evaluated left to right. The presence flag is read first, the value
            // only when the flag is nonzero, and the answer string last, matching writeToParcel.
            return new LEFSQuestion(questionId, questionString, options, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public LEFSQuestion[] newArray(int size) {
            return new LEFSQuestion[size];
        }
    };

    public LEFSQuestion(String questionId, String questionString, ArrayList<LEFSOption> options, Integer answerId, String answer) {
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        Intrinsics.checkNotNullParameter(questionString, "questionString");
        Intrinsics.checkNotNullParameter(options, "options");
        this.questionId = questionId;
        this.questionString = questionString;
        this.options = options;
        this.answerId = answerId;
        this.answer = answer;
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
        if(!(obj instanceof LEFSQuestion)) {
            return false;
        }
        LEFSQuestion question = (LEFSQuestion)obj;
        return Intrinsics.areEqual(this.questionId, question.questionId) && Intrinsics.areEqual(this.questionString, question.questionString) && Intrinsics.areEqual(this.options, question.options) && Intrinsics.areEqual(this.answerId, question.answerId) && Intrinsics.areEqual(this.answer, question.answer);
    }

    @Override
    public int hashCode() {
        // Mixes questionId, questionString and options with multiplier 31. answerId and answer are
        // added after them, each counting as 0 when null.
        int combined = (this.options.hashCode() + (this.questionId.hashCode() * 31 + this.questionString.hashCode()) * 31) * 31;
        Integer answerIdValue = this.answerId;
        int partial = (combined + (answerIdValue == null ? 0 : answerIdValue.hashCode())) * 31;
        String answer = this.answer;
        return partial + (answer != null ? answer.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LEFSQuestion(questionId=");
        builder.append(this.questionId);
        builder.append(", questionString=");
        builder.append(this.questionString);
        builder.append(", options=");
        builder.append(this.options);
        builder.append(", answerId=");
        builder.append(this.answerId);
        builder.append(", answer=");
        builder.append(this.answer);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.questionId);
        out.writeString(this.questionString);
        ArrayList<LEFSOption> options = this.options;
        out.writeInt(options.size());
        for(LEFSOption option : options) {
            option.writeToParcel(out, flags);
        }
        Integer answerId = this.answerId;
        int value;
        // When answerId is null, only the single 0 below is written, with no value after it. When
        // it is present, a 1 is written and then the id. For id 3 the stream holds 1, 3; for null
        // it holds just 0.
        if(answerId == null) {
            value = 0;
        } else {
            out.writeInt(1);
            value = answerId.intValue();
        }
        out.writeInt(value);
        out.writeString(this.answer);
    }
}
