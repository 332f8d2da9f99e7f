/*
 * Carries one answer as four nullable strings (question id, answer id, raw answer and an extra
 * other value) and moves it through a Parcel as four strings in a fixed order. The nested creator
 * reads them back in that same order. equals and hashCode both cover all four fields.
 */
package com.lorvorix.onboardingQuestions;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ServerAnswerModel implements Parcelable {
    public static final Parcelable.Creator<ServerAnswerModel> CREATOR = new ServerAnswerModelCreator();
    public String answerId;
    public String other;
    public String questionId;
    public String rawAnswer;

    public static final class ServerAnswerModelCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates these arguments left to right, so the four reads map to questionId,
            // answerId, rawAnswer and other in the order writeToParcel wrote them; reordering
            // either side would silently mix the fields up.
            return new ServerAnswerModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new ServerAnswerModel[size];
        }
    }

    /**
     * No argument is checked, so any field may be null, and a null round-trips through the parcel
     * as null.
     */
    public ServerAnswerModel(String questionId, String answerId, String rawAnswer, String other) {
        this.questionId = questionId;
        this.answerId = answerId;
        this.rawAnswer = rawAnswer;
        this.other = other;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; otherwise the other object must be a ServerAnswerModel
        // with all four fields equal, where null matches null.
        if (this != obj) {
            if (obj instanceof ServerAnswerModel) {
                ServerAnswerModel serverAnswerModel = (ServerAnswerModel) obj;
                if (Intrinsics.areEqual(this.questionId, serverAnswerModel.questionId) && Intrinsics.areEqual(this.answerId, serverAnswerModel.answerId) && Intrinsics.areEqual(this.rawAnswer, serverAnswerModel.rawAnswer) && Intrinsics.areEqual(this.other, serverAnswerModel.other)) {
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
        // A null field adds 0, so a model with all four fields null hashes to 0, and one with only
        // questionId set hashes to that string's hash times 31 cubed.
        int hashCode = (questionId != null ? questionId.hashCode() : 0) * 31;
        String answerId = this.answerId;
        int hashCode2 = (hashCode + (answerId != null ? answerId.hashCode() : 0)) * 31;
        String rawAnswer = this.rawAnswer;
        int hashCode3 = (hashCode2 + (rawAnswer != null ? rawAnswer.hashCode() : 0)) * 31;
        String other = this.other;
        if (other != null) {
            i = other.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ServerAnswerModel(questionId=");
        builder.append(this.questionId);
        builder.append(", answerId=");
        builder.append(this.answerId);
        builder.append(", rawAnswer=");
        builder.append(this.rawAnswer);
        builder.append(", other=");
        builder.append(this.other);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.questionId);
        parcel.writeString(this.answerId);
        parcel.writeString(this.rawAnswer);
        parcel.writeString(this.other);
    }
}
