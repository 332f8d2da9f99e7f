package co.quaneno.android.uikit.di

import co.quaneno.android.core.internal.di.KoinInstance
import co.quaneno.android.uikit.features.carlog.presentation.CareLogViewModel
import co.quaneno.android.uikit.features.recordFlow.screens.recording.MotionRecorderViewModel
import co.quaneno.android.uikit.features.summary.presentation.SummaryViewModel
import co.quaneno.android.uikit.utils.ResourceProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.dsl.module

/** The UI kit's screens' dependencies, resolved from the SDK's own Koin container. */
internal val uiKitModule = module {
    factory { ResourceProvider(androidContext()) }
    factory { MotionRecorderViewModel(get()) }
    factory { SummaryViewModel(get()) }
    factory { CareLogViewModel(get()) }
}

/** Loads [uiKitModule] into the SDK's container the first time a UI kit component resolves. */
internal object UiKitKoin {
    val koin: Koin by lazy {
        KoinInstance.koinApp.modules(uiKitModule)
        KoinInstance.koin
    }
}

/** Koin component of the UI kit's screens: it resolves from the SDK's container, not the global one. */
internal interface OneStepUiKitKoinComponent : KoinComponent {
    override fun getKoin(): Koin = UiKitKoin.koin
}
