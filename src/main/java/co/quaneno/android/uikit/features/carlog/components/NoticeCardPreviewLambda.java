package co.quaneno.android.uikit.features.carlog.components;

import A6.a_2;

public final class NoticeCardPreviewLambda implements a_2 {
    @Override
    public final Object invoke() {
        // Holds no fields; every call only forwards to the a() accessor.
        return ComposableSingletons$NoticeCardKt$1.a();
    }
}
