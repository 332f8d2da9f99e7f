/*
 * Describes one recording session: the activity, its instructions, an optional duration, the
 * countdown, the preparation screen, voice-over, the phone-position screen and optional
 * pre-recording questions. The private Parcel constructor and writeToParcel form a matched pair,
 * so any field added, removed or reordered in one must change the same way in the other. CREATOR
 * calls that constructor, and default() builds a walk setup with countdown, voice-over, the
 * phone-position screen and a five-second preparation screen turned on.
 */
package co.quaneno.android.uikit.features.recordFlow.configurations

import android.os.Parcel
import android.os.Parcelable
import co.quaneno.android.core.external.models.measurement.OSTActivityType
import co.quaneno.android.core.internal.Annotations
import co.quaneno.android.uikit.data.walkInstructions
import co.quaneno.android.uikit.features.recordFlow.screens.instructions.OSTMeasurementInstructionsData
import java.util.UUID

data class OSTRecordingConfiguration(
    val uuid: UUID = UUID.randomUUID(),
    val activityType: OSTActivityType = OSTActivityType.WALK,
    val instructions: OSTMeasurementInstructionsData = walkInstructions(),
    val duration: Int? = null,
    val isCountingDown : Boolean,
    val prepareScreenDuration : OSTPrepareDuration,
    val playVoiceOver : Boolean,
    val showPhonePositionScreen : Boolean,
    val preRecordingQuestions : List<OSTPreRecordingQuestionData>? = null
) : Parcelable {

    /**
     * Enums travel as their names, so a stored name that matches no current constant makes valueOf
     * throw.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readSerializable() as UUID,
        OSTActivityType.valueOf(parcel.readString()!!),
        OSTMeasurementInstructionsData.CREATOR.createFromParcel(parcel),
        duration = if (parcel.readInt() == 0) null else parcel.readInt(),
       isCountingDown = parcel.readInt() != 0,
        prepareScreenDuration =  OSTPrepareDuration.valueOf(parcel.readString()!!),
        playVoiceOver = parcel.readInt() != 0,
        showPhonePositionScreen = parcel.readInt() != 0,
        preRecordingQuestions = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            OSTPreRecordingQuestionData.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(uuid)
        parcel.writeString(activityType.name)
        instructions.writeToParcel(parcel, flags)
        if (duration == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        parcel.writeInt(if (isCountingDown) 1 else 0)
        parcel.writeString(prepareScreenDuration.name)
        parcel.writeInt(if (playVoiceOver) 1 else 0)
        parcel.writeInt(if (showPhonePositionScreen) 1 else 0)
        if (preRecordingQuestions == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // size followed by each item, without per-item null markers
            parcel.writeInt(preRecordingQuestions.size)
            for (data in preRecordingQuestions) {
                data.writeToParcel(parcel, flags)
            }
        }

    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<OSTRecordingConfiguration> {

            override fun createFromParcel(parcel: Parcel): OSTRecordingConfiguration =
                OSTRecordingConfiguration(parcel)

            override fun newArray(size: Int): Array<OSTRecordingConfiguration?> =
                arrayOfNulls(size)
        }


        /**
         * Unset fields take their defaults: a new random uuid on each call, the WALK activity and
         * no questions.
         */
        fun default() = OSTRecordingConfiguration(
            instructions = walkInstructions(),
            prepareScreenDuration = OSTPrepareDuration.FIVE_SECONDS,
            isCountingDown = true,
            duration = null,
            playVoiceOver = true,
            showPhonePositionScreen = true
        )

    }
}
