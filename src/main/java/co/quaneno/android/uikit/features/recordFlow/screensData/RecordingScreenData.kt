package co.quaneno.android.uikit.features.recordFlow.screensData

/**
 * What the recording screen shows at one stage: get ready, recording or analysing.
 */
data class RecordingScreenData(
    val screenStage: RecordScreenStage,
    val title: TextData,
    val subtitle: TextData,
    val timer: TimerData? = null,
    val slideButton: SlideToStopButtonData? = null,
    val startButton: BorderBrandButtonData? = null,
) {
    enum class RecordScreenStage {
        GET_READY,
        RECORDING,
        ANALYZING;

        fun isAnalyzing() = this == ANALYZING
    }
}
