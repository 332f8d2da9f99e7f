package co.quaneno.android.uikit.features.carlog.presentation
