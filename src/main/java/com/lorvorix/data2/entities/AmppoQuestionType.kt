package com.lorvorix.data2.entities

import java.io.Serializable

private fun levels(vararg texts: String, category: AmppoSubQuestion? = null): List<AmppoAnswer> =
    texts.mapIndexed { index, text -> AmppoAnswer(index, text, category) }

private val UNABLE_ABLE = arrayOf("Unable", "Able")
private val UNABLE_SUPPORTED_INDEPENDENT = arrayOf("Unable", "With support", "Without support")

/**
 * The AMPPRO items in the order they are asked. An answer's id is its score and also its
 * position within its group, as AmpproQuestionnaireFragment restores a selection by that id.
 */
enum class AmppoQuestionType(
    val questionId: String,
    val questionText: String,
    val questionDescription: String,
    val answers: List<AmppoAnswer>
) : Serializable {
    SITTING_BALANCE("1", "Sitting balance", "Sitting balance", levels(*UNABLE_ABLE)),
    SITTING_REACH("2", "Sitting reach", "Sitting reach", levels(*UNABLE_SUPPORTED_INDEPENDENT)),
    CHAIR_TO_CHAIR_TRANSFER(
        "3", "Chair to chair transfer", "Chair to chair transfer", levels(*UNABLE_SUPPORTED_INDEPENDENT)
    ),
    ARISES_FROM_CHAIR("4", "Arises from a chair", "Arises from a chair", levels(*UNABLE_SUPPORTED_INDEPENDENT)),
    ATTEMPTS_TO_ARISE(
        "5", "Attempts to arise from a chair", "Attempts to arise from a chair",
        levels("Unable", "More than one attempt", "One attempt")
    ),
    IMMEDIATE_STANDING_BALANCE(
        "6", "Immediate standing balance (first 5 seconds)", "Immediate standing balance",
        levels(*UNABLE_SUPPORTED_INDEPENDENT)
    ),
    STANDING_BALANCE(
        "7", "Standing balance (30 seconds)", "Standing balance", levels(*UNABLE_SUPPORTED_INDEPENDENT)
    ),
    SINGLE_LIMB_STANDING_BALANCE(
        "8", "Single-limb standing balance (30 seconds)", "Single-limb standing balance",
        levels(*UNABLE_SUPPORTED_INDEPENDENT, category = AmppoSubQuestion.A_SIDE) +
            levels(*UNABLE_SUPPORTED_INDEPENDENT, category = AmppoSubQuestion.PROSTHESIS_SIDE)
    ),
    STANDING_REACH("9", "Standing reach", "Standing reach", levels(*UNABLE_SUPPORTED_INDEPENDENT)),
    NUDGE_TEST("10", "Nudge test", "Nudge test", levels("Unsteady", "Catches self", "Steady")),
    EYES_CLOSED("11", "Eyes closed (30 seconds)", "Eyes closed", levels(*UNABLE_ABLE)),
    PICKING_UP_OBJECTS(
        "12", "Picking up objects off the floor", "Picking up objects off the floor",
        levels(*UNABLE_SUPPORTED_INDEPENDENT)
    ),
    SITTING_DOWN("13", "Sitting down", "Sitting down", levels("Unsafe", "With support", "Safe")),
    INITIATION_OF_GAIT("14", "Initiation of gait", "Initiation of gait", levels("Hesitant", "No hesitancy")),
    STEP_LENGTH_AND_HEIGHT(
        "15", "Step length and height", "Step length and height",
        levels(*UNABLE_ABLE, category = AmppoSubQuestion.SWING_FOOT_PROSTHESIS) +
            levels(*UNABLE_ABLE, category = AmppoSubQuestion.SWING_FOOT_SOUND) +
            levels(*UNABLE_ABLE, category = AmppoSubQuestion.FOOT_CLEARANCE_PROSTHESIS) +
            levels(*UNABLE_ABLE, category = AmppoSubQuestion.FOOT_CLEARANCE_SOUND)
    ),
    STEP_CONTINUITY("16", "Step continuity", "Step continuity", levels("Discontinuous", "Continuous")),
    TURNING("17", "Turning", "Turning", levels(*UNABLE_SUPPORTED_INDEPENDENT)),
    VARIABLE_CADENCE("18", "Variable cadence", "Variable cadence", levels("Unable", "Asymmetrical", "Symmetrical")),
    STEPPING_OVER_OBSTACLE(
        "19", "Stepping over obstacle", "Stepping over obstacle",
        levels("Unable", "Interrupts stride", "Without interruption")
    ),
    STAIRS(
        "20", "Stairs", "Stairs",
        levels(*UNABLE_SUPPORTED_INDEPENDENT, category = AmppoSubQuestion.ASCENDING) +
            levels(*UNABLE_SUPPORTED_INDEPENDENT, category = AmppoSubQuestion.DESCENDING)
    ),
    ASSISTIVE_DEVICE_SELECTION(
        "21", "Assistive device selection", "Assistive device selection",
        levels("Bed bound", "Wheelchair", "Walker", "Crutches", "Cane", "None")
    )
}
